/*
 * Loads the HTML of a gib transfer document and exposes it through StoreTransferGibViewState.
 * setGibId is the entry point: it starts a load only while the stored gibId is still empty, then
 * records the new id. getDocument collects the use case flow in viewModelScope. onStart raises
 * isLoading, catch and onCompletion lower it, and each emitted value replaces html.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.waybills.storetransfer.GetGibTransferDocumentUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StoreTransferGibViewModel(
    private val getGibTransferDocumentUseCase: GetGibTransferDocumentUseCase,
    private val application: Application
) : BaseViewModel<StoreTransferGibViewState, IViewEvent>() {

    override fun createInitialState(): StoreTransferGibViewState {
        return StoreTransferGibViewState()
    }

    private fun getDocument(gibId: String) = viewModelScope.launch {
        getGibTransferDocumentUseCase(GetGibTransferDocumentUseCase.Params(gibId))
            .onStart {
                setState {
                    currentState.copy(isLoading = true)
                }
            }
            .catch {
                // A failure only clears the loading flag, and html keeps whatever it already held.
                setState {
                    currentState.copy(isLoading = false)
                }
            }
            .onCompletion {
                // This runs after a normal end and after catch, so loading stops on both paths.
                setState {
                    currentState.copy(isLoading = false)
                }
            }
            .collect {
                setState {
                    currentState.copy(html = it)
                }
            }
    }

    /**
     * No events are handled here, so a load starts only through setGibId.
     */
    override fun onTriggerEvent(event: IViewEvent) {
    }

    fun setGibId(gibId: String) {
        // Load the document only the first time an id is set
        if (currentState.gibId.isEmpty()) {
            getDocument(gibId)
        }

        setState {
            copy(gibId = gibId)
        }
    }
}
