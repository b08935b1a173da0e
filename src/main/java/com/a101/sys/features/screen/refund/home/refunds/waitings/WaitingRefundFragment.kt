/*
 * Shows the shared refund view model's unpaid refunds in a vertical list, or a no-data screen when
 * that list is null or empty. While the fragment is started it collects view state and refills the
 * adapter on every non-empty emission. If the launching intent carries a target id, the matching
 * refund's detail is opened once, and the extra is then removed. A row tap stores the chosen
 * refund in the activity-scoped view model before navigating, and the detail screen reads it from
 * there.
 */
package com.a101.sys.features.screen.refund.home.refunds.waitings

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.a101.sys.R
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.databinding.FragmentApprovedRefundBinding
import com.a101.sys.features.screen.refund.RefundViewModel
import com.a101.sys.features.screen.refund.home.refunds.RefundProductAdapter
import com.a101.sys.utils.extensions.setUpVerticalRecyclerView
import kotlinx.coroutines.launch

class WaitingRefundFragment : Hilt_WaitingRefundFragment<FragmentApprovedRefundBinding>(), RefundProductAdapter.ItemCallback {

    /**
     * Scoped to the activity, so the detail destination sees the item set by setSelectedItem.
     */
    private val sharedViewModel: RefundViewModel by activityViewModels()

    val adapter = RefundProductAdapter(this)
    /**
     * Called for each non-empty emission; it hides the no-data screen, which only this path hides
     * again.
     */
    fun setAdapter(listRefund: List<RefundModel.Payload>) {
        binding.noDataScreen.visibility = View.GONE
        requireActivity().setUpVerticalRecyclerView(binding.recylerView, adapter)
        adapter.submitList(listRefund)
    }

    override fun viewBindingLayout() = FragmentApprovedRefundBinding.inflate(layoutInflater)

    override fun initializeView() {}

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launchWhenStarted {
            launch {
                sharedViewModel.viewState.collect { state ->
                    state.refundNotPaidData.let { refunds ->
                        if (refunds.isNullOrEmpty()) {
                            binding.noDataScreen.visibility = View.VISIBLE
                        } else {
                            setAdapter(refunds)

                            // Opens the refund the launching intent points to, then forgets the target
                            val targetTransactionId = requireActivity().intent.getStringExtra("targetId")
                            targetTransactionId?.let { id ->
                                refunds.forEach { refund ->
                                    if (id == refund?.id) {
                                        // The status string fills the id parameter, which
                                        // onItemClick does not read.
                                        onItemClick(refund.transactionStatus.toString(), refund)
                                    }
                                }
                                // Without this removal, every later state emission would navigate
                                // to the same refund again.
                                requireActivity().intent.removeExtra("targetId")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(id: String, item: RefundModel.Payload) {

        sharedViewModel.setSelectedItem(item)
        findNavController().navigate(R.id.actionToRefundDetail, null)
    }

    override fun onViewClicked() {
        super.onViewClicked()
        // Tapping the no-return image closes the whole activity.
        binding.imageNoReturn.setOnClickListener {
            activity?.finish()
        }
    }
}
