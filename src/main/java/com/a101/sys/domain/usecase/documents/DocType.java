/*
 * Maps each kind of document-list entry to the drawable resource used as its icon, fixed at
 * construction and read back through getImageRes.
 */
package com.a101.sys.domain.usecase.documents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum DocType {

    FOLDER(R.drawable.ic_folder_open),
    PDF(R.drawable.ic_file_pdf),
    PPT(R.drawable.ic_file_ppt),
    DOC(R.drawable.ic_file_doc),
    ZIP(R.drawable.ic_file_zip),
    IMAGE(R.drawable.ic_file_image),
    NONE(R.drawable.ic_file_generic);

    /**
     * Built once from values(), so every getEntries call returns this same shared list instead of
     * the fresh array copy that values() makes on each call.
     */
    private static final EnumEntries<DocType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int imageRes;

    DocType(int imageRes) {
        this.imageRes = imageRes;
    }

    public static EnumEntries<DocType> getEntries() {
        return $ENTRIES;
    }

    public final int getImageRes() {
        return imageRes;
    }
}
