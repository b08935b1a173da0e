/*
 * Supplies a default empty state to the base class, ignores incoming events and reads the stored
 * access token synchronously for the screen.
 */
package com.a101.sys.features.screen.reports.powerbi

import androidx.lifecycle.SavedStateHandle
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class PowerBiReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataStoreManager: DataStoreManager,
) : BaseViewModel<PowerBiDetailReportViewState, PowerBiViewEvent>() {
    override fun onTriggerEvent(event: PowerBiViewEvent) {}

    override fun createInitialState(): PowerBiDetailReportViewState {
        return PowerBiDetailReportViewState()
    }

    /**
     * runBlocking holds the calling thread until the token flow's first emission; a null token
     * becomes an empty string.
     */
    fun getToken():String{
        return runBlocking {
            dataStoreManager.getAccessToken.first().orEmpty()
        }

    }

}
