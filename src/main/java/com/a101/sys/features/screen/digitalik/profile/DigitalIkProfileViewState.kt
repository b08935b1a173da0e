/*
 * Profile screen state; the user and permissions stay null until their fetch stores a result
 * through copy.
 */
package com.a101.sys.features.screen.digitalik.profile

import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse
import com.a101.sys.data.model.digitalik.DigitalIkUserModel

data class DigitalIkProfileViewState(
    val isLoading: Boolean,
    val digitalIkUser: DigitalIkUserModel? = null,
    val digitalIkPermissions: DigitalIkPermissionsResponse? = null
)
