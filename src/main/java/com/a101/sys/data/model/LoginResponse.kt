/*
 * Wraps a login result: an untyped friendly message, an optional LoginPayloadResponse and a status
 * string. The payload is nested by calling its own writeToParcel and CREATOR, so the field order
 * here and in LoginPayloadResponse must stay matched.
 */
package com.a101.sys.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: Any?,
    @SerializedName("payload") val payload: LoginPayloadResponse?,
    @SerializedName("processStatus") val processStatus: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, which is why readValue below needs a class
        // loader to rebuild it.
        out.writeValue(friendlyMessage)
        // A leading flag marks whether payload is present
        if (payload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payload.writeToParcel(out, flags)
        }
        out.writeString(processStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(
                parcel.readValue(LoginResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else LoginPayloadResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
