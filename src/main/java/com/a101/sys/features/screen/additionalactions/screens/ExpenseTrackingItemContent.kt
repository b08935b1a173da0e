/*
 * Lays out one entry of a lazy expense list: a header with the entry's 1-based number and a trash
 * icon, then an ExpenseItem form, then a divider unless the entry is last. Per-row fields come
 * from items[index], and the shared option lists come from the current ExpenseTrackingUiState.
 * Deletes leave through eventChannel as OnClickDelete(index), and form edits leave as
 * RowChange(index, event) through ExpenseRowChangeHandler.
 */
package com.a101.sys.features.screen.additionalactions.screens

import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Composable
fun LazyItemScope.ExpenseTrackingItemContent(
    items: List<ExpenseItemUiModel>,
    itemsAll: List<ExpenseItemUiModel>,
    eventChannel: Channel<ExpenseTrackingUIEvent>,
    uiStateDelegate: State<ExpenseTrackingUiState>,
    index: Int
) {
    run {
        // items[index] throws if index is outside items, so the caller must pass an index that is
        // valid for this list.
        val model = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The label is 1-based, so index 0 shows "1. masraf".
            Text("${index + 1}. masraf", style = MaterialTheme.typography.subtitle2)
            // The weighted spacer pushes the trash icon to the row's right edge.
            Spacer(Modifier.weight(1f))

            // Only the 24.dp icon is clickable, not the whole header row, and a tap sends
            // OnClickDelete for this index.
            Image(
                painter = painterResource(id = R.drawable.ic_red_trash),
                contentDescription = "Sil",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        onClick = DeleteExpenseItemClick(
                            eventChannel,
                            index
                        )
                    )
            )
        }

        Spacer(Modifier.height(18.dp))
        // Reading uiStateDelegate.value here makes this item recompose whenever the UI state
        // changes.
        val state = uiStateDelegate.value

        ExpenseItem(
            allMainGroups = state.allMainGroups,
            selectableSubGroups = model.selectableSubGroups,
            allKdvs = state.allKdvs,
            saticiAdi = model.saticiAdi,
            fisNo = model.fisNo,
            aciklama = model.aciklama,
            tutar = model.tutar,
            masrafGrubuTitle = model.masrafGrubuTitle,
            masrafTipiTitle = model.masrafTipiTitle,
            kdvOraniTitle = model.kdvOraniTitle,
            odemeTuruTitle = model.odemeTuruTitle,
            tarihFormatted = model.tarihFormatted,
            fisGorseliFileName = model.fisGorseliFileName,
            allPaymentMethods = state.allPaymentMethods,
            onEvent = ExpenseRowChangeHandler(
                eventChannel = eventChannel,
                index = index
            )
        )

        // The last-entry check uses itemsAll, not items. For example, with items of size 2 and
        // itemsAll of size 5, index 1 still gets a divider because 1 != 4.
        if (index != itemsAll.lastIndex) {
            Spacer(Modifier.height(16.dp))
            Divider(Modifier.padding(horizontal = 16.dp))
            Spacer(Modifier.height(16.dp))
        }
    }
}
