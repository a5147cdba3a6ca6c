/*
 * Shows one subcategory's products, filtered by child category, and lets the user select products
 * to change their status in bulk. On view creation it reads the child categories and subcategory
 * id from the arguments, fills a horizontal child-category strip and loads the first child
 * category's products as a paged list from the view model. Picking another child category rebuilds
 * that paged list. While products are checked an alert stays open; its Update button sends the
 * collected changes through the view model, and the reply observer clears the selection and
 * invalidates the current data source so the list reloads.
 */
package broz.outletmanager.newProductList.subCategory

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import broz.outletmanager.R
import broz.outletmanager.data.ProductList
import broz.outletmanager.databinding.SubCategoryListFragmentBinding
import broz.outletmanager.newProductList.DataSource.DataSourceFactory
import broz.outletmanager.newProductList.adapter.ChildCategoryAdapter
import broz.outletmanager.newProductList.adapter.ChildCategoryInterface
import broz.outletmanager.newProductList.data.MainCategoryModel
import broz.outletmanager.product.adapter.NewProductListAdapter
import broz.outletmanager.product.data.ProductUpdateList
import broz.outletmanager.product.data.UpdateProductStatusResponseData
import broz.outletmanager.repository.ViewModelFactory
import broz.outletmanager.utils.CommonFunctions
import com.tapadoo.alerter.Alerter

class SubCategoryList : Fragment(R.layout.sub_category_list_fragment) {

    /**
     * Bound in onViewCreated, and it must be bound before setupViewModel, which sets its lifecycle
     * owner.
     */
    private lateinit var _binding: SubCategoryListFragmentBinding
    private val binding get() = _binding
    private lateinit var viewModel: SubCategoryListViewModel
    private lateinit var newProductListAdapter: NewProductListAdapter
    /**
     * The adapter calls this with the current selection count and map; for example size 2 shows or
     * retexts the alert and leaves two entries in updateProductList, while size 0 empties the list
     * and hides the alert.
     */
    private val onItemSelected = object : NewProductListAdapter.OnItemSelected {
        override fun onItemChecked(size: Int, hashMap: HashMap<Int, ProductUpdateList>) {
            if (size > 0) {
                // Alerter.isShowing is a global check, so the alert is built once and afterwards
                // only its text changes while it stays visible.
                if (!Alerter.isShowing)
                    initAlerter(size)
                else
                    alerter!!.setText("You have selected $size item(s) do you want to update the status?")

                // The whole map is copied on every call, so updateProductList mirrors the latest
                // selection rather than growing.
                addHashListToProductList(hashMap)
            }
            if (size == 0) {
                updateProductList.clear()
                Alerter.hide()
            }
        }
    }
    /**
     * Created once in setupViewModel and attached to the new LiveData of each update request.
     */
    private lateinit var updateProductStatusObserver: Observer<in UpdateProductStatusResponseData>
    private var alerter: Alerter? = null
    /**
     * Selected products waiting to be sent; cleared on Cancel, on an empty selection and after a
     * request is handed off.
     */
    internal val updateProductList = ArrayList<ProductUpdateList>()
    private var childCategoryList = ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>()
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var subCategoryId = 0
    private lateinit var childCategoryAdapter: ChildCategoryAdapter
    /**
     * The paged list currently observed, replaced whenever a child category is loaded.
     */
    private var productList: LiveData<PagedList<ProductList>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = SubCategoryListFragmentBinding.bind(view)
        // Runs right after binding so that viewModel exists before getProductList uses it.
        setupViewModel()

        // The child categories arrive as a serialized ArrayList under the key "childCatgory";
        // without arguments the list stays empty and no products are requested.
        arguments?.let {
            childCategoryList =
                arguments?.getSerializable("childCatgory") as ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>
            subCategoryId = it.getInt("subCategoryId")
        }

        // The adapter must exist before loadProductList, because the paged list observer submits
        // into it.
        newProductListAdapter = NewProductListAdapter(requireContext(), onItemSelected)
        binding.recyclerViewProductList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = newProductListAdapter
        }


        loadChildCategory(childCategoryList)

        loadProductList(childCategoryList)
    }

    private fun loadProductList(childCategoryList: ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>) {
        // Only the first child category is loaded at start; for example a first entry with id 7
        // loads products for subCategoryId and child 7.
        if (childCategoryList.size > 0)
            getProductList(childCategoryList[0].id)
    }


    private fun getProductList(childCategoryId: Int) {
        // A new factory per call ties the data source to this subcategory and child category pair
        // and hands it the view model's productListResponseData.
        val dataSourceFactory = DataSourceFactory(
            requireContext(),
            viewModel.productListResponseData,
            subCategoryId,
            childCategoryId
        )
        // Only the newest list is observed, so a late page of an earlier category is not shown.
        productList?.removeObservers(viewLifecycleOwner)
        // getProductList replaces networkState, so the old one is detached before that call and
        // the new one observed after it.
        viewModel.networkState?.removeObservers(viewLifecycleOwner)
        productList = viewModel.getProductList(dataSourceFactory)
        // Each load state is passed to the adapter.
        viewModel.networkState?.observe(viewLifecycleOwner, Observer { newProductListAdapter.setNetworkState(it) })
        productList!!.observe(viewLifecycleOwner, Observer {
            // Hides the progress bar shown when a child category is picked, on the first list
            // delivered.
            binding.progressBar.visibility = View.GONE
            newProductListAdapter.submitList(it)
            // The adapter's count changes only once its diff is done, so the new list's size is read.
            if (it.size > 0) {
                binding.textViewMessage.visibility = View.GONE
                binding.recyclerViewProductList.visibility = View.VISIBLE
            } else {
                binding.textViewMessage.visibility = View.VISIBLE
                binding.textViewMessage.text = getString(R.string.no_product_available)
                binding.recyclerViewProductList.visibility = View.GONE
            }
        })
    }

    /**
     * Each pick hides the product list, shows the progress bar and reloads products for that child
     * category id under the same subCategoryId.
     */
    private fun loadChildCategory(data: ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>) {
        childCategoryAdapter = ChildCategoryAdapter(object : ChildCategoryInterface {
            override fun onChildCategorySelect(categoryId: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.recyclerViewProductList.visibility = View.GONE
                getProductList(categoryId)
            }
        })

        binding.recyclerViewChildCategory.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = childCategoryAdapter
        }


        childCategoryAdapter.updateDataSet(data)
    }

    private fun setupViewModel() {
        val viewModelFactory = ViewModelFactory(requireContext(), "SubCategoryListViewModel")
        viewModel = ViewModelProvider(this, viewModelFactory).get(SubCategoryListViewModel::class.java)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // On each reply it invalidates the latest paged list's data source so the list reloads
        // with new statuses, clears the selection in both the fragment and the adapter, shows the
        // server message and closes the loading screen opened in updateProductUpdate.
        updateProductStatusObserver = Observer { data ->
            viewModel.itemPagedList.value!!.dataSource.invalidate()
            updateProductList.clear()
            newProductListAdapter.clearHash()
            Toast.makeText(requireContext(), data?.message, Toast.LENGTH_LONG).show()
            viewModel.itemPagedList.value!!.dataSource.invalidate()
            CommonFunctions.closeLoadingScreen()
        }
    }


    /**
     * Rebuilds the list from the map's values, giving one entry per key; the keys themselves are
     * not used.
     */
    private fun addHashListToProductList(hashMap: HashMap<Int, ProductUpdateList>) {
        updateProductList.clear()
        for ((_, value) in hashMap) {
            updateProductList.add(ProductUpdateList(value.productId, value.updatedStatus, value.stockStatus))
        }
    }

    /**
     * With infinite duration and no dismissing, the alert stays until a button is pressed: Update
     * hides it and sends the list, Cancel empties it and resets the adapter's checked rows.
     */
    private fun initAlerter(size: Int) {
        alerter = Alerter.create(requireActivity())
            .enableInfiniteDuration(true)
            .setTitle("Update Order Status")
            .hideIcon()
            .setText("You have selected $size item(s) do you want to update the status?")
            .setDismissable(false)
            .setBackgroundColorRes(R.color.colorAccent)
            .addButton("Update", R.style.alerter_button, View.OnClickListener {
                Alerter.hide()
                updateProductUpdate(updateProductList)
            })
            .addButton("Cancel", R.style.alerter_button, View.OnClickListener {
                Toast.makeText(requireContext(), "Cancel product list update", Toast.LENGTH_LONG).show()
                Alerter.hide()
                updateProductList.clear()
                newProductListAdapter.restView()
            })
        alerter!!.show()
    }

    private fun updateProductUpdate(updateProductList: ArrayList<ProductUpdateList>) {
        // The loading screen stays up until the reply observer closes it.
        CommonFunctions.showLoadingScreen(requireContext())
        // A new LiveData for each request, so the observer never gets an earlier reply.
        viewModel.updateProductStatus(
            updateProductList,
            requireContext(),
            MutableLiveData()
        )
            .observe(viewLifecycleOwner, updateProductStatusObserver)
        // Empties the selection once the request has been passed to the view model.
        this.updateProductList.clear()
    }
}
