/*
 * Shows one order's items for packing and lets the packer replace, add or remove items, adjust
 * weight or quantity, set an action note, cancel the order and mark it packed. The order ID and
 * status come from the fragment arguments. onActivityCreated wires observers on the view model's
 * LiveData results, and onResume builds the paged item list through OrderItemDataSourceFactory.
 * Each user action opens a dialog whose listener shows the loading screen and calls a view model
 * method; the matching observer closes the screen, toasts the server message and invalidates the
 * paged list's data source so the list reloads. Barcode lookups all report into
 * itemDetailsResponseData, and the dialogType field, set before the lookup, decides which dialog
 * the result opens.
 */
package broz.outletmanager.liveOrders.orderDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.OrderItemPackingDetailsFragmentBinding
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderDetails.DataSource.OrderItemDataSourceFactory
import broz.outletmanager.liveOrders.orderDetails.adapter.OrderItemListAdapter
import broz.outletmanager.liveOrders.orderDetails.data.AddNewItemResponsedata
import broz.outletmanager.liveOrders.orderDetails.data.BarcodeItemDetailResponseData
import broz.outletmanager.liveOrders.orderDetails.data.AdjustmentQuantityResponseData
import broz.outletmanager.liveOrders.orderDetails.data.ApplyItemReplacementResponseData
import broz.outletmanager.liveOrders.orderDetails.data.ItemPackedStatus
import broz.outletmanager.liveOrders.orderDetails.data.OrderActionResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.liveOrders.orderDetails.data.RemoveOrderItemResponseData
import broz.outletmanager.liveOrders.orderDetails.data.UpdateItemPackedStatus
import broz.outletmanager.liveOrders.orderDetails.dialog.Replacement.ReplacementItemDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.addAction.AddActionDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.addNewItem.AddNewItemDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.adjustment.AdjustmentWeightDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.adjustment_quantity.AdjustmentQuantityDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.cancelOrder.CancelOrderDialog
import broz.outletmanager.liveOrders.orderDetails.dialog.orderItemDeleteDialog.OrderItemDeleteDialog
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface
import broz.outletmanager.utils.ORDER_CANCELLED
import broz.outletmanager.utils.PACKING_BY_SELLER
import broz.outletmanager.utils.SALESPERSON_ASSIGNED
import broz.outletmanager.utils.Session

import com.google.android.material.textfield.TextInputEditText
import com.google.zxing.integration.android.IntentIntegrator

import java.util.ArrayList

/**
 * Acts as the adapter's PackedListener through allItemPacked, and as the DialogOnClickInterface
 * for alerts built by CommonFunctions.alertDialog.
 */
class OrderItemPackingDetailsFragment : Fragment(), OrderItemListAdapter.PackedListener,
    DialogOnClickInterface {


    companion object {
        /**
         * The instance has no arguments, but onActivityCreated requires orderID and orderStatus in
         * them, so arguments must be set before it is shown.
         */
        fun newInstance() = OrderItemPackingDetailsFragment()
    }

    internal lateinit var viewModel: OrderItemPackingDetailsViewModel
    private lateinit var binding: OrderItemPackingDetailsFragmentBinding
    /**
     * Set only in onActivityCreated from the arguments; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderID: String
    /**
     * Must hold an integer string, because onActivityCreated calls toInt on it for the adapter and
     * the cancelled check.
     */
    lateinit var orderStatus: String
    /**
     * Quantity of the row last sent to replacement. It is copied into a successful lookup's bundle
     * as productQuantity and then reset to "1", so a later add-item lookup does not inherit it.
     */
    var actualOrderUnit = "1"
    lateinit var replacementProductID: String
    lateinit var replacementProductRate: String
    /**
     * Set by onReplace. The type "1" retry in onPositiveButtonCLick and the replacement request
     * read it, so they need onReplace to have run first.
     */
    lateinit var actualProductID: String
    /**
     * Built once per onActivityCreated with cancelDialogInterface, which receives its results.
     */
    lateinit var cancelOrderDialog: CancelOrderDialog
    /**
     * Created in onActivityCreated and attached on every onResume by getOrderItemDetails. This
     * relies on onActivityCreated running before onResume.
     */
    private lateinit var dataObserver: Observer<PagedList<OrderProductList>>

    lateinit var adapter: OrderItemListAdapter

    /**
     * Passed to every barcode lookup. onReplace sets it to the row's subcategory. The add button
     * and each lookup result clear it to "".
     */
    private var selectedSubcategory = ""
    /**
     * Starts null, so the first lookup result is always handled. The comparison is by identity,
     * not by content.
     */
    private var handledItemDetails: BarcodeItemDetailResponseData? = null


    /**
     * "1" marks the replacement flow and "2" marks the add-item flow. The lookup observer calls
     * toInt on it, so one of the two flows must have set it before any lookup result arrives.
     */
    lateinit var dialogType: String

    /**
     * Alert type 3 comes only from showCancelAlertDialog and leaves the screen. Any other positive
     * click retries by dialogType: "1" reopens alternative materials for actualProductID, "2"
     * reopens the add-item barcode dialog, and any other value only dismisses.
     */
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        if (alertType == 3) {
            dialog.dismiss()
            findNavController().navigateUp()
        } else {
            when (dialogType) {
                "1" -> {
                    val bundle = Bundle()
                    bundle.putString(requireContext().getString(R.string.productId), actualProductID)
                    findNavController().navigate(R.id.action_orderItemPackingDetailsFragment_to_viewAlternativeMaterials, bundle)
                }
                "2" -> {
                    showAddNewItemDialog()
                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Both the lookup-failure alert and the cancelled-order alert end here without side effects.
     */
    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {
        dialog.dismiss()
    }


    /**
     * Row callbacks passed to OrderItemListAdapter. Each one packs the row's fields into a Bundle
     * for the screen or dialog it opens.
     */
    private val onItemSelect = object : OrderItemListAdapter.OnItemSelect {

        // Records product, quantity and subcategory and sets dialogType to "1", so a barcode
        // lookup made from the alternative-materials flow opens ReplacementItemDialog when it
        // returns. The bundle keys are string resources, which the destination must read with the
        // same keys.
        override fun onReplace(
            orderId: String,
            productId: String,
            orderUnit: String,
            subCategory: String,
            productName: String
        ) {
            actualProductID = productId
            actualOrderUnit = orderUnit
            dialogType = "1"
            selectedSubcategory = subCategory

            val bundle = Bundle()
            bundle.putString(requireContext().getString(R.string.productId), actualProductID)
            bundle.putString(requireContext().getString(R.string.sub_category), selectedSubcategory)
            bundle.putString(requireContext().getString(R.string.productName), productName)
            bundle.putString(requireContext().getString(R.string.orderID), orderId)
            bundle.putString(requireContext().getString(R.string.quantity), orderUnit)
            findNavController().navigate(
                R.id.action_orderItemPackingDetailsFragment_to_viewAlternativeMaterials,
                bundle
            )
        }

        // AdjustmentWeightDialog gets the row fields and hands them back unchanged, with the
        // entered value, to adjustmentQuantityDialogOnSelectListener.OnAdjust.
        override fun onAdjust(
            orderId: String,
            productId: String,
            unitCode: String,
            weight: String,
            productImage: String,
            productName: String,
            title: String,
            discountPrice: String,
            orderUnit: String
        ) {

            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("productId", productId)
            bundle.putString("unitCode", unitCode)
            bundle.putString("weight", weight)
            bundle.putString("productImage", productImage)
            bundle.putString("productName", productName)
            bundle.putString("title", title)
            bundle.putString("discountPrice", discountPrice)
            bundle.putString("orderUnit", orderUnit)

            // Packed ticks are sent before the dialog opens. A successful adjustment invalidates
            // the list, and the reload then reflects the saved ticks.
            savePackedStage()

            AdjustmentWeightDialog(requireContext(), bundle, adjustmentQuantityDialogOnSelectListener).show()

        }

        override fun onRemoveItem(
            orderId: String,
            productId: String,
            unitCode: String,
            weight: String,
            productImage: String,
            productName: String,
            title: String,
            discountPrice: String,
            orderUnit: String
        ) {

            println("ListSize - ${viewModel.itemPagedList!!.value!!.size}")
            // An order must keep at least one item. With a single loaded row the delete dialog is
            // not shown; for example, a list of size 1 only gives the remove_item_error toast.
            if (viewModel.itemPagedList!!.value!!.size > 1) {
                val bundle = Bundle()
                bundle.putString("orderId", orderId)
                bundle.putString("productId", productId)
                bundle.putString("unitCode", unitCode)
                bundle.putString("weight", weight)
                bundle.putString("productImage", productImage)
                bundle.putString("productName", productName)
                bundle.putString("title", title)
                bundle.putString("discountPrice", discountPrice)
                bundle.putString("orderUnit", orderUnit)

                OrderItemDeleteDialog(requireContext(), bundle, onOrderItemDeleteListener).show()
            } else {
                Toast.makeText(context, getString(R.string.remove_item_error), Toast.LENGTH_SHORT).show()
            }

        }

        // Same flow as onAdjust, but the dialog takes a quantity and reports to
        // onAdjustQuantityListener.
        override fun onAdjustQuantity(
            orderId: String,
            productId: String,
            unitCode: String,
            weight: String,
            productImage: String,
            productName: String,
            title: String,
            discountPrice: String,
            orderUnit: String
        ) {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("productId", productId)
            bundle.putString("unitCode", unitCode)
            bundle.putString("weight", weight)
            bundle.putString("productImage", productImage)
            bundle.putString("productName", productName)
            bundle.putString("title", title)
            bundle.putString("discountPrice", discountPrice)
            bundle.putString("orderUnit", orderUnit)

            savePackedStage()

            AdjustmentQuantityDialog(requireContext(), bundle, onAdjustQuantityListener).show()
        }

    }

    val onOrderItemDeleteListener =
        object : OrderItemDeleteDialog.OnOrderItemDeleteListener {
            // The first argument is the order ID handed back by OrderItemDeleteDialog. The result
            // reaches the removeOrderItemResponseData observer, which reloads the list and closes
            // the loading screen.
            override fun onDeleteItem(s: String, productId: String) {
                CommonFunctions.showLoadingScreen(requireContext())
                viewModel.removeItemFromOrder(activity, s!!, productId!!)
            }
        }


    private val onSelectListener =
        object : ReplacementItemDialog.OnSelectListner {
            // Stores the chosen replacement's ID and rate and then requests the swap of
            // actualProductID for it in orderID. applyItemReplacementResponseData reports the
            // result.
            override fun OnReplace(
                replacementID: String,
                productRate: String,
                quantity: String,
                catergoryId: String
            ) {

                CommonFunctions.showLoadingScreen(requireContext())
                replacementProductID = replacementID
                replacementProductRate = productRate
                viewModel.applyItemReplacement(
                    activity,
                    orderID,
                    actualProductID,
                    replacementProductID,
                    replacementProductRate,
                    quantity,
                    catergoryId
                )
            }

            override fun OnCancel() {
                Toast.makeText(context, getString(R.string.cancel), Toast.LENGTH_LONG).show()
            }

            override fun onViewAlternativeMaterial(productID: String) {

            }

        }

    private val onAddNewItemSelector =
        object : AddNewItemDialog.OnSelectListener {
            // The add request goes out for the current orderID. addNewItemResponseData then
            // reloads the list and closes the loading screen.
            override fun onAddNewItem(
                newItemID: String,
                newItemPrice: String,
                newItemQuantity: String
            ) {
                CommonFunctions.showLoadingScreen(requireContext())
                viewModel.addNewItem(activity, orderID, newItemID, newItemPrice, newItemQuantity)
            }

            override fun onCancel() {
                Toast.makeText(context, getString(R.string.cancel), Toast.LENGTH_LONG).show()
            }
        }

    private val onAdjustQuantityListener = object : AdjustmentQuantityDialog.OnSelectListener {
        override fun onAdjustQuantity(
            orderId: String,
            productId: String,
            unitCode: String,
            weight: String,
            productImage: String,
            productName: String,
            title: String,
            discountPrice: String,
            orderUnit: String,
            adjustQuantity: String
        ) {
            // Unlike the other listeners, this one shows no loading screen before sending the new
            // quantity.
            viewModel.updateItemQuantity(activity, orderId, productId, adjustQuantity)
        }

        override fun onCancel() {
            Toast.makeText(context, getString(R.string.cancel), Toast.LENGTH_LONG).show()
        }

    }

    val adjustmentQuantityDialogOnSelectListener =
        object : AdjustmentWeightDialog.OnSelectListener {
            override fun OnAdjust(
                orderId: String,
                productId: String,
                unitCode: String,
                weight: String,
                productImage: String,
                productName: String,
                title: String,
                discountPrice: String,
                orderUnit: String,
                adjustWeight: String,
                tilAdjustAmount: String
            ) {
                // An empty entry is ignored without any message.
                if (adjustWeight != "") {
                    // Positive changes always pass. A negative change passes only if it does not
                    // bring the weight to exactly zero, and zero is rejected. For example, with
                    // weight "2", an adjustment of "-0.5" is sent, while "-2" gives 2 + (-2) = 0
                    // and shows noZeroUnitAllowed.
                    if (adjustWeight.toFloat() > 0.0f || (adjustWeight.toFloat() < 0.0f && (adjustWeight.toFloat() + weight.toFloat() != 0.0f))) {
                        CommonFunctions.showLoadingScreen(requireContext())
                        viewModel.adjustQuantity(
                            orderId,
                            productId,
                            orderUnit,
                            adjustWeight,
                            activity,
                            discountPrice,
                            weight,
                            tilAdjustAmount
                        )
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.noZeroUnitAllowed),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
            }

            override fun OnCancel() {

            }

        }

    private val addActionInterface = object : AddActionDialog.AddActionInterface {
        // The add-action button already showed a loading screen. orderActionResponseData closes it
        // and reloads the list.
        override fun onActionSelected(selectedAction: String) {
            CommonFunctions.showLoadingScreen(requireContext())
            viewModel.updateAction(activity!!, orderID, selectedAction)
        }

        // Closes the loading screen that the add-action button opened, because no request follows
        // a cancel.
        override fun onCancel() {
            CommonFunctions.closeLoadingScreen()

        }
    }

    private val cancelDialogInterface = object : CancelOrderDialog.CancelOrderDialogInterface {
        override fun onClose() {

        }

        // The reason and PIN go out with the outlet manager, outlet and vendor IDs read from
        // Session. cancelOrderResponseData then navigates up.
        override fun onCancelOrder(reason: String, pin: String) {

            CommonFunctions.showLoadingScreen(requireContext())

            viewModel.cancelOrder(
                orderID,
                reason,
                pin,
                Session.getSession("outletsManagerId", requireContext()),
                Session.getSession("outletId", requireContext()),
                Session.getSession("vendorId", requireContext()),
                requireActivity()
            )

        }
    }

    /**
     * Registered in onStart and unregistered in onStop. The two calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private val orderCancelledBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }


    /**
     * Starts the ZXing scanner for product barcode formats with the default request code. The
     * result comes back through onActivityResult.
     */
    private fun openBarCodeScanner() {

        val integrator = IntentIntegrator.forSupportFragment(this)
        val types: MutableList<String> = ArrayList()
        types.add("EAN_13")
        types.add("UPC_A")
        integrator.setDesiredBarcodeFormats(IntentIntegrator.PRODUCT_CODE_TYPES)
        integrator.setPrompt("Scan a barcode")
        integrator.setCameraId(0)
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        integrator.initiateScan()


    }

    /**
     * The binding must exist before setupViewModel assigns the view model to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.order_item_packing_details_fragment, container, false
        )
        setupViewModel()
        return binding.root
    }

    /**
     * Scoped to this fragment, so the view model outlives configuration changes. The lifecycle
     * owner lets LiveData in the layout bindings update the views, and executePendingBindings
     * applies the first values at once.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(OrderItemPackingDetailsViewModel::class.java)
        binding.orderItemPackingDetails = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    private fun showReplaceDialog() {
        savePackedStage()
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle("Replace Item")

        val input = TextInputEditText(requireContext())
        input.hint = "Barcode ID"
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_PASSWORD
        dialog.setView(input)
        dialog.setMessage("enter barcode id or press open bar code scanner")
        dialog.setPositiveButton("Get Details") { di, _ ->
            if (input.text.toString().isNotEmpty()){
                viewModel.getBarCodeDetails(
                    input.text.toString(),
                    activity,
                    viewModel.itemDetailsResponseData,
                    selectedSubcategory
                )
                CommonFunctions.showLoadingScreen(requireContext())
                di.dismiss()
            }else{
                Toast.makeText(context,"Please enter the barcode id or select open scanner", Toast.LENGTH_LONG).show()
            }
        }
        dialog.setNeutralButton("Open Scanner") { di, _ ->
            openBarCodeScanner()
            di.dismiss()
        }
        dialog.setNegativeButton("View Alternative Item") { di, _ ->
            val bundle = Bundle()
            bundle.putString(requireContext().getString(R.string.productId), actualProductID)
            findNavController().navigate(R.id.action_orderItemPackingDetailsFragment_to_viewAlternativeMaterials, bundle)
            di.dismiss()
        }
        dialog.setCancelable(true)
        dialog.create().show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.updateComments).visibility = View.GONE
        // Returns the same instance that setupViewModel stored, because the owner is the same
        // fragment.
        viewModel = ViewModelProvider(this).get(OrderItemPackingDetailsViewModel::class.java)
        CommonFunctions.showLoadingScreen(requireContext())
        // The content stays hidden, behind the loading screen, until the packed status update
        // shows it again.
        requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility = View.GONE
        // Both argument keys are string resources. A missing value throws at the non-null
        // assertion.
        orderID = requireArguments().getString(requireContext().getString(R.string.orderID))!!
        orderStatus = requireArguments().getString(requireContext().getString(R.string.orderStatus))!!
        cancelOrderDialog =
            CancelOrderDialog(requireContext(), cancelDialogInterface)
        // Status strings from the arguments are compared with the constants' toString.
        // SALESPERSON_ASSIGNED or PACKING_BY_SELLER give the adapter "1", and every other status
        // gives "0".
        val allPacked =
            if (requireArguments().getString(requireContext().getString(R.string.orderStatus)) == SALESPERSON_ASSIGNED.toString()
                    ||
                    requireArguments().getString(requireContext().getString(R.string.orderStatus)) == PACKING_BY_SELLER.toString()
            ) {
                "1"
            } else {
                "0"
            }
        // A null or empty page is not submitted, but the loading screen closes either way, so it
        // is never left open after a load.
        dataObserver = Observer {
            if (it != null && !it.isEmpty()) {
                adapter.submitList(it)
            }
            CommonFunctions.closeLoadingScreen()
        }

        adapter = OrderItemListAdapter(
            requireContext(),
            onItemSelect,
            allPacked,
            orderStatus.toInt()
        )
        adapter.bindInterface(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireActivity())

        // Any response, whatever its status, toasts its message and leaves the screen.
        viewModel.cancelOrderResponseData.observe(viewLifecycleOwner, Observer {
            println("cancelOrderResponseData -> $it")
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_LONG).show()
            CommonFunctions.closeLoadingScreen()
            findNavController().navigateUp()
        })

        // The same LiveData is later given to OrderItemDataSourceFactory in getOrderItemDetails,
        // which is how loaded order details reach this observer.
        viewModel.orderItemPackingDetailsResponseData.observe(
            viewLifecycleOwner,
            OrderItemPackingDetailsObserver<Unit>(this)
        )


        viewModel.itemDetailsResponseData.observe(viewLifecycleOwner, Observer {
            // A new view's observer is handed the last lookup again; only a new one is acted on.
            if (it === handledItemDetails) return@Observer
            handledItemDetails = it
            CommonFunctions.closeLoadingScreen()
            selectedSubcategory = ""
            // Only status 1 carries a usable product. Its fields become the bundle for the
            // follow-up dialog.
            if (it.status == 1) {
                val productList = it.productList
                val bundle = Bundle()
                bundle.putString("productID", productList.productId)
                bundle.putString("productName", productList.productName)
                bundle.putString("productImage", productList.productImage)
                bundle.putString("productWeight", productList.weight)
                bundle.putString("productRate", productList.discountPrice)
                bundle.putString("productUnit", productList.unit)
                bundle.putString("categoryId", productList.categoryId)
                bundle.putString("productQuantity", actualOrderUnit)
                actualOrderUnit = "1"
                println(" productList - $it")

                // The flow that started the lookup picks the dialog. Both branches save packed
                // ticks before the dialog opens.
                when (dialogType.toInt()) {
                    1 -> {
                        println("dialogType 1")
                        savePackedStage()
                        ReplacementItemDialog(requireContext(), bundle, onSelectListener).show()
                    }

                    2 -> {
                        println("dialogType 2")
                        savePackedStage()
                        AddNewItemDialog(requireContext(), bundle, onAddNewItemSelector).show()
                    }
                    else -> {
                        println("no Dialog to open")
                    }
                }


            } else {
                // The Retry button returns through onPositiveButtonCLick, which restarts the flow
                // named by dialogType.
                CommonFunctions.alertDialog(context = requireContext(), doci = this, messageHere = "Unable able find the item detail, are you sure this product is available?",
                    positiveButton = "Retry", negativeButton = "Cancel", needCancel = true)
            }
        })



        //cancel order menu click listener
        binding.btnCancelOrder.setOnClickListener {
            cancelOrderDialog.show()
        }

        //add new item button click listener
        binding.btnAddNewItem.setOnClickListener {
            // Marks the add-item flow and clears the subcategory, so the lookup is not tied to an
            // earlier replacement row.
            dialogType = "2"
            selectedSubcategory = ""
            showAddNewItemDialog()
        }



        // ORDER_CANCELLED is the same order status that orderStatusUpdateResponseData treats as
        // cancelled; no further actions are offered for it.
        if (orderStatus.toInt() == ORDER_CANCELLED) {
            binding.btnAddAction.visibility = View.GONE
        } else {
            binding.btnAddAction.visibility = View.VISIBLE
        }
        // The loading screen shown here is closed by addActionInterface, either on cancel or
        // through orderActionResponseData. The dialog is not cancelable, so back or an outside tap
        // cannot skip those paths.
        binding.btnAddAction.setOnClickListener {
            CommonFunctions.showLoadingScreen(requireContext())
            savePackedStage()
            with(AddActionDialog(requireContext(), addActionInterface)) {
                setCancelable(false)
                show()
            }
        }

        // Sending an empty action clears the current note. orderActionResponseData closes the
        // loading screen.
        binding.imClearNote.setOnClickListener {
            CommonFunctions.showLoadingScreen(requireContext())
            viewModel.updateAction(requireActivity(), orderID, "")
        }

        // Invalidating the data source rebuilds the paged list, and dataObserver then submits the
        // fresh items. This assumes the list has loaded, because the non-null assertions throw
        // otherwise.
        viewModel.addNewItemResponseData.observe(
            viewLifecycleOwner,
            Observer { responsedata: AddNewItemResponsedata ->

                viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                Toast.makeText(context, responsedata.message, Toast.LENGTH_SHORT).show()
                CommonFunctions.closeLoadingScreen()
            })

        viewModel.removeOrderItemResponseData.observe(
            viewLifecycleOwner,
            Observer { data: RemoveOrderItemResponseData ->
                viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                CommonFunctions.closeLoadingScreen()
            })

        viewModel.applyItemReplacementResponseData.observe(
            viewLifecycleOwner,
            Observer { data: ApplyItemReplacementResponseData ->

                viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
                CommonFunctions.closeLoadingScreen()

            })

        viewModel.adjustmentQuantityResponseData.observe(
            viewLifecycleOwner,
            Observer { data: AdjustmentQuantityResponseData ->
                viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
                CommonFunctions.closeLoadingScreen()
            })

        // Hides the content and sends the fixed status code "18" together with the typed comments.
        // orderStatusUpdateResponseData handles the reply.
        requireView().findViewById<TextView>(R.id.orderPacked).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility = View.GONE
            CommonFunctions.showLoadingScreen(requireContext())
            viewModel.updateOrderStatus(
                activity,
                orderID,
                "18",
                requireView().findViewById<TextInputEditText>(R.id.tvOrderComments).text.toString(),
                ""
            )
        }

        // Both branches only toast. The reload uses safe calls, so it is skipped if the list has
        // not loaded.
        viewModel.orderActionResponseData.observe(
            viewLifecycleOwner,
            Observer { data: OrderActionResponseData ->
                CommonFunctions.closeLoadingScreen()
                if (data.status == 1) {
                    Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
                }
                viewModel.itemPagedList?.value?.dataSource?.invalidate()
            })

        viewModel.orderStatusUpdateResponseData.observe(
            viewLifecycleOwner,
            Observer { data: OrderStatusUpdateResponseData ->
                CommonFunctions.closeLoadingScreen()
                // Status 1 marks the adapter as packed, reloads, shows the content and leaves the
                // screen. Status 2 shows the cancelled alert only when the returned orderStatus
                // parses to ORDER_CANCELLED. Statuses 3 and 4 open a blocking message dialog, with
                // 4 also listing the updated coupon and total.
                when (data.status) {
                    1 -> {
                        Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
                        adapter.updateFlag("1")
                        viewModel.itemPagedList?.value?.dataSource?.invalidate()
                        requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility =
                            View.VISIBLE
                        findNavController().navigateUp()
                    }
                    2 -> {
                        if (Integer.parseInt(data.orderStatus) == ORDER_CANCELLED) {
                            showCancelAlertDialog()
                        } else {
                            Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    3 -> {
                        showAlertDialog(data, "1")
                    }
                    4 -> {
                        showAlertDialog(data, "2")
                    }
                    else -> {
                        Toast.makeText(context, data.message, Toast.LENGTH_LONG).show()
                    }
                }
            })


    }


    /**
     * Runs on every onResume, so coming back from the alternative-materials screen rebuilds the
     * list from the server. dataObserver closes the loading screen once a page arrives.
     */
    private fun getOrderItemDetails() {
        CommonFunctions.showLoadingScreen(requireContext())
        viewModel.getOrderDetails(
            OrderItemDataSourceFactory(
                requireContext(),
                viewModel.orderItemPackingDetailsResponseData, orderID
            )
        )
        viewModel.itemPagedList?.observe(viewLifecycleOwner,dataObserver)
    }

    override fun onResume() {
        super.onResume()
        getOrderItemDetails()
    }

    /**
     * "1" shows the message alone, and "2" appends coupon_amount and total_amount on separate
     * lines. The dialog is not cancelable, so Close, which navigates up, is the only way out.
     */
    private fun showAlertDialog(it: OrderStatusUpdateResponseData, status: String) {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle("Message")
        when (status) {
            "1" -> {
                dialog.setMessage(it.message)
            }
            "2" -> {
                dialog.setMessage(
                    "${it.message}\n\nUpdated Coupon Amount: ${it.coupon_amount}\n" +
                            "Updated Total Amount: ${it.total_amount}"
                )
            }

        }
        dialog.setCancelable(false)
        dialog.setPositiveButton("Close") { di, _ ->
            findNavController().navigateUp()
            di.dismiss()
        }
        dialog.create().show()
    }

    /**
     * Entering a barcode starts a lookup whose result is routed by dialogType. An empty entry
     * triggers no lookup, only a toast. The scanner button takes the same route through
     * onActivityResult.
     */
    private fun showAddNewItemDialog() {
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle("Add Item")

        val input = TextInputEditText(requireContext())
        input.hint = "Barcode ID"
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_PASSWORD
        dialog.setView(input)
        dialog.setMessage("enter barcode id or press open bar code scanner")
        dialog.setPositiveButton("Get Details") { di, _ ->
            if (input.text.toString().isNotEmpty()){
                viewModel.getBarCodeDetails(
                    input.text.toString(),
                    activity,
                    viewModel.itemDetailsResponseData,
                    selectedSubcategory
                )
                di.dismiss()
                CommonFunctions.showLoadingScreen(requireContext())
            }else{
                Toast.makeText(context,"Please enter the barcode id or select open scanner",Toast.LENGTH_LONG).show()
            }
        }
        dialog.setNeutralButton("Open Scanner") { di, _ ->
            openBarCodeScanner()
            di.dismiss()
        }
        dialog.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.create().show()
    }

    private fun openAddNewItemBarCodeScanner() {
        IntentIntegrator.forSupportFragment(this)
            .setRequestCode(ADD_ITEM_REQUEST_CODE).apply {
                setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                setPrompt("Scan a barcode")
                setCameraId(0)
                setBeepEnabled(false)
                setBarcodeImageEnabled(true)
                initiateScan() }
    }

    //check all items are packed or not
    internal fun allPacked(it: OrderItemPackingDetailsResponseData) {
        var allPacked = true
        for (i in it.orderProductList.indices) {
            if (it.orderProductList[i].packedStage != 1) {
                allPacked = false
            }
        }
        if (allPacked) {
            Toast.makeText(context, "All item(s) packed", Toast.LENGTH_LONG).show()
            requireView().findViewById<LinearLayout>(R.id.updateComments).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.updateComments).isSelected = true
            requireView().findViewById<LinearLayout>(R.id.updateComments).requestFocus()
            requireView().findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
        } else {
            requireView().findViewById<LinearLayout>(R.id.updateComments).visibility = View.GONE
        }

    }

    /**
     * The cast and the assertion require the host to be an AppCompatActivity with a support action
     * bar.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).supportActionBar!!.subtitle = null
    }

    /**
     * Ignores its arguments and rechecks every item in the latest order details response. It acts
     * only when that response's status is the string "1", and then shows or hides the comments
     * section like allPacked, without the toast.
     */
    override fun allItemPacked(orderProductList: OrderProductList?, position: Int) {
        val it = viewModel.orderItemPackingDetailsResponseData
        if (it.value!!.status != "1") {
        } else {
            var allPacked = true
            for (i in 0 until it.value!!.orderProductList.size) {
                if (it.value!!.orderProductList[i].packedStage != 1) {
                    allPacked = false
                }
            }
            println("AllPacked - $allPacked)")
            if (allPacked) {
                requireView().findViewById<LinearLayout>(R.id.updateComments).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.updateComments).isSelected = true
                requireView().findViewById<LinearLayout>(R.id.updateComments).requestFocus()
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    .fullScroll(View.FOCUS_DOWN)
            } else {
                requireView().findViewById<LinearLayout>(R.id.updateComments).visibility =
                    View.GONE
            }
        }
    }

    /**
     * parseActivityResult returns null for requests that are not from the scanner, and they are
     * ignored. Null contents mean the scan was cancelled. Otherwise the scanned code is looked up
     * with the current selectedSubcategory, and dialogType, set before the scan, picks the dialog
     * for the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
     if (result != null) {
            println("onActivityResult - ${result.contents}")
            if (result.contents == null) {
                Toast.makeText(context, "Cancelled", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "Searching for product details", Toast.LENGTH_LONG).show()
                viewModel.getBarCodeDetails(result.contents,
                    activity,
                    viewModel.itemDetailsResponseData,selectedSubcategory               )
                CommonFunctions.showLoadingScreen(requireContext())
            }
     }
    }

    override fun onStop() {
        super.onStop()
        println("OnStopItemPackedStatusUpdate")

        // Packed ticks are only held locally until saved. Saving on stop keeps them when the app
        // is backgrounded or the screen is left. Before the list has loaded there is none to save.
        savePackedStage()

        requireContext().unregisterReceiver(orderCancelledBroadcastReceiver)
    }

    /**
     * Collects productId and packedStage for every loaded item and sends them in one update for
     * orderID. No loading screen is shown and no observer here waits for the reply.
     */
    private fun savePackedStage() {
        if (viewModel.itemPagedList?.value == null) return
        val statusList = ArrayList<ItemPackedStatus>()
        for (i in 0 until viewModel.itemPagedList!!.value!!.size) {
            statusList.add(
                ItemPackedStatus(
                    viewModel.itemPagedList!!.value!!.get(i)!!.productId,
                    viewModel.itemPagedList!!.value!!.get(i)!!.packedStage.toString()
                )
            )
        }
        viewModel.updateOrderItemStatus(UpdateItemPackedStatus(orderID, statusList), activity)
    }

    /**
     * The receiver listens for the order-cancelled alert action. Registration is undone in onStop.
     */
    override fun onStart() {
        super.onStart()

        val filter = IntentFilter()
        filter.addAction("broz.outletmanager.android.action.orderCancelledAlert")
        requireContext().registerReceiver(orderCancelledBroadcastReceiver, filter)

    }

    /**
     * Type 3 routes the single "Ok, Exit" button to the navigateUp branch of
     * onPositiveButtonCLick. needCancel false leaves no cancel button.
     */
    private fun showCancelAlertDialog() {
        CommonFunctions.alertDialog(context = requireContext(), doci = this,
            messageHere = "This Order #$orderID has been cancelled.",
            positiveButton = "Ok, Exit",negativeButton = "",needCancel = false,typeOfAlert = 3, titleHere = "Order Cancelled")

    }

}

private const val ITEM_REPLACE_CODE = 8600

private const val ADD_ITEM_REQUEST_CODE = 8700
