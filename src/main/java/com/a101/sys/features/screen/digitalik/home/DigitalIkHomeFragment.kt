/*
 * Drives the digital HR home screen from the view model's state stream and routes user taps.
 * observeViewModel collects each state and redraws only its non-null parts: the secondment and
 * organization entries, the banner carousel and the user's name and register line. A null field
 * leaves that part of the view as it was. Banner taps come back through the adapter callback and
 * are opened as URIs, and the other taps navigate or close the activity.
 */
package com.a101.sys.features.screen.digitalik.home

import com.a101.sys.features.base.BaseFragment
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper

import com.a101.sys.R
import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse
import com.a101.sys.data.model.digitalik.DigitalIkUserModel
import com.a101.sys.databinding.FragmentDigitalIkHomeBinding
import com.a101.sys.utils.extensions.setUpHorizontalReverseRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalIkHomeFragment : Hilt_DigitalIkHomeFragment<FragmentDigitalIkHomeBinding>(), DigitalIkHomeBannerAdapter.ItemCallback {
    private val viewModel: DigitalIkHomeViewModel by viewModels()
    /**
     * Created once per fragment with this fragment as its click callback, and reused for every
     * banner emission.
     */
    val adapter: DigitalIkHomeBannerAdapter = DigitalIkHomeBannerAdapter(this)

    override fun initializeView() {
        //not implemented
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // on the next view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                viewModel.viewState.collect { state ->
                    onShowLoading(state.isLoading)

                    // Only a non-null flag changes visibility; null keeps whatever visibility the
                    // view already had.
                    state.canSeeTemporariryStoreAssigment?.let {
                        binding.secondment.isVisible = it
                    }

                    // Shown only when the flag is present and true
                    state.canSeeOrganization?.let {
                        binding.organization.isVisible = it
                    }

                    state.banners?.let {
                        setAdapter(it)
                    }

                    state.digitalIkUser?.let {
                        setUserData(it.payload)
                    }
                }
            }
        }
    }

    override fun viewBindingLayout() = FragmentDigitalIkHomeBinding.inflate(layoutInflater)

    override fun onItemClick(item: String) {
        // The banner item string is parsed as-is and handed to any app that can view it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item)))
    }

    private fun setAdapter(digitalIkBannerResponse: DigitalIkBannerResponse) {
        // Runs on every banners emission, so the layout setup and snap helper attachment repeat
        // each time.
        requireActivity().setUpHorizontalReverseRecyclerView(binding.rvBanner, adapter)
        adapter.submitList(digitalIkBannerResponse.payload)
        initSnapIndicator()
    }

    private fun initSnapIndicator() {
        binding.apply {
            // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so
            // clearing it first lets repeated banner emissions reattach.
            rvBanner.onFlingListener = null
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(rvBanner)
            // The indicator tracks the page the snap helper settles on.
            indicator.attachToRecyclerView(rvBanner, pagerSnapHelper)
            val activityContext = requireActivity()
            val selectedColor = ContextCompat.getColor(activityContext, R.color.colorWhite)
            indicator.tintIndicator(selectedColor)
        }
    }

    override fun onViewClicked() {
        super.onViewClicked()

        binding.apply {
            icBack.setOnClickListener { onBackClick() }
            secondment.setOnClickListener { onSecondmentClick() }
            goProfile.setOnClickListener { onGoProfileClick() }
            organization.setOnClickListener { onOrganizationClick() }
        }
    }

    private fun setUserData(payload: DigitalIkUserModel.Payload?) {
        binding.apply {
            // String templates print the text null for a null payload or a null field.
            tvUserName.text = "${payload?.firstName} ${payload?.lastName}"
            tvSerialNo.text = "Sicil No : ${payload?.sapRegister}"

        }
    }

    private fun onGoProfileClick() {
        // Passes a "data" entry with a null value to the profile destination.
        findNavController().navigate(R.id.actionToDigitalIkProfile,
            bundleOf("data" to null))
    }

    private fun onSecondmentClick() {
        findNavController().navigate(R.id.secondmentFragment)
    }

    private fun onOrganizationClick() {
        findNavController().navigate(R.id.organizationFragment)
    }

    private fun onBackClick() {
        // Closes the whole host activity, and does nothing if the fragment is detached.
        activity?.finish()
    }


}
