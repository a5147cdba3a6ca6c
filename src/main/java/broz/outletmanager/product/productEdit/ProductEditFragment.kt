/*
 * Shows one product's editable details and sends the edits back through an activity-scoped
 * ProductEditFragmentViewModel. Each onResume hides the form, shows a loading screen and requests
 * the product. The product observer fills the fields and the stock switch, stores the product's
 * weight class id and then requests the weight classes. The weight class observer fills the
 * spinner, selects that class, shows the form and closes the loading screen. The update button
 * opens a confirmation dialog, whose positive button collects the fields and starts the update,
 * whose reply is shown as a toast.
 */
package broz.outletmanager.product.productEdit

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import broz.outletmanager.R
import broz.outletmanager.data.ProductDetailsResponseData
import broz.outletmanager.data.UpdateProductDetailsResponseData
import broz.outletmanager.data.WeightClassData
import broz.outletmanager.data.WeightClassResponsedata
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.DialogOnClickInterface

/**
 * onCreate reads the product id from the arguments under this key; newInstance sets no arguments,
 * so a caller must add them or ProductID stays null.
 */
private const val argProductID = "productDetails"

class ProductEditFragment : Fragment(),DialogOnClickInterface {
    private var listener: OnFragmentInteractionListener? = null
    private var ProductID: String? = null
    /**
     * Filled by the weight class observer in the same order as the spinner's adapter, so a spinner
     * position is also an index into this list.
     */
    private lateinit var weightClassData :ArrayList<WeightClassData>
    lateinit var viewModel: ProductEditFragmentViewModel
    /**
     * Set by the product observer before it requests weight classes, and read by the weight class
     * observer to preselect the spinner.
     */
    lateinit var sWeightClassId:String
    /**
     * Runs only after the user confirms the dialog opened by btnUpdate; alertType is not checked,
     * so any dialog using this fragment as its callback ends here.
     */
    override fun onPositiveButtonCLick(dialog: DialogInterface, alertType: Int) {
        dialog.dismiss()
        // Closed by the updateProductDetailsResponseData observer when the reply arrives.
        CommonFunctions.showLoadingScreen(requireContext())
        val context = activity
        val itemWeightClass = view?.findViewById<Spinner>(R.id.itemWeightClass)
        val itemWeightClassID = itemWeightClass?.selectedItemPosition?.let { getSelectedClassID(it) }

        val itemWeight = view?.findViewById<EditText>(R.id.itemWeight)
        val itemWeightS = itemWeight?.text.toString()

        val itemQuantity = view?.findViewById<EditText>(R.id.itemQuantity)
        val itemQuantityS = itemQuantity?.text.toString()

        val itemOriginalPrice = view?.findViewById<EditText>(R.id.itemOriginalPrice)
        val itemOriginalPriceS = itemOriginalPrice?.text.toString()

        val itemDiscountPrice = view?.findViewById<EditText>(R.id.itemDiscountPrice)
        val itemDiscountPriceS = itemDiscountPrice?.text.toString()

        val itemAdjustmentQuantity = view?.findViewById<EditText>(R.id.itemAdjustmentQuantity)
        val itemAdjustmentQuantityS = itemAdjustmentQuantity?.text.toString()


        // Field values go out as raw text with no parsing or checking here.
        viewModel?.updateProductDetails(context
                , ProductID?.toString(),itemWeightClassID!!,itemWeightS,itemQuantityS,itemOriginalPriceS,itemDiscountPriceS,itemAdjustmentQuantityS,getStockStatus())

    }

    /**
     * Switch on sends 7 and off sends 8; getStockChecked reads the same codes back.
     */
    private fun getStockStatus(): Int {
        val switch = requireView().findViewById<Switch>(R.id.idStockSwitch)
        val on = switch.isChecked
        var status = 0
        if (on){
            status = 7
        }else{
            status = 8
        }
        return status
    }

    /**
     * Valid because the adapter is built from weightClassData in list order, e.g. position 2 gives
     * weightClassData[2].id.
     */
    private fun getSelectedClassID(selectedItemPosition: Int): String {
        return weightClassData.get(selectedItemPosition).id;
    }



    override fun onNegativeButtonCLick(dialog: DialogInterface, alertType: Int) {
        dialog.dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Initialising ProductEditFragmentViewModel
        viewModel = ViewModelProviders.of(activity!!).get(ProductEditFragmentViewModel::class.java)
        arguments?.let {
            ProductID = it.getString(argProductID)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_edit, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the first entry of productList is used.
        viewModel?.responseData?.observe(viewLifecycleOwner, object : Observer<ProductDetailsResponseData> {
            override fun onChanged(data: ProductDetailsResponseData) {
                val itemWeight = view!!.findViewById<EditText>(R.id.itemWeight)
                itemWeight?.setText(data.productList.get(0).weight)

                val itemQuantity = view!!.findViewById<EditText>(R.id.itemQuantity)
                itemQuantity?.setText(data.productList.get(0).quantity)

                val itemOriginalPrice = view!!.findViewById<EditText>(R.id.itemOriginalPrice)
                itemOriginalPrice?.setText(data.productList.get(0).originalPrice)

                val itemDiscountPrice = view!!.findViewById<EditText>(R.id.itemDiscountPrice)
                itemDiscountPrice?.setText(data.productList.get(0).discountPrice)

                val itemAdjustmentQuantity = view!!.findViewById<EditText>(R.id.itemAdjustmentQuantity)
                itemAdjustmentQuantity?.setText(data.productList.get(0).itemAdjustmentQuantity)

                //Switch
                val switch = requireView().findViewById<Switch>(R.id.idStockSwitch)
                switch.text = data.productList.get(0).stockStatusName

                // The change listener is attached after this call, so on the first fill the label
                // keeps the server's stockStatusName instead of a resource string.
                switch.setChecked(getStockChecked(data.productList.get(0).stockStatus))


                switch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

                    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                        // isChecked is true if the switch is in the On position
                        if (isChecked) {
                            switch.text = getString(R.string.in_stock)
                        }else{
                            switch.text = getString(R.string.out_of_stock)
                        }
                    }
                })

                // Stored before setWeightClass so the id is ready when the weight class observer
                // selects the spinner item.
                sWeightClassId = data.productList.get(0).weightClassId.toString()
                // Weight classes are requested only after product details arrive, so the spinner
                // fills in second.
                viewModel?.setWeightClass(activity)

            }
        })


        //initialise button Update
        val btnUpdate = requireView().findViewById<Button>(R.id.btnUpdate)
        // Opens a confirmation dialog with this fragment as the callback and alertType 99; OK
        // leads to onPositiveButtonCLick and Cancel only dismisses.
        btnUpdate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val context = context!!
                CommonFunctions.alertDialog(context,
                        this@ProductEditFragment, getString(R.string.updateConfirmation),
                        getString(R.string.ok), getString(R.string.cancel), true, 99).show()
            }
        })

        // Closes the loading screen opened in onPositiveButtonCLick.
        viewModel?.updateProductDetailsResponseData?.observe(viewLifecycleOwner, object : Observer<UpdateProductDetailsResponseData> {
            override fun onChanged(it: UpdateProductDetailsResponseData) {
                //Show a Toast with the response string from server
                Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_LONG
                ).show()
                CommonFunctions.closeLoadingScreen()
            }
            })

        // Ends the load chain started in onResume: it shows the form hidden there and closes its
        // loading screen.
        viewModel?.weightClassResponsedata?.observe(viewLifecycleOwner, object : Observer<WeightClassResponsedata> {
            override fun onChanged(response: WeightClassResponsedata?) {
                val weightClass = ArrayList<String>()
                // Kept so that spinner positions map back to class ids in getSelectedClassID.
                weightClassData = response?.details as ArrayList

                for (i in 0 until response.details!!.count())
                {
                    val weightClassString = response?.details!!.get(i).title
                    weightClass.add(weightClassString)
                }
                 val adapter = ArrayAdapter<String>(this@ProductEditFragment.requireContext(), android.R.layout.simple_list_item_1, weightClass)
                val itemUnit = view?.findViewById(R.id.itemWeightClass) as? Spinner
                itemUnit?.adapter = adapter
                // With class ids "3", "5", "9" and a stored id "5", position 1 is selected.
                itemUnit?.setSelection(getWeightClassPositionByID(sWeightClassId))
                val linearLayout = view?.findViewById(R.id.linearLayout) as LinearLayout
                linearLayout?.visibility = View.VISIBLE

                CommonFunctions.closeLoadingScreen()
            }
        })
    }

    /**
     * Only the string "7" gives true; "8", null or any other value leaves the switch off.
     */
    fun getStockChecked(stockStatus: String?): Boolean {
        if (stockStatus=="7"){
            return true
        }else{
            return false
        }
    }

    /**
     * An id that no class has, or an empty list, gives 0.
     */
    private fun getWeightClassPositionByID(weightClassID: String): Int {
        for (i in weightClassData.indices)
            if (weightClassData.get(i).id == weightClassID)
                return i

        return 0
    }

    /**
     * Runs on every resume, so returning to the fragment hides the form and reloads the product
     * and then the weight classes.
     */
    override fun onResume() {
        super.onResume()
        var linearLayout = view!!.findViewById(R.id.linearLayout) as LinearLayout
        linearLayout.visibility = View.GONE
        CommonFunctions.showLoadingScreen(context!!)
        viewModel?.getProductInfo(activity, ProductID)
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * The listener is set only when the host implements OnFragmentInteractionListener; otherwise
     * onButtonPressed does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Implemented by a host activity that wants to receive interactions from this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel?.responseData?.removeObservers(this)
        viewModel?.weightClassResponsedata?.removeObservers(this)
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ProductEditFragment.
         */
        @JvmStatic
        fun newInstance() =
                ProductEditFragment().apply {
                }
    }
}
