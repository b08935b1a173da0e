/*
 * Copies a picked gallery image into a File and attaches it to the question currently selected in
 * the view state.
 */
package com.a101.sys.features.screen.workorders.detail

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDetailViewState
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

internal suspend fun uploadGalleryImage(
    uri: Uri,
    context: Context,
    viewModel: WorkOrderDetailViewModel,
    viewState: State<WorkOrderDetailViewState>
) {
    // Only the last segment of the Uri path is used as the file name.
    val file = File(uri.path.orEmpty())
    val fileName = file.name
    val contentFile = convertContentToFile(context, uri, fileName)
    // With no selected question, an empty id is passed on.
    viewModel.onQuestionsImageValueChange(
        viewState.value.selectedQuestionId.orEmpty(),
        contentFile
    )
}
