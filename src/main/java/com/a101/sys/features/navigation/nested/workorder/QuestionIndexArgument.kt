package com.a101.sys.features.navigation.nested.workorder

import x5.h_2
import x5.q0_2

internal object QuestionIndexArgument : (h_2) -> Unit {
    override fun invoke(it: h_2) {
        // Sets q0_2.b on the given h_2 and configures nothing else.
        it.a(q0_2.b)
    }
}
