/*
 * Renders a read-only list of answered work-order questions in Jetpack Compose, with a header, a
 * scrolling list and an optional revise action. AnsweredPage passes each question to
 * AnswerRowItem, which picks a row composable from the question's numeric type. Each row shows a
 * numbered title and an optional question image that opens ImagePreviewDialog when tapped.
 * Text-style rows wrap their answer in SosWorkOrderAnswerContainer, which draws nested
 * sub-questions by calling AnswerRowItem again, so nesting can go any depth. The revise flow runs
 * through AnsweredViewModel: the button sets a popup flag, PageDialog asks for confirmation, and
 * every event the view model emits calls onBackClick.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.features.component.SosAppDialog
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosZoomableNetworkImage
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.body1Medium
import kotlinx.coroutines.launch

/**
 * Chooses the row composable for one question. The index is only used for the displayed number, so
 * the caller decides where numbering starts.
 */
@Composable
fun AnswerRowItem(
    index: Int,
    questions: WorkOrderQuestion,
    onMapClick: (WorkOrderQuestion) -> Unit = {},
) {
    // A null type becomes 0 through orZero before fromInt resolves it. Any result not listed below
    // falls through to TextItem.
    when (QuestionOptionType.fromInt(questions.type.orZero())) {
        // Only TextItem and LocationItem receive onMapClick. For image, bool, date and
        // multiple-choice rows the callback is dropped.
        QuestionOptionType.STR ->
            TextItem(index, questions, onMapClick)

        QuestionOptionType.INT ->
            TextItem(index, questions, onMapClick)

        QuestionOptionType.DOUBLE ->
            TextItem(index, questions, onMapClick)

        QuestionOptionType.IMAGE ->
            ImageItem(index, questions)

        QuestionOptionType.BOOL ->
            BoolItem(index, questions)

        QuestionOptionType.DATE ->
            DateItem(index, questions)

        QuestionOptionType.MULTIPLE ->
            SelectionItem(index, questions)

        // LocationItem is the only row that shows a map link. TextItem receives the callback only
        // so it can pass it on to nested sub-questions.
        QuestionOptionType.LOCATION ->
            LocationItem(index, questions, onMapClick)

        QuestionOptionType.LINK ->
            TextItem(index, questions, onMapClick)

        QuestionOptionType.DYNAMIC ->
            TextItem(index, questions, onMapClick)

        else -> TextItem(index, questions, onMapClick)
    }
}

/**
 * Top-level answered screen. It shows a header with a back icon and title, a lazy list of answer
 * rows, an optional bottom revise button and a confirmation popup whose visibility comes from the
 * view model state.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun AnsweredPage(
    vm: AnsweredViewModel = hiltViewModel(),
    title: String,
    questions: List<WorkOrderQuestion>,
    onBackClick: () -> Unit = {},
    onMapClick: (WorkOrderQuestion) -> Unit = {},
    isReviseVisible: Boolean = false,
    isStarted: Boolean,
) {
    // Reads uiState through collectAsState, so a change to openPopup recomposes the page and shows
    // or hides the popup.
    val uiState by vm.uiState.collectAsState()

    if (uiState.openPopup) {
        // On confirmation the work order id comes from the first question alone, on the assumption
        // that all listed questions share it. An empty list gives null, which orZero turns into 0.
        // The OK handler does not call changePopup itself, while cancel and outside dismissal
        // reset the flag to false.
        PageDialog(
            modifier = Modifier,
            title = stringResource(R.string.dialog_title_revise),
            message = stringResource(R.string.dialog_text_revise),
            iconRes = R.drawable.question,
            onOKClick = {
                val question = questions.firstOrNull()
                vm.reviseWorkOrder(
                    workOrderId = question?.workOrderId.orZero()
                )
            },
            onDismiss = {
                vm.changePopup(false)
            }
        )
    }

    // Keyed on the uiEvent instance, so collection restarts only when the view model exposes a
    // different flow object. The coroutine is cancelled when the page leaves composition.
    LaunchedEffect(vm.uiEvent) {
        launch {
            // The event payload is ignored: every emission, whatever it carries, runs the same
            // back navigation as the header icon.
            vm.uiEvent.collect {
                onBackClick()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // The header band uses the theme's lightBackground colour with 10dp of padding around the
        // back icon and title.
        Box(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.lightBackground(), RectangleShape)
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_work_order_back),
                    contentDescription = "Back Icon",
                    modifier = Modifier
                        .clickable {
                            // The back icon and view model events share the same onBackClick path,
                            // so the host handles both the same way.
                            onBackClick()
                        }
                )

                Column {
                    SosText(
                        title,
                        modifier = Modifier
                            .padding(top = 7.dp),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge,
                    )

                    // Adds 10dp below the title so the header has some height under the top-padded
                    // text.
                    Spacer(Modifier.height(10.dp))
                }
            }
        }

        // The list and the revise button are stacked in one Box, so the button floats over the
        // bottom of the list and does not push it up.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn {
                // itemsIndexed provides 0-based positions, so the first question is shown as "1.".
                itemsIndexed(
                    items = questions,
                    itemContent = { index, item ->
                        AnswerRowItem(index, item, onMapClick)
                    }
                )
            }

            // The button appears only when revising is allowed and the work order has started. If
            // either flag is false, the popup cannot be opened from this page.
            if (isReviseVisible && isStarted) {
                // Tapping the button only raises the popup flag. The actual revise request waits
                // for the confirmation in PageDialog.
                SosButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    text = stringResource(R.string.button_revise),
                    onClick = {
                        vm.changePopup(true)
                    },
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.bodyMedium,
                    enabled = true
                )
            }
        }
    }
}

/**
 * Row for boolean answers. The stored answer string is shown as plain text under the numbered
 * title, and a null value shows as empty text.
 */
@Composable
private fun BoolItem(index: Int, question: WorkOrderQuestion) {
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        // Turns the 0-based index into a 1-based label, so index 2 with title "Door closed" gives
        // "3. Door closed".
        val title = "${index + 1}. ${question.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image block exists only when the question has an image. Its preview flag is
            // remembered inside this branch, so it is dropped if the image later becomes null.
            question.image?.let { image ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    // Fit scaling keeps the whole image visible inside the fixed 160dp band,
                    // leaving empty margins instead of cropping.
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    // Passes a one-element list, so the dialog's arrows never move. A null
                    // original URL becomes an empty string so the list type stays non-null.
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            SosText(title, color = Color(0xFF2B2C32))
            Spacer(Modifier.height(8.dp))
            SosText(question.value ?: "", color = Color(0xFF333333))

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

/**
 * Row for date answers. It has the same layout as BoolItem and shows the stored answer string
 * exactly as received, without any date formatting here.
 */
@Composable
private fun DateItem(index: Int, question: WorkOrderQuestion) {
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        val title = "${index + 1}. ${question.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            question.image?.let { image ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            SosText(title, color = Color(0xFF2B2C32))
            Spacer(Modifier.height(8.dp))
            SosText(question.value ?: "", color = Color(0xFF333333))

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

/**
 * Row for image answers. It can show two images: the question's reference image above the title
 * and the submitted answer image below it. The text value is not shown.
 */
@Composable
private fun ImageItem(index: Int, question: WorkOrderQuestion) {
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        val title = "${index + 1}. ${question.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            question.image?.let { image ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            SosText(title, color = Color(0xFF2B2C32))
            Spacer(Modifier.height(8.dp))

            // The answer image keeps its own preview flag, separate from the question image's
            // flag, so tapping one opens a preview of that image only.
            question.answerImage?.let { answerImage ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = answerImage.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    ImagePreviewDialog(
                        imageList = listOf(answerImage.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                // Leaves 12dp before the divider, 4dp more than the question image leaves before
                // the title.
                Spacer(Modifier.height(12.dp))
            }

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

/**
 * Full-screen dialog with a close icon and left and right arrows around a zoomable image. The
 * supplied modifier affects only the centre image box, not the dialog itself.
 */
@Composable
fun ImagePreviewDialog(
    modifier: Modifier = Modifier,
    imageList: List<String> = emptyList(),
    onDismiss: () -> Unit = {}
) {
    // The shown position starts at 0 and the arrow handlers keep it between 0 and size minus 1.
    // With a one-element list the position stays at 0.
    val indexState = remember { mutableStateOf(0) }

    // Tapping outside or pressing back triggers the same onDismiss as the close icon.
    Dialog(
        onDismissRequest = onDismiss
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_wastage_cancel),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.End)
                    .clickable {
                        onDismiss.invoke()
                    }
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Weights of 0.1, 0.8 and 0.1 give each arrow a tenth of the row width and the
                // image the remaining eight tenths.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_wastage_left_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.CenterVertically)
                            .weight(0.1f)
                            .clickable {
                                // Moving left stops at the first image: at position 0 a tap does
                                // nothing.
                                if (indexState.value > 0) {
                                    indexState.value--
                                }
                            }
                    )

                    Box(
                        modifier = modifier
                            .wrapContentSize()
                            .weight(0.8f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Reads the URL at the current position, so any change to indexState
                        // recomposes this part with the new image.
                        SosZoomableNetworkImage(
                            imageURL = imageList.get(indexState.value)

                        )
                    }

                    Image(
                        painter = painterResource(R.drawable.ic_wastage_right_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.CenterVertically)
                            .weight(0.1f)
                            .clickable {
                                // Moving right stops at the last image. With three images,
                                // position 2 is the end and further taps do nothing.
                                if (indexState.value < imageList.size - 1) {
                                    indexState.value++
                                }
                            }
                    )
                }
            }
        }
    }
}

/**
 * Row for location answers. It shows a tappable "show location" text only when both coordinates
 * are present, and passes the whole question back through onMapClick.
 */
@Composable
private fun LocationItem(
    index: Int,
    question: WorkOrderQuestion,
    onMapClick: (WorkOrderQuestion) -> Unit = {},
) {
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        val title = "${index + 1}. ${question.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            question.image?.let { image ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            SosText(title, color = Color(0xFF2B2C32))
            Spacer(Modifier.height(8.dp))

            // Both latitude and longitude must be non-null and non-empty. If either is missing,
            // the row shows only the title and divider.
            if (!question.latitude.isNullOrEmpty() && !question.longitude.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.show_location),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
                        .clickable {
                            onMapClick.invoke(question)
                        },
                    color = if (!question.value.isNullOrEmpty()) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.secondary
                    },
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

/**
 * Two-button confirmation built on SosAppDialog. Cancel calls onDismiss and the confirm button
 * calls onOKClick; the caller decides what each does.
 */
@Composable
private fun PageDialog(
    modifier: Modifier,
    title: String,
    message: String,
    @DrawableRes iconRes: Int,
    onOKClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    SosAppDialog(
        modifier = modifier,
        title = title,
        text = message,
        iconRes = iconRes,
        onDismiss = onDismiss,
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            SosButton(
                modifier = Modifier
                    .weight(0.5f),
                text = stringResource(R.string.button_cancel),
                onClick = onDismiss,
                colors = ButtonDefaults.outlinedButtonColors(),
                textColor = MaterialTheme.colorScheme.secondary,
                textStyle = MaterialTheme.typography.bodyMedium,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.secondary),
                shape = MaterialTheme.shapes.small
            )

            // Padding on an empty Spacer sets its size, so padding(8.dp) on all sides leaves a
            // 16dp gap between the two half-width buttons.
            Spacer(modifier = Modifier.padding(8.dp))

            SosButton(
                modifier = Modifier
                    .weight(0.5f),
                text = stringResource(R.string.button_yes_im_sure),
                onClick = onOKClick,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                textColor = Color.White,
                textStyle = MaterialTheme.typography.bodyMedium,
                shape = MaterialTheme.shapes.small
            )
        }
    }
}

/**
 * Design-time preview of the image dialog with its default arguments.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun PreviewWastageImagePreview() {
    ImagePreviewDialog()
}

/**
 * Row for multiple-choice answers. Each chosen option's value is listed under the title, and a
 * null option list shows nothing.
 */
@Composable
private fun SelectionItem(index: Int, question: WorkOrderQuestion) {
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        val title = "${index + 1}. ${question.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            question.image?.let { image ->
                val imagePreviewShow = remember { mutableStateOf(false) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SosText(title, color = Color(0xFF2B2C32))
            }

            Spacer(Modifier.height(8.dp))

            Column {
                // Options appear in list order with 2dp above each one. An option with a null
                // value still takes a line with empty text.
                question.questionOptionAnswers?.forEach { option ->
                    SosText(
                        option.value ?: "",
                        modifier = Modifier.padding(top = 2.dp),
                        style = MaterialTheme.typography.body1Medium()
                    )
                }
            }

            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}


/**
 * Wraps a row's answer content and draws any nested sub-questions under it with a thin grey guide
 * line on the left. Each sub-question goes back through AnswerRowItem, so sub-questions can have
 * their own sub-questions.
 */
@Composable
private fun SosWorkOrderAnswerContainer(
    topQuestionIndex: String,
    subQuestions: List<WorkOrderQuestion> = emptyList(),
    onMapOpenClicked: (WorkOrderQuestion) -> Unit = {},
    content: @Composable () -> Unit
) {
    // With no sub-questions the content is drawn directly, with no guide line or indent.
    if (subQuestions.isNotEmpty()) {
        // Holds the Row's measured height in pixels from the last layout. It is 0 until the first
        // layout reports a size, which then triggers a recomposition with the real value.
        var rowHeight by remember {
            mutableIntStateOf(0)
        }

        Row(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    rowHeight = layoutCoordinates.size.height
                }
        ) {
            // The 2dp lead, 1dp line and 8dp gap together indent nested rows by 11dp in addition
            // to their own padding.
            Spacer(modifier = Modifier.width(2.dp))
            // Vertical guide line along the sub-question block
            Box(
                modifier = Modifier
                    .size(
                        width = 1.dp,
                        height = with(LocalDensity.current) { rowHeight.toDp() } - 30.dp
                    )
                    .background(Color.LightGray, RectangleShape)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                content.invoke()
                // Sub-question numbers come from forEachIndexed and start again at "1." in every
                // nested block, whatever the parent's number is.
                subQuestions.forEachIndexed { index, item ->
                    AnswerRowItem(index, item, onMapOpenClicked)
                }
            }
        }
    } else {
        content.invoke()
    }
}


/**
 * Default row used for string, number, link, dynamic and unknown types. It shows the title, the
 * answer text and any nested sub-questions.
 */
@Composable
private fun TextItem(
    index: Int,
    question: WorkOrderQuestion,
    onMapClick: (WorkOrderQuestion) -> Unit = {},
) {
    // Unlike the other rows, this preview flag is remembered outside the image branch, so it
    // survives recompositions where the image is absent.
    val imagePreviewShow = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        // Keeps the 1-based number in its own variable because the title and the container's
        // topQuestionIndex both use it.
        val number = index + 1
        val title = "$number. ${question.title}"
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            question.image?.let { image ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(12.dp))
                ) {
                    SosNetworkImage(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                imagePreviewShow.value = true
                            },
                        url = image.original,
                        contentScale = ContentScale.Fit
                    )
                }

                if (imagePreviewShow.value) {
                    ImagePreviewDialog(
                        imageList = listOf(image.original ?: ""),
                        onDismiss = {
                            imagePreviewShow.value = false
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            SosText(title, color = Color(0xFF2B2C32))

            // A null subQuestions list becomes empty, so the container takes its plain path and
            // just draws the answer.
            SosWorkOrderAnswerContainer(
                topQuestionIndex = "$number.",
                subQuestions = question.subQuestions ?: emptyList(),
                onMapOpenClicked = onMapClick
            ) {
                // The answer spacing and text are passed in as content, so when there are
                // sub-questions they sit above them inside the indented guide-line column.
                Spacer(Modifier.height(8.dp))
                SosText(question.value ?: "", color = Color(0xFF333333))
            }

            // The divider comes after all nested sub-questions, so one divider closes the whole
            // parent block.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
