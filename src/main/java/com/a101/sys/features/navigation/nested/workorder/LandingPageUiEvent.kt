/*
 * Events whose only kind is tab selection, closed to two tab objects.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class LandingPageUiEvent {
    sealed class TabSelected : LandingPageUiEvent() {
        object BanaAtananlar : TabSelected()
        object BenimAtadiklarim : TabSelected()
    }
}
