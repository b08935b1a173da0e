/*
 * Turns the magazasiz's nav channel into a flow and hands every event to a
 * MagazasizNavEventCollector, suspending until the channel closes or the calling coroutine is
 * cancelled.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.SorularVeCevaplarMagazasiz
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.navigation.NavHostController

suspend fun collectSorularVeCevaplarNavEvents(magazasiz: SorularVeCevaplarMagazasiz, navController: NavHostController) = magazasiz.navChannel
        .receiveAsFlow()
        .collect(MagazasizNavEventCollector(navController))
