/*
 * Handles an image picked from the gallery by passing its Uri and the Uri path's last segment to
 * convertContentToFile. It then stores the result's string form in the view model. Finally it
 * navigates with that result, slash-replaced, paired with the chatId read from the current view
 * state.
 */
package com.a101.sys.features.screen.casereportchat

import android.content.Context
import android.net.Uri
import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import com.a101.sys.utils.extensions.convertContentToFile
import com.a101.sys.utils.extensions.replaceSlashesForTripleDollars
import androidx.compose.runtime.State
import java.io.File

internal suspend fun handleGalleryImage(
    uri: Uri,
    context: Context,
    viewModel: CaseReportChatViewModel,
    navigateToCaseReportWithMessage: (Pair<String, String?>) -> Unit,
    viewStateDelegate: State<CaseReportChatViewState>
) {
    val imagePath = File(uri.path)
    val fileName = imagePath.name
    val mUri = convertContentToFile(context, uri, fileName)
    val itemPair =
        Pair(mUri.replaceSlashesForTripleDollars(), viewStateDelegate.value.chatId)
    viewModel.onChangeSelectedImageData(mUri.toString())
    navigateToCaseReportWithMessage(itemPair)
}
