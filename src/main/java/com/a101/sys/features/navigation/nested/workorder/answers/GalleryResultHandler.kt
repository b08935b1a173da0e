/*
 * Converts a picked content Uri into a file and records it as the answer for id; run must be
 * called from a coroutine.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import android.content.Context
import android.net.Uri
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.a101.sys.utils.extensions.convertContentToFile
import java.io.File

class GalleryResultHandler(
  private val uri: Uri,
  private val context: Context,
  private val workOrderDetailViewModel: WorkOrderDetailModel,
  private val id: String?
) {
  suspend fun run() {
    // The last segment of the Uri path becomes the file name, and a Uri with a null path throws
    // here.
    val file =
        File(uri.path!!)
            .name
    val newFile = convertContentToFile(context, uri, file)
    // A null id is passed on as an empty string.
    workOrderDetailViewModel.onAnswerChanged(id.orEmpty(), newFile)
  }
}
