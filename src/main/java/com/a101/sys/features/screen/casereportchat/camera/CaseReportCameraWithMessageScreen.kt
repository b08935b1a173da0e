/*
 * Shows a photo full-screen with a close control and puts a chat input at the bottom. The screen
 * takes its state from the view model, which holds the photo URI, chat id and message. Each edit
 * in the input goes back through chatMessageValueChange, and sending packs the current chat id,
 * message and photo into a CaseReportChatInitialData for navigateToNext.
 */
package com.a101.sys.features.screen.casereportchat.camera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInitialData
import com.a101.sys.features.component.SosCameraControlContainer
import com.a101.sys.features.component.SosChatInput
import com.a101.sys.features.component.SosLocalImage
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

@Composable
fun CaseReportCameraWithMessageScreen(
    viewModel: CaseReportCameraWithMessageViewModel,
    navigateToBack: () -> Unit,
    navigateToNext: (CaseReportChatInitialData) -> Unit
) {
    // Collected as State so the screen recomposes on each state change, and the send handler reads
    // .value at click time, so it gets the latest message.
    val uiState = viewModel.uiState.collectAsState()

    Box(modifier = Modifier.fillMaxSize(1f)) {
        SosLocalImage(
            modifier = Modifier.fillMaxSize(1f),
            imageURL = uiState.value.photoUri,
            contentDescription = "Image",
            contentScale = ContentScale.Fit
        )

        // Close leaves through navigateToBack, and the lens control is hidden.
        SosCameraControlContainer(
            // Capturing does nothing on this screen
            onClickLens = { },
            onClickCLose = navigateToBack,
            isVisibilityLens = false,
        )
    }
    // This Box fills the size, so BottomCenter pins the input to the bottom edge.
    Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.BottomCenter) {
        SosChatInput(
            Modifier,
            chatMessage = uiState.value.chatMessage,
            chatMessageChangeValue = { viewModel.chatMessageValueChange(it) },
            onSendClick = {
                val chatId = uiState.value.chatId
                val chatMessage = uiState.value.chatMessage
                val chatImage = uiState.value.photoUri
                val initialData = CaseReportChatInitialData(
                    chatId = chatId,
                    message = chatMessage,
                    photoUri = chatImage
                )
                navigateToNext(initialData)
            },
            isCameraVisible = false,
            onCameraClick = { }
        )
    }
}
