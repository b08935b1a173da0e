/*
 * Sets the given image on the question identified by viewModel.currentState.selectedPhotoId, using
 * updateImageFromSelectedQuestion, and stores the updated question list through setState.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.features.screen.workorders.extensions.updateImageFromSelectedQuestion
import kotlinx.coroutines.CoroutineScope

class ImageUpdateAction(
    private val viewModel: AddWorkOrderViewModel,
    private val image: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null image leaves the state untouched, because setState is never called.
        image?.let { selectedImage ->
            viewModel.setState {
                viewModel.currentState.copy(
                    addIndependentPageData = addIndependentPageData.updateImageFromSelectedQuestion(
                        selectedImage,
                        viewModel.currentState.selectedPhotoId
                    )
                )
            }
        }
    }
}
