/*
 * Lists the refunds held in refundPaidData of the activity-scoped RefundViewModel, or shows an
 * empty-state screen when there are none. Tapping a row stores it as the selected item and then
 * navigates to the refund detail screen. Tapping the no-return image closes the host activity.
 */
package com.a101.sys.features.screen.refund.home.refunds.approved

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.a101.sys.R
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.databinding.FragmentApprovedRefundBinding
import com.a101.sys.features.screen.refund.RefundViewModel
import com.a101.sys.features.screen.refund.home.refunds.RefundProductAdapter
import com.a101.sys.utils.extensions.setUpVerticalRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedRefundFragment :
    Hilt_ApprovedRefundFragment<FragmentApprovedRefundBinding>(),
    RefundProductAdapter.ItemCallback {

    private val sharedViewModel: RefundViewModel by activityViewModels()
    override fun viewBindingLayout(): FragmentApprovedRefundBinding =
        FragmentApprovedRefundBinding.inflate(layoutInflater)

    /**
     * Created with the fragment as its callback, so row taps arrive in onItemClick.
     */
    val adapter = RefundProductAdapter(this)
    override fun initializeView() {

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // This reads the state once rather than observing it.
        val approvedReturns = sharedViewModel.viewState.value
            .refundPaidData
        // A null list and an empty list both count as no data.
        if (!approvedReturns.isNullOrEmpty())
            setAdapter(approvedReturns)
        else
            binding.noDataScreen.visibility = View.VISIBLE
    }

    override fun onItemClick(id: String, item: RefundModel.Payload) {
        // The selection is stored before navigating, and any fragment of the same activity that
        // gets RefundViewModel through activityViewModels receives this same instance.
        sharedViewModel.setSelectedItem(item)
        findNavController().navigate(R.id.actionToRefundDetail, null)
    }

    override fun onViewClicked() {
        super.onViewClicked()
        binding.imageNoReturn.setOnClickListener {
            // activity is null once the fragment is detached, and the tap then does nothing.
            activity?.finish()
        }
    }

    fun setAdapter(returnCode: List<RefundModel.Payload>) {
        binding.noDataScreen.visibility = View.GONE
        requireActivity().setUpVerticalRecyclerView(binding.recylerView, adapter)
        adapter.submitList(returnCode)

    }
}
