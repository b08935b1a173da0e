/*
 * Draws the splash screen and turns the view model's state and one-off events into navigation, a
 * store link, a fingerprint check or a bottom sheet. SplashScreen collects uiState for drawing and
 * uiEvent for actions. Events call one of the two navigation callbacks, open the modal sheet,
 * start a view intent for viewState.storeUrl, or start FingerprintAuthenticateManager, whose
 * listener and the activity-result launcher both end in dashboard or login. Body draws the
 * gradient, logo and version text, and shows an update dialog while isDialogDisplay is set. The
 * sheet's content is picked by splashModalType.
 */
package com.a101.sys.features.screen.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.a101.sys.R
import com.a101.sys.domain.datastate.splash.SplashModalType
import com.a101.sys.domain.datastate.splash.SplashViewState
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosSoftUpdateBottomSheet
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.verticalGradientBrush
import com.a101.sys.services.FingerprintAuthenticateManager
import kotlinx.coroutines.launch

@Composable
private fun Body(state: SplashViewState, onUpdateClick: () -> Unit){

    Box(
        Modifier
            .fillMaxSize()
            ) {

        // The dialog is shown only while isDialogDisplay is true, and a null title or message
        // shows as empty text. Its dismiss callback does nothing and the close button is off, so
        // the update button is the only action offered here.
        if(state.isDialogDisplay){

            SosDialog(modifier = Modifier,
                onDismiss = { },
                enableCloseButton = false,
                title = state.title ?: "",
                message = state.message ?: "",
                iconRes = R.drawable.ic_app_update,
                content ={
                    SosButton(modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.update),
                        onClick = onUpdateClick,
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colors.secondary),
                        shape = MaterialTheme.shapes.medium)
                })

        }


        // The version label sits top-end with 20dp and 30dp margins and the logo is centred at
        // 160dp. The title hangs from the logo's bottom and is centred horizontally by linking
        // both its start and its end to the parent.
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .background(verticalGradientBrush)){
            val (version, image, title) = createRefs()
            // The version text is a literal, so it does not follow the build's version.
            SosText(text = "2.1.53", modifier = Modifier.constrainAs(version) {
                top.linkTo(parent.top, margin = 20.dp)
                end.linkTo(parent.end, margin = 30.dp)
            }, color = MaterialTheme.colors.surface, fontSize = 12.sp)
            Image(painter = painterResource(id = R.drawable.logo ), contentDescription = "", modifier = Modifier
                .size(160.dp)
                .constrainAs(image) {
                    centerTo(parent)
                })
            SosText(text = stringResource(id = R.string.login_page_title), modifier = Modifier.constrainAs(title) {
                top.linkTo(image.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }, color = MaterialTheme.colors.error, fontSize = 20.sp)
        }
    }
}

@Preview
@Composable
fun BodyPreview(){

    // The preview uses a default SplashViewState, so the dialog appears only if that default sets
    // isDialogDisplay.
    val state = SplashViewState()
    Body(state = state, onUpdateClick = {})
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SplashScreen(viewModel: SplashViewModel, directToDashBoard : () -> Unit, directToLogin: () -> Unit) {


    val viewState by viewModel.uiState.collectAsState()
    // confirmValueChange rejects every change it is asked about, so the user cannot drag the sheet
    // into a new state; this screen moves it through show() and hide().
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false }
    )
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // This cast throws if the hosting context is not a FragmentActivity. Both this activity and
    // the context are handed to the fingerprint manager.
    val activity = LocalContext.current as FragmentActivity


    // The launcher is registered during composition, so it already exists when an event needs it.
    // RESULT_OK leads to the dashboard, and any other result code, cancel included, leads to
    // login.
    val fingerAuthIntent  = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            directToDashBoard()
        } else {
            directToLogin()
        }
    }

    // Keyed on the flow object, so collection restarts only if the view model exposes a different
    // flow instance.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    is SplashViewEvent.DirectToDashBoard -> directToDashBoard()
                    is SplashViewEvent.DirectToLogin -> directToLogin()
                    is SplashViewEvent.DirectToUpdate -> scope.launch { modalState.show() }
                    is SplashViewEvent.DirectToGoogleStore ->{
                        val storePage = Intent(Intent.ACTION_VIEW)
                        // The URL is read from the state current when the event arrives, so the
                        // state must carry it before the event is sent.
                        storePage.data = Uri.parse(viewState.storeUrl)
                        context.startActivity(storePage)
                    }
                    is SplashViewEvent.FingerprintAuthenticate -> {

                        // A new manager is built for each event. Its listener is assigned before
                        // initManager so that callbacks fired during init reach it.
                        val finger = FingerprintAuthenticateManager(context,activity)
                        finger.fingerprintAuthenticateListener = object : FingerprintAuthenticateManager.FingerprintAuthenticateListener{
                            override fun fingerprintNotAvailable() {
                                directToDashBoard()
                            }

                            override fun onFailure() {
                                directToLogin()
                            }

                            // A null intent is ignored and the screen stays put. A non-null intent
                            // goes to the launcher, whose result code picks the route.
                            override fun onIntent(intent: Intent?) {
                                intent?.let {
                                    fingerAuthIntent.launch(it)
                                }
                            }

                            override fun onSuccess() {

                                // If navigating to the dashboard throws, the flow falls back to
                                // login.
                                try {
                                    directToDashBoard()
                                }catch (c: Exception){
                                    c.printStackTrace()
                                    directToLogin()
                                }

                            }

                        }
                        // Any exception while starting the manager routes to login.
                        try {
                            finger.initManager()
                        }catch (c: Exception){
                            c.printStackTrace()
                            directToLogin()
                        }

                    }

                }
            }
        }
    }

    // Only ERROR and SOFT_UPDATE draw content; any other type leaves the sheet empty.
    ModalBottomSheetLayout(sheetContent = {

        when(viewState.splashModalType) {
            SplashModalType.ERROR ->{

                val message = viewState.errorMessage
                // A missing title and a missing message each fall back to the same generic error
                // string. The button only hides the sheet.
                SosModalBottomSheet(
                    title = message?.title ?: stringResource(id = R.string.error_message_text),
                    message = message?.message ?: stringResource(id = R.string.error_message_text),
                    buttonText = stringResource(id = R.string.modal_button_text),
                    icon = R.drawable.ic_rectangle_error
                ) {
                    scope.launch {
                        modalState.hide()
                    }
                }
            }
            SplashModalType.SOFT_UPDATE ->{

                val title = viewState.title ?: ""
                val content = viewState.message ?: ""

                SosSoftUpdateBottomSheet(
                    title = title,
                    message = content, onClick = { viewModel.onUpdateClick() }, onDismiss = {
                    scope.launch {
                        modalState.hide()
                        viewModel.checkUserData()
                    }
                })

            }

            else -> {

            }
        }

    }, sheetState = modalState, sheetShape = RoundedCornerShape(20.dp, 20.dp)) {

        // The dialog's update button and the soft-update sheet both call viewModel.onUpdateClick.
        Body(state = viewState, onUpdateClick = { viewModel.onUpdateClick() })

    }

}
