/*
 * Makes one l8.a call for each string in pages, in list order. For each index it sets the selected
 * flag by comparing pagerState.e() with that index. It reads two content colors from the Colors
 * returned by composer.l(r0_2.a). It then passes a click block and a nested title lambda to l8.a.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import c0.g_2

import androidx.compose.material.Colors
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState


import n1.l8
import n1.r0_2
import n1.ba_2


import rc.bg_2


private class PageTabsContent(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The pages are built unless (changed and 11) equals 2 and composer.G() is true, in which
        // case composer.U() runs instead. E.g. changed 6 masks to 2 and defers to G(), while
        // changed 4 masks to 0 and always builds.
        if ((changed and 11) != 2 || !composer.G()) {
            pages.forEachIndexed { index, title ->
                val selected = pagerState.e() == index
                val selectedContentColor = (composer.l(r0_2.a) as Colors).g()
                val unselectedContentColor = (composer.l(r0_2.a) as Colors).j()
                l8.a(
                    selected,
                    {
                        // The click block hands scope to bg_2.j, and that block calls pagerState.b
                        // with this iteration's captured index and 0f.
                        bg_2.j(scope) {
                            pagerState.b(index, 0f)
                        }
                    },
                    Modifier,
                    false,
                    g_2.l(
                        composer,
                        435631765
                    ) { composer1: Composer, `$composableClassifier`: Int ->
                        if ((`$composableClassifier` and 11) != 2 || !composer1.G()) {
                            ba_2.b(
                                title, null, (composer1.l(r0_2.a) as Colors).i(), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131066
                            )
                        } else {
                            composer1.U()
                        }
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
        } else {
            composer.U()
        }
    }
}
