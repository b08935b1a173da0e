/*
 * Builds the image-detail state from a JSON argument and tracks which image is selected. The init
 * block parses the saved-state string once and seeds the page list with its first entry selected.
 * onSelectItemChange then moves the selection by rewriting the page list and deriving
 * selectedImage from it.
 */
package com.a101.sys.features.screen.casereport.chatimagedetail

import androidx.lifecycle.SavedStateHandle
import com.a101.sys.domain.datastate.casereportimagedetail.CaseReportChatImageDetailViewState
import com.a101.sys.domain.datastate.casereportimagedetail.CaseReportChatImageInitialData
import com.a101.sys.domain.datastate.casereportimagedetail.ImagesPageData
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.replaceTripleDollarsToSlashes
import com.google.gson.Gson

class CaseReportChatImageDetailViewModel(savedStateHandle: SavedStateHandle)
    : BaseViewModel<CaseReportChatImageDetailViewState,IViewEvent>() {

    init {
        // If the key is missing or Gson yields null, no state is set and the initial empty state
        // remains.
        savedStateHandle.get<String>("chatImagesData")?.let { imageData ->
            val data =
                Gson().fromJson(imageData, CaseReportChatImageInitialData::class.java) as CaseReportChatImageInitialData?
             if (data != null) {
                // Ids are list positions as strings, so three images give ids "0", "1" and "2",
                // with only "0" selected. A null imageList gives an empty list and a null
                // selectedImage, and images keeps the untransformed strings.
                val tempImageData =
                    data.imageList?.mapIndexed { index, item ->
                        ImagesPageData(
                            id = "$index",
                            image = item.replaceTripleDollarsToSlashes(),
                            isSelected = index == 0
                        )
                    } ?: mutableListOf()

                setState {
                    copy(
                        images = data.imageList,
                        selectedImage = tempImageData.firstOrNull()?.image,
                        imagesPageData = tempImageData
                    )
                }
            }

        }
    }

    override fun createInitialState(): CaseReportChatImageDetailViewState {
        return CaseReportChatImageDetailViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {
    }

    fun onSelectItemChange(item :String) {
        // Looks up the image for the tapped id, and an unknown id yields an empty string. Tapping
        // the already-selected image matches selectedImage and changes nothing.
        val currentSelectedId = currentState.imagesPageData?.find { it.id == item }?.image.orEmpty()
        if (currentSelectedId != currentState.selectedImage) {
            setState {
                currentState.copy(
                    imagesPageData = currentState.imagesPageData?.map {
                        // For example, with "0" selected, tapping "2" sets "2" to true and every
                        // other item to false.
                        it.copy(isSelected = it.id == item && !it.isSelected)
                    }?.toList()
                )
            }

            // Takes selectedImage from the item flagged above, or null if none is flagged.
            setState { currentState.copy(selectedImage = currentState.imagesPageData?.find { it.isSelected }?.image ) }
        }
    }
}
