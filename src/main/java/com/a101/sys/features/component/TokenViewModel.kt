/*
 * Returns the stored access token by blocking the calling thread until the DataStore flow emits
 * its first value.
 */
package com.a101.sys.features.component

import androidx.lifecycle.ViewModel
import com.a101.sys.data.local.DataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class TokenViewModel(private val dataStoreManager: DataStoreManager) : ViewModel() {
    fun getToken(): String? {
        return runBlocking {
            dataStoreManager.getAccessToken.first()
        }
    }
}
