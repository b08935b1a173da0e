/*
 * Kinds of remote documents, from images and office files to archives and JSON. getEntries returns
 * a list of all eight constants.
 */
package com.a101.sys.data.model.documents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemoteDocType {
    IMAGE,
    PDF,
    DOC,
    PPT,
    ZIP,
    JSON,
    PB_ZIP,
    CHAT_IMAGE;

    private static final EnumEntries<RemoteDocType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RemoteDocType> getEntries() {
        return $ENTRIES;
    }
}
