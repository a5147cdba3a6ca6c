/*
 * Shows the main categories in a six-column grid and opens the subcategory screen when one is
 * tapped. The binding is created first, then the view model is obtained and its LiveData observed,
 * then the adapter is attached, and only after that is the load requested. Each emitted list
 * either fills the adapter or, if null or empty, swaps the grid for an error text.
 */
package broz.outletmanager.newProductList.mainCategory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import broz.outletmanager.R
import broz.outletmanager.databinding.MainCategoryListFragmentBinding
import broz.outletmanager.newProductList.adapter.MainCategoryAdapter
import broz.outletmanager.newProductList.adapter.MainCategoryInterface
import broz.outletmanager.newProductList.data.MainCategoryModel
import broz.outletmanager.repository.ViewModelFactory

class MainCategoryList : Fragment(R.layout.main_category_list_fragment) {
    private lateinit var _binding: MainCategoryListFragmentBinding
    private val binding get() = _binding
    private lateinit var viewModel: MainCategoryListViewModel
    private lateinit var adapterMainCategory: MainCategoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupViewModel runs, because that method writes to binding and
        // reading the lateinit field earlier would throw.
        _binding = MainCategoryListFragmentBinding.bind(view)

        setupViewModel()

        adapterMainCategory = MainCategoryAdapter(object : MainCategoryInterface {
            override fun onMainCategorySelect(
                subCategoryId: Int,
                childCategory: ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>
            ) {
                val bundle = Bundle()
                // The receiving screen has to read these exact keys, spelling included; the child
                // list travels as a Serializable.
                bundle.putSerializable("childCatgory", childCategory)
                bundle.putInt("subCategoryId", subCategoryId)
                findNavController().navigate(R.id.action_mainCategoryList_to_subCatgoryList, bundle)
            }
        })
        // Six columns per row, so for example 14 categories lay out as rows of 6, 6 and 2.
        binding.recyclerViewMainCategory.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.recyclerViewMainCategory.adapter = adapterMainCategory

        // Requested only after setupViewModel has registered the observer, so the list placed in
        // the LiveData ends in loadRecyclerView or handleError.
        viewModel.getMainCategoryList()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(requireContext(), "MainCategoryListViewModel")
        ).get(MainCategoryListViewModel::class.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Every emission hides the spinner, whatever the outcome; a null or empty list counts as a
        // failure.
        viewModel.mainCategoryList.observe(viewLifecycleOwner, {

            binding.progressBar.visibility = View.GONE

            when {
                it != null && it.isNotEmpty() -> {
                    loadRecyclerView(it)
                }
                else -> {
                    handleError("Something went wrong")
                }
            }
        })
    }

    private fun handleError(error: String) {
        binding.recyclerViewMainCategory.visibility = View.GONE
        binding.textViewErrorMessage.visibility = View.VISIBLE
        binding.textViewErrorMessage.text = error
    }

    private fun loadRecyclerView(response: ArrayList<MainCategoryModel.SubCategoryModel>) {
        binding.recyclerViewMainCategory.visibility = View.VISIBLE
        binding.textViewErrorMessage.visibility = View.GONE
        adapterMainCategory.updateDataSet(response)
    }
}
