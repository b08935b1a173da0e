/*
 * Camera screen events: a request to toggle flash, and the new flash state.
 */
package com.a101.sys.features.screen.camera

import com.a101.sys.domain.viewstate.IViewEvent

sealed class CameraViewEvent : IViewEvent {

    class SetFlashMode(val flashMode: Boolean) : CameraViewEvent()
    object ChangeFlashMode : CameraViewEvent()

}
