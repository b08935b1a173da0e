package com.a101.sys.features.navigation

import A0.o_2 as Composer
import Z2.H_2
import Z2.m
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.features.screen.profile.NotificationsScreen
import com.a101.sys.features.screen.profile.NotificationsViewModel
import f0.j_2

class NotificationsDestination(private val navController: H_2) :
    Function4<j_2, m, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: j_2,
        backStackEntry: m,
        composer: Composer,
        changed: Int
    ) {
        val profileViewModel = hiltViewModel<NotificationsViewModel>()
        // All three actions share one navController; deeplink strings reach DeeplinkHandler
        // unchanged, together with that controller.
        NotificationsScreen(
            profileViewModel,
            NotificationsBackAction(navController),
            NotificationsDeeplinkAction(navController),
            NotificationsDetailAction(navController),
        )
    }
}
