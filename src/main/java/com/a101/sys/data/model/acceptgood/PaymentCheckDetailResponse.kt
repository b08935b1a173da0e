/*
 * Carries a list of PaymentCheckDetailData rows plus two counts through a Parcel. writeToParcel
 * stores a presence flag, the list size, each row through the row's own writeToParcel, and then
 * the counts. createFromParcel reads them back in that same order.
 */
package com.a101.sys.data.model.acceptgood

import android.os.Parcel
import android.os.Parcelable

import com.a101.sys.data.model.base.BaseResponse

data class PaymentCheckDetailResponse(
    val payload: List<PaymentCheckDetailData>? = null,
    val paletCount: Int = 0,
    val productCount: Int = 0
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written first so the reader knows how many rows to rebuild. An empty
            // list writes flag 1 and size 0, and comes back as an empty list, not null.
            parcel.writeInt(payload.size)
            payload.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(paletCount)
        parcel.writeInt(productCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCheckDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentCheckDetailResponse {
            return PaymentCheckDetailResponse(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<PaymentCheckDetailData>(count).apply {
                        repeat(count) { add(PaymentCheckDetailData.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentCheckDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
