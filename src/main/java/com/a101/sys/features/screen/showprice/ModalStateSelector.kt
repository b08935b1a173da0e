package com.a101.sys.features.screen.showprice

import w0.S1_2

/**
 * Returns true for every value and never inspects the argument.
 */
internal object ModalStateSelector : (S1_2) -> Boolean {
    override fun invoke(value: S1_2): Boolean {
       return true
    }
}
