/*
 * Shows a two-level people directory: page 0 holds the top-level list, and page 1 holds the
 * subordinates of the person the user picked. The page number is kept in indexPage. Search text
 * goes to the view model filter for the current page. Lists from the view model state flow all go
 * to one adapter. Tapping a person opens a bottom sheet with actions to call, email, open their
 * profile or drill into their subordinates. Back returns from page 1 to page 0 before it leaves
 * the screen.
 */
package com.a101.sys.features.screen.digitalik.organization

import com.a101.sys.features.base.BaseFragment
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.a101.sys.R
import com.a101.sys.data.model.digitalik.Subordinates
import com.a101.sys.databinding.FragmentDigitalIkOrganizationBinding
import com.a101.sys.utils.dialog.OrganizationBottomSheet
import com.a101.sys.utils.extensions.dial
import com.a101.sys.utils.extensions.setUpVerticalRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalIkOrganizationFragment : Hilt_DigitalIkOrganizationFragment<FragmentDigitalIkOrganizationBinding>(),
    OrganizationAdapter.ItemCallback {

    private val viewModel: DigitalIkOrganizationViewModel by viewModels()
    val adapter = OrganizationAdapter(this)
    /**
     * Decides which filter search text goes to and which bottom-sheet mode is used. Only 0 and 1
     * are ever assigned, and 0 is the starting page.
     */
    private var indexPage = 0
    /**
     * Set only from the top-level organization payload, never from the subordinate or filtered
     * lists.
     */
    var personData: ArrayList<Subordinates>? = arrayListOf()
    override fun viewBindingLayout() = FragmentDigitalIkOrganizationBinding.inflate(layoutInflater)
    private fun searchView() {

        binding.searchView.binding.edittext.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }

                // Runs for every edit, including setText("") calls made elsewhere in this
                // fragment. Clearing the field in code therefore re-filters whichever page
                // indexPage names at that moment.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable.toString().isNotEmpty()) {
                        if (indexPage == 0) {
                            viewModel.filterUser(editable.toString())
                        } else {
                            viewModel.filterSubUser(editable.toString())
                        }

                        binding.clearSearch.visibility = View.VISIBLE

                    } else {
                        binding.clearSearch.visibility = View.GONE

                        // An empty query re-filters the list of the current page.
                        if (indexPage == 0) {
                            viewModel.filterUser(editable.toString())
                        } else {
                            viewModel.filterSubUser(editable.toString())
                        }
                    }
                }
            }
        )
    }

    /**
     * Every call sets the recycler view up again before it submits the list. Null entries are
     * dropped first, and a null list is passed to submitList as null.
     */
    private fun setData(data: List<Subordinates?>?) {
        requireActivity().setUpVerticalRecyclerView(binding.recylerView, adapter)
        adapter.submitList(data?.filterNotNull())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on return, so the
            // latest state is re-read each time the screen resumes.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.viewState.collect {
                        onShowLoading(it.isLoading)
                        // One state can carry several lists. They are applied in order
                        // (organization, subordinate, filtered), so a non-null filteredData
                        // overwrites what the other two showed.
                        it.organizationData?.let { organizationData ->
                            personData = organizationData.payload?.subordinates
                            setData(organizationData.payload?.subordinates)
                        }

                        it.subOrganizationData?.let { organizationData ->
                            setData(organizationData.payload?.subordinates)

                        }

                        it.filteredData?.let { organizationData ->
                            setData(organizationData)
                        }


                    }
                }
            }
        }
    }

    override fun initializeView() {
        searchView()
    }

    override fun onViewClicked() {
        super.onViewClicked()

        binding.apply {

            icBack.setOnClickListener {
                findNavController().navigateUp()
            }

            // Clearing the text also fires the watcher's empty branch, which resets the list for
            // the current page.
            clearSearch.setOnClickListener {
                binding.searchView.binding.edittext.setText("")
                binding.clearSearch.visibility = View.GONE
            }

        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // the view exists it takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (indexPage == 0) {
                        findNavController().navigateUp()
                    } else {
                        // This runs while indexPage is still 1, so the empty-text branch of the
                        // watcher re-filters the subordinates; the top-level list is reloaded by
                        // filterUser("") below.
                        binding.searchView.binding.edittext.setText("")
                        indexPage = 0
                        if (indexPage == 0) {
                            viewModel.filterUser("")
                        } else {
                            viewModel.filterSubUser("")
                        }

                    }
                }
            }
        )
    }

    /**
     * isSecondOrganization is true only on the subordinate page, so the sheet shows differently
     * after a drill-down.
     */
    override fun openDialog(item: Subordinates) {
        OrganizationBottomSheet.show(
            requireActivity(),
            OrganizationBottomSheet.DialogCreator(
                fullName = item.fullName,
                phone = item.companyPhone,
                email = item.email,
                isOrganization = true,
                isSecondOrganization = (indexPage != 0)
            ),
            object : OrganizationBottomSheet.DialogListener() {

                override fun callButton() {
                    super.callButton()
                    // A null company phone falls back to an empty string, so dial is always called
                    // with a non-null value.
                    context?.dial(
                        item.companyPhone
                            ?: ""
                    )
                }

                override fun mailButton() {
                    super.mailButton()
                    // ACTION_SEND with a chooser lets the user pick any app that takes this MIME
                    // type. EXTRA_EMAIL is passed as an array, as the platform expects.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.email))
                    intent.putExtra(Intent.EXTRA_CC, item.email)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...")
                    intent.type = "text/html"
                    startActivity(Intent.createChooser(intent, "Send mail"))
                }

                override fun onGoOrganization() {
                    super.onGoOrganization()
                    // The text is cleared before indexPage changes, so this clear re-filters the
                    // page being left. The new page's data then comes from getSubUserData.
                    binding.searchView.binding.edittext.setText("")
                    // Page 1 lists the subordinates of the selected person
                    indexPage = 1
                    // If the register number is null, indexPage still moves to 1 but no
                    // subordinate data is requested.
                    item.sapRegisterNo?.let {
                        viewModel.getSubUserData(it.toInt())
                    }
                }

                override fun onGoProfile() {
                    super.onGoProfile()

                    // The destination gets the person's register number under the "data" key, and
                    // it may be null.
                    findNavController().navigate(
                        R.id.actionToDigitalIkProfile,
                        bundleOf("data" to (item.sapRegisterNo))
                    )
                }
            }
        )
    }
}
