/*
 * Builds a scrollable form for a free-style work order: a title, a responsible title, a send type,
 * responsible people or stores, start and end dates, a list of question cards, an add-question row
 * and a save button. Every value on screen is read from the uiState parameter. Typing and question
 * edits call the FreestyleViewModel directly, while picker and photo actions are passed back to
 * the caller through lambdas. Edits show up only if uiState is the state produced by that same
 * model. Each question card is known only by its list position, so every card callback sends that
 * index to the model.
 */
package com.a101.sys.features.navigation.nested.workorder.new_.components

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.SosDropDown
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosMultipleSelectContainer
import com.a101.sys.features.component.SosQuestionDetails
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleUiState
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.screen.workorders.pages.addworkorder.SaveButton
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.MaterialTheme

@OptIn(ExperimentalFoundationApi::class)
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun WorkOrderFreestyle(
    model: FreestyleViewModel = hiltViewModel(),
    uiState: FreestyleUiState,
    openUnvan: () -> Unit,
    openSendType: () -> Unit,
    responsiblePeople: () -> Unit,
    responsibleStores: () -> Unit,
    openDatePicker: (isStartDate: Boolean) -> Unit,
    selectQuestionType: (questionIndex: Int) -> Unit,
    addPhotoClicked: (questionIndex: Int) -> Unit
) {

    // Picks the names for the person-or-store field. If both showSorumluKisiler and showMagazalar
    // are true, the person names win. If neither is true, the list is empty.
    val listOfPersonsOrStores = when {
        uiState.showSorumluKisiler -> uiState.sorumluKisiIsimleri
        uiState.showMagazalar -> uiState.magazaIsimleri
        else -> emptyList()
    }

    // Providing null for LocalOverscrollConfiguration removes the overscroll effect from the
    // LazyColumn. That composition local is experimental, which is why ExperimentalFoundationApi
    // is opted in above.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            item {
                // The title is limited to 300 characters. Each change goes only to model.setTitle,
                // so the field shows new text only after uiState.title comes back updated.
                SosInputWithTitleField(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = "Başlık",
                    value = uiState.title,
                    onValueChange = { newText -> model.setTitle(newText) },
                    maxLength = 300
                )
            }

            item {
                // A null sorumluUnvan is passed as an empty string. The caller's openUnvan is
                // responsible for showing the title picker.
                SosDropDown(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    title = stringResource(R.string.add_work_order_responsible_title_text),
                    selectedText = uiState.sorumluUnvan?.name ?: "",
                    hintText = stringResource(R.string.add_work_order_hint_text),
                    menuOnClick = { openUnvan() }
                )
            }

            // This field is always drawn, but a tap opens the send-type picker only while
            // gonderimTipiVisible is true. Otherwise the tap does nothing.
            item {
                SosDropDown(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    title = stringResource(R.string.work_order_select_send_type_title),
                    selectedText = uiState.gonderimTipiTitle ?: "",
                    hintText = stringResource(R.string.add_work_order_hint_text),
                    menuOnClick = {
                        if (uiState.gonderimTipiVisible) openSendType()
                    }
                )
            }

            item {
                // When isAllSelected is true, the single literal entry replaces the whole name
                // list. A tap opens the people picker if showSorumluKisiler is set, otherwise the
                // store picker if showMagazalar is set, and otherwise does nothing.
                SosMultipleSelectContainer(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    title = stringResource(R.string.add_work_order_responsible_person_or_store_text),
                    selectedText = if (uiState.isAllSelected) listOf("Tümü Seçildi") else listOfPersonsOrStores,
                    hintText = stringResource(R.string.add_work_order_hint_text),
                    menuOnClick = {
                        if (uiState.showSorumluKisiler) {
                            responsiblePeople()
                        } else if (uiState.showMagazalar) {
                            responsibleStores()
                        }
                    },
                    postfix = stringResource(R.string.add_work_order_responsible_person_postfix)
                )
            }

            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // Both date fields use weight(1f), so they split the row width equally after
                    // the 16dp spacer. The Boolean passed to openDatePicker tells the caller which
                    // date is meant: true for start, false for end. A null date shows as an empty
                    // string.
                    SosDropDown(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.add_work_order_start_date),
                        selectedText = uiState.startDate ?: "",
                        hintText = stringResource(R.string.add_case_report_input_hint),
                        menuOnClick = { openDatePicker(true) }
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    SosDropDown(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.add_work_order_end_date),
                        selectedText = uiState.endDate ?: "",
                        hintText = stringResource(R.string.add_case_report_input_hint),
                        menuOnClick = { openDatePicker(false) }
                    )
                }
            }

            // Each question adds two lazy items, a spacer and its card. For example, three
            // questions add six items between the date row and the add-question row. Card titles
            // are built from position as index + 1, so they follow whatever order
            // uiState.questions has on each recomposition.
            uiState.questions.forEachIndexed { index, question ->
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // questionId is the list position, not a stable identifier. The two count
                    // callbacks ignore their first argument and use this card's index instead,
                    // passing only the increment or decrement flag to the model.
                    SosQuestionDetails(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        question = question,
                        questionId = index,
                        title = (index + 1).toString(),
                        onQuestionType = { selectQuestionType(index) },
                        onQuestionTextChange = { newValue -> model.updateQuestionText(index, newValue) },
                        onPhotoAddClicked = { addPhotoClicked(index) },
                        onPhotoDetailClicked = { },
                        onClearPhoto = { model.onClearPhoto(index) },
                        onDeleteQuestion = { model.deleteQuestion(index) },
                        onSelectionTextChange = { selectionIndex, newValue -> model.updateSelectionText(index, selectionIndex, newValue) },
                        onSelectionCountUpdate = { _, isMaxSelectionIncrement -> model.updateSelectionCount(index, isMaxSelectionIncrement) },
                        onMaxSelectionCountUpdate = { _, isMaxSelectionDecrement -> model.updateMaxSelectionCount(index, isMaxSelectionDecrement) }
                    )
                }
            }

            // The add-question row and its trailing spacer appear only when showAddQuestionButton
            // is true. The whole padded row is clickable and calls model.addQuestion.
            if (uiState.showAddQuestionButton) {
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp)
                            .clickable { model.addQuestion() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_add_blue_circle),
                            contentDescription = "Add Blue"
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        SosText(
                            text = stringResource(R.string.add_work_order_new_add_question_button_text),
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.button

                        )
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            item {
                // This log call runs every time this item is composed, so it writes again on each
                // recomposition that reaches the save button.
                Log.d("WorkOrderFreestyle", "SaveButton enabled: ${uiState.isButtonEnabled}")
                SaveButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    enabled = uiState.isButtonEnabled

                ) {
                    // Saving is handed to model.save. Whether the button can be pressed depends
                    // only on uiState.isButtonEnabled.
                    model.save()
                }
            }
        }
    }
}
