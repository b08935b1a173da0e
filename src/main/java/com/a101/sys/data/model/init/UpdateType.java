/*
 * Maps update states to JSON values: Gson reads and writes the strings "0" to "3" as NO_UPDATE,
 * SOFT_UPDATE, MANDATORY_UPDATE and MAINTENANCE, in that order.
 */
package com.a101.sys.data.model.init;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateType {
    @SerializedName("0")
    NO_UPDATE,      // Güncellemeye gerek yok

    @SerializedName("1")
    SOFT_UPDATE,

    @SerializedName("2")
    MANDATORY_UPDATE,

    @SerializedName("3")
    MAINTENANCE;

    private static final EnumEntries<UpdateType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpdateType> getEntries() {
        return $ENTRIES;
    }
}
