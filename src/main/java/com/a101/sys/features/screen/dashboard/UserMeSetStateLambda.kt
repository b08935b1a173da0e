/*
 * Reducer that maps the use case's user profile and screen list onto the dashboard state, with
 * fallbacks when the profile is absent.
 */
package com.a101.sys.features.screen.dashboard

import com.a101.sys.domain.datastate.dashboard.DashboardViewState
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.usecase.brand.toBrands
import com.a101.sys.domain.usecase.dashboard.DashboardUseCaseState
import com.a101.sys.utils.extensions.isTrue
import kotlin.jvm.internal.Lambda

internal class UserMeSetStateLambda(
    private val viewModel: DashboardViewModel,
    private val state: DashboardUseCaseState
) : Lambda<DashboardViewState>(1), Function1<DashboardViewState, DashboardViewState> {


    override fun invoke(setState: DashboardViewState): DashboardViewState {

        // With userMeDomain null, userType, regionCode and userName become empty strings. Brand
        // becomes Brands.A101 when the profile, its brand or the toBrands result is null, and
        // screens is stored as given.
        return viewModel.currentState.copy(
            screens = state.screenList,
            userType = state.userMeDomain?.title.orEmpty(),
            regionCode = state.userMeDomain?.regionCode.orEmpty(),
            userName = state.userMeDomain?.firstname.orEmpty(),
            activeBsBuddy = state.userMeDomain?.activeBsBuddy.isTrue(),
            brand = state.userMeDomain?.brand?.toBrands() ?: Brands.A101,
        )
    }
}
