package com.a101.sys.features.navigation

import Z2.H_2
import tb.j_2

/**
 * If l() or b() is null, nothing is stored, but s() still runs.
 */
private class CameraResultHandler(private val navController: H_2) : (j_2<String, String>) -> Unit {
    override fun invoke(it: j_2<String, String>) {
        // Store the result on the previous entry's saved state, then go back
        navController.l()?.b()?.d(it.X, it.Y)
        navController.s()
    }
}
