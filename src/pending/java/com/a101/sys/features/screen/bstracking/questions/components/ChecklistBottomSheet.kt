/*
 * Renders a step-by-step checklist bottom sheet. It shows a header image for the current item, a
 * scrollable list of every item with a status dot and an optional expandable description, and a
 * footer button chosen from the step position and the request and navigation flags.
 * ChecklistBottomSheet keeps no step state of its own. The caller owns currentIndex, isRequesting
 * and isNavigating, and must feed back the index passed to onStepChange. The footer state is
 * derived once per composition and handed to BottomSheetButtonSection, which maps it to one button
 * wired to the matching callback; description expansion is the only state held here.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bottomchecklist.BottomChecklistItem
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosButtonWithIcon
import com.a101.sys.features.component.SosModalHandle
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme

/**
 * currentIndex must be a valid index into items because the header image reads items[currentIndex]
 * directly, so an empty list or an out-of-range index throws during composition. isNavigating has
 * three values on the last step: null selects the request button, true the redirect button and
 * false the close button.
 */
@Composable
fun ChecklistBottomSheet(
    items : List<BottomChecklistItem>,
    currentIndex : Int,
    isRequesting : Boolean,
    isNavigating : Boolean?,
    onClickRequest : () -> Unit,
    onClickNavigate : () -> Unit,
    onClickClose : () -> Unit,
    onStepChange : (Int) -> Unit,
) {
    // This is a plain, non-observable set of expanded row indexes that outlives individual rows.
    // LazyColumn drops a row's remembered state when the row scrolls off, so each row rebuilds its
    // isExpanded flag from this set when it comes back. Changing the set alone triggers no
    // recomposition.
    val expandedIndexes = remember { mutableSetOf<Int>() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = Color.White)
            .padding(horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SosModalHandle(modifier = Modifier.padding(vertical = 10.dp))

        SosNetworkImage(
            imageUrl = items[currentIndex].imageUrl,
            contentScale = ContentScale.Crop,
            modifier =
                Modifier
                    .heightIn(max = 192.dp)
                    .padding(vertical = 32.dp)
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .heightIn(max = 300.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // Each row pairs the shared set with its own isExpanded state. The click handler
            // updates both, and it is the state write that recomposes the row so
            // AnimatedVisibility rereads the set.
            itemsIndexed(items) { index, item ->

                val isExpanded = remember { mutableStateOf(expandedIndexes.contains(index)) }
                // This is true only for rows before the current step; the current row itself
                // counts as not passed.
                val currentIndexHH = index < currentIndex
                // Only the current row gets the dark text, while passed and upcoming rows share
                // the same grey.
                val textColor = if (index == currentIndex) Color(0xFF333333) else Color(0xFF788089)
                // Passed steps and the close state are green, a pending navigation is yellow
                val dotColor = when {
                    // Example with currentIndex 2 and isNavigating null: rows 0 and 1 are green
                    // and rows 2 onward are grey. Once isNavigating is false every row turns
                    // green, and with true every row from 2 onward turns yellow.
                    currentIndexHH || isNavigating == false -> Color(0xFF00B460)
                    isNavigating == true -> Color(0xFFFFD200)
                    else -> Color(0xFFE5E7E9)
                }

                // These log calls run on every recomposition of every visible row, so they log
                // once per row each time the list redraws.
                Log.d("ChecklistBottomSheet", "currentIndex: $currentIndex, itemIndex: $index")
                Log.d("ChecklistBottomSheet", "currentIndexHH: $currentIndexHH")

                Column(modifier = Modifier.padding(vertical = 8.dp)) {

                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 4.dp)
                            .fillMaxWidth()
                    ) {
                        // This is the 12dp status dot, and the 4dp top padding lines it up with
                        // the first line of the text beside it.
                        Box(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .padding(top = 4.dp)
                                .background(color = dotColor, shape = CircleShape)
                                .size(12.dp)
                        )

                        // The weight lets the text take all remaining width, which keeps the
                        // chevron pinned to the row's end.
                        SosText(
                            text = item.text,
                            modifier = Modifier.weight(1f),
                            color = textColor,
                            fontSize = 14.sp
                        )

                        // The chevron appears only when there is a description to reveal, so rows
                        // without one can never be expanded.
                        if (item.description != null) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_dropdown_chevron_down),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 4.dp, end = 0.dp)
                                    .size(24.dp)
                                    .rotate(if (isExpanded.value) 180f else 0f)
                                    .clickable {
                                        // The set and the flag must always change together. The
                                        // rotation above reads the flag, turning the chevron by
                                        // 180 degrees while expanded, while the visibility below
                                        // reads the set.
                                        if (isExpanded.value) {
                                            expandedIndexes.remove(index)
                                            isExpanded.value = false
                                        } else {
                                            expandedIndexes.add(index)
                                            isExpanded.value = true
                                        }
                                    }
                            )
                        }
                    }

                    // Visibility comes from the shared set rather than from isExpanded, which is
                    // why the click handler keeps both in step.
                    AnimatedVisibility(
                        visible = expandedIndexes.contains(index)
                    ) {
                        // The repeated null check keeps the !! below from throwing. The 36dp start
                        // inset is 12dp row padding plus the 12dp dot plus its 12dp end padding,
                        // so the description lines up with the item text.
                        if (item.description != null) {
                            SosText(
                                text = item.description!!,
                                modifier = Modifier.padding(
                                    start = 36.dp,
                                ),
                                color = textColor,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }

        // Branch order matters here. Any step before the last always gets the checklist buttons
        // regardless of the flags, and only the last step consults them. Example with six items:
        // currentIndex 3 gives CHECKLIST, while currentIndex 5 gives LOADING while isRequesting,
        // otherwise NAVIGATION for true, CLOSE for false and REQUEST for null.
        val state =
            when {
                currentIndex < items.size - 1 -> ChecklistState.CHECKLIST
                isRequesting -> ChecklistState.LOADING
                // The elvis operator treats null as false, so a null isNavigating falls past this
                // branch and the next one to REQUEST.
                isNavigating ?: false -> ChecklistState.NAVIGATION
                isNavigating == false -> ChecklistState.CLOSE
                else -> ChecklistState.REQUEST
            }

        BottomSheetButtonSection(
            currentStep = currentIndex,
            state = state,
            onClickRequest = onClickRequest,
            onClickNavigate = onClickNavigate,
            onClickClose = onClickClose,
            onStepChange = onStepChange
        )
    }
}

/**
 * This is a stateless mapping from ChecklistState to a footer button. It never changes the step
 * itself and only reports the wanted index or action to the caller.
 */
@Composable
private fun BottomSheetButtonSection(
    currentStep : Int,
    state : ChecklistState,
    onClickRequest : () -> Unit,
    onClickNavigate : () -> Unit,
    onClickClose : () -> Unit,
    onStepChange : (Int) -> Unit,
) {
    when (state) {
        ChecklistState.CHECKLIST -> {
            Row {
                // On the first step only Next is shown and its weight fills the whole row. From
                // step 1 on, both buttons have weight 1 and split the row evenly.
                if (currentStep > 0) {
                    SosButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 24.dp)
                            .weight(1f)
                            .padding(0.dp),
                        text = stringResource(R.string.bs_form_bottom_sheet_previous),
                        onClick = { onStepChange(currentStep - 1) },
                        colors = ButtonDefaults.outlinedButtonColors(),
                        textColor = MaterialTheme.colors.primary,
                        border = BorderStroke(1.dp, MaterialTheme.colors.primary),
                        shape = MaterialTheme.shapes.medium
                    )
                }

                // Next asks for currentStep + 1. Because this state only occurs before the last
                // item, the requested index is at most the last one, and the parent then switches
                // to one of the final-step states.
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .weight(1f),
                    text = stringResource(R.string.bs_form_bottom_sheet_next),
                    onClick = { onStepChange(currentStep + 1) },
                    textColor = Color.White,
                    shape = MaterialTheme.shapes.medium
                )
            }
        }

        // The request button appears on the last step when nothing is loading and isNavigating is
        // null.
        ChecklistState.REQUEST -> {
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp, horizontal = 16.dp),
                text = stringResource(R.string.bs_form_bottom_sheet_request),
                textColor = Color.White,
                onClick = onClickRequest,
                shape = MaterialTheme.shapes.medium
            )
        }
        // This button shows only the loading icon with empty text, and its click handler does
        // nothing, so taps while a request runs are ignored.
        ChecklistState.LOADING -> {
            SosButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp, horizontal = 16.dp),
                text = "",
                iconPainter = R.drawable.ic_loading,
                onClick = {

                },
                colors = ButtonDefaults.buttonColors(),
                textColor = Color.White,
                shape = MaterialTheme.shapes.medium
            )
        }
        // Every colour slot is set to the same green, so the button looks the same whether enabled
        // or disabled. The text colour is supplied separately as white.
        ChecklistState.CLOSE -> {
            SosButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp, horizontal = 16.dp),
                text = stringResource(R.string.bs_form_bottom_sheet_close),
                iconPainter = R.drawable.ic_checkmark_white,
                onClick = onClickClose,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF00B460),
                    contentColor = Color(0xFF00B460),
                    disabledBackgroundColor = Color(0xFF00B460),
                    disabledContentColor = Color(0xFF00B460)
                ),
                textColor = Color.White,
                shape = MaterialTheme.shapes.medium
            )
        }
        // The redirect button is chosen when isNavigating is true on the last step and forwards
        // taps to onClickNavigate.
        ChecklistState.NAVIGATION -> {
            SosButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp, horizontal = 16.dp),
                text = stringResource(R.string.bs_form_bottom_sheet_redirect),
                iconPainter = R.drawable.ic_arrows_opposite_white,
                onClick = onClickNavigate,
                colors = ButtonDefaults.buttonColors(),
                textColor = Color.White,
                shape = MaterialTheme.shapes.medium
            )
        }
        else -> {

        }
    }
}

/**
 * The preview starts on step 0 with isNavigating null and isRequesting false, so it shows the
 * checklist footer with only the Next button and no green or yellow dots.
 */
@Preview
@Composable
fun PreviewChecklistBottomSheet() {
    val questions = listOf(
        BottomChecklistItem(0, "Mağazadaki raflar gezilerek göz ile fire kontrolü yapılır.", "Açıklama metni 1", "image url"),
        BottomChecklistItem(1, "Fire olarak saptanan ürünler, Bölge Sorumlusu kontrolünde ayrılır.", "Açıklama metni 2", "image url"),
        BottomChecklistItem(2, "Ayrılan ürünler, SOS üzerinden fire girişi yapılır ve Bölge Sorumlusuna onaya gönderilir", null, "image url"),
        BottomChecklistItem(3, "Mağazadaki raflar gezilerek göz ile fire kontrolü yapılır.", "Açıklama metni 1", "image url"),
        BottomChecklistItem(4, "Fire olarak saptanan ürünler, Bölge Sorumlusu kontrolünde ayrılır.", "Açıklama metni 2", "image url"),
        BottomChecklistItem(5, "Ayrılan ürünler, SOS üzerinden fire girişi yapılır ve Bölge Sorumlusuna onaya gönderilir", null, "image url"),
    )

    A101SOSTheme {
        ChecklistBottomSheet(
            items = questions,
            currentIndex = 0,
            isRequesting = false,
            isNavigating = null,
            onClickRequest = {},
            onClickNavigate = {},
            onClickClose = {},
            onStepChange = {}
        )
    }
}
