/*
 * Renders a scrollable list of work order questions followed by a send button, with an optional
 * no-connection dialog and a loading indicator, all in one full-size Box. The caller owns all
 * state: the question list, scroll state, and the enabled, loading and dialog flags come in as
 * parameters. Every user action goes back out through a callback. Each row's answer is tagged with
 * its question id before it is passed up, so a single onValueChange handler serves every row.
 */
package com.a101.sys.features.screen.workorders.components

import androidx.compose.ui.Alignment
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDialogType
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosInternetAlertDialog
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.utils.extensions.orZero

/**
 * Stateless: nothing is remembered here, so each recomposition reflects only the values passed in.
 * A null list shows only the send button and the trailing space.
 */
@Composable
fun WorkOrderQuestions(
    type: WorkOrderType?,
    lazyListState: LazyListState,
    list: List<WorkOrderQuestion>?,
    onValueChange: (AnswerChanged) -> Unit,
    onSelectedImageModal: (String) -> Unit,
    onSelectDate: (String) -> Unit,
    onSendAnswer: () -> Unit,
    onClearPhoto: (String) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    isDisplayDialog: Boolean,
    workOrderDialogType: WorkOrderDialogType
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The dialog appears only when the flag is set and the type is not NONE. Of the remaining
        // types only NO_CONNECTION_ALERT draws anything, and the rest fall to the empty branch.
        if (isDisplayDialog && workOrderDialogType != WorkOrderDialogType.NONE) {
            when (workOrderDialogType) {
                WorkOrderDialogType.NO_CONNECTION_ALERT ->
                    SosInternetAlertDialog(
                        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                        onDialogPositiveClick = onDialogPositiveClick,
                        onDismiss = onDialogDismiss,
                        R.string.work_order_detail_send_when_connected
                    )
                else -> {}
            }
        }
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 30.dp,
                    end = 16.dp
                )
        ) {
            // Keys come from question ids, so a row's state follows its question when the list
            // changes; ids must be unique because Compose rejects duplicate keys. The divider is
            // hidden only on the last row: with three questions, index 2 equals 3 - 1.
            itemsIndexed(
                items = list.orEmpty(),
                key = { _, item -> item.id }
            ) { index, item ->
                WorkOrderQuestionRowItem(
                    question = item,
                    onValueChange = { answer ->
                        onValueChange(
                            AnswerChanged(
                                id = item.id,
                                value = answer
                            )
                        )
                    },
                    onSelectedImageModal = onSelectedImageModal,
                    onSelectDate = onSelectDate,
                    onClearPhoto = onClearPhoto,
                    type = type,
                    isVisibleDivider = index != list?.size.orZero() - 1
                )
            }
            // The button sits inside the list after the questions, so it scrolls with them, and
            // its enabled state comes only from isEnabled.
            item{
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    text = stringResource(R.string.send),
                    onClick = onSendAnswer,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    enabled = isEnabled
                )
            }
            // Leaves 32 dp of empty space after the button at the end of the scroll.
            item {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
        // Placed last in the Box so it is drawn above the list.
        SosLoadingBar(isLoading)
    }
}
