/*
 * Draws the proxies tab from a BuddyBSViewState: a loading bar, an optional delete confirmation
 * dialog, then either an empty-state body or a lazy list of history cards. Future entries come
 * before past ones, and each section appears only when its list has entries. Each card's
 * description colour comes from matching its transTypeDescription against the BuddyBSDateType
 * descriptions. Deleting takes two steps: a future card reports its entry id through
 * deleteOnClick, and the dialog's buttons then report confirm or dismiss. Whether the dialog shows
 * depends only on viewState.isShowDeleteDialog.
 */
package com.a101.sys.features.screen.buddybs.tabscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.screen.buddybs.BuddyBSDateType
import com.a101.sys.features.screen.buddybs.BuddyBSViewState
import com.a101.sys.features.screen.buddybs.BuddyBsDeleteDialog
import com.a101.sys.features.screen.buddybs.widget.BuddyBSCardItem
import androidx.compose.ui.graphics.Color

@Composable
fun ProxiesScreen(
    viewState: BuddyBSViewState,
    deleteOnClick: (String) -> Unit,
    onDeletePopupOkClick: () -> Unit,
    onDeletePDismissOkClick: () -> Unit,
) {
    // The loading flag is passed on every recomposition, so the dialog and the list or empty body
    // below are still composed while loading.
    SosLoadingBar(viewState.isLoading)
    if (viewState.isShowDeleteDialog) {
        BuddyBsDeleteDialog(Modifier, onDeletePopupOkClick, onDeletePDismissOkClick)
    }
    // The empty body appears only when both lists are null or empty. If either list has entries,
    // the list is shown and the empty section is simply skipped.
    if (viewState.pastHistory.isNullOrEmpty() && viewState.futureHistory.isNullOrEmpty()) {
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_buddy_bs_history_empty,
            title = "Vekalet Yok",
            descText = "Henüz kayıtlı bir vekalet yok. Vekalet oluşturmak için Vekalet Girişi sekmesini kullanabilirsin!",
            isVisibleButton = false,
        )
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1f),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val futureList = viewState.futureHistory
            // A null list and an empty list both skip the section, header item included.
            if(!futureList.isNullOrEmpty()){
                item(content = lambda1)
                items(futureList){ history ->
                    val dateType = BuddyBSDateType.values().find {
                        it.description == history.transTypeDescription
                    }
                    // Fallback color when no date type matches the description
                    val color = dateType?.descriptionColor ?: Color.Black
                    // Only future cards get a delete callback, which captures this entry's id for
                    // the dialog flow.
                    BuddyBSCardItem(
                        emptyList(),
                        stores = history.stores,
                        transType = history.transType,
                        transTypeDescription = history.transTypeDescription,
                        transDateDescription = history.transDateDescription,
                        buddyBsName = history.buddyBsName,
                        descriptionColor = color,
                        pastHistory = false,
                        modifier = Modifier,
                        deleteOnClick = { deleteOnClick.invoke(history.id) }
                    )
                }
            }
            val pastList = viewState.pastHistory
            if(!pastList.isNullOrEmpty()){
                // The past section gets two header items before its cards, while the future
                // section gets one.
                item(content = lambda2)
                item(content = lambda3)
                items(pastList){ history ->
                    val dateType = BuddyBSDateType.values().find {
                        it.description == history.transTypeDescription
                    }
                    val color = dateType?.descriptionColor ?: Color.Black
                    // Past cards pass pastHistory = true and no deleteOnClick, so no delete action
                    // is wired for them here.
                    BuddyBSCardItem(
                        emptyList(),
                        stores = history.stores,
                        transType = history.transType,
                        transTypeDescription = history.transTypeDescription,
                        transDateDescription = history.transDateDescription,
                        buddyBsName = history.buddyBsName,
                        descriptionColor = color,
                        pastHistory = true,
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}
