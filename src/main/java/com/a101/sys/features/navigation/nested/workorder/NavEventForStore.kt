/*
 * Closed set of navigation events; only PickPhoto carries data, a photo id.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class NavEventForStore {
    object GoBack : NavEventForStore()
    class PickPhoto(val photoId: String) : NavEventForStore()
    object ShowSuccess : NavEventForStore()
    object ShowError : NavEventForStore()
}
