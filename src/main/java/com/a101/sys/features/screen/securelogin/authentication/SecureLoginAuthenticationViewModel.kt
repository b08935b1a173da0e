/*
 * Provides the authentication screen's initial default state; every event passed to onTriggerEvent
 * leaves that state unchanged.
 */
package com.a101.sys.features.screen.securelogin.authentication

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel

class SecureLoginAuthenticationViewModel(
    private val dataStoreManager: DataStoreManager
) : BaseViewModel<SecureLoginAuthenticationViewState, IViewEvent>() {
    override fun createInitialState() = SecureLoginAuthenticationViewState()

    override fun onTriggerEvent(event: IViewEvent) {}
}
