/*
 * StoreData holds one store's details and turns them into an Android Parcel and back, so the
 * object can be passed between components. writeToParcel writes the fields in a fixed order.
 * Creator.createFromParcel reads them back in that same order, and the companion exposes that
 * creator as CREATOR. Both methods must change together: adding, dropping or reordering a field in
 * only one of them shifts every later read.
 */
package com.a101.sys.domain.datastate.store

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

/**
 * location and the separate latitude/longitude fields are stored and parcelled independently, and
 * nothing in this class keeps them consistent.
 */
data class StoreData(
    var id: String? = null,
    val title: String = "",
    val regionCode: String = "",
    val regionName: String = "",
    val name: String = "",
    val squareMeters: Double? = null,
    val storeNetSquareMeters: Double? = null,
    val isMyStore: Boolean? = null,
    val auditCheck: Boolean? = null,
    val auditPoint: Double? = null,
    val address: String = "",
    var storeCode: String = "",
    val openingDate: String = "",
    val location: LatLng = LatLng(0.0, 0.0),
    val code: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isFavorite: Boolean? = null,
    val storeSegment: String? = null
) : Parcelable {

    // Nullable numbers and booleans are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id, code and storeSegment are nullable, and writeString accepts null for them. The
        // non-null String fields are later read back with !!.
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(regionCode)
        parcel.writeString(regionName)
        parcel.writeString(name)
        if (squareMeters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(squareMeters)
        }
        if (storeNetSquareMeters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(storeNetSquareMeters)
        }
        if (isMyStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints when it is set: isMyStore = false writes 1 then 0,
            // while null writes a single 0. The reader therefore consumes one int for null and two
            // for a value.
            parcel.writeInt(if (isMyStore) 1 else 0)
        }
        if (auditCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (auditCheck) 1 else 0)
        }
        if (auditPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(auditPoint)
        }
        parcel.writeString(address)
        parcel.writeString(storeCode)
        parcel.writeString(openingDate)
        // The LatLng is written as a nested Parcelable with the caller's flags passed through. It
        // is read back with readParcelable using this class's class loader.
        parcel.writeParcelable(location, flags)
        parcel.writeString(code)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavorite) 1 else 0)
        }
        parcel.writeString(storeSegment)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreData> {
        override fun createFromParcel(parcel: Parcel): StoreData {
            // Each argument's read consumes the parcel in declaration order, mirroring
            // writeToParcel exactly. If the stream is out of step, a !! on a null string or
            // location throws NullPointerException instead of building a corrupted object.
            return StoreData(
                id = parcel.readString(),
                title = parcel.readString()!!,
                regionCode = parcel.readString()!!,
                regionName = parcel.readString()!!,
                name = parcel.readString()!!,
                squareMeters = if (parcel.readInt() != 0) parcel.readDouble() else null,
                storeNetSquareMeters = if (parcel.readInt() != 0) parcel.readDouble() else null,
                isMyStore = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                auditCheck = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                auditPoint = if (parcel.readInt() != 0) parcel.readDouble() else null,
                address = parcel.readString()!!,
                storeCode = parcel.readString()!!,
                openingDate = parcel.readString()!!,
                location = parcel.readParcelable<LatLng>(StoreData::class.java.classLoader)!!,
                code = parcel.readString(),
                latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                longitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                isFavorite = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                storeSegment = parcel.readString()
            )
        }

        /**
         * Supplies a null-filled array of the requested size for array reads of StoreData.
         */
        override fun newArray(size: Int): Array<StoreData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreData> = Creator()
    }
}
