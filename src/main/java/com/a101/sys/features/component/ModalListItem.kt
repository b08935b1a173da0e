/*
 * A parcelable modal list entry holding an id, a title and a selection flag that defaults to
 * false.
 */
package com.a101.sys.features.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModalListItem(val id: String, val title: String, val isSelected: Boolean = false) :
    Parcelable
