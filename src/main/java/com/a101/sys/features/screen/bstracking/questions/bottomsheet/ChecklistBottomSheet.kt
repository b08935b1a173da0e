/*
 * Renders a bottom sheet that walks the user through a checklist one item at a time, then ends in
 * a request, loading, navigation or close action. ChecklistBottomSheet is stateless about
 * progress: the caller owns currentIndex, isRequesting and isNavigating and gets changes back
 * through the callbacks. The sheet shows the current item's image, lists every item with a
 * coloured status dot and an optional expandable description, and derives a ChecklistState from
 * the inputs. BottomSheetButtonSection turns that state into the matching button, which is the
 * only place the callbacks are invoked. The only local state is which descriptions are expanded.
 */
package com.a101.sys.features.screen.bstracking.questions.bottomsheet

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bottomchecklist.BottomChecklistItem
import com.a101.sys.features.component.SosButtonWithIcon
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosModalHandle
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.A101SOSTheme

/**
 * currentIndex must lie in 0 until items.size, because items[currentIndex] is read directly for
 * the image. An empty list or an out-of-range index throws here. isNavigating is tri-state: null
 * means the flow has not reached navigation, true means navigation is offered, and false means the
 * flow is finished.
 */
@Composable
fun ChecklistBottomSheet(
    items: List<BottomChecklistItem>,
    currentIndex: Int,
    isRequesting: Boolean,
    isNavigating: Boolean?,
    onClickRequest: () -> Unit,
    onClickNavigate: () -> Unit,
    onClickClose: () -> Unit,
    onStepChange: (Int) -> Unit,
) {
    // Indexes of items whose description is expanded; survives item recomposition
    val expandedIndexes = remember { mutableSetOf<Int>() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(color = Color.White, shape = RectangleShape)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SosModalHandle(
            modifier = Modifier
                .padding(vertical = 10.dp)
        )
        // Only the current item's image is shown, so changing currentIndex swaps the picture. The
        // height cap keeps a tall image from pushing the list and buttons off the sheet.
        SosNetworkImage(
            url = items[currentIndex].imageUrl,
            modifier = Modifier
                .heightIn(max = 192.dp).padding(vertical = 32.dp),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        // The 300dp cap makes the list scroll inside the sheet rather than grow with the item
        // count.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .heightIn(max = 300.dp),
            horizontalAlignment = Alignment.Start
        ) {
            itemsIndexed(
                items
            ) { itemIndex: Int, item: BottomChecklistItem ->
                val textColor =
                    if (itemIndex == currentIndex) Color(0xFF333333) else Color(0xFF788089)
                // Completed items (index below currentIndex) are always green. isNavigating ==
                // false turns every dot green. isNavigating == true turns the current and later
                // dots yellow. Otherwise they are grey. Example: currentIndex 2 with isNavigating
                // null gives green, green, grey, grey.
                val backgroundColor = if (itemIndex < currentIndex || isNavigating == false) {
                    Color(0xFF00B460)
                } else if (isNavigating == true) {
                    Color(0xFFFFD200)
                } else {
                    Color(0xFFE5E7E9)
                }
                // These debug logs run every time an item composes, including on each expand or
                // collapse.
                Log.d("ChecklistBottomSheet", "currentIndex: $currentIndex, itemIndex: $itemIndex")
                Log.d("ChecklistBottomSheet", "currentIndexHH: ${itemIndex < currentIndex}")
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 4.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The spacer is the status dot. The top padding lines the 12dp circle up
                        // with the first line of text, and the end padding separates it from the
                        // text.
                        Spacer(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .padding(top = 4.dp)
                                .background(color = backgroundColor, shape = CircleShape)
                                .size(12.dp)
                        )
                        SosText(
                            text = item.text,
                            modifier = Modifier.weight(1f),
                            color = textColor,
                            fontSize = 14.sp
                        )
                        // The chevron is only composed when a description exists, so items with a
                        // null description cannot be expanded.
                        item.description?.let {
                            // A lazy item's remembered state is dropped when it scrolls out of
                            // view. Seeding from expandedIndexes restores the expanded state when
                            // the item comes back.
                            var isExpanded by remember { mutableStateOf(itemIndex in expandedIndexes) }
                            // Both branches load the same drawable, so the chevron's direction
                            // comes only from this rotation.
                            val rotationDegrees = if (isExpanded) 180f else 0f
                            Image(
                                painter = painterResource(
                                    if (isExpanded) R.drawable.ic_dropdown_chevron_down else R.drawable.ic_dropdown_chevron_down,
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(24.dp)
                                    .rotate(rotationDegrees)
                                    .clickable {
                                        // The set is updated before isExpanded is flipped. The set
                                        // is a plain collection that Compose does not observe, so
                                        // it is the isExpanded state write that recomposes this
                                        // item and lets AnimatedVisibility read the new
                                        // membership.
                                        if (isExpanded) {
                                            expandedIndexes.remove(itemIndex)
                                        } else {
                                            expandedIndexes.add(itemIndex)
                                        }
                                        isExpanded = !isExpanded
                                    }
                            )
                        }
                    }

                    // Visibility is read from the shared set rather than from isExpanded, because
                    // isExpanded is scoped inside the description let block.
                    AnimatedVisibility(
                        visible = itemIndex in expandedIndexes
                    ) {
                        // The null check is repeated because the description may be null even
                        // though the set can only contain indexes whose chevron was shown.
                        item.description?.let {
                            SosText(
                                text = it,
                                modifier = Modifier
                                    .padding(start = 36.dp),
                                color = textColor,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }
        // Branch order matters. Every item but the last always gets CHECKLIST, whatever the other
        // flags are. On the last item, isRequesting wins over isNavigating. Example with six
        // items: currentIndex 3 gives CHECKLIST. currentIndex 5 with isRequesting true gives
        // LOADING. currentIndex 5, not requesting, with isNavigating null gives REQUEST.
        val currentState = when {
            currentIndex < items.size - 1 -> ChecklistState.CHECKLIST
            isRequesting -> ChecklistState.LOADING
            isNavigating == true -> ChecklistState.NAVIGATION
            isNavigating == false -> ChecklistState.CLOSE
            else -> ChecklistState.REQUEST
        }
        // The button section receives only the index and derived state, not the items.
        BottomSheetButtonSection(currentIndex, currentState, onClickRequest ,onClickNavigate, onClickClose,onStepChange)
    }
}

/**
 * Maps each ChecklistState to one button layout and forwards taps to the matching callback. The
 * function neither keeps state nor changes the step itself.
 */
@Composable
private fun BottomSheetButtonSection(
    currentStep: Int,
    state: ChecklistState,
    onClickRequest: () -> Unit,
    onClickNavigate: () -> Unit,
    onClickClose: () -> Unit,
    onStepChange: (Int) -> Unit
) {
    when (state) {
        ChecklistState.CHECKLIST -> {
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // Previous is hidden on the first step, so onStepChange never receives a value
                // below 0 from here.
                if (currentStep > 0) {
                    SosButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 24.dp)
                            .weight(1f)
                            .padding(0.dp),
                        text = stringResource(R.string.bs_form_bottom_sheet_previous),
                        onClick = { onStepChange(currentStep - 1) },
                        colors = ButtonDefaults.outlinedButtonColors(),
                        textColor = MaterialTheme.colorScheme.primary,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                        shape = MaterialTheme.shapes.small
                    )
                }
                // Next only exists in CHECKLIST, which requires currentIndex < items.size - 1, so
                // currentStep + 1 is always a valid index. Both buttons carry weight 1f: Next
                // fills the row alone and the two buttons share it equally.
                SosButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 24.dp)
                        .weight(1f),
                    text = stringResource(R.string.bs_form_bottom_sheet_next),
                    onClick = { onStepChange(currentStep + 1) },
                    textColor = Color.White,
                    shape = MaterialTheme.shapes.small,
                )
            }
        }
        // Reached on the last item when no request is running and isNavigating is null.
        ChecklistState.REQUEST -> {
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 24.dp),
                text =stringResource(R.string.bs_form_bottom_sheet_request),
                onClick = onClickRequest,
                textColor = Color.White,
                shape = MaterialTheme.shapes.small,
            )
        }
        // The no-op click and empty text mean repeated taps do nothing while the request is in
        // progress. Only the loading icon is shown.
        ChecklistState.LOADING -> {
            SosButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 24.dp),
                text ="",
                onClick = {},
                icon = R.drawable.ic_loading,
                colors = androidx.compose.material.ButtonDefaults.buttonColors(),
                textColor = Color.White,
                shape = MaterialTheme.shapes.small
            )
        }
        // These colours come from the Material 2 ButtonDefaults, unlike the Material 3 defaults
        // used for the Previous button.
        ChecklistState.NAVIGATION -> {
            SosButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 24.dp),
                text = stringResource(R.string.bs_form_bottom_sheet_redirect),
                onClick = onClickNavigate,
                icon = R.drawable.ic_arrows_opposite_white,
                colors = androidx.compose.material.ButtonDefaults.buttonColors(),
                textColor = Color.White,
                shape = MaterialTheme.shapes.small
            )
        }

        // The background is set to the same green used for completed dots, and the label colour is
        // set separately through textColor.
        ChecklistState.CLOSE -> {
            SosButtonWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 24.dp),
                text = stringResource(R.string.bs_form_bottom_sheet_close),
                onClick = onClickClose,
                icon = R.drawable.ic_checkmark_white,
                colors = androidx.compose.material.ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF00B460),
                    contentColor = Color(0xFF00B460),
                    disabledBackgroundColor = Color(0xFF00B460),
                    disabledContentColor = Color(0xFF00B460)
                ),
                textColor = Color.White,
                shape = MaterialTheme.shapes.small
            )
        }
    }
}

/**
 * Previews the first step: currentIndex 0 with isNavigating null yields CHECKLIST with only the
 * Next button, and all dots except the first are grey.
 */
@Preview(showBackground = true)
@Composable
fun PreviewChecklistBottomSheet() {
    // Two entries have a null description, so the preview shows rows both with and without the
    // expand chevron. Six entries make the list reach its height cap and scroll.
    val checklistItems = listOf(
        BottomChecklistItem(0, "Mağazadaki raflar gezilerek göz ile fire kontrolü yapılır.","Açıklama metni 1", "image url"),
        BottomChecklistItem(1, "Fire olarak saptanan ürünler, Bölge Sorumlusu kontrolünde ayrılır.","Açıklama metni 2", "image url"),
        BottomChecklistItem(2, "Ayrılan ürünler, SOS üzerinden fire girişi yapılır ve Bölge Sorumlusuna onaya gönderilir",null, "image url"),
        BottomChecklistItem(3, "Mağazadaki raflar gezilerek göz ile fire kontrolü yapılır.","Açıklama metni 1", "image url"),
        BottomChecklistItem(4, "Fire olarak saptanan ürünler, Bölge Sorumlusu kontrolünde ayrılır.","Açıklama metni 2", "image url"),
        BottomChecklistItem(5, "Ayrılan ürünler, SOS üzerinden fire girişi yapılır ve Bölge Sorumlusuna onaya gönderilir",null, "image url"),
    )

    // The callbacks are empty, so taps in the preview change nothing. The step only moves when a
    // caller updates currentIndex.
    A101SOSTheme {
        ChecklistBottomSheet(
            items = checklistItems,
            currentIndex = 0,
            isNavigating = null,
            isRequesting = false,
            onClickRequest = {},
            onClickNavigate = {},
            onClickClose = {},
            onStepChange = {  },
        )
    }
}
