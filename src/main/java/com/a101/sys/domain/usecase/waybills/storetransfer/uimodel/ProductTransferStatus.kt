/*
 * A Parcelable value that pairs a status type with its title and a ULong colour.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTransferStatus(val type: ProductTransferStatusTypes, val title: String, val color: ULong) : Parcelable
