/*
 * Builds a Material bottom sheet navigator and keeps it across recompositions, so the sheets of a
 * nav graph open straight to full height.
 */
package com.a101.sys.features.navigation.nested.workorder.add.util

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

/**
 * A bottom sheet navigator whose sheets skip the half-expanded state.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun rememberBottomSheetNavigatorSkipping(
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
): BottomSheetNavigator {
    // The sheet starts hidden, so nothing shows until a destination opens it. With half-expanded
    // skipped, a swipe or show goes between hidden and expanded only.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, animationSpec, skipHalfExpanded = true)

    // remember has no keys, so the navigator built on the first composition, with that
    // composition's sheet state, is kept from then on.
    return remember { BottomSheetNavigator(sheetState) }
}
