/*
 * Fragment that lets the user pick a replacement for one product of an order, either from a paged
 * list of alternatives or by a barcode that is typed or scanned. onActivityCreated reads the order
 * and product from the arguments and wires the buttons, and onResume loads the alternative list
 * through ViewAlternativeMaterialsViewModel. Tapping a list item or getting a successful barcode
 * lookup builds a bundle and opens ReplacementItemDialog. Its OnReplace callback asks the view
 * model to apply the replacement, and the result LiveData shows a message whose buttons navigate
 * up. Observers are set in onCreateView, so dataObserver exists before onResume uses it.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import broz.outletmanager.TAG
import broz.outletmanager.R
import broz.outletmanager.databinding.ViewAlternativeMaterialsFragmentBinding
import broz.outletmanager.liveOrders.orderDetails.data.ApplyItemReplacementResponseData
import broz.outletmanager.liveOrders.orderDetails.data.BarcodeItemDetailResponseData
import broz.outletmanager.liveOrders.orderDetails.dialog.Replacement.ReplacementItemDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.adapter.AlterItemAdapter
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.dataSource.AlternativeItemDataSourceFactory
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface
import com.google.android.material.textfield.TextInputEditText
import com.google.zxing.integration.android.IntentIntegrator

class ViewAlternativeMaterials : Fragment(), DialogOnClickInterface {

    companion object {
        fun newInstance() = ViewAlternativeMaterials()
    }

    /**
     * Data binding handles inflation, lifecycle and the recycler; other views are looked up with
     * findViewById.
     */
    lateinit var binding: ViewAlternativeMaterialsFragmentBinding

    private lateinit var viewModel: ViewAlternativeMaterialsViewModel
    private lateinit var alterItemAdapter: AlterItemAdapter
    lateinit var dataObserver: Observer<PagedList<AlterNativeProductList>>
    /**
     * productId, productName, subCategory, orderId and quantity come from the fragment arguments
     * in onActivityCreated, and reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    lateinit var productName: String
    lateinit var subCategory: String
    lateinit var orderId: String
    lateinit var quantity: String
    /**
     * Set only when ReplacementItemDialog reports OnReplace.
     */
    lateinit var replacementProductID: String
    lateinit var replacementProductRate: String
    lateinit var dialogType: String
    lateinit var actualOrderUnit: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_alternative_materials_fragment,
            container,
            false
        )

        // The view model must exist before setObservers observes its LiveData, and the adapter
        // must exist before any list or network state arrives.
        setupViewModel()
        alterItemAdapter = AlterItemAdapter(requireContext(), alterItemInterface)
        binding.recyclerViewAlternativeItem.adapter = alterItemAdapter
        binding.recyclerViewAlternativeItem.layoutManager = LinearLayoutManager(getActivity())

        // Runs here so that dataObserver is assigned before onResume calls getAlternativeItemList,
        // which passes it to observe.
        setObservers()

        return binding.root
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(ViewAlternativeMaterialsViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The loading screen shown here is closed by dataObserver once the first list result
        // arrives.
        CommonFunctions.showLoadingScreen(requireContext())
        // The keys are string resources. A missing argument becomes the text "null" through
        // toString instead of failing.
        productId = requireArguments().getString(getString(R.string.productId)).toString()
        subCategory = requireArguments().getString(getString(R.string.sub_category)).toString()
        productName = requireArguments().getString(getString(R.string.productName)).toString()
        orderId = requireArguments().getString(getString(R.string.orderID)).toString()
        quantity = requireArguments().getString(getString(R.string.quantity)).toString()

        (activity as AppCompatActivity).supportActionBar!!.title =
            "Replacement for #$productId|$productName|QTY:$quantity"
        (activity as AppCompatActivity).supportActionBar!!.subtitle =
            "Select an alternative product"

        requireView().findViewById<Button>(R.id.btnOpenBarCodeScanner).setOnClickListener {
            openBarCodeScanner()
        }

        requireView().findViewById<Button>(R.id.btnSearchBarCodeID).setOnClickListener {
            val barcodeID = requireView().findViewById<TextInputEditText>(R.id.etBarCodeID)
            var barcodeId = barcodeID.text.toString()

            // An empty field only shows a toast. A non-empty one is sent as typed, along with the
            // current subCategory, and the loading screen is closed by the itemDetailsResponseData
            // observer.
            if (barcodeId.isNotEmpty()) {
                CommonFunctions.showLoadingScreen(requireContext())
                viewModel.getBarcodeIdDetails(
                    barcodeId,
                    requireActivity(),
                    viewModel.itemDetailsResponseData,
                    subCategory
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "Enter Barcode ID to get details",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        requireView().findViewById<Button>(R.id.btnClearBarCode).setOnClickListener {
            val barcodeID = requireView().findViewById<TextInputEditText>(R.id.etBarCodeID)
            // Clearing the barcode reloads the full alternative list and hides this clear button.
            barcodeID.text!!.clear()
            CommonFunctions.showLoadingScreen(requireContext())
            getAlternativeItemList()
            it.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the scanner activity, so the list is
        // rebuilt each time.
        getAlternativeItemList()
    }

    private fun getAlternativeItemList() {
        // Each call builds a new data source factory, and getData swaps in a new paged LiveData.
        // That LiveData is then observed with the shared dataObserver, and the network state is
        // passed on to the adapter.
        viewModel.getData(
            AlternativeItemDataSourceFactory(
                requireContext(),
                viewModel.alterNativeMaterialDataResponseData,
                productId
            )
        )

        viewModel.alterNativeProductList!!.observe(viewLifecycleOwner, dataObserver)
        viewModel.networkState?.observe(viewLifecycleOwner, Observer { alterItemAdapter.setNetworkState(it) })
    }

    private fun setObservers() {
        dataObserver = Observer {
            // A null or empty page list shows the no-alternative message and hides the recycler.
            // Otherwise the list is submitted and shown. The loading screen closes either way.
            if (!it.isNullOrEmpty()) {
                alterItemAdapter.submitList(it)

                requireView().findViewById<TextView>(R.id.tvNoAlternativeItemFound).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewAlternativeItem).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvNoAlternativeItemFound).text =
                    getString(R.string.no_alternative_product_found)
                requireView().findViewById<TextView>(R.id.tvNoAlternativeItemFound).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerViewAlternativeItem).visibility =
                    View.GONE
            }
            CommonFunctions.closeLoadingScreen()
        }

        //Barcode ItemScan Details
        viewModel.itemDetailsResponseData.observe(viewLifecycleOwner,
            Observer<BarcodeItemDetailResponseData> {

                CommonFunctions.closeLoadingScreen()
                // Cleared after the first barcode answer. From then on, barcode lookups send an
                // empty sub-category, and list picks put an empty categoryId in the bundle.
                subCategory = ""

                // Status 1 opens ReplacementItemDialog with the scanned product's fields and the
                // original order quantity. Any other status shows a Retry/Cancel alert, and both
                // of its buttons run this fragment's handlers, which dismiss and navigate up.
                if (it.status == 1) {
                    var productListData = it.productList

                    // These are the same bundle keys that onItemSelected builds, except that
                    // categoryId here comes from the scanned product.
                    val bundle = Bundle()
                    bundle.putString("productID", productListData.productId)
                    bundle.putString("productName", productListData.productName)
                    bundle.putString("productImage", productListData.productImage)
                    bundle.putString("productWeight", productListData.weight)
                    bundle.putString("productRate", productListData.discountPrice)
                    bundle.putString("productUnit", productListData.unit)
                    bundle.putString("categoryId", productListData.categoryId)
                    bundle.putString("productQuantity", quantity)
                    actualOrderUnit = "1"
                    println(" productList - $it")
                    val dialog = ReplacementItemDialog(
                        requireContext(),
                        bundle,
                        onSelectListener
                    )

                    dialog.show()
                } else {
                    val msg =
                        "Unable able find the item detail, are you sure this product is available?"
                    CommonFunctions.alertDialog(
                        requireContext(),
                        this,
                        msg,
                        "Retry",
                        "Cancel",
                        true
                    )
                }
            })

        //apply item replacement
        viewModel.applyItemReplacementResponseData.observe(viewLifecycleOwner,
            Observer<ApplyItemReplacementResponseData> {

                Log.e(TAG, it.toString())

                val statusMsg = "Product Replaced"
                // Success shows a fixed message and failure shows the server's message. Both use
                // an "OK, Exit" alert, and a click on it leaves the screen through this fragment's
                // button handlers.
                if (it.status == 1) {
                    CommonFunctions.alertDialog(
                        requireContext(),
                        this,
                        statusMsg,
                        "OK, Exit",
                        "",
                        false,
                        1,
                        "Message"
                    )
                } else {
                    CommonFunctions.alertDialog(
                        requireContext(),
                        this,
                        it.message,
                        "OK, Exit",
                        "",
                        false,
                        1,
                        "Message"
                    )
                }
            })
    }

    private fun openBarCodeScanner() {
        // forSupportFragment routes the scan result back to this fragment's onActivityResult. Only
        // product code formats are accepted, camera 0 is used, the beep is off and barcode image
        // capture is enabled.
        val integrator = IntentIntegrator.forSupportFragment(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.PRODUCT_CODE_TYPES)
        integrator.setPrompt("Scan a barcode")
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for request codes that are not the scanner's, so other
        // results are ignored. Null contents means the scan was cancelled.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            println("onActivityResult - ${result.contents}")
            if (result.contents == null) {
                Toast.makeText(context, "Cancelled", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(
                    context,
                    "Searching for product details",
                    Toast.LENGTH_LONG
                ).show()

                //requesting server to send details of scanned item
                viewModel.getBarcodeIdDetails(
                    result.contents,
                    requireActivity(),
                    viewModel.itemDetailsResponseData,
                    subCategory
                )
                // The loading screen is shown after the request starts and is closed by the
                // itemDetailsResponseData observer.
                CommonFunctions.showLoadingScreen(requireContext())
            }
        }
    }

    /**
     * Property initialisers run at construction, so this listener exists before onCreateView hands
     * it to AlterItemAdapter. A tapped alternative opens ReplacementItemDialog with that item's
     * fields.
     */
    var alterItemInterface: AlterItemAdapter.AlterItemInterface =
        object : broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.adapter.AlterItemAdapter.AlterItemInterface {
            override fun onItemSelected(
                replacementProductId: String,
                discountPrice: String,
                item: AlterNativeProductList
            ) {

                val bundle = Bundle()
                bundle.putString("productID", item.productId)
                bundle.putString("productName", item.productName)
                // Takes the first image, so the item needs at least one entry in productImage.
                bundle.putString("productImage", item.productImage[0])
                bundle.putString("productWeight", item.weight)
                bundle.putString("productRate", item.discountPrice)
                bundle.putString("productUnit", item.unit)
                bundle.putString("categoryId", subCategory)
                bundle.putString("productQuantity", quantity)
                actualOrderUnit = "1"
                println(" productList - $item")
                val dialog = ReplacementItemDialog(
                    requireContext(),
                    bundle,
                    onSelectListener
                )

                dialog.show()
            }
        }

    /**
     * Shared by both paths into ReplacementItemDialog. OnReplace keeps the chosen id and rate in
     * fields and asks the view model to replace the original productId in orderId, using the
     * quantity and category the dialog reports. The answer arrives in
     * applyItemReplacementResponseData.
     */
    private val onSelectListener = object : ReplacementItemDialog.OnSelectListner {
        override fun OnCancel() {
            Toast.makeText(
                context,
                getString(R.string.cancel),
                Toast.LENGTH_LONG
            ).show()
        }

        override fun OnReplace(
            replacementID: String,
            productRate: String,
            quantity: String,
            catergoryId: String
        ) {

            // The quantity parameter shadows the fragment's quantity field, so the value sent is
            // the one the dialog reports.
            CommonFunctions.showLoadingScreen(requireContext())
            replacementProductID = replacementID
            replacementProductRate = productRate
            viewModel.applyItemReplacement(
                activity,
                orderId,
                productId,
                replacementProductID,
                replacementProductRate,
                quantity,
                catergoryId
            )

        }

        override fun onViewAlternativeMaterial(productID: String) {

        }
    }


    /**
     * Both buttons do the same thing: they dismiss the alert and return to the previous
     * destination.
     */
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        dialog.dismiss()
        findNavController().navigateUp()
    }

    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {
        dialog.dismiss()
        findNavController().navigateUp()
    }
}

/**
 * ViewAlternativeMaterials used as an expression refers to its companion object, so this is the
 * companion class's canonical name.
 */
val TAG = ViewAlternativeMaterials.javaClass.canonicalName
