/*
 * Models an employee record and implements Parcelable by hand so it can be carried in Android
 * bundles and intents. writeToParcel writes the seven strings in constructor order, then each
 * nullable number or flag as a presence marker followed by its value. createFromParcel reads back
 * in exactly that order, so adding or reordering a field means changing both methods together.
 */
package com.a101.sys.features.screen.storedetail

import android.os.Parcel
import android.os.Parcelable

data class Employee(
    val id: String,
    val name: String?,
    val lastName: String?,
    val organizationalTitle: String?,
    val phoneNumber: String?,
    val workingDuration: String? = null,
    val email: String? = null,
    val subOrgCount: Int? = null,
    val isSubOrganization: Boolean? = null,
    val sapRegister: Int? = null,
    val sapManager: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(organizationalTitle)
        parcel.writeString(phoneNumber)
        parcel.writeString(workingDuration)
        parcel.writeString(email)
        // For example, subOrgCount = 5 writes 1 then 5, while null writes only 0.
        subOrgCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The Boolean is stored as an Int after its marker: true becomes 1 and false becomes 0.
        isSubOrganization?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        sapRegister?.let {
            parcel.writeInt(1)
            parcel.writeInt(sapRegister)
        } ?: parcel.writeInt(0)
        sapManager?.let {
            parcel.writeInt(1)
            parcel.writeInt(sapManager)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Employee> {
        /**
         * id is read with !!, so a null first string throws instead of building an Employee.
         */
        override fun createFromParcel(parcel: Parcel): Employee {
            // Nullable values are preceded by a presence flag (0 = null)
            return Employee(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Array slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<Employee?> {
            return arrayOfNulls(size)
        }
    }
}
