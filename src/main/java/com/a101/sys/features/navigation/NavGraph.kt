/*
 * Hosts the app's root navigation graph inside a scaffold and lays session-error dialogs over it.
 * NavGraph creates the nav controller, routes push-notification clicks to it and reports the
 * current route to the caller on each recomposition. It also listens to network events and records
 * unauthorized or forbidden responses in the shared SosAppState. Those flags raise
 * isDialogDisplay, which shows an error dialog whose OK button calls onLogout. When isShouldLogout
 * becomes true, the flags are cleared and the controller navigates to Login, while
 * NavGraphBuilderContent registers the screens using the camera callbacks and activity passed in.
 */
package com.a101.sys.features.navigation

import android.net.Uri
import androidx.camera.core.ImageCaptureException
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.ui.SosAppState
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.collectLatest
import java.io.File
import java.util.concurrent.Executor

/**
 * The factory gives a fresh SosAppState only where no provider sets a value higher in the tree, so
 * screens share state only under a common provider.
 */
val LocalAppState = compositionLocalOf { SosAppState() }

@Composable
fun NavGraph(
    startDestination: String = NavScreen.Splash.route,
    outputDirectory: File,
    executor: Executor,
    onImageCaptured: (Uri) -> Unit,
    onError: (Exception) -> Unit,
    shouldShowPhoto: Boolean = false,
    photoUri: Uri? = null,
    onCameraBackPress: () -> Unit,
    currentNavigation: (String?) -> Unit,
    onLogout: () -> Unit,
    isShouldLogout: Boolean,
    fragmentActivity: FragmentActivity
) {

    val navController: NavHostController = rememberNavController()
    // A clicked push notification opens its link through this controller, while it lives
    DisposableEffect(navController) {
        val listener = collectNotificationDeeplinks(navController)
        // Removing the listener when the controller leaves composition stops later notification
        // clicks from reaching a controller that is no longer shown.
        onDispose { OneSignal.Notifications.removeClickListener(listener) }
    }
    val appState: SosAppState = LocalAppState.current

    val navBackStackEntry by navController.currentBackStackEntryAsState()

    val currentDestination = navBackStackEntry?.destination?.route
    // Runs on every recomposition, so the caller may get the same route many times, and gets null
    // before any destination is on the back stack.
    currentNavigation(currentDestination)

    // The collector restarts only if the appState instance changes, and every event type other
    // than these two is ignored. If a forbidden event follows an unauthorized one, both flags stay
    // true and dialogType ends as FORBIDDEN.
    LaunchedEffect(key1 = appState) {
        NetworkEvents.INSTANCE.events.collectLatest {
            if (it is NetworkEvent.NetworkRequestNotAuthenticated) {
                appState.showUnauthorizedDialog = true
                appState.dialogType = SosAppState.SosMainStateModalType.UNAUTHORIZED
            } else if (it is NetworkEvent.NetworkRequestForbidden) {
                appState.showForbiddenDialog = true
                appState.dialogType = SosAppState.SosMainStateModalType.FORBIDDEN
            }
        }
    }

    // Keyed on the combined flag, so it reruns only when that value flips. It only sets
    // isDialogDisplay to true, and just the logout effect below sets it back to false.
    LaunchedEffect(
        key1 = appState.showUnauthorizedDialog || appState.showForbiddenDialog,
    ) {
        if (appState.showUnauthorizedDialog || appState.showForbiddenDialog) {
            appState.isDialogDisplay = true
        }
    }

    LaunchedEffect(isShouldLogout) {
        if (isShouldLogout) {
            // All three flags are cleared before navigating, so the dialog is gone when Login
            // shows.
            appState.isDialogDisplay = false
            appState.showUnauthorizedDialog = false
            appState.showForbiddenDialog = false
            navController.navigate(route = NavScreen.Login.route) {
                LoginNavOptions()
            }
        }

    }

    A101SosScaffold(topBar = {}) {
        if (appState.isDialogDisplay) {

            val modalTitle = when (appState.dialogType) {
                SosAppState.SosMainStateModalType.UNAUTHORIZED -> {
                    // A non-blank DialogTitle in Content wins, for example a server-given title,
                    // and the resource string is the fallback.
                    SosAppState.Content.DialogTitle.ifBlank { stringResource(R.string.invalid_token_modal_title) }
                }

                SosAppState.SosMainStateModalType.FORBIDDEN -> {
                    stringResource(R.string.vpn_modal_title)
                }

                else -> ""
            }

            // Only UNAUTHORIZED gets a message, and FORBIDDEN and any other type get an empty
            // string.
            val modalMessage = when (appState.dialogType) {
                SosAppState.SosMainStateModalType.UNAUTHORIZED -> {
                    SosAppState.Content.DialogMessage.ifBlank { stringResource(R.string.invalid_token_modal_msg) }
                }

                else -> ""
            }


            // For FORBIDDEN nothing is drawn here even though isDialogDisplay is true, and every
            // other type, including UNAUTHORIZED, shows the dialog.
            when (appState.dialogType) {
                SosAppState.SosMainStateModalType.FORBIDDEN -> {

                }

                else -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The dismiss handler is a no-op, so leaving the dialog rests on the OK
                        // button, which calls onLogout.
                        SosDialog(
                            modifier = Modifier,
                            title = modalTitle,
                            message = modalMessage,
                            iconRes = R.drawable.ic_rectangle_error,
                            onDismiss = { },
                        ) {

                            SosButton(
                                modifier = Modifier.fillMaxWidth(1f),
                                text = stringResource(R.string.button_ok),
                                onClick = onLogout,
                                colors = ButtonDefaults.buttonColors(containerColor = Color.Red)
                            )
                        }
                    }


                }
            }
        }

        // The scaffold's inner padding is applied so screens sit inside the scaffold's content
        // area.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier.padding(it)
        ) {
            // NavGraphBuilderContent returns a function that is applied to this NavGraphBuilder,
            // and that call registers the destinations.
            NavGraphBuilderContent(
                appState = appState,
                navController = navController,
                outputDirectory = outputDirectory,
                executor = executor,
                onImageCaptured = onImageCaptured,
                shouldShowPhoto = shouldShowPhoto,
                photoUri = photoUri,
                onError = onError,
                onCameraBackPress = onCameraBackPress,
                fragmentActivity = fragmentActivity
            )(this)
        }
    }
}
