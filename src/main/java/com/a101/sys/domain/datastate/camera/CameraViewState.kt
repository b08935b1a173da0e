/*
 * Immutable camera screen state; every field defaults to null or false, so CameraViewState() is a
 * valid starting state.
 */
package com.a101.sys.domain.datastate.camera

import com.a101.sys.domain.viewstate.IViewState

data class CameraViewState(
    val destinationId: String? = null,
    val initialData: String? = null,
    val index: String? = null,
    val argIsImages: String? = null,
    val flashMode: Boolean = false,
    val photoUri: String? = null
) : IViewState
