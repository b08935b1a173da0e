package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.navigation.nested.workorder.MagazaIsEmriSatiriStatus
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaUiEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel
import com.a101.sys.features.navigation.nested.workorder.WorkOrderPerStore

/**
 * Renders one lazy list row per WorkOrderPerStore. fromStatuses turns each item's isStarted,
 * isCompleted and isRefused flags into a status, and that status picks the label, icon, visible
 * controls and clickability. Clicks go to the view model: SelectStoreAction for detail rows,
 * StartStoreAction for start, and a RejectClicked event with the store id sent on uiChannel for
 * reject. Pass an instance as the content of a lazy list. items supplies the rows and viewModel
 * receives the clicks. maxLen only decides where dividers go.
 */
internal class WorkOrderItemsContent(
    private val items: List<WorkOrderPerStore>,
    private val maxLen: Int,
    private val viewModel: WorkOrderCevaplaViewModel
) : Function1<LazyListScope, Unit> {

    /**
     * The three flags pick one status. Tamamlandi and Reddedildi rows show the status title and
     * hide the start/reject row, while Baslandi and Bekliyor rows do the reverse. Only Tamamlandi
     * rows get a click handler; every other row passes null.
     */
    override fun invoke(invoke: LazyListScope) {
        // With key null, Compose keys rows by position, and contentType gives every row the same
        // null type.
        invoke.items(
            count = items.count(),
            key = null,
            contentType = {
                // The item is only looked up; no content type is given.
                items[it]
                null
            },
            itemContent = { index ->
                val item: WorkOrderPerStore = items[index]
                val status = MagazaIsEmriSatiriStatus.Companion.fromStatuses(
                    item.isStarted,
                    item.isCompleted,
                    item.isRefused
                )
                val title = "${item.storeId} - ${item.storeName}"
                val text = when (status) {
                    // This when is exhaustive over the four statuses with no else branch, so
                    // adding a status stops compilation here and in the icon mapping below.
                    MagazaIsEmriSatiriStatus.Baslandi -> "Baslandi"
                    
                    MagazaIsEmriSatiriStatus.Bekliyor -> "Bekliyor"
                    
                    MagazaIsEmriSatiriStatus.Tamamlandi -> "Tamamlandi"
                    
                    MagazaIsEmriSatiriStatus.Reddedildi -> "Reddedildi"
                }
                val showDetails = status == MagazaIsEmriSatiriStatus.Tamamlandi

                MagazaIsEmriSatiri(
                    title = title,
                    status = text,
                    showStatusTitle = showDetails || status == MagazaIsEmriSatiriStatus.Reddedildi,
                    onClickRow = if (showDetails) SelectStoreAction(viewModel, item) else null,
                    showStartRejectRow =  status != MagazaIsEmriSatiriStatus.Tamamlandi && status != MagazaIsEmriSatiriStatus.Reddedildi,
                    imageRes = when (status) {
                        // Each status has a fixed drawable, so label and icon always change
                        // together.
                        MagazaIsEmriSatiriStatus.Baslandi -> R.drawable.ic_others_hourglass
                        MagazaIsEmriSatiriStatus.Bekliyor -> R.drawable.ic_hourglass
                        MagazaIsEmriSatiriStatus.Tamamlandi -> R.drawable.ic_check_one
                        MagazaIsEmriSatiriStatus.Reddedildi -> R.drawable.ic_close_one_circle
                    },
                    onClickStart = StartStoreAction(viewModel, item),
                    onClickReject = {
                        viewModel.uiChannel.trySend(WorkOrderCevaplaUiEvent.RejectClicked(item.storeId))
                    }
                )

                // Divider between rows, none after the last one
                if (index != maxLen - 1) {
                    // With maxLen 3, rows 0 and 1 get a divider and row 2 does not.
                    Divider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        )
    }
}
