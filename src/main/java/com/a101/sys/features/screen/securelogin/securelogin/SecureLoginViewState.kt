/*
 * Immutable UI state for the secure login screen, holding the verification code, countdown text,
 * loading and error flags, camera and dialog visibility. The defaults describe a fresh screen with
 * an empty code, no timer running and the network assumed available.
 */
package com.a101.sys.features.screen.securelogin.securelogin

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState

data class SecureLoginViewState(
    val isLoading: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val isError: Boolean = false,
    val code: String = "",
    val isTimerPlaying: Boolean = false,
    val time: String = "",
    val firstName: String = "",
    val isCameraEnabled: Boolean = false,
    val showTimeoutDialog: Boolean = false,
    val showWrongQrCodeDialog: Boolean = false,
    val isNetworkEnabled: Boolean = true,
    val isTimerFinished: Boolean = false,
) : IViewState
