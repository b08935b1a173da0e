/*
 * Draws the landing screen's tab row contents as a (Composer, Int) function object. Exactly two
 * tabs appear: the Magazalar tab when items has entries or the SorularVeCevaplar tab when it is
 * empty, then always the IsEmriDetayi tab. Each tab counts as selected when uiState's current
 * selectedTab equals its own tab value, and each click hands a TabSelected event for that tab to
 * the view model's uiChannel.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaTab
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaUiEvent
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaUiState
import com.a101.sys.features.navigation.nested.workorder.WorkOrderCevaplaViewModel
import com.a101.sys.features.navigation.nested.workorder.WorkOrderPerStore
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.material.Tab
import androidx.compose.runtime.State

/**
 * items only decides which of the first two tabs shows; uiState is read during composition, so a
 * change to selectedTab recomposes the tabs.
 */
class LandingTabs(
    private val items: List<WorkOrderPerStore>,
    private val uiState: State<WorkOrderCevaplaUiState>,
    private val viewModel: WorkOrderCevaplaViewModel
) : Lambda<Unit>(2),
        (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        index: Int
    ) {
        // Each conditional tab sits in its own replaceable group, and every start is closed by
        // endReplaceableGroup even when the tab is skipped, keeping the composer's group stack
        // balanced.
        composer.startReplaceableGroup(-2093723723)
        // One store or more shows the stores tab; since empty and non-empty exclude each other,
        // only one of this tab and the next ever renders.
        if (items.isNotEmpty()) {
            Tab(
                    selected = uiState.value.selectedTab == WorkOrderCevaplaTab.Magazalar,
                    onClick = { viewModel.uiChannel.l(WorkOrderCevaplaUiEvent.TabSelected(WorkOrderCevaplaTab.Magazalar)) },
                    icon = null,
                    enabled = false,
                    content = `ComposableSingletons$WorkOrdersLandingPageKt`.`lambda-5`,
                    selectedContentColor = null,
                    unselectedContentColor = null,
                    selectedTextStyle = 0L,
                    unselectedTextStyle = 0L,
                    composer = composer,
                    i = 24576,
                    i1 = 492
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-2093723043)
        // Shown only when items is empty, taking the first slot instead of the stores tab.
        if (items.isEmpty()) {
            Tab(
                    selected =
                        uiState.value.selectedTab == WorkOrderCevaplaTab.SorularVeCevaplar,
                    onClick = { viewModel.uiChannel.l(WorkOrderCevaplaUiEvent.TabSelected(WorkOrderCevaplaTab.SorularVeCevaplar)) },
                    icon = null,
                    enabled = false,
                    content = `ComposableSingletons$WorkOrdersLandingPageKt`.`lambda-6`,
                    selectedContentColor = null,
                    unselectedContentColor = null,
                    selectedTextStyle = 0L,
                    unselectedTextStyle = 0L,
                    composer = composer,
                    i = 24576,
                    i1 = 492
            )
        }
        composer.endReplaceableGroup()
        // Not wrapped in a group because it renders on every pass regardless of items.
        Tab(
                selected = uiState.value.selectedTab == WorkOrderCevaplaTab.IsEmriDetayi,
                onClick = { viewModel.uiChannel.l(WorkOrderCevaplaUiEvent.TabSelected(WorkOrderCevaplaTab.IsEmriDetayi)) },
                icon = null,
                enabled = false,
                content = `ComposableSingletons$WorkOrdersLandingPageKt`.`lambda-7`,
                selectedContentColor = null,
                unselectedContentColor = null,
                selectedTextStyle = 0L,
                unselectedTextStyle = 0L,
                composer = composer,
                i = 24576,
                i1 = 492
        )
    }


}
