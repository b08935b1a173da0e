/*
 * Renders a vertically scrolling form for an independent work order, with a title, responsible
 * title, send type, responsible people, start and end dates, question rows and an add-question
 * control. The composable keeps no form values of its own. Every field is read from its
 * parameters, and every user action goes to onClicked as an AddWorkOrderInvocations value, so the
 * caller must update its state and recompose for a change to appear. The two date pickers bound
 * each other through the startDate and endDate strings. isQuestionLimit switches between the
 * add-question button and the limit notice.
 */
package com.a101.sys.features.screen.workorders.addworkorder.workorderindependent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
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
import androidx.compose.material.MaterialTheme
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

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
    // Screen height in dp sets the bottom padding to 12 percent of the screen; for example, an
    // 800dp screen gives 96dp of empty space under the last control.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // The context is read here during composition because the date-picker click lambdas are not
    // composable and cannot read LocalContext themselves.
    val context = LocalContext.current
    // The remembered scroll state keeps the scroll position across recompositions caused by each
    // reported change.
    val scrollState = rememberScrollState()
    // This scope is bound to the composition, so any coroutine it launches is cancelled when the
    // form leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(
                top = 26.dp,
                bottom = (screenHeight * 0.12f).dp,
            )
    ) {
        // A null title is shown as an empty field, and every keystroke is sent upward rather than
        // stored locally.
        SosInputWithTitleField(
            title = stringResource(id = R.string.add_work_order_title_text),
            value = title.orEmpty(),
            onValueChange = {
                onClicked.invoke(AddWorkOrderInvocations.OnTitleValueChanged(it))
            },
            maxLength = 100
        )

        // Clicking only emits IndependentResponsibleTitle; the chosen title comes back later
        // through responsibleTitle, and null falls back to an empty string.
        SosDropDown(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            title = stringResource(id = R.string.add_work_order_responsible_title_text),
            selectedText = responsibleTitle?.title ?: "",
            hintText = stringResource(id = R.string.add_case_report_input_hint),
            menuOnClick = {
                onClicked.invoke(AddWorkOrderInvocations.IndependentResponsibleTitle)
            }
        )

        // sendType is non-null and shown as given; clicking emits GonderimTipi so the caller can
        // offer the choices.
        SosDropDown(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            title = "Gonderim Tipi",
            selectedText = sendType,
            hintText = stringResource(id = R.string.add_case_report_input_hint),
            menuOnClick = {
                onClicked.invoke(AddWorkOrderInvocations.GonderimTipi)
            }
        )

        // Each selected person is shown as first name, a space, then last name; a null set passes
        // a null list rather than an empty one.
        SosMultipleSelectContainer(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            title = "Sorumlu Kisiler / Magazalar",
            hintText = stringResource(id = R.string.add_work_order_hint_text),
            selectedText = responsiblePerson?.map {
                "${it.firstName} ${it.lastName}"
            },
            postfix = stringResource(id = R.string.add_work_order_responsible_person_postfix),
            menuOnClick = {
                onClicked.invoke(AddWorkOrderInvocations.IndependentResponsiblePersonOrStore)
            },
        )

        // Both date dropdowns use weight 1f, so they split the row width equally around the 16dp
        // spacer.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) {
            // The minimum is always the current moment, so past dates cannot be picked. Any
            // end-date conversion result that is not above zero is treated as no end date, and
            // maxDate is then null.
            SosDropDown(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                title = stringResource(id = R.string.add_work_order_start_date),
                items = listOf("A", "B", "C", "D"),
                selectedText = startDate ?: "",
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                expanded = false,
                onDismissRequest = { },
                menuOnClick = {
                    // The start date may not be later than an already selected end date
                    val selectedEndDate = TimeUtil.getDateInMillis(endDate ?: "")
                    val timeInMillis: Long = Calendar.getInstance().timeInMillis
                    Utility.showDatePickerWithConstraintsDialog(
                        context = context,
                        minDate = timeInMillis,
                        maxDate = if (selectedEndDate > 0) selectedEndDate else null
                    ) {
                        // The picked value is sent as its string form; it only shows here once the
                        // caller passes it back as startDate.
                        onClicked(AddWorkOrderInvocations.IndependentOnStartDate(it.toString()))
                    }
                }
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The lower bound is the selected start date when its conversion is above zero;
            // otherwise it is the current moment. There is no upper bound.
            SosDropDown(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                title = stringResource(id = R.string.add_work_order_end_date),
                items = listOf("A", "B", "C", "D"),
                selectedText = endDate ?: "",
                hintText = stringResource(id = R.string.add_case_report_input_hint),
                expanded = false,
                onDismissRequest = { },
                menuOnClick = {
                    // The end date may not be earlier than the selected start date
                    val timeInMillis: Long = Calendar.getInstance().timeInMillis
                    val selectedStartDate: Long = TimeUtil.getDateInMillis(startDate ?: "")
                    Utility.showDatePickerWithConstraintsDialog(
                        context = context,
                        minDate = if (selectedStartDate > 0) selectedStartDate else timeInMillis,
                        maxDate = null
                    ) {
                        // As with the start date, the picked value returns through the endDate
                        // parameter before it is displayed.
                        onClicked(AddWorkOrderInvocations.IndependentOnEndDate(it.toString()))
                    }
                }
            )
        }

        // Rows are numbered from 1, so the question at list index 0 is shown as number 1; a null
        // list draws no rows.
        addIndependentPageData?.forEachIndexed { index, questionOld ->
            IndependentQuestionRow(
                data = questionOld,
                index + 1,
                onClicked = onClicked,
                focusRequester = focusRequester
            )
        }
        // The add control appears only while the question limit has not been reached; the limit
        // notice below takes its place otherwise.
        AnimatedVisibility(
            visible = !isQuestionLimit
        ) {
            // Adding is allowed when there is no list or when no question has empty text. For
            // example, a list holding one blank question gives false, the click is ignored and the
            // label is drawn in the surface colour.
            val addButtonEnabled =
                addIndependentPageData?.none { it.question.isEmpty() } ?: true
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .clickable(
                        onClick = {
                            if (addButtonEnabled) {
                                // The new question is created by the caller; this row only signals
                                // the request.
                                onClicked(AddWorkOrderInvocations.IndependentAddNewQuestion)
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_add_blue_circle),
                    contentDescription = "Add Blue"
                )

                Spacer(modifier = Modifier.width(8.dp))

                SosText(
                    text = stringResource(R.string.add_work_order_new_add_question_button_text),
                    color = if (addButtonEnabled) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        // At the limit this row still emits IndependentAddNewQuestion on click, so the caller is
        // the one that decides how to respond when the limit is reached.
        AnimatedVisibility(
            visible = isQuestionLimit
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .clickable(
                        onClick = {
                            onClicked.invoke(AddWorkOrderInvocations.IndependentAddNewQuestion)
                            coroutineScope.launch {
                                delay(1000)
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_info_white_circle),
                    contentDescription = "Add Blue"
                )

                Spacer(modifier = Modifier.width(4.dp))

                SosText(
                    text = stringResource(R.string.add_work_order_independent_limit_button),
                    color = MaterialTheme.colors.surface,
                    style = MaterialTheme.typography.button
                )
            }
        }
    }
}

/**
 * Receives one question, its 1-based display number, the shared callback and the focus requester
 * passed down from the form.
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
 * Preview draws a single row with sample FreestyleQuestionOld data, a no-op callback and a fresh
 * FocusRequester.
 */
@Preview(showBackground = true)
@Composable
private fun IndependentQuestionRowPreview() {
    IndependentQuestionRow(
        data = FreestyleQuestionOld(1, "Başlık", "", "Ondalık", null),
        index = 0,
        onClicked = { },
        focusRequester = FocusRequester()
    )
}
