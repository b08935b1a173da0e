/*
 * When the view is set up, reads the selected refund once from the activity-scoped RefundViewModel
 * and writes its store code and store name into the header. It then links a two-page ViewPager2 to
 * the tab layout. Back pops the navigation stack rather than finishing the activity.
 */
package com.a101.sys.features.screen.refund.home.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.a101.sys.databinding.FragmentDetailMainBinding
import com.a101.sys.features.screen.refund.RefundViewModel
import com.a101.sys.features.screen.refund.home.details.detail.RefundDetailFragment
import com.a101.sys.features.screen.refund.home.details.summary.RefundSummaryFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The detail screen has a fixed count of two tabs.
 */
private const val NUM_TABS = 2

/**
 * Details of the selected refund: its summary (tab 0) and its product lines (tab 1), titled with
 * the refund's store.
 */
@AndroidEntryPoint
class DetailMainFragment : Hilt_DetailMainFragment<FragmentDetailMainBinding>() {
    /**
     * activityViewModels returns the activity's instance, shared with the other fragments of that
     * activity, rather than a new one per fragment.
     */
    private val sharedViewModel: RefundViewModel by activityViewModels()

    override fun viewBindingLayout() = FragmentDetailMainBinding.inflate(layoutInflater)

    override fun initializeView() {
        // The state value is read only once, so a later change of selectedItem does not update the
        // header. With no selection, the header keeps its layout text. Example: store "12" and
        // storeName "X" give "12 - X".
        sharedViewModel.viewState.value.selectedItem?.let {
            binding.tvUserName.text = "${it.store} - ${it.storeName}"
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = NUM_TABS
            // createFragment must return a new instance on each call; the pager owns the pages it
            // gets.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) RefundSummaryFragment() else RefundDetailFragment()
        }
        // Titles are chosen by position, so they must follow the page order of createFragment.
        // Without attach() the tabs stay unlinked.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Özet" else "Detay"
        }.attach()
    }

    override fun onViewClicked() {
        super.onViewClicked()
        binding.icBack.setOnClickListener { findNavController().popBackStack() }
    }
}
