/*
 * Stores a picked image on the question whose id is the current selected photo id, and a null
 * image leaves the state untouched.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.utils.workorders.updateImageFromSelectedQuestion

fun AddWorkOrderViewModel.updateImageData(image: String?) {
    image
        ?.also {
            setState {
                currentState.copy(
                    addIndependentPageData = addIndependentPageData.updateImageFromSelectedQuestion(
                        value = it,
                        questionId = currentState.selectedPhotoId
                    )
                )
            }
        }
}
