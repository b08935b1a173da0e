/*
 * Holds a form type with a non-null id and title; it is parcelable so it can go into Bundles.
 */
package com.a101.sys.data.model.workorder

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class WorkOrderFormTypeDomain(
    val id: String,
    val title: String
) : Parcelable
