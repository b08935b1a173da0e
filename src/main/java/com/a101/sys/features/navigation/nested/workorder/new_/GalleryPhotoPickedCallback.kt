/*
 * Handles the result of a gallery pick: it copies the picked content into a file, hands that file
 * to the view model for the question at questionIndex, and then closes the bottom sheet.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType
import com.a101.sys.utils.extensions.convertContentToFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalleryPhotoPickedCallback(
    private val scope: CoroutineScope,
    private val freestyleViewModel: FreestyleViewModel,
    private val context: Context,
    private val viewModel: FreestyleViewModel,
    private val questionIndex: MutableIntState,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        scope.launch {
            try {
                // A null uri skips the copy, but the finally block still sets the sheet type to
                // NONE, so a pick that returns no image also closes the sheet.
                uri?.let {
                    // The millisecond timestamp gives each copy its own name, so picks made at
                    // different milliseconds never share a file name.
                    val fileName = "gallery_image_${System.currentTimeMillis()}.jpg"
                    try {
                        val file = convertContentToFile(context, uri, fileName)
                        // questionIndex is read when the coroutine reaches this line, not when
                        // invoke was called, so it uses whatever index was last written to it.
                        viewModel.onPhotoPicked(questionIndex.intValue, file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } finally {
                freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
            }
        }
    }
}
