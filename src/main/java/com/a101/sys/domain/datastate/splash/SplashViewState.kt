/*
 * Immutable splash-screen state used as an IViewState; every field defaults to empty or false, and
 * the modal type defaults to SOFT_UPDATE.
 */
package com.a101.sys.domain.datastate.splash

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

data class SplashViewState(
    val isDialogDisplay: Boolean = false,
    val isLoading: Boolean = false,
    val storeUrl: String? = null,
    val title: String? = null,
    val message: String? = null,
    val errorMessage: FriendlyMessage? = null,
    val splashModalType:SplashModalType = SplashModalType.SOFT_UPDATE
): IViewState
