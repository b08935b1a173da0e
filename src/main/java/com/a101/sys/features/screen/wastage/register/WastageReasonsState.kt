/*
 * Pairs a reason value with its display text, and is made Parcelable through @Parcelize.
 */
package com.a101.sys.features.screen.wastage.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class WastageReasonsState(val value: String, val text: String): Parcelable
