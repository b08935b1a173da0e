/*
 * Shows the refund selected in the activity-scoped RefundViewModel: its detail rows, its total
 * amount, and, when its transactionStatus is 0, the confirm and decline buttons. Pressing a button
 * turns the buttons off, records in approved which one was pressed, and posts status "1" or "2"
 * for the refund id. A coroutine tied to the view collects the shared view state. An API error
 * turns the buttons back on and shows an error dialog, and an update response shows a dialog
 * chosen by approved. Closing the dialog through its listener navigates back.
 */
package com.a101.sys.features.screen.refund.home.details.detail

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.databinding.FragmentRefundDetailBinding
import com.a101.sys.features.screen.refund.RefundViewModel
import com.a101.sys.utils.dialog.ReturnDialog
import com.a101.sys.utils.extensions.addTL
import com.a101.sys.utils.extensions.setUpVerticalRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefundDetailFragment :
    Hilt_RefundDetailFragment<FragmentRefundDetailBinding>() {
    val adapter = RefundDetailAdapter()
    private val sharedViewModel: RefundViewModel by activityViewModels()
    var approved = true


    override fun viewBindingLayout(): FragmentRefundDetailBinding {
        return FragmentRefundDetailBinding.inflate(layoutInflater)
    }

    /**
     * Turning off sets only isClickable to false, while turning on sets both isClickable and
     * isEnabled to true.
     */
    private fun changeButtonStates(isEnable: Boolean) {
        if (!isEnable) {
            binding.confirmReturnButton.isClickable = false
            binding.declineReturnButton.isClickable = false
        } else {
            binding.confirmReturnButton.isClickable = true
            binding.confirmReturnButton.isEnabled = true
            binding.declineReturnButton.isClickable = true
            binding.declineReturnButton.isEnabled = true
        }
    }

    /**
     * The isAdded and context check comes first because getString and requireContext throw when
     * the fragment is not attached.
     */
    fun createDialog(
        isSuccess: Boolean,
        info: String? = null,
        title: String? = null
    ) {
        if (isAdded && context != null) {
            val dialogTitle = when {
                isSuccess -> getString(R.string.dialog_post_success)
                // A non-empty title replaces the generic error title, and that case also passes
                // info through, even when info is null.
                !title.isNullOrEmpty() -> title
                else -> getString(R.string.dialog_post_error)
            }
            // The given info is only shown together with a given title
            val dialogInfo = when {
                isSuccess -> getString(R.string.dialog_post_success_info)
                !title.isNullOrEmpty() -> info
                else -> getString(R.string.dialog_post_error_info)
            }
            context?.apply {
                ReturnDialog.show(
                    requireContext(),
                    ReturnDialog.DialogCreator(
                        title = dialogTitle,
                        status = if (isSuccess) ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_return_ok
                        ) else {
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_return_nok
                            )
                        },
                        info = dialogInfo,
                        false,
                    ), object : ReturnDialog.DialogListener() {
                        // The back press leaves this screen once the user acts on the dialog.
                        override fun onGoProfile() {
                            super.onGoProfile()
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                    })
            }
        }
    }


    /**
     * The recycler view is set up again on each call, and then the list is handed to the adapter.
     */
    private fun setAdapter(refundDetail: List<RefundModel.Payload.RefundDetail>) {
        requireActivity().setUpVerticalRecyclerView(binding.recylerView, adapter)
        adapter.submitList(refundDetail)
    }


    override fun initializeView() {
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        super.observeViewModel()
        // The selected item is read only once, when observation starts, so later changes to
        // selectedItem do not refresh the list or the total.
        val model = sharedViewModel.viewState.value.selectedItem
        model?.let {
            if (!it.refundDetails.isNullOrEmpty()) {
                setAdapter(model?.refundDetails!!)
                binding.totalPrice.text = "Toplam İade Tutar:  ${it.transactionAmount?.addTL()}"
                // The buttons are made visible only for status 0. Other statuses leave their
                // visibility as it already was.
                if (model.transactionStatus == 0) {
                    binding.buttons.visibility = View.VISIBLE
                }
            }
        }

        // This scope belongs to this fragment's view and ends when the view is destroyed. The
        // isResumed checks keep dialogs from opening while the screen is not in the foreground.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.viewState.collect() {
                // On an error the buttons are turned back on before the dialog, so the user can
                // press again.
                it.apiError?.let {
                    changeButtonStates(true)
                    if (isResumed) {
                        createDialog(false, it.friendlyMessage?.message, it.friendlyMessage?.title)
                    }
                }
                it.updateResponse?.let {
                    if (isResumed) {
                        // The dialog's success state follows the button pressed last, not the
                        // content of the response.
                        createDialog(approved)
                    }
                }
            }
        }


    }


    override fun onViewClicked() {
        super.onViewClicked()


        binding.confirmReturnButton.setOnClickListener {
            changeButtonStates(false)
            // approved is set before postStatus, so the update response handled in
            // observeViewModel reads the action that was requested.
            approved = true
            sharedViewModel.viewState.value.selectedItem.let {
                if (it?.refundDetails.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // Nothing is posted when the selected item or its id is null.
                it?.id?.let { id ->
                    sharedViewModel.postStatus(refundId = id, status = "1")
                }
            }
        }
        binding.declineReturnButton.setOnClickListener {
            changeButtonStates(false)
            approved = false
            sharedViewModel.viewState.value.selectedItem.let {
                if (it?.refundDetails.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // This is the same flow as confirm, but it posts status "2" and records approved
                // as false.
                it?.id?.let { id ->
                    sharedViewModel.postStatus(refundId = id, status = "2")
                }
            }
        }
    }
}
