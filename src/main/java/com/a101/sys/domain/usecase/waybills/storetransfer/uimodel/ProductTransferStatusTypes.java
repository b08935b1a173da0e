/*
 * Maps each product transfer status to the drawable resource id shown for it. Callers read the
 * icon through getImg and iterate the constants through getEntries, which wraps values() once when
 * the enum is initialized.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum ProductTransferStatusTypes {

    BlueTick(R.drawable.ic_circle_checked),
    GreenTick(R.drawable.ic_checked_circle_green),
    Timer(R.drawable.ic_circle_timer),
    Reject(R.drawable.ic_checked_circle_rejected),
    Empty(R.drawable.ic_circle_gray);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int img;

    ProductTransferStatusTypes(int img) {
        this.img = img;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getImg() {
        return img;
    }
}
