/*
 * Holds the product search screen's state. setGroupId stores a group id and then loads that
 * group's paged product list, while getUserMe fills in the store code and name. Events passed to
 * onTriggerEvent go straight to setEvent for the screen to consume.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.skt.GetSKTGroupDetailListUseCase
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SKTSearchProductViewModel @Inject constructor(
    private val getSKTGroupDetailListUseCase: GetSKTGroupDetailListUseCase,
    private val dataStoreManager: DataStoreManager
): BaseViewModel<SKTSearchProductViewState, SKTSearchProductViewEvent>() {
    override fun createInitialState(): SKTSearchProductViewState {
        return SKTSearchProductViewState()
    }

    override fun onTriggerEvent(event: SKTSearchProductViewEvent) {
        setEvent(event)
    }


    /**
     * Reads the id from the current state, so it depends on setGroupId storing the id first; the
     * paged flow is put into state and is not collected here.
     */
    private fun getGroupDetail(): Job {
        return viewModelScope.launch {
            val pagedFlow = getSKTGroupDetailListUseCase(GetSKTGroupDetailListUseCase.Params(
                currentState.id
            ))
            setState { currentState.copy(list = pagedFlow) }
        }
    }

    fun getUserMe(storeCode: String, storeName: String): Job {
        return viewModelScope.launch {
            val gson = Gson()
            val userString = dataStoreManager.getUser.first()
            val user = gson.fromJson(userString, UserMeDomain::class.java)
            // Keeps up to four characters of the stored user's email before the "@", so "12345@x"
            // gives "1234"; a null email gives an empty string.
            val userStoreCode = user.email?.split("@")?.get(0)?.take(4).orEmpty()
            setState { copy(
                storeCode = storeCode.ifEmpty {
                    userStoreCode
                },
                storeName = storeName) }
        }
    }

    fun setGroupId(id: String) {
        setState { copy(id = id) }
        getGroupDetail()
    }
}
