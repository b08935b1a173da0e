/*
 * Three data-free navigation events: going back, success and error display.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class NavEventMagazasiz {
    object GoBack : NavEventMagazasiz()
    object ShowSuccess : NavEventMagazasiz()
    object ShowError : NavEventMagazasiz()
}
