/*
 * Shows a user profile screen built from two view model requests. On setup it reads the "data"
 * argument: when blank it asks the view model for the current user, otherwise it parses it as an
 * integer id and requests that user's data and permissions. It then collects the view model state
 * while the view exists, toggling loading and filling the profile fields and a horizontal list
 * whenever those parts are non-null.
 */
package com.a101.sys.features.screen.digitalik.profile

import com.a101.sys.features.base.BaseFragment
import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.a101.sys.R
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse
import com.a101.sys.data.model.digitalik.DigitalIkUserModel
import com.a101.sys.databinding.FragmentDigitalIkProfileBinding
import com.a101.sys.features.screen.digitalik.profile.adapter.DigitalIkTopAdapter
import com.a101.sys.utils.extensions.setUpHorizontalReverseRecyclerView
import com.a101.sys.utils.extensions.toDate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalIkProfileFragment : Hilt_DigitalIkProfileFragment<FragmentDigitalIkProfileBinding>() {
    override fun viewBindingLayout() = FragmentDigitalIkProfileBinding.inflate(layoutInflater)

    private val viewModel: DigitalIkProfileViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    private fun setProfileData(model : DigitalIkUserModel){
        binding.apply {
            userName.text = "${model.payload?.firstName} ${model.payload?.lastName}"
            // Builds initials from the first character of each name part, so "Ali" and "Veli" give
            // "AV"; an empty name part yields null there.
            shortName.text = "${model.payload?.firstName?.firstOrNull()}${model.payload?.lastName?.firstOrNull()}"
            userId.text = "${model.payload?.sapRegister} - ${model.payload?.positionName}"
            tvStartDate.text = "${model.payload?.startDate.toDate()}${getString(R.string.profile_start_date_hint)}"

            includePhone.companyPhone.text = model.payload?.companyPhone
            includePhone.privatePhone.text = model.payload?.personPhone
            // Only the short code falls back to "-"; the neighbouring fields receive the raw
            // nullable value.
            includePhone.shortCode.text = model.payload?.positionShortCode ?: "-"
            includePhone.companyMail.text = model.payload?.companyEmail
            includePhone.personalMail.text = model.payload?.personEmail
            includePhone.seniortyYear.text = model.payload?.seniorityYear

            includeOrganization.organizationInfo.text = "${model.payload?.region} - ${model.payload?.organizationName}"
            // Both organization lines start with the same region value, followed by a different
            // second part.
            includeOrganization.personelArea.text = "${model.payload?.region} - ${model.payload?.regionName}"

            includeManager.firstManagerName.text = model.payload?.firstManagerName
            includeManager.firstManagerTitle.text = model.payload?.firstManagerTitle
            includeManager.secondManagerName.text = model.payload?.secondManagerName
            includeManager.secondManagerTitle.text = model.payload?.secondManagerTitle
        }
    }

    /**
     * Runs on every state emission that carries permissions, so a fresh adapter replaces the
     * previous one each time.
     */
    private fun setTopDataAdapter(response: DigitalIkPermissionsResponse) {
        val adapter = DigitalIkTopAdapter()
        requireActivity().setUpHorizontalReverseRecyclerView(binding.rvTopContainer, adapter)
        // Wraps the payload in a one-element list, so the list has exactly one item even when the
        // payload is null.
        adapter.submitList(listOf(response?.payload))
    }

    override fun initializeView() {
        // A non-blank value that is not a valid integer makes toInt throw.
        if (arguments?.getString("data").isNullOrBlank())
            viewModel.getUserDto()
        else {
            arguments?.getString("data")?.toInt()?.let {
                viewModel.getUserData(it)
                viewModel.getPermissions(it)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.viewState.collect {
                    onShowLoading(it.isLoading)
                    // The two checks are independent, so one state carrying both parts updates
                    // both sections.
                    if (it.digitalIkUser != null) {
                        setProfileData(it.digitalIkUser)
                    }
                    if (it.digitalIkPermissions != null) {
                        setTopDataAdapter(it.digitalIkPermissions)
                    }
                }
            }
        }
    }

    override fun onViewClicked() {
        super.onViewClicked()

        binding.icBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
