/*
 * Holds the image-detail state, which is an image string plus a local/remote flag. On creation it
 * parses JSON from the "initialData" saved-state entry; if that entry is missing, the defaults
 * stay. putForcedUri later overwrites both fields from a Uri. Events are ignored.
 */
package com.a101.sys.features.screen.workorders.imagedetail

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import com.a101.sys.domain.datastate.imagedetail.ImageDetailInitialData
import com.a101.sys.domain.datastate.imagedetail.ImageDetailViewState
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.replaceTripleDollarsToSlashes

import com.google.gson.Gson

class ImageDetailViewModel(savedStateHandle: SavedStateHandle) :
        BaseViewModel<ImageDetailViewState, IViewEvent>() {
    override fun createInitialState(): ImageDetailViewState {
        return ImageDetailViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {}

    /**
     * isLocal is tested on the escaped string before the slashes are restored. Either way, a value
     * that begins with "https" counts as remote.
     */
    init {
        (savedStateHandle.get<String>("initialData"))?.let { data ->
            Gson().fromJson(data, ImageDetailInitialData::class.java).let {
                setState {
                    currentState.copy(
                        image = it.imageUriEscaped.replaceTripleDollarsToSlashes(),
                        isLocal = !it.imageUriEscaped.startsWith("https")
                    )
                }
            }
        }
    }

    /**
     * A null uri is ignored and the saved-state image is kept. A non-null uri replaces both image
     * and isLocal.
     */
    fun putForcedUri(uri: Uri?) {
        uri?.let {
            setState {
                currentState.copy(
                    image = it.toString(),
                    isLocal = !it.toString().startsWith("https")
                )
            }
        }
    }
}
