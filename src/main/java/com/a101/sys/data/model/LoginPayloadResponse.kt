/*
 * Holds the login payload Gson reads from JSON: an optional OTP flag and two tokens. Its
 * hand-written Parcelable code must write and read in the same order: sendOtp, then accessToken,
 * then refreshToken.
 */
package com.a101.sys.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginPayloadResponse(
    @SerializedName("sendOtp") val sendOtp: Boolean?,
    val accessToken: String?,
    val refreshToken: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag marks whether sendOtp is present
        if (sendOtp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sendOtp) 1 else 0)
        }
        out.writeString(accessToken)
        out.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginPayloadResponse> {
        override fun createFromParcel(parcel: Parcel): LoginPayloadResponse {
            return LoginPayloadResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginPayloadResponse?> {
            return arrayOfNulls(size)
        }
    }
}
