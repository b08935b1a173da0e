/*
 * Four singleton navigation outcomes; sealed, so when-expressions over them stay exhaustive.
 */
package com.a101.sys.features.screen.additionalactions.screens

sealed class NavEvent {
    object Success : NavEvent()
    object Back : NavEvent()
    object Error : NavEvent()
    object NavigateToPhotoScreen : NavEvent()
}
