/*
 * Lists the kinds of modal in the add-work-order flow as a sealed family that can travel through
 * an Android Parcel. Each subtype writes its fields in writeToParcel and reads them back in the
 * same order in its CREATOR, so those two methods must change together. Singleton subtypes carry
 * no data and write one placeholder int. The others flatten each list or set as a count followed
 * by its items.
 */
package com.a101.sys.domain.datastate.addworkorder

import android.os.Parcel
import android.os.Parcelable
import com.a101.sys.features.component.ModalListItem
import com.a101.sys.features.screen.storedetail.Employee
import kotlinx.parcelize.parcelableCreator


/**
 * The parent declares no parcel logic. A new subtype needs its own writeToParcel and CREATOR.
 */
sealed class AddWorkOrderModalType : Parcelable {

    class SelectableModal(
        val questionId: Int,
        val modalListItem: List<ModalListItem>,
        val addWorkQuestionType: AddWorkQuestionType
    ) :
        AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is questionId, item count, each item, then the enum name. For two items the
         * parcel holds int, 2, item, item, string, and createFromParcel reads exactly that
         * sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(questionId)
            parcel.writeInt(modalListItem.size)
            modalListItem.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(addWorkQuestionType.name)
        }

        /**
         * A companion object named CREATOR becomes a static CREATOR field on SelectableModal. That
         * is where Android looks for the creator when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<SelectableModal?> {
            override fun createFromParcel(parcel: Parcel): SelectableModal {
                val questionId = parcel.readInt()
                val size = parcel.readInt()
                val list = mutableListOf<ModalListItem>()
                repeat(size) {
                    // parcelableCreator fetches ModalListItem's own CREATOR, so each item is read
                    // in the format its writeToParcel produced.
                    list.add(parcelableCreator<ModalListItem>().createFromParcel(parcel))
                }
                // valueOf throws IllegalArgumentException for a name that is not a current
                // constant. The !! throws if the string read back is null.
                val addWorkOrderQuestionType = AddWorkQuestionType.valueOf(parcel.readString()!!)
                return SelectableModal(questionId, list, addWorkOrderQuestionType)
            }

            /**
             * Parcelable.Creator requires this method. It returns an array of the requested size
             * filled with nulls.
             */
            override fun newArray(size: Int): Array<SelectableModal?> {
                return arrayOfNulls(size)
            }

        }


    }

    object SelectablePersonModal : AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object has no state, so it writes a placeholder 1. The reader must consume that
            // int to keep the parcel position aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectablePersonModal?> = object : Parcelable.Creator<SelectablePersonModal?> {
            override fun createFromParcel(parcel: Parcel): SelectablePersonModal {
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so identity
                // comparisons still hold after unparcelling.
                return SelectablePersonModal
            }

            override fun newArray(size: Int): Array<SelectablePersonModal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same placeholder scheme as SelectablePersonModal: one int is written, read and discarded,
     * and the singleton is returned.
     */
    object PhotoModal : AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PhotoModal?> = object : Parcelable.Creator<PhotoModal?> {
            override fun createFromParcel(parcel: Parcel): PhotoModal {
                parcel.readInt()
                return PhotoModal
            }

            override fun newArray(size: Int): Array<PhotoModal?> {
                return arrayOfNulls(size)
            }
        }
    }

    object StoreByRoleModal : AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StoreByRoleModal?> = object : Parcelable.Creator<StoreByRoleModal?> {
            override fun createFromParcel(parcel: Parcel): StoreByRoleModal {
                parcel.readInt()
                return StoreByRoleModal
            }

            override fun newArray(size: Int): Array<StoreByRoleModal?> {
                return arrayOfNulls(size)
            }
        }
    }

    class FormModal(val formTypes: List<ModalListItem>) : AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count comes first so the reader knows how many items follow. An empty list
            // writes only 0 and reads back as an empty list.
            parcel.writeInt(formTypes.size)
            formTypes.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<FormModal?> {
            override fun createFromParcel(parcel: Parcel): FormModal {
                val size = parcel.readInt()
                val list = mutableListOf<ModalListItem>()
                repeat(size) {
                    list.add(parcelableCreator<ModalListItem>().createFromParcel(parcel))
                }

                return FormModal(list)
            }

            override fun newArray(size: Int): Array<FormModal?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ShowMessageModal(
        val title: String,
        val desc: String,
        val errorMessage: String?,
        val navigateToScreen: Boolean = false,
        val icon: Int
    ) : AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(desc)
            // errorMessage is the only nullable field and round-trips as null. Title and desc are
            // non-null, so their !! reads depend on this exact write order.
            parcel.writeString(errorMessage)
            // The Boolean is stored as 1 or 0. The reader treats any non-zero int as true.
            parcel.writeInt(if (navigateToScreen) 1 else 0)
            parcel.writeInt(icon)
        }

        companion object CREATOR : Parcelable.Creator<ShowMessageModal?> {
            override fun createFromParcel(parcel: Parcel): ShowMessageModal {
                return ShowMessageModal(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShowMessageModal?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Regionals(val employees: MutableSet<Employee>) : AddWorkOrderModalType(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(employees.size)
            employees.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Regionals?> {
            override fun createFromParcel(parcel: Parcel): Regionals {
                val size = parcel.readInt()
                // mutableSetOf keeps the order the employees were written in. It drops any entry
                // equal to one already added.
                val list = mutableSetOf<Employee>()
                repeat(size) {
                    // Employee.CREATOR is called directly, so Employee's own write and read order
                    // decides how each entry is laid out.
                    list.add(Employee.CREATOR.createFromParcel(parcel))
                }
                return Regionals(list)
            }

            override fun newArray(size: Int): Array<Regionals?> {
                return arrayOfNulls(size)
            }
        }

    }
}
