/*
 * Draws a horizontally scrolling row of category tabs, with a small gap above it and a divider
 * below it. A tab counts as selected by its position in the list, but as highlighted by its
 * category id. The caller keeps the selection state and receives the clicked index back.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun TabMenu(
    tabs: List<CategoryType>,
    selectedTabIndex: Int,
    highlightedTabs: Set<Int>,
    onClickMenuTab: (Int) -> Unit
) {
    // Padding of 4dp on both top and bottom gives 8dp of vertical space above the row.
    Spacer(modifier = Modifier.padding(4.dp))
    LazyRow {
        // For example, with tabs whose ids are 7 and 3, selectedTabIndex 1 and highlightedTabs
        // {7}, the first tab is highlighted and the second tab is selected.
        itemsIndexed(tabs) { index, categoryWithAnswers ->
            MenuItem(
                menuTitle = categoryWithAnswers.name,
                isSelected = selectedTabIndex == index,
                isHighlighted = highlightedTabs.contains(categoryWithAnswers.id),
                onClick = { onClickMenuTab(index) }
            )
        }
    }
    // Padding comes before background, so only the area inside the 2dp bottom padding is painted
    // dark gray.
    SosDivider(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .background(SosColors.darkGray, RectangleShape)
    )
}
