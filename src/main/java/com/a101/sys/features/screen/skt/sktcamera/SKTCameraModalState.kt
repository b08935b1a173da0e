/*
 * Closed set of modal states for the SKT camera screen; only DeleteDialog carries data.
 */
package com.a101.sys.features.screen.skt.sktcamera

sealed class SKTCameraModalState() {
    object DateDialog : SKTCameraModalState()
    object Unknown : SKTCameraModalState()
    object SaveDialog : SKTCameraModalState()
    /**
     * index identifies the entry the delete dialog targets.
     */
    data class DeleteDialog(val index: Int) : SKTCameraModalState()
    object FreshErrorDialog : SKTCameraModalState()
}
