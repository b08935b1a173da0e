/*
 * Holds an optional Boolean payload and two counts on top of BaseResponse, and makes them
 * Parcelable. The fields are written as ints in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.a101.sys.data.model.acceptgood

import android.os.Parcel
import android.os.Parcelable
import com.a101.sys.data.model.base.BaseResponse

data class PaymentCheckPostResponse(

	val payload: Boolean? = null,

	val paletCount: Int = 0,

	val productCount: Int = 0) : BaseResponse(), Parcelable {
	// A nullable Boolean is stored as a presence flag followed by its value
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readInt(),
		parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The write order must match the Parcel constructor exactly: presence flag, optional
		// value, paletCount, productCount. For example, payload false with counts 3 and 5 writes
		// 1, 0, 3, 5.
		if (payload == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (payload) 1 else 0)
		}
		parcel.writeInt(paletCount)
		parcel.writeInt(productCount)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentCheckPostResponse> {
		override fun createFromParcel(parcel: Parcel): PaymentCheckPostResponse {
			return PaymentCheckPostResponse(parcel)
		}

		override fun newArray(size: Int): Array<PaymentCheckPostResponse?> {
			return arrayOfNulls(size)
		}
	}
}
