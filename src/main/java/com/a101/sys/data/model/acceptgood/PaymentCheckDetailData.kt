/*
 * Holds one product line of a payment check, with stored and entered quantities and totals, and
 * turns each pair into a request entry and a display string of their difference. Both computations
 * compare uom with UomType.ADT.data to choose the qty pair or the toplam pair, then subtract the
 * smaller value from the larger. The mutable fields such as qtyText, toplamText and isChanged are
 * read at call time. The Parcelable members write and read every constructor field in one fixed
 * order.
 */
package com.a101.sys.data.model.acceptgood

import android.os.Parcel
import android.os.Parcelable

import com.a101.sys.features.screen.productcheck.waiting.list.UomType
import com.a101.sys.utils.extensions.toDF0Digits
import com.a101.sys.utils.extensions.toDF3Digits
import com.a101.sys.utils.extensions.toSafeDouble

data class PaymentCheckDetailData(
    val packNumber: String? = null,
    val productId: String? = null,
    val productDescription: String? = null,
    val koliIci: String? = null,
    var qty: String? = null,
    var qtyText: String? = null,
    var toplam: Double? = null,
    var toplamText: String? = null,
    val uom: String? = null,
    val qualification: String? = null,
    val missing: Double? = null,
    val excess: Double? = null,
    val barcodes: ArrayList<String>? = null,
    var isSelected: Boolean = false,
    var isChanged: Boolean = false,
    var isExcess: Boolean = false,
    var isManuelAdded: Boolean = false
) : Parcelable {
    /**
     * Recomputed on every access. When isChanged is false, both amounts are zero. When
     * isManuelAdded is set, all of toplamText goes to the third argument. Otherwise the difference
     * goes to the second argument when the stored value is at least the entered one, and to the
     * third argument when the entered one is larger, so the other slot is zero.
     */
    val paymentCheckRequestModel: PaymentCheckRequestList
        get() {
            return if (isChanged) {
                if (isManuelAdded) {
                    PaymentCheckRequestList(
                        productId ?: "",
                        0.0,
                        toplamText.toSafeDouble()
                    )
                } else if (uom == UomType.ADT.data) {
                    // Example: qty "10" and qtyText "7" take the else branch and give 3.0 as the
                    // second argument, while qty "7" and qtyText "10" give 3.0 as the third. Equal
                    // values give two zeros.
                    if (qty.toSafeDouble() < qtyText.toSafeDouble()) {
                        PaymentCheckRequestList(
                            productId ?: "",
                            0.0,
                            qtyText.toSafeDouble() - qty.toSafeDouble()
                        )
                    } else {
                        PaymentCheckRequestList(
                            productId ?: "",
                            qty.toSafeDouble() - qtyText.toSafeDouble(),
                            0.0
                        )
                    }
                } else {
                    // Uses the same split over toplam and toplamText for every uom other than
                    // UomType.ADT.data.
                    if (toplam.toSafeDouble() < toplamText.toSafeDouble()) {
                        PaymentCheckRequestList(
                            productId ?: "",
                            0.0,
                            toplamText.toSafeDouble() - toplam.toSafeDouble()
                        )
                    } else {
                        PaymentCheckRequestList(
                            productId ?: "",
                            toplam.toSafeDouble() - toplamText.toSafeDouble(),
                            0.0
                        )
                    }
                }
            } else {
                PaymentCheckRequestList(
                    productId ?: "",
                    0.0,
                    0.0
                )
            }
        }

    // Whole-number differences are shown without decimals, others with three digits.
    fun getTotalDifference(): String {
        // A non-null missing takes precedence over excess. The pairs are compared only when both
        // are null, and the result is never negative.
        val diff = if (missing != null) {
            missing
        } else if (excess != null) {
            excess
        } else {
            if (uom == UomType.ADT.data) {
                if (qty.toSafeDouble() < qtyText.toSafeDouble()) {
                    qtyText.toSafeDouble() - qty.toSafeDouble()
                } else {
                    qty.toSafeDouble() - qtyText.toSafeDouble()
                }
            } else {
                if (toplam.toSafeDouble() < toplamText.toSafeDouble()) {
                    toplamText.toSafeDouble() - toplam.toSafeDouble()
                } else {
                    toplam.toSafeDouble() - toplamText.toSafeDouble()
                }
            }
        }

        // Truncating to Int and back keeps only values with no fraction: 2.0 takes the first
        // branch, and 2.5 becomes 2.0 and takes the second. Values beyond the Int range clamp and
        // also take the second branch.
        return if (diff?.toInt()?.toDouble() == diff) {
            diff.toDF0Digits()
        } else {
            diff.toDF3Digits()
        }
    }


    /**
     * Reads in the order writeToParcel writes. Each nullable Double is preceded by an int flag
     * where 0 means null, and the four booleans are stored as ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packNumber)
        parcel.writeString(productId)
        parcel.writeString(productDescription)
        parcel.writeString(koliIci)
        parcel.writeString(qty)
        parcel.writeString(qtyText)
        if (toplam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because toplam is a var, it is not smart-cast after the null check, unlike missing
            // and excess.
            parcel.writeDouble(toplam!!)
        }
        parcel.writeString(toplamText)
        parcel.writeString(uom)
        parcel.writeString(qualification)
        if (missing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(missing)
        }
        if (excess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(excess)
        }
        parcel.writeStringList(barcodes)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isChanged) 1 else 0)
        parcel.writeInt(if (isExcess) 1 else 0)
        parcel.writeInt(if (isManuelAdded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * reconstruction looks up.
     */
    companion object CREATOR : Parcelable.Creator<PaymentCheckDetailData> {
        override fun createFromParcel(parcel: Parcel): PaymentCheckDetailData {
            return PaymentCheckDetailData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentCheckDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
