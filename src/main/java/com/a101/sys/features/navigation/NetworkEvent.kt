/*
 * Sealed set of two network failure events: forbidden and not authenticated.
 */
package com.a101.sys.features.navigation

import androidx.compose.runtime.Stable

@Stable
sealed class NetworkEvent(){
    @Stable object NetworkRequestForbidden:NetworkEvent()
    @Stable object NetworkRequestNotAuthenticated:NetworkEvent()
}
