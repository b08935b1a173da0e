/*
 * Loads store rows once, at construction, and publishes them through the base view-model state.
 * Each use-case result becomes a row numbered from 1, with an icon and status text picked from its
 * isActive flag, and isLoading is raised before the call and lowered after.
 */
package com.a101.sys.features.screen.additionalactions.screens.activereactive

import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.functions.UnPrintedPageData
import com.a101.sys.domain.usecase.additionalprocess.ActiveReactiveUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class ActiveReactiveViewModel constructor(
    private val activeReactiveUseCase: ActiveReactiveUseCase
) : BaseViewModel<ActiveReactiveViewState,ActiveReactiveViewEvent>() {

    init {
        getUnprintedLabel()
    }

    override fun onTriggerEvent(event: ActiveReactiveViewEvent) {

    }

    override fun createInitialState(): ActiveReactiveViewState = ActiveReactiveViewState()

    /**
     * Only an explicit true selects the printed-label icon; false and null fall to the other.
     */
    private fun getIcon(boolean: Boolean?): Int =
        if(boolean==true) R.drawable.ic_printed_label
        else R.drawable.ic_active_reactive_control_no

    private fun getText(boolean: Boolean?): String =
        if(boolean==true) "Giriş Yapıldı"
        else "Giriş Yapılmadı"

    private fun getUnprintedLabel() {
        viewModelScope.launch {
            setState { currentState.copy(isLoading = true) }
            var list = activeReactiveUseCase()
            var temp  = arrayListOf<UnPrintedPageData>()

            // A null response, payload or result leaves temp empty; row numbers are index+1, so
            // the third result becomes row 3.
            list?.payload?.result?.forEachIndexed { index, result ->
                temp.add(
                    UnPrintedPageData(
                        index+1,
                        result?.storeCode,
                        getIcon(result?.isActive),
                        getText(result?.isActive)
                    )
                )
            }

            setState { currentState.copy(isLoading = false, reportsPageData = temp) }
        }
    }
}
