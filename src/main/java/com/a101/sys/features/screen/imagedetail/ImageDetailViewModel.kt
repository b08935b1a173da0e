/*
 * Builds the image detail state from a JSON "initialData" entry in saved state. putForcedUri can
 * later replace both the image and its source type.
 */
package com.a101.sys.features.screen.imagedetail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.domain.datastate.imagedetail.ImageDetailInitialData
import com.a101.sys.domain.datastate.imagedetail.ImageDetailViewState
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.replaceTripleDollarsToSlashes
import com.google.gson.Gson

class ImageDetailViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ImageDetailViewState, IViewEvent>() {
    override fun createInitialState(): ImageDetailViewState = ImageDetailViewState()
    override fun onTriggerEvent(event: IViewEvent) {
    }

    init {
        // If the key is missing, nothing is set and the state keeps the defaults from
        // createInitialState.
        savedStateHandle.get<String>("initialData")?.also { data ->
            val initialData = Gson().fromJson(data, ImageDetailInitialData::class.java)
            setState {
                currentState.copy(
                    image = initialData.imageUriEscaped.replaceTripleDollarsToSlashes(),
                    // anything that is not an https address is treated as a local image
                    isLocal = !initialData.imageUriEscaped.startsWith("https")
                )
            }
        }
    }

    /**
     * Does nothing for null; otherwise it overwrites whatever init set, using the same https
     * prefix rule.
     */
    fun putForcedUri(forcedUri: Uri?) {
        forcedUri?.also {
            setState {
                currentState.copy(
                    image = forcedUri.toString(),
                    isLocal = !forcedUri.toString().startsWith("https")
                )
            }
        }
    }
}
