/*
 * Requests a workflow user token by sending a body built from the stored user profile, and
 * separately requests a new workflow user keyed by the stored TCKN. Each call reads only the
 * current first value from the datastore flows.
 */
package com.a101.sys.domain.usecase.workflow

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workflow.WorkFlowUserBody
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.WorkFlowRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class GetWorkFlowUserTokenUseCase (private val repository : WorkFlowRepository, private val datastore: DataStoreManager) {

    suspend operator fun invoke() =
        repository.getWorkFlowUserToken(intialBody())
    suspend fun getNewToken() =
        repository.getWorkFlowNewUser(datastore.getTCKN.first())

    private suspend fun intialBody() =
        WorkFlowUserBody(
            logonId = (Gson().fromJson(datastore.getUser.first(), UserMeDomain::class.java).email?.let {
                // The logonId is the email text before the first "@", so "user@host" gives "user";
                // a null email or one with no "@" becomes an empty string through orEmpty.
                val index = it.indexOf("@")
                if (index != -1) {
                    it.substring(0, index)
                }else null
            }).orEmpty(),
            apiKey = "00000000-0000-0000-0000-000000000000",
            logonProvider = "Active Directory"
        )
}
