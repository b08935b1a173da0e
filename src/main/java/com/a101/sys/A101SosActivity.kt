/*
 * Hosts the app's Compose navigation graph in one activity and connects it to camera permission,
 * SMS one-time-code consent and logout prompts. Compose reads the shouldShowPhoto and shouldLogout
 * state fields, so changing them recomposes the graph. The view model's uiEvent flow registers or
 * unregisters the SMS receiver, shows logout dialogs and updates the status bar. For SMS,
 * startSmsUserConsent runs first and then the receiver is registered; its consent intent is
 * launched with SMS_CONSENT_REQUEST, and onActivityResult passes the message text to
 * viewModel.otpValueChange.
 */
package com.a101.sys

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.a101.sys.features.navigation.NavGraph
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.managers.changeStatusBarForDashBoardScreen
import com.a101.sys.managers.getOutputDirectory
import com.a101.sys.services.SmsBroadcastReceiver
import com.a101.sys.utils.dialog.createMaterialDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
class A101SosActivity : Hilt_A101SosActivity() {

    /**
     * Set to true once camera permission is held, whether it was already granted or granted
     * through the launcher, and set back to false after a capture.
     */
    private val shouldShowCamera: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Assigned near the end of onCreate, after setContent, and read by the composition when it
     * builds NavGraph.
     */
    lateinit var outputDirectory: File
    /**
     * A single-thread executor for camera work, created in onCreate and shut down in onDestroy.
     */
    lateinit var cameraExecutor: ExecutorService
    val shouldShowPhoto: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Not Compose state, so the UI sees a new value only when a state change such as
     * shouldShowPhoto causes a recomposition.
     */
    var photoUri: Uri? = null
    val viewModel: A101SosActivityViewModel by viewModels()
    private var smsBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Guards against registering the receiver twice and against unregistering it when it is not
     * registered.
     */
    private var isReceiverRegistered = false
    val shouldLogout: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                shouldShowCamera.value = true
            } else {
                Timber.tag("A101SosActivity").d("Permission denied")
            }
        }

    /**
     * Hides the camera, then stores the URI before setting shouldShowPhoto, so the recomposition
     * that state change causes already reads the new photoUri.
     */
    fun handleImageCapture(uri: Uri) {
        shouldShowCamera.value = false
        photoUri = uri
        // Display the photo taken
        shouldShowPhoto.value = true
    }

    /**
     * Synchronized on the activity, and returns early when a receiver is already registered, so
     * repeated RegisterSMSListener events do not add a second receiver.
     */
    @Synchronized
    fun registerToSmsBroadcastReceiver() {
        if (isReceiverRegistered) return
        smsBroadcastReceiver = SmsBroadcastReceiver()
        (smsBroadcastReceiver as SmsBroadcastReceiver).smsBroadcastReceiverListener =
            object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                // The intent opens the system consent prompt. It is started with
                // SMS_CONSENT_REQUEST so its result comes back in onActivityResult, and a null
                // intent is ignored.
                override fun onSuccess(intent: Intent?) {
                    if (intent != null) {
                        startActivityForResult(intent, SMS_CONSENT_REQUEST)
                    }
                }

                override fun onFailure() {}
            }
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Exported because the Play services SMS Retriever sends the broadcast, and
            // SEND_PERMISSION limits delivery to senders that hold that permission.
            ContextCompat.registerReceiver(
                this@A101SosActivity,
                smsBroadcastReceiver!!,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            isReceiverRegistered = true
        }
    }

    /**
     * Has three outcomes. If the permission is granted, the camera is shown. If a rationale is
     * due, the case is only logged, no request is made and the camera stays hidden. Otherwise the
     * system prompt opens and the launcher handles the answer.
     */
    private fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                Timber.tag("A101SosActivity").d("Permission previously granted")
                shouldShowCamera.value = true
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.CAMERA
            ) -> Timber.tag("A101SosActivity").d("Show camera permissions dialog")
            else -> requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    fun startSmsUserConsent() {
        // A null sender lets a consent-eligible message from any number trigger the prompt.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
    }

    /**
     * The flag is cleared only after unregistering succeeds. An IllegalArgumentException from
     * unregistering a receiver the system does not know is caught and printed.
     */
    fun unregisterSmsBroadcastReceiver() {
        try {
            smsBroadcastReceiver?.let {
                if (isReceiverRegistered) {
                    unregisterReceiver(it)
                    isReceiverRegistered = false
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CONSENT_REQUEST) {
            // On RESULT_OK, EXTRA_SMS_MESSAGE holds the full message text, which may still be
            // null. A cancelled prompt or a missing intent changes nothing.
            if ((resultCode == RESULT_OK) && (data != null)) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                viewModel.otpValueChange(message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContent {
            A101SOSTheme {
                Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                    NavGraph(
                        outputDirectory = outputDirectory,
                        executor = cameraExecutor,
                        shouldShowPhoto = shouldShowPhoto.value,
                        isShouldLogout = shouldLogout.value,
                        onImageCaptured = ::handleImageCapture,
                        onError = { Log.d("A101SosActivity", "View error:", it) },
                        photoUri = photoUri,
                        onCameraBackPress = {
                            photoUri = null
                            shouldShowPhoto.value = false
                        },
                        currentNavigation = {
                            changeStatusBarForDashBoardScreen(
                                this@A101SosActivity,
                                NavScreen.Dashboard.route,
                                viewModel
                            )
                        },
                        onLogout = viewModel::onLogout,
                        fragmentActivity = this@A101SosActivity
                    )
                }
            }
        }
        // Collection stops when the activity drops below RESUMED and starts again on each resume,
        // so events are handled only while the activity is in the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiEvent.collect { event ->
                    when (event) {
                        is A101SosActivityViewEvent.RegisterSMSListener -> {
                            // Consent listening is started before the receiver is registered, and
                            // both happen on each RegisterSMSListener event.
                            startSmsUserConsent()
                            registerToSmsBroadcastReceiver()
                        }

                        is A101SosActivityViewEvent.UnRegisterSmsListener -> unregisterSmsBroadcastReceiver()

                        is A101SosActivityViewEvent.ShowLogoutPopUp -> {
                            // Set back while the dialog waits, so this logout's Logout event sets it anew
                            shouldLogout.value = false
                            createMaterialDialog(
                                this@A101SosActivity,
                                event.message
                            ) {
                                viewModel.onLogout()
                            }
                        }

                        is A101SosActivityViewEvent.Logout -> shouldLogout.value = true
                        is A101SosActivityViewEvent.UpdateStatusBar -> {
                            // Unlike the currentNavigation callback, this update is animated.
                            changeStatusBarForDashBoardScreen(
                                this@A101SosActivity,
                                NavScreen.Dashboard.route,
                                vmStatus = viewModel,
                                animated = true
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
        // Request camera permissions
        requestCameraPermission()

        // Must be set before the composition first reads it through NavGraph.
        outputDirectory = getOutputDirectory(this)

        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets tasks already queued finish but rejects any new ones.
        cameraExecutor.shutdown()
        // Also unregisters the SMS receiver here, in case no UnRegisterSmsListener event arrived
        // before the activity was destroyed.
        unregisterSmsBroadcastReceiver()
    }

    companion object {
        /**
         * Identifies the SMS consent result in onActivityResult, so it must differ from any other
         * request code this activity uses.
         */
        private const val SMS_CONSENT_REQUEST = 112
    }
}
