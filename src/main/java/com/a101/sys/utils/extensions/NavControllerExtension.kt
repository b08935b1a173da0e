package com.a101.sys.utils.extensions

import Z2.u_2
import androidx.lifecycle.s_2

/**
 * No-op unless g()?.h0?.d is RESUMED; a null anywhere skips s().
 */
fun u_2.popBackStackSafe() {
    if (g()?.h0?.d == s_2.RESUMED) {
        s()
    }
}
