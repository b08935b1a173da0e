package com.a101.sys.features.navigation.nested.workorder.answers

import android.content.Context
import android.net.Uri
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import java.io.File
import kotlinx.coroutines.launch

/**
 * Handles a captured image: converts it to a file, forwards it to the view
 * model as the answer for [id], and pops back.
 */
internal class CameraResultHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: WorkOrderDetailViewModel,
    private val id: String,
    private val navController: NavController,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        scope.launch {
            // The last path segment of the uri becomes the copied file's name; a uri with no path
            // throws here.
            val file = File(uri.path!!)
            val fileName = file.name
            val outputFile = convertContentToFile(context, uri, fileName)
            viewModel.onAnswerChanged(id, outputFile)
            // Runs in the same coroutine, so the pop happens only after the copy and the
            // view-model call return.
            navController.popBackStack()
        }
    }
}
