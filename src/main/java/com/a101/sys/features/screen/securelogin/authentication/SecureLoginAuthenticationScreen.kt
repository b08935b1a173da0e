/*
 * Runs a fingerprint check once when shown and turns its outcome into navigation. A launched
 * effect builds the manager and gives it a listener. Success, missing fingerprint support, or an
 * OK result from an activity the manager asks for all go forward to the secure-login route.
 * Failure, or any other activity result, goes back.
 */
package com.a101.sys.features.screen.securelogin.authentication

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.services.FingerprintAuthenticateManager

@Composable
fun SecureLoginAuthenticationScreen(
    viewModel: SecureLoginAuthenticationViewModel,
    navToBack: () -> Unit,
    navToNext: (String) -> Unit,
    activity: FragmentActivity
) {

    val context = LocalContext.current

    // Registered during composition so the listener can launch it later; a cancelled or any non-OK
    // result code sends the user back.
    val fingerAuthIntent =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                navToNext(NavScreen.SecureLogin.route)
            } else {
                navToBack()
            }
        }

    // The Unit key runs this once per entry into composition, so recomposition does not rebuild
    // the manager.
    LaunchedEffect(key1 = Unit) {
        val manager = FingerprintAuthenticateManager(context, activity)
        manager.fingerprintAuthenticateListener = object :
            FingerprintAuthenticateManager.FingerprintAuthenticateListener {
            override fun fingerprintNotAvailable() {
                navToNext(NavScreen.SecureLogin.route)
            }

            override fun onFailure() {
                navToBack()
            }

            // A null intent is ignored, so this callback then triggers no navigation.
            override fun onIntent(intent: Intent?) {
                intent?.let { fingerAuthIntent.launch(it) }
            }

            override fun onSuccess() {
                navToNext(NavScreen.SecureLogin.route)
            }
        }
        // The listener is assigned before this call, so any callback raised during initialisation
        // reaches it.
        manager.initManager()
    }
}
