package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.PopUpToBuilder

internal object BsTrackingPopUpToInclusive : Function1<PopUpToBuilder, Unit> {

    /**
     * Sets only inclusive and leaves every other field of popUpTo untouched.
     */
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
