/*
 * Builds the scrollable form for an independent work order: a title field, pickers for responsible
 * title, send type and responsible people or stores, a pair of date pickers, one row per question,
 * and either an add-question button or a limit notice. The form holds no state of its own. Every
 * value arrives as a parameter, and every tap or edit is sent out through onClicked as an
 * AddWorkOrderInvocations, so the caller must update its state and recompose with new values. The
 * two date pickers read each other's current value to limit the range that can be picked.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder.workorderindependent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations
import com.a101.sys.domain.datastate.addworkorder.FreestyleQuestionOld
import com.a101.sys.domain.datastate.addworkorder.ResponsibleTitle
import com.a101.sys.domain.usecase.user.SorumluKisi
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosMultipleSelectContainer
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.Utility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * A null responsiblePerson or addIndependentPageData renders an empty selection or no question
 * rows. A null title or responsibleTitle is shown as empty text.
 */
@Composable
fun WorkOrderIndependent(
    focusRequester: FocusRequester,
    onClicked: (AddWorkOrderInvocations) -> Unit,
    title: String? = null,
    responsibleTitle: ResponsibleTitle?,
    responsiblePerson: Set<SorumluKisi>?,
    addIndependentPageData: List<FreestyleQuestionOld>?,
    startDate: String?,
    endDate: String?,
    isQuestionLimit: Boolean,
    sendType: String
) {
    // Bottom padding is 12% of the screen height in dp. For example, an 800dp tall screen gives
    // 96dp of space under the last element.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val context = LocalContext.current
    // The scroll state is remembered, so the scroll position survives the recompositions that each
    // reported change causes.
    val scrollState = rememberScrollState()
    val coroutine = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(top = 26.dp, bottom = (screenHeight * 0.12f).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The shown text comes only from title, and each edit is reported as OnTitleValueChanged,
        // so typed text appears once the caller passes it back in.
        SosInputWithTitleField(
            title = stringResource(R.string.add_work_order_title),
            value = title.orEmpty(),
            maxLength = 100,
            onValueChange = { onClicked(AddWorkOrderInvocations.OnTitleValueChanged(it)) },
        )
        // The dropdown does not pick anything itself. A tap only reports
        // IndependentResponsibleTitle, and the chosen title comes back through responsibleTitle.
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            title = stringResource(R.string.add_work_order_responsible_title_text),
            hintText = stringResource(R.string.add_case_report_input_hint),
            selectedText = responsibleTitle?.title.orEmpty(),
            menuOnClick = {
                onClicked(
                    AddWorkOrderInvocations.IndependentResponsibleTitle
                )
            }
        )

        // This follows the same report-and-wait pattern as the responsible title. sendType is
        // shown exactly as the caller supplies it.
        SosDropDown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            title = "Gonderim Tipi",
            hintText = stringResource(R.string.add_case_report_input_hint),
            selectedText = sendType,
            menuOnClick = {
                onClicked(
                    AddWorkOrderInvocations.GonderimTipi
                )
            }
        )

        // Each person becomes "firstName lastName" with one space between, so first "A" and last
        // "B" gives "A B". A null set yields a null list rather than an empty one.
        val responsibleText = responsiblePerson?.map { "${it.firstName} ${it.lastName}" }

        SosMultipleSelectContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = "Sorumlu Kisiler / Magazalar",
            selectedText = responsibleText,
            hintText = stringResource(R.string.add_work_order_hint_text),
            menuOnClick = {
                onClicked(
                    AddWorkOrderInvocations.IndependentResponsiblePersonOrStore
                )
            },
            postfix = stringResource(R.string.add_work_order_responsible_person_postfix)
        )

        // Both date fields have weight 1f, so they split the row equally around the 16dp spacer.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // expanded is fixed at false and the item callbacks do nothing, so the dropdown's own
            // menu never opens. A tap opens a date picker instead, whose minimum is the current
            // moment, so past days cannot be chosen.
            SosDropDown(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                title = stringResource(R.string.add_work_order_start_date),
                items = listOf("A", "B", "C", "D"),
                expanded = false,
                hintText = stringResource(R.string.add_case_report_input_hint),
                selectedText = startDate.orEmpty(),
                onDismissRequest = {},
                onItemSelected = {},
                menuOnClick = {
                    // The start date may not be later than an already chosen end date
                    val endDateMillis = TimeUtil.getDateInMillis(endDate.orEmpty())
                    Utility.showDatePickerWithConstraintsDialog(
                        context = context,
                        minDate = Calendar.getInstance().timeInMillis,
                        maxDate = if (endDateMillis > 0) endDateMillis else null
                    ) {
                        // The picked value is turned into a string and reported as
                        // IndependentOnStartDate. The field only changes after the caller sets
                        // startDate.
                        onClicked(AddWorkOrderInvocations.IndependentOnStartDate(it.toString()))
                    }
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Like the start field, the menu never expands here and the tap opens a constrained
            // date picker instead.
            SosDropDown(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                title = stringResource(R.string.add_work_order_end_date),
                items = listOf("A", "B", "C", "D"),
                expanded = false,
                hintText = stringResource(R.string.add_case_report_input_hint),
                selectedText = endDate.orEmpty(),
                onDismissRequest = {},
                onItemSelected = {},
                menuOnClick = {
                    // The end date starts from the chosen start date, or today if none is set
                    val startDateMillis = TimeUtil.getDateInMillis(startDate.orEmpty())
                    Utility.showDatePickerWithConstraintsDialog(
                        context = context,
                        minDate = if (startDateMillis > 0) startDateMillis else Calendar.getInstance().timeInMillis,
                        maxDate = null
                    ) {
                        // The picked end date is turned into a string and reported. No upper bound
                        // applies to this picker.
                        onClicked(AddWorkOrderInvocations.IndependentOnEndDate(it.toString()))
                    }
                }
            )

        }

        // Rows are numbered from 1, so the third question in the list gets index 3.
        addIndependentPageData?.forEachIndexed { index, freestyleQuestion ->
            IndependentQuestionRow(
                data = freestyleQuestion,
                index = index + 1,
                onClicked = onClicked,
                focusRequester = focusRequester
            )
        }

        // This block and the next use opposite conditions on isQuestionLimit, so outside their
        // animations only one of the add button or the limit notice is visible.
        AnimatedVisibility(visible = !isQuestionLimit) {
            // isQuestionEmpty is true when no question has empty text, and also when the list is
            // null. For questions "a" and "", the second one matches, so the value is false.
            val isQuestionEmpty =
                addIndependentPageData?.firstOrNull { it.question.isEmpty() } == null
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .clickable {
                    // A new question is requested only when every existing question has text.
                    // Otherwise the tap is ignored, which stops several blank questions from
                    // stacking up.
                    if (isQuestionEmpty) {
                        onClicked(AddWorkOrderInvocations.IndependentAddNewQuestion)
                    }
                }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_add_blue_circle),
                    contentDescription = "Add Blue"
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The primary colour marks the button as usable. The secondary colour matches the
                // state in which taps are ignored.
                SosText(
                    text = stringResource(R.string.add_work_order_new_add_question_button_text),
                    color = if (isQuestionEmpty) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        AnimatedVisibility(visible = isQuestionLimit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .clickable {
                        // Even at the limit, a tap still reports IndependentAddNewQuestion,
                        // leaving it to the caller to react to the limit.
                        onClicked(AddWorkOrderInvocations.IndependentAddNewQuestion)
                        coroutine.launch {
                            delay(1000)
                        }
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_white_circle),
                    contentDescription = "Add Blue"
                )
                Spacer(modifier = Modifier.width(4.dp))
                SosText(
                    text = stringResource(R.string.add_work_order_independent_limit_button),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

    }
}

/**
 * The form calls this once per question, passing the 1-based number, the form's callback and the
 * single focusRequester that all rows share.
 */
@Composable
private fun IndependentQuestionRow(
    data: FreestyleQuestionOld,
    index: Int,
    onClicked: (AddWorkOrderInvocations) -> Unit,
    focusRequester: FocusRequester
) {


}

/**
 * This preview renders one question row on its own, with index 0 and a callback that does nothing,
 * outside the full form.
 */
@Preview
@Composable
private fun IndependentQuestionRowPreview() {
    // The preview question's fields are passed by position as sample values.
    val old = FreestyleQuestionOld(1, "Başlık", "", "Ondalık", null)
    val focusRequester = FocusRequester()

    IndependentQuestionRow(old, 0, {}, focusRequester)
}
