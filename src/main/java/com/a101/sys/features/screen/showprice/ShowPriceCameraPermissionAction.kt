package com.a101.sys.features.screen.showprice

import permissions.MutablePermissionHandle
import permissions.PermissionHandle

class ShowPriceCameraPermissionAction(
    private val cameraPermissionState: PermissionHandle
) : Function0<Unit> {
    /**
     * Any handle that is not a MutablePermissionHandle makes this cast throw.
     */
    override fun invoke() {
        (cameraPermissionState as MutablePermissionHandle)
            .launchRequest()
    }
}
