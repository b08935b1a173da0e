/*
 * Shows a bottom sheet that offers a gallery pick for the freestyle form item at the index route
 * argument. A picked image is copied to a local file in a coroutine and handed to the view model
 * under that index. The sheet pops as soon as the picker returns, whether or not an image was
 * chosen. Dismissing the sheet pops back to the graph's start destination.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.a101.sys.features.component.SosCameraAndPhotoModal
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.utils.extensions.convertContentToFile
import kotlinx.coroutines.launch
import java.io.File

class FreestylePhotoBottomSheet(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController
) : @Composable BottomSheetScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: BottomSheetScope, navBackStackEntry: NavBackStackEntry) {
        // The !! throws when the entry has no arguments bundle; an absent key yields 0.
        val index = navBackStackEntry.arguments?.getInt("index")!!
        val context = LocalContext.current
        val coroutineScope =
            rememberCoroutineScope()
        val galleryLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri?.let {  item ->
                coroutineScope.launch {
                    val path = item.path
                    // The file name is the last segment of the URI path, and the !! throws when
                    // the URI has no path.
                    val desiredName = File(path!!).name
                    // Copies the picked content into a local file and returns its path
                    val file = context.convertContentToFile(item, desiredName)
                    freestyleViewModel.onPhotoPicked(
                        index = index,
                        file = file,
                    )
                }
            }
            // This runs right away, so the pop does not wait for the launched copy to finish.
            navController.popBackStack()
        }

        SosCameraAndPhotoModal(
            onDismissRequest = {
                navController.popBackStack(navController.graph.findStartDestination().id, inclusive = false)
            },
            onGalleryClick = {
                galleryLauncher.launch("image/*")
            }
        )
    }
}
