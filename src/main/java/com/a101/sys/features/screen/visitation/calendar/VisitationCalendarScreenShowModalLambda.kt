/*
 * Callable taking a store list that opens the modal bottom sheet by calling show() from a
 * coroutine launched in the supplied scope.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.domain.datastate.store.StoreData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class VisitationCalendarScreenShowModalLambda(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : (List<StoreData>) -> Unit {
    override fun invoke(it: List<StoreData>) {
        // show() suspends while the sheet animates, so this non-suspending invoke cannot call it
        // directly.
        scope.launch {
            modalState.show()
        }
    }
}
