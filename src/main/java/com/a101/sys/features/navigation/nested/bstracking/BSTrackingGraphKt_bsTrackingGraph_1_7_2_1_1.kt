package com.a101.sys.features.navigation.nested.bstracking

import Z2.X_2

internal object BSTrackingGraphKt_bsTrackingGraph_1_7_2_1_1 : Function1<X_2, Unit> {

    /**
     * Sets only popUpTo.a and leaves every other field of popUpTo untouched.
     */
    override fun invoke(popUpTo: X_2) {
        popUpTo.a = true
    }
}
