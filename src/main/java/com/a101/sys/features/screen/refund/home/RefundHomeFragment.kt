/*
 * Builds a two-page ViewPager2 whose pages are created per position, labels the tabs through
 * TabLayoutMediator, and closes the host activity from the back icon.
 */
package com.a101.sys.features.screen.refund.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.a101.sys.databinding.FragmentRefundHomeBinding
import com.a101.sys.features.base.BaseFragment
import com.a101.sys.features.screen.refund.home.refunds.approved.ApprovedRefundFragment
import com.a101.sys.features.screen.refund.home.refunds.waitings.WaitingRefundFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Must match the positions handled by createFragment and the tab labels; any position other than 0
 * gets the approved page and label.
 */
private const val NUM_TABS = 2

/**
 * Start screen of the refund graph: refunds waiting for approval (tab 0) and the decided ones
 * (tab 1); both tabs read the activity's RefundViewModel.
 */
class RefundHomeFragment : BaseFragment<FragmentRefundHomeBinding>() {

    override fun viewBindingLayout() = FragmentRefundHomeBinding.inflate(layoutInflater)

    override fun initializeView() {
        // Passing this fragment ties the pages to its child fragment manager and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = NUM_TABS
            override fun createFragment(position: Int): Fragment =
                if (position == 0) WaitingRefundFragment() else ApprovedRefundFragment()
        }
        // The adapter must already be set when attach() runs, because the mediator reads the page
        // count from it.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Bekleyenler" else "Onaylananlar"
        }.attach()
    }

    override fun onViewClicked() {
        super.onViewClicked()
        // Finishes the whole host activity rather than going back within it.
        binding.icBack.setOnClickListener { activity?.finish() }
    }
}
