/*
 * Shows a paged product list that only loads after a PIN check. The PIN dialog opens in onCreate,
 * and its confirm button asks the view model to verify the PIN. A success sets a session flag and
 * starts the paged load. The search button saves the filter values to Session and invalidates the
 * current data source, so paging rebuilds it. Ticking items in the adapter opens a banner with
 * Update and Cancel buttons. Update sends the selected status changes, and the result refreshes
 * the list and clears the selection.
 */
package broz.outletmanager.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import broz.outletmanager.PagedDataSource.DataSourceFactory
import broz.outletmanager.R
import broz.outletmanager.data.ProductCategory
import broz.outletmanager.data.ProductList
import broz.outletmanager.databinding.ProductFragBinding
import broz.outletmanager.liveOrders.orderProcessed.dialog.EnterCashInPinDialog
import broz.outletmanager.product.adapter.ProductListAdapter
import broz.outletmanager.product.data.ProductUpdateList
import broz.outletmanager.repository.ViewModelFactory
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.Session

import com.google.android.material.snackbar.Snackbar
import com.tapadoo.alerter.Alerter

class ProductListFrag : Fragment() {

    private lateinit var enterCashInPinDialog: EnterCashInPinDialog

    private lateinit var dataObserver: Observer<PagedList<ProductList>>
    internal lateinit var adapter: ProductListAdapter
    private var snackBar: Snackbar? = null
    /**
     * Holds the pending status changes. It is rebuilt from the adapter's map on each change and
     * cleared after an update, a cancel, or when nothing is selected.
     */
    internal val updateProductList = arrayListOf<ProductUpdateList>()
    private lateinit var productCategoryList: ArrayList<ProductCategory>
    /**
     * The adapter reports the selection count and map. A count above zero opens the banner, or
     * rewrites its text if it is already showing, and then copies the map. A count of zero drops
     * the pending list and hides the banner.
     */
    private val onItemSelected =
        object :
            ProductListAdapter.OnItemSelected {
            override fun onItemChecked(size: Int, hashMap: HashMap<Int, ProductUpdateList>) {
                println("onItemChecked called")
                if (size > 0) {
                    if (!Alerter.isShowing) {
                        initAlerter(size)
                    } else {
                        alerter!!.setText("You have selected $size item(s) do you want to update the status?")
                    }
                    addHashListToProductList(hashMap)
                }
                if (size == 0) {
                    updateProductList.clear()
                    Alerter.hide()
                }

            }
        }
    /**
     * Replaces the whole list with copies of the map's values; the map keys are not used. For
     * example, a map with two entries leaves exactly two items.
     */
    private fun addHashListToProductList(hashMap: HashMap<Int, ProductUpdateList>) {
        updateProductList.clear()
        for ((_, value) in hashMap.entries) {
            updateProductList.add(ProductUpdateList(value.productId, value.updatedStatus,value.stockStatus))
        }
    }

    /**
     * The banner has infinite duration and cannot be dismissed, so only its Update or Cancel
     * button removes it.
     */
    private fun initAlerter(size: Int) {
        alerter = Alerter.create(requireActivity())
            .enableInfiniteDuration(true)
            .setTitle("Update Order Status")
            .hideIcon()
            .setText("You have selected $size item(s) do you want to update the status?")
            .setDismissable(false)
            .setBackgroundColorRes(R.color.colorAccent)
            .addButton(
                "Update",
                R.style.alerter_button,
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        Alerter.hide()
                        updateProductUpdate(updateProductList)
                    }
                })
            .addButton(
                "Cancel",
                R.style.alerter_button,
                object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        Toast.makeText(
                            requireContext(),
                            "Cancel product list update",
                            Toast.LENGTH_LONG
                        ).show()
                        // Cancel also clears the pending list and asks the adapter to reset its
                        // views, so the screen and the list agree again.
                        Alerter.hide()
                        updateProductList.clear()
                        adapter.restView()
                    }
                })

        alerter!!.show()
    }

    private var alerter: Alerter? = null

    private fun updateProductUpdate(updateProductList: java.util.ArrayList<ProductUpdateList>) {
        // This loading screen is closed by the updateProductStatusResponseData observer once a
        // result is posted.
        CommonFunctions.showLoadingScreen(requireContext())
        productListFragViewModel.updateProductStatus(
            activity,
            updateProductList,
            context,
            productListFragViewModel.updateProductStatusResponseData
        )
        this.updateProductList.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The PIN is asked for when the fragment is created, before any view exists. The list
        // loads only after verifyPinResponseData reports status 1.
        showPinDialog()
    }

    private fun showPinDialog() {

        enterCashInPinDialog =
            EnterCashInPinDialog(
                requireContext(),
                onConfirm,
                ""
            )
        // The dialog cannot be cancelled by the back button or by touching outside it. Leaving
        // without a PIN goes through onDismiss.
        enterCashInPinDialog.setCancelable(false)
        enterCashInPinDialog.setCanceledOnTouchOutside(false)
        enterCashInPinDialog.show()

    }

    private val onConfirm = object : EnterCashInPinDialog.OnConfirm {
        override fun onConfirm(sPin: String,orderId: String) {
            CommonFunctions.showLoadingScreen(requireContext())
            // activity!! throws if the fragment is no longer attached when the PIN is confirmed.
            productListFragViewModel.verifyPin(activity!!, sPin)
        }

        override fun onDismiss() {
            findNavController().navigateUp()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The options menu is intentionally left unchanged
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before setUpViewModel, because that method assigns the view model
        // to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.product_frag, container, false)
        setUpViewModel()
        // Null or empty page lists are ignored, so a reload that returns nothing leaves the
        // adapter showing its previous items.
        dataObserver = Observer { list ->
            if (list != null && !list.isEmpty()) {
                adapter.submitList(list)
            }
        }
        adapter = ProductListAdapter(
            requireContext(),
            onItemSelected
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }

    private fun setUpViewModel() {
        // The view model is scoped to this fragment, so it outlives view recreation within the
        // fragment.
        productListFragViewModel =
            ViewModelProviders.of(
                this,
                ViewModelFactory(requireContext())
            ).get(
                ProductListFragViewModel::class.java
            )
        binding.productListFragViewModel = productListFragViewModel
        // Setting the lifecycle owner lets layout expressions observe LiveData from the view
        // model.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvVendorName)
            .setText(Session.getSession("outletName", context))
        requireView().findViewById<TextView>(R.id.tvVendorLocation)
            .setText(Session.getSession("outletAddress", context))
        // Resets the search text and filter keys in Session to their starting values each time the
        // activity is created.
        Session.save("SearchProduct", "", context)
        Session.save("OrderStatus", "0", context)
        Session.save("ProductCategory", "0", context)
        Session.save("OrderStatus", "0", context)
        // The categories arrive later through productCategoryResponseData, which fills the
        // category spinner.
        productListFragViewModel.getProductCategory(requireActivity())
        requireView().findViewById<Button>(R.id.search).setOnClickListener {
            CommonFunctions.showLoadingScreen(requireContext())
            Session.save(
                "SearchProduct",
                requireView().findViewById<EditText>(R.id.searchProduct).text.toString(),
                context
            )
            // This needs productCategoryList, which is only set once categories have arrived.
            // Pressing search earlier throws, because the list is lateinit.
            Session.save(
                "ProductCategory",
                getSelectedProductCategory(
                    requireView().findViewById<Spinner>(R.id.productCategory).selectedItemPosition
                ), context
            )
            Session.save(
                "OrderStatus",
                requireView().findViewById<Spinner>(R.id.spinnerOrderStatus).selectedItemPosition.toString(),
                context
            )
            // Invalidating makes the paged LiveData ask the factory for a new source, which reads
            // the values just saved. Before any list exists, value is null and nothing is
            // reloaded.
            productListFragViewModel.itemPagedList.value?.dataSource?.invalidate()
        }

        productListFragViewModel.productListResponseData.observe(
            viewLifecycleOwner,
            Observer { data ->
                CommonFunctions.closeLoadingScreen()
                if (data != null) {
                    // Status 1 shows the list. Status 2 hides it, shows the message and opens the
                    // PIN dialog again. Any other status only closes the loading screen.
                    when (data.status) {
                        1 -> {
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.recyclerView.visibility = View.GONE
                            Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                            enterCashInPinDialog.show()
                        }
                        else -> {

                        }

                    }
                }
            })

        productListFragViewModel.productCategoryResponseData.observe(
            viewLifecycleOwner,
            Observer { data ->
                var productCategory = arrayListOf<String>()
                // The spinner's entries follow the order of categoryDetails, so a spinner position
                // indexes straight back into this list in getSelectedProductCategory.
                productCategoryList = data.categoryDetails
                for (item in 0 until data.categoryDetails.size) {
                    productCategory.add(data.categoryDetails[item].categoryName)
                }
                val adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1, productCategory
                )
                requireView().findViewById<Spinner>(R.id.productCategory).adapter =
                    adapter
            })
        productListFragViewModel.verifyPinResponseData.observe(
            viewLifecycleOwner,
            Observer { data ->
                CommonFunctions.closeLoadingScreen()
                // Status 1 sets the session flag that getProductList checks and then loads. Status
                // 2 clears the flag and asks for the PIN again. Any other status clears the flag
                // and only shows the message.
                when (data.status) {
                    1 -> {
                        Session.save("productPinVerified", true, context)
                        getProductList()
                    }
                    2 -> {
                        Session.save("productPinVerified", false, context)
                        Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                        showPinDialog()
                    }
                    else -> {
                        Session.save("productPinVerified", false, context)
                        Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()

                    }

                }
            })

        // After an update, the current source is invalidated so that the changed statuses are
        // fetched again, and the local and adapter selections are cleared.
        productListFragViewModel.updateProductStatusResponseData.observe(
            viewLifecycleOwner,
            Observer { data ->
                Toast.makeText(requireContext(), data.message, Toast.LENGTH_LONG).show()
                // The safe call does nothing while the paged list has no value yet, as when a
                // recreated view receives this result again before its new list has loaded.
                productListFragViewModel.itemPagedList.value?.dataSource?.invalidate()
                updateProductList.clear()
                adapter.clearHash()

                CommonFunctions.closeLoadingScreen()
            })
    }

    /**
     * The position comes from the category spinner, whose entries were built in the same order as
     * productCategoryList.
     */
    private fun getSelectedProductCategory(selectedItemId: Int): String {
        return productCategoryList[selectedItemId].categoryId
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but it only loads once the PIN flag has been saved as true.
        getProductList()
    }

    /**
     * Each call builds a new factory and a new paged LiveData and attaches dataObserver to it. The
     * factory also receives productListResponseData, which drives the status handling above.
     */
    private fun getProductList() {

        if (Session.getSession("productPinVerified", context, false)) {
            CommonFunctions.showLoadingScreen(requireContext())
            productListFragViewModel.getData(
                DataSourceFactory(
                    requireContext(),
                    productListFragViewModel.productListResponseData
                )
            )!!.observe(viewLifecycleOwner, dataObserver)
            // networkState is only assigned inside getData, so this must come after that call.
            productListFragViewModel.networkState?.observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag, so getProductList does nothing until a PIN is verified again.
        Session.save("productPinVerified", false, context)
    }

    private lateinit var binding: ProductFragBinding
    private lateinit var productListFragViewModel: ProductListFragViewModel
    private var adapterPositionList = ArrayList<Int>()
}

/**
 * Holds the same text as the session key that this fragment writes and reads as a literal.
 */
const val PRODUCT_PIN_VERIFIED = "productPinVerified"
