/*
 * Shows the refund record selected in the activity-shared RefundViewModel, lets the user approve
 * or decline it, and reports the result in a dialog. onViewClicked fills the views from
 * viewState's selectedItem and wires the confirm, decline and copy buttons, where the two status
 * buttons call postStatus with "1" or "2". observeViewModel collects viewState for the view's
 * lifetime and, while the fragment is resumed, opens an error dialog when apiError is set and a
 * success dialog when updateResponse is set.
 */
package com.a101.sys.features.screen.refund.home.details.summary

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.databinding.FragmentRefundSummaryBinding
import com.a101.sys.features.screen.refund.RefundViewModel
import com.a101.sys.features.screen.refund.RefundViewState
import com.a101.sys.utils.dialog.ReturnDialog
import com.a101.sys.utils.extensions.addTL
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RefundSummaryFragment : Hilt_RefundSummaryFragment<FragmentRefundSummaryBinding>() {


    /**
     * Scoped to the activity, so a selectedItem set by another fragment of the same activity is
     * readable here.
     */
    private val sharedViewModel: RefundViewModel by activityViewModels()

    override fun viewBindingLayout(): FragmentRefundSummaryBinding =
        FragmentRefundSummaryBinding.inflate(layoutInflater)

    override fun initializeView() {
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to the view lifecycle, so collection stops when the view is destroyed and the
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.viewState.collect {
                if (it.apiError != null) {
                    // States emitted while the fragment is not resumed open no dialog. If one
                    // state has both apiError and updateResponse, both dialogs are opened, the
                    // error dialog first.
                    if (isResumed) {
                        createDialog(
                            isSuccess = false,
                            message = it.apiError.friendlyMessage?.message,
                            title = it.apiError.friendlyMessage?.title
                        )
                    }
                }
                if (it.updateResponse != null) {
                    if (isResumed) {
                        createDialog(
                            isSuccess = true,
                        )
                    }
                }
            }
        }
    }

    fun createDialog(
        isSuccess: Boolean,
        message: String? = null,
        title: String? = null
    ) {
        // On success both texts are fixed strings. On error a non-empty server title is used,
        // otherwise the default error title.
        val alertTitle =
            if (isSuccess) getString(R.string.dialog_post_success) else if (title.isNullOrEmpty()) getString(
                R.string.dialog_post_error
            ) else title
        val alertMessage =
            if (isSuccess) getString(R.string.dialog_post_success_info) else if (title.isNullOrEmpty()) getString(
                R.string.dialog_post_error_info
            ) else message
        // No dialog is shown when the fragment has no context.
        context?.let {
            val dialogCreator = ReturnDialog.DialogCreator(
                alertTitle,
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isSuccess) R.drawable.ic_return_ok else R.drawable.ic_return_nok
                ),
                alertMessage
            )
            ReturnDialog.show(it, dialogCreator, object : ReturnDialog.DialogListener() {
                override fun onGoProfile() {
                    super.onGoProfile()
                    // Leaves this screen once the user acts on the dialog.
                    requireActivity().onBackPressed()
                }
            })
        }

    }

    override fun onViewClicked() {
        super.onViewClicked()
        val details = sharedViewModel.viewState.value.selectedItem

        // Views are filled only when a record exists and has at least one refund detail. Otherwise
        // they keep their layout values.
        if (details != null) {
            if (!details.refundDetails.isNullOrEmpty()) {
                binding.apply {
                    sender.text = details.employeeName
                    approvedBy.text = details.approvedBy ?: ""
                    createdAtDate.text = details.createdAt
                    date.text = details.approvalDate ?: ""
                    price.text = details.transactionAmount.toString().addTL()
                    // Shows how many refund details there are: three details give "3".
                    total.text = details.refundDetails.orEmpty().size.toString()
                    this.transactionNo.text = details.transactionNo ?: ""
                    // The buttons are only ever made visible here, and only for status 0. They are
                    // never hidden again in this code.
                    if (details.transactionStatus == 0) {
                        buttons.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.confirmReturnButton.setOnClickListener {
            // Reads selectedItem at click time. The click posts nothing when the details list is
            // null or empty or when id is null.
            sharedViewModel.viewState.value.selectedItem?.let { refundDetailsListItem ->
                refundDetailsListItem.refundDetails?.let {
                    if (it.isNotEmpty()) {
                        refundDetailsListItem.id?.let { id ->
                            sharedViewModel.postStatus(
                                id,
                                "1"
                            )
                        }
                    }
                }
            }
        }
        // Uses the same checks as the confirm button, but sends status "2".
        binding.declineReturnButton.setOnClickListener {
            sharedViewModel.viewState.value.selectedItem?.let { refundDetailsListItem ->
                refundDetailsListItem.refundDetails?.let {
                    if (it.isNotEmpty()) {
                        refundDetailsListItem.id?.let { id ->
                            sharedViewModel.postStatus(
                                id,
                                "2"
                            )
                        }
                    }
                }
            }
        }

        // Copies the transaction number as displayed. The toast appears even when the clipboard
        // service is null.
        binding.icCopy.setOnClickListener {
            val clipboard: ClipboardManager? =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("transactionNo", binding.transactionNo.text)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                context,
                "Panoya Kopyalandı",
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
