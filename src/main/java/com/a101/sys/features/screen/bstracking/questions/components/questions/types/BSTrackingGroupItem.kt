/*
 * Renders a grouped question: the parent's image and numbered title, then a pager with one
 * text-answer page per child question, then Back/Next buttons and a divider. Swiping is turned
 * off, so pages change only through PagerButtonsGroup, which animates the shared PagerState in a
 * coroutine tied to the composition. Each edit in a child's field is sent upward as
 * OnGroupValueChanged with both the parent id and the child id, and the shown text comes back only
 * through a new payload. Next works when the current child is optional or answered, and on the
 * last page it becomes a completed marker once required children are answered.
 */
@file:OptIn(ExperimentalPagerApi::class)

package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse.Payload
import com.a101.sys.features.component.SosBSWebView
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent.OnGroupValueChanged
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.TextTrailingIcon
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BSTrackingGroupItem(
	index: String,
	payload: Payload?,
	onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {
	// Recomputed only when the title or index changes; index "3" with title "Stok" gives "3.
	// Stok", and a null title gives "3. ".
	val question = remember(payload?.title,index) {
		"$index. ${payload?.title.orEmpty()}"
	}
	// A null optional flag counts as not optional.
	val isOptional = remember(payload?.optional) {
		payload?.optional == true
	}
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(14.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		QuestionImageSection(
			question = payload
		)
		QuestionTitleSection(
			title = question,
			isOptional = isOptional
		)
		// Null children are dropped before paging, so page numbers index into this filtered list.
		BSTrackingGroupQuestionContent(
			onTriggerEvent = onTriggerEvent,
			groupQuestions = payload?.groupQuestions?.filterNotNull(),
			mainQuestionId = payload?.id.orEmpty()
		)
	}
}

@Composable
private fun BSTrackingGroupQuestionContent(
	onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
	groupQuestions: List<Payload>?,
	mainQuestionId: String,
) {
	val pagerState = rememberPagerState()
	val coroutineScope = rememberCoroutineScope()
	// orZero turns a null list into 0; with no children the function returns here, so no pager,
	// buttons or divider are drawn.
	val pageSize = (groupQuestions?.size).orZero()
	if (pageSize == 0) return
	// userScrollEnabled = false means gestures cannot change the page; only the buttons below move
	// it.
	HorizontalPager(
		count = pageSize,
		modifier = Modifier.fillMaxWidth(),
		state = pagerState,
		itemSpacing = 16.dp,
		userScrollEnabled = false,
	) { page ->
		val payload = groupQuestions?.get(page)
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 8.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			SosBSWebView(data = payload?.graphicHtml)
			// The dot indicator and the per-page title appear only with two or more children; a
			// single child shows just the web view and field under the parent's title.
			if (pageSize > 1) {
				// Fed pagerState.currentPage, so the highlighted dot follows the page the buttons
				// have settled on.
				SosPagePageIndicator(
					pageSize,
					pagerState.currentPage,
					Modifier
						.align(Alignment.CenterHorizontally)
						.padding(vertical = 16.dp),
					4.dp,
					MaterialTheme.colorScheme.primary,
					4.dp,
					2,
				)
			}
			if (pageSize > 1) {
				QuestionTitleSection(
					title = payload?.title.orEmpty(),
					isOptional = payload?.optional == true
				)
			}
			BSTrackingTextItem(
				payload = payload,
				onTriggerEvent = onTriggerEvent,
				mainQuestionId = mainQuestionId
			)
		}
	}
	// isCompleted checks only children whose optional is exactly false (null is skipped) and also
	// needs the last page. Example: three children, the required ones non-blank, currentPage 2
	// equals pageSize.dec() 2, giving true. enable looks only at the child on the current page.
	PagerButtonsGroup(
		pagerState = pagerState,
		coroutineScope = coroutineScope,
		isCompleted = groupQuestions?.filter { it.optional == false }
			?.all { it.value?.isNotBlank() == true }
			?.let { it && pagerState.currentPage == pageSize.dec() } == true,
		enable = groupQuestions?.get(pagerState.currentPage)?.let { payload ->
			payload.optional == true || payload.value?.isNotBlank() == true
		} == true
	)
	SosDivider(
		modifier = Modifier.fillMaxWidth()
	)
}

@Composable
private fun BSTrackingTextItem(
	payload: Payload?,
	onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
	mainQuestionId: String,
	keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
	isCompleted: Boolean = false,
) {
	// Starts open when the description has non-blank text; because it is keyed on the description,
	// a changed description resets any toggle the user made.
	val descriptionVisibility = remember(payload?.description) {
		mutableStateOf(payload?.description.isNullOrBlank().not())
	}
	// Re-read whenever the payload's value changes, so the field always shows the value held
	// upstream; typing only raises an event and does not update this local value.
	val selectedValue = remember(payload?.value) {
		payload?.value.orEmpty()
	}
	val questionId = remember(payload?.id) {
		payload?.id.orEmpty()
	}
	Box(
		modifier = Modifier.padding(bottom = 14.dp),
		contentAlignment = Alignment.CenterStart
	) {
		Column(
			modifier = Modifier.fillMaxWidth(),
		) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// Each keystroke reports the whole new text together with the parent id and this
				// child's id, so the handler can find the child inside its group.
				com.a101.sys.features.component.DescriptionTextField(
					value = selectedValue,
					onValueChange = {
						onTriggerEvent(
							OnGroupValueChanged(
								questionId = mainQuestionId,
								groupQuestionId = questionId,
								value = it
							)
						)
					},
					modifier = Modifier
						.weight(9f)
						.padding(top = 12.dp),
					backgroundColor = Color.White,
					enabled = isCompleted.not(),
					shape = RoundedCornerShape(12.dp),
					keyboardOptions = keyboardOptions,
					trailingIcon = {
						TextTrailingIcon(payload, onTriggerEvent, mainQuestionId)
					},
				)
				Spacer(modifier = Modifier.width(8.dp))
				// Gets a lambda that flips the local description visibility; the 9:2 weights split
				// the row between the field and these actions.
				OptionalActions(
					modifier = Modifier.weight(2f),
					onDescriptionToggle = {
						descriptionVisibility.value = descriptionVisibility.value.not()
					},
					onTriggerEvent = onTriggerEvent,
					questionId = payload?.id,
					mainQuestionId = mainQuestionId
				)
			}
			// Shown or hidden by the same state that OptionalActions toggles.
			DescriptionTextBoxNew(
				isDescriptionVisible = descriptionVisibility.value,
				question = payload,
				onTriggerEvent = onTriggerEvent,
				mainQuestionId = mainQuestionId
			)
			OptionalImageContent(
				imagePath = payload?.imagePath,
				question = payload,
				onTriggerEvent = onTriggerEvent,
				mainQuestionId = mainQuestionId
			)
		}
	}
}

@Preview
@Composable
fun GroupButtonPreview() {
	// Fixed arguments show the not-completed, enabled state of the buttons.
	val pagerState = rememberPagerState()
	val coroutineScope = rememberCoroutineScope()
	PagerButtonsGroup(pagerState, coroutineScope, false, true)
}

/**
 * Draws Back on the left and Next or the completed marker on the right; both move the given pager
 * by one page in the given scope, so the caller owns the page state.
 */
@Composable
fun PagerButtonsGroup(
	pagerState: PagerState,
	coroutineScope: CoroutineScope,
	isCompleted: Boolean,
	enable: Boolean,
) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp, vertical = 6.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.Top
	) {
		Row(
			modifier = Modifier
				.clickable {
					// On the first page Back does nothing, matching the grey colour chosen below.
					if (pagerState.currentPage < 1) return@clickable
					coroutineScope.launch {
						pagerState.animateScrollToPage(pagerState.currentPage - 1)
					}
				},
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			// Blue once there is a previous page, grey on page 0; the arrow and the label share
			// it.
			val color = if (pagerState.currentPage>0) SosColors.pureBlue else SosColors.lightGray
			Image(
				painter = painterResource(R.drawable.ic_arrow_left_black),
				contentDescription = null,
				colorFilter = ColorFilter.tint(
					color,
					BlendMode.SrcIn
				),
			)
			SosText(
				modifier = Modifier.padding(start = 8.dp),
				text = "Geri",
				color = color,
				style = MaterialTheme.typography.body1Medium().copy(fontSize = 15.sp)
			)
		}
		Row(
			modifier = Modifier
				.clickable {
					// Whether Next moves depends only on enable, which is worked out by the
					// caller.
					if(enable.not()) return@clickable
						coroutineScope.launch {
							pagerState.animateScrollToPage(pagerState.currentPage+1)
						}
				},
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			// When completed, a tick and a green "Tamamlandı" replace the right arrow; a tap still
			// follows enable.
			if (isCompleted) {
				Image(
					painter = painterResource(R.drawable.ic_competed_tick),
					contentDescription = null,
				)
			}
			SosText(
				modifier = Modifier.padding(start = 8.dp),
				text = if (isCompleted) "Tamamlandı" else "İleri",
				color = if (isCompleted) SosColors.limeGreen else SosColors.pureBlue,
				style = MaterialTheme.typography.body1Medium().copy(fontSize = 15.sp)
			)
			// The right arrow appears only while not completed.
			if (isCompleted.not()) {
				Image(
					modifier = Modifier
						.padding(start = 8.dp),
					painter = painterResource(R.drawable.ic_arrow_right_blue),
					contentDescription = null,
				)
			}
		}
	}
}
