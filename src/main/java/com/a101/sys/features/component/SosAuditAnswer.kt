/*
 * Renders one answered audit question and, recursively, its sub-questions, as Compose UI.
 * SosAuditAnswer picks between two layouts. When group answers exist, it shows a paged group view.
 * Otherwise it shows a numbered row with the answer texts, description, map button and images,
 * wrapped by SosAuditAnswerContainer. That container draws a gray guide line and calls
 * SosAuditAnswer again for each sub-answer, numbering them under the parent's number. Every image
 * can be tapped, and each keeps its own remembered flag that opens a preview dialog.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.domain.usecase.audit.AuditAnswer
import com.a101.sys.features.navigation.nested.workorder.answers.ImagePreviewDialog
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.PagerButtonsGroup
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@Composable
fun SosAuditAnswer(
    modifier: Modifier,
    number: String,
    title: String,
    answers: List<Pair<String, Color?>>,
    description: String?,
    questionImageUrl: String,
    answerImagesUrl: List<String>?,
    mapLocation: Pair<Double, Double>?,
    subAnswers: List<AuditAnswer> = emptyList(),
    groupAnswer: List<AuditAnswer> = emptyList(),
    onMapOpenClicked: (lat: Double, lng: Double) -> Unit = { _, _ -> },
    isOptional: Boolean = false,
) {
    // A non-empty group list takes over the whole question: modifier, answers, description, map,
    // images, subAnswers and isOptional are all ignored in this branch.
    if (groupAnswer.isNotEmpty()) {
        // The number and title are joined into one heading, so number "7" and title "Clean?" give
        // "7. Clean?".
        GroupContainer(title = "${number}. $title", groupAnswer)
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 1.dp)
        ) {
            Text(
                text = "$number. ",
                style = MaterialTheme.typography.bodyLarge,
            )
            Column {
                QuestionTitleSection(title, isOptional)
                // Everything in the trailing lambda is shown first, and the sub-answers are shown
                // after it, inside the same guide-lined column when any exist.
                SosAuditAnswerContainer(
                    topQuestionIndex = number,
                    subQuestions = subAnswers,
                    onMapOpenClicked = onMapOpenClicked,
                ) {
                    Column {
                        // Each pair holds the answer text and an optional color; a null color
                        // keeps the theme's default text color through Color.Unspecified.
                        answers.forEach { (txt, color) ->
                            // Colors other than pure blue are shown underlined
                            val style = if (color != null && color != SosColors.pureBlue) {
                                // A plain TextStyle replaces titleMedium here, so underlined
                                // answers also lose the titleMedium typography.
                                TextStyle(textDecoration = TextDecoration.Underline)
                            } else {
                                MaterialTheme.typography.titleMedium
                            }
                            Text(
                                text = txt.toString(),
                                color = color ?: Color.Unspecified,
                                style = style,
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                    // Both null and empty descriptions are hidden, together with their surrounding
                    // spacers; sub-answers pass an empty string for a null description, so they
                    // behave the same.
                    if (!description.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))

                        Text(
                            text = description,
                            style = MaterialTheme.typography.titleMedium,
                        )

                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // Map and answer images stay inside the container content, so they appear
                    // above any sub-answers.
                    MapContent(mapLocation, onMapOpenClicked)
                    MultiImageContent(answerImagesUrl)
                }
                // The question image is placed after the container, so it is drawn below all
                // sub-answers.
                ImageContent(questionImageUrl)
            }
        }
    }
}

@Composable
private fun GroupContainer(
    title: String,
    groupQuestion: List<AuditAnswer>
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        QuestionTitleSection(title, false)
        BSTrackingGroupQuestionContent(groupQuestion)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun BSTrackingGroupQuestionContent(
    question: List<AuditAnswer>?,
) {
    // Both states are remembered before the early return, so they are created even when the list
    // is empty.
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    val pageSize = question?.size.orZero()
    // A null or empty list renders nothing, and this return also skips the trailing 8.dp spacer.
    if (pageSize == 0) return
    // Swiping is disabled, so the pager state and coroutine scope are handed to PagerButtonsGroup
    // on each page.
    HorizontalPager(
        count = pageSize,
        modifier = Modifier.fillMaxWidth(),
        state = pagerState,
        itemSpacing = 16.dp,
        userScrollEnabled = false,
    ) { index ->
        val groupQuestion = question?.get(index)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        ) {
            SosBSWebView(data = groupQuestion?.graphicHtml)
            // The dot indicator appears only when there are at least two pages.
            if (pageSize > 1) {
                SosPagePageIndicator(
                    totalPages = pageSize,
                    currentPage = pagerState.currentPage,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp),
                    indicatorSize = 4.dp,
                    color = MaterialTheme.colorScheme.primary,
                    spacing = 4.dp,
                    selectedMultiplier = 2,
                )
            }
            SosText(
                text = groupQuestion?.title.orEmpty(),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 14.sp,
                )
            )
            // Only the text of the first value pair is shown; further values and all colors are
            // not displayed in group pages.
            SosText(
                text = groupQuestion?.values?.firstOrNull()?.first.orEmpty(),
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 14.sp
            )
            SosText(
                text = groupQuestion?.description.orEmpty(),
                modifier = Modifier.padding(vertical = 8.dp),
                fontSize = 14.sp
            )

            MultiImageContent(groupQuestion?.answerImagesUrl)
            PagerButtonsGroup(
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                isCompleted = pagerState.currentPage == pageSize - 1,
                enable = true,
            )
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Sub-answers built here never pass groupAnswer, so nested questions always use the numbered,
 * non-group layout of SosAuditAnswer.
 */
@Composable
fun SosAuditAnswerContainer(
    topQuestionIndex: String,
    subQuestions: List<AuditAnswer> = emptyList(),
    onMapOpenClicked: (lat: Double, lng: Double) -> Unit = { _, _ -> },
    content: @Composable () -> Unit,
) {
    if (subQuestions.isNotEmpty()) {
        // Holds the measured row height in pixels; it starts at 0 and is updated after layout,
        // which triggers a recomposition with the real height.
        var rowHeight by remember {
            mutableIntStateOf(0)
        }
        Row(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates ->
                    rowHeight = layoutCoordinates.size.height
                }
        ) {
            // The line's height is the pixel height converted through the current density, minus
            // 30.dp; for example, 300px at density 2 gives 150.dp, which yields a 120.dp line.
            Spacer(modifier = Modifier.width(2.dp))
            // Vertical line alongside the sub answers
            Box(
                modifier = Modifier
                    .size(
                        width = 1.dp,
                        height = with(LocalDensity.current) { rowHeight.toDp() } - 30.dp,
                    )
                    .background(Color.Gray)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                content()
                // Sub-answer numbers extend the parent's number with a 1-based index, so parent
                // "7" gives "7.1", "7.2", and a child of "7.2" becomes "7.2.1".
                subQuestions.forEachIndexed { subIndex, subAnswer ->
                    SosAuditAnswer(
                        modifier = Modifier,
                        number = "$topQuestionIndex.${subIndex + 1}",
                        title = subAnswer.title,
                        answers = subAnswer.values,
                        description = subAnswer.description.orEmpty(),
                        questionImageUrl = subAnswer.questionImageUrl,
                        answerImagesUrl = subAnswer.answerImagesUrl,
                        mapLocation = subAnswer.mapLocation,
                        subAnswers = subAnswer.subAnswers,
                        onMapOpenClicked = onMapOpenClicked,
                        isOptional = subAnswer.isOptional,
                    )
                }
            }
        }
    } else {
        // Without sub-answers there is no line or indent, and the content is emitted directly.
        content()
    }
}

@Composable
private fun ImageContent(
    questionImageUrl: String
) {
    // An empty URL renders nothing, including no spacers, as in the preview below.
    if (questionImageUrl.isNotEmpty()) {
        // The flag is remembered per composition of this block, so closing the dialog through
        // onDismiss resets only this image's preview.
        var imagePreviewShow by remember { mutableStateOf(false) }

        Spacer(modifier = Modifier.width(8.dp))
        SosNetworkImage(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 200.dp)
                .padding(end = 16.dp)
                .clip(shape = MaterialTheme.shapes.extraSmall)
                .clickable { imagePreviewShow = true },
            url = questionImageUrl,
            contentScale = ContentScale.Crop,
        )
        if (imagePreviewShow) {
            // The dialog receives a one-element list holding just this question image.
            ImagePreviewDialog(
                imageList = listOf(questionImageUrl),
                onDismiss = {
                    imagePreviewShow = false
                }
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun MapContent(
    mapLocation: Pair<Double, Double>?,
    onMapOpenClicked: (lat: Double, lng: Double) -> Unit
) {
    // The smart cast on the parameter lets the click lambda read the pair directly; without a
    // location, the button and its spacer are omitted.
    if (mapLocation != null) {
        Row(
            modifier = Modifier
                .width(150.dp)
                .height(35.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(SosColors.primaryBlue)
                .clickable {
                    // The first element is passed as latitude and the second as longitude,
                    // matching the callback's parameter order.
                    onMapOpenClicked(
                        mapLocation.first,
                        mapLocation.second
                    )
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location_check),
                modifier = Modifier.padding(end = 4.dp),
                tint = SosColors.white,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The label is a fixed literal rather than a string resource.
            Text(
                text = "Konumu gör",
                color = SosColors.white,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun MultiImageContent(answerImagesUrl: List<String>?) {
    // A null list emits nothing, while an empty list still emits an empty LazyRow.
    answerImagesUrl?.let { urls ->
        LazyRow {
            // Blank URLs still occupy a lazy item but draw nothing, so they leave no gap.
            items(urls) { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    // Each lazy item remembers its own preview flag, so tapping one image opens a
                    // dialog showing only that image.
                    var imagePreviewShow by remember { mutableStateOf(false) }
                    Spacer(modifier = Modifier.width(8.dp))
                    SosNetworkImage(
                        modifier = Modifier
                            .width(200.dp)
                            .heightIn(max = 200.dp)
                            .padding(end = 16.dp)
                            .clip(shape = MaterialTheme.shapes.extraSmall)
                            .clickable { imagePreviewShow = true },
                        url = imageUrl,
                        contentScale = ContentScale.Crop,
                    )
                    if (imagePreviewShow) {
                        ImagePreviewDialog(
                            imageList = listOf(imageUrl),
                            onDismiss = {
                                imagePreviewShow = false
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFCFCFC)
@Composable
private fun PreviewSosAuditAnswer() {
    A101SOSTheme {
        // A non-null map location shows the map button, while the empty question image URL and
        // empty image list add no images.
        SosAuditAnswer(
            modifier = Modifier,
            number = "7",
            title = "Denetlenen araç içi temiz mi",
            answers = listOf(Pair("Evet", SosColors.primaryBlue)),
            description = "Açıklaması",
            questionImageUrl = "",
            answerImagesUrl = emptyList(),
            mapLocation = Pair(1.0, 2.0),
        )
    }
}
