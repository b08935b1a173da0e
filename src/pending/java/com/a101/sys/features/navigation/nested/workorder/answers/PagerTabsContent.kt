package com.a101.sys.features.navigation.nested.workorder.answers

import c0.g_2

import d2.j_2

import androidx.compose.material.Colors
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.launch

import n1.ba_2
import n1.l8
import n1.r0_2

import r1.o_2


/**
 * Lambda function for creating the tabs of the tab row.
 * 
 * This lambda creates individual tab items with proper styling and selection state.
 * It handles tab selection, click events, and content rendering for each tab.
 * 
 * @property pages List of page titles to display as tabs
 * @property pagerState The pager state used to track tab selection
 * @property scope Coroutine scope for animating pager transitions
 */
internal class PagerTabsContent(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) :
    (Composer, Int) -> Unit {
    /**
     * Creates the tabs of the tab row.
     * 
     * This composable iterates through the pages list and creates a tab for each page.
     * Each tab displays the page title and handles selection and click events.
     * 
     * @param composer Compose runtime composer
     * @param changed Composition state flag
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The row is skipped only when the changed bits masked with 0xb equal 2 and composer.G()
        // returns true. Otherwise one tab is emitted per page.
        if ((changed and 0x00000b) == 0x000002 && (composer as o_2).G()) composer.U()
        else pages.forEachIndexed { i, title ->
            val selected = pagerState.e() == i
            // Selected and unselected colors come from g() and j() on the same r0_2.a lookup.
            val selectedContentColor = ((composer as o_2).l(r0_2.a) as Colors).g()
            val unselectedContentColor = (composer.l(r0_2.a) as Colors).j()
            // pagerState.b(i, 0f) runs in a coroutine launched on scope, so the click handler
            // returns at once.
            l8.a(
                selected,
                { scope.launch { pagerState.b(i, 0f) } },
                j_2,
                false,
                g_2.l(composer, -367460405) { textComposer: Composer, textChanged: Int ->
                    if ((textChanged and 0x00000b) == 0x000002 && (textComposer as o_2).G()) textComposer.U()
                    else ba_2.b(
                        title, null, ((textComposer as o_2).l(r0_2.a) as Colors).i(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131066
                    )
                },
                null,
                null,
                selectedContentColor,
                unselectedContentColor,
                composer,
                24960,
                104
            )
        }
    }
}
