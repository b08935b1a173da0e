/*
 * Composable function object that draws the work order detail screen inside the app's
 * A101SOSTheme. It takes the same seven dependencies as WorkOrderDetailContent and passes them on
 * unchanged, so this wrapper keeps no state of its own. The composer and change flags given to
 * invoke are not passed on by this code.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.a101.sys.features.ui.theme.A101SOSTheme
import com.google.accompanist.pager.PagerState

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

class ThemedWorkOrderDetailContent(
    private val viewStateDelegate: State<WorkOrderDetailViewState>,
    private val pages : List<String>,
    private val pagerState: PagerState,
    private val parentNavController: NavHostController,
    private val viewModel: WorkOrderDetailViewModel,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        A101SOSTheme(
            content = WorkOrderDetailContent(viewStateDelegate, pages, pagerState, parentNavController, viewModel, scope, navController)
        )
    }
}
