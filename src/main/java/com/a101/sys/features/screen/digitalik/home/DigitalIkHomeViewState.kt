/*
 * Immutable snapshot of the home screen; only isLoading must be given, and every other field stays
 * null until its load copies a value in.
 */
package com.a101.sys.features.screen.digitalik.home

import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse
import com.a101.sys.data.model.digitalik.DigitalIkUserModel
import com.a101.sys.domain.datastate.dashboard.UserMeDomain

data class DigitalIkHomeViewState(
    val isLoading: Boolean,
    val data: UserMeDomain? = null,
    val canSeeTemporariryStoreAssigment: Boolean? = null,
    val canSeeOrganization: Boolean? = null,
    val digitalIkUser: DigitalIkUserModel? = null,
    val banners: DigitalIkBannerResponse? = null,
)
