/*
 * Fills a Column with ProfileScreen, taking its UserProfileViewModel from Hilt's hiltViewModel.
 * Both the notifications and logout callbacks are empty lambdas, so those actions do nothing here.
 */
package com.a101.sys.features.screen.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
internal fun ProfileScreenSample() {
    Column {
        val viewModel: UserProfileViewModel = hiltViewModel()

        ProfileScreen(
            viewModel = viewModel,
            modifier = Modifier.fillMaxSize(1f),
            navigateToNotifications = {

            },
            onLogout = {

            })
    }

}
