/*
 * Snackbar kinds ERROR and SUCCESS, each holding a color resource id; both use black.
 */
package com.a101.sys.features.component

import com.a101.sys.R

sealed class SnackBarEnum(val backgroundColor: Int) {
    object ERROR : SnackBarEnum(backgroundColor = R.color.black)
    object SUCCESS : SnackBarEnum(backgroundColor = R.color.black)
}
