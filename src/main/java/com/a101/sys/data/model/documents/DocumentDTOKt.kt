/*
 * Converts a DocumentDTO into the domain Document, with getDocType choosing the DocType that
 * toModel passes as the last constructor argument.
 */
@file:JvmName("DocumentDTOKt")

package com.a101.sys.data.model.documents

import com.a101.sys.domain.usecase.documents.DocType
import com.a101.sys.domain.usecase.documents.Document

fun getDocType(documentDTO: DocumentDTO): DocType {
    // A path of "#" marks a folder
    if (documentDTO.path == "#") {
        return DocType.FOLDER
    }
    // mediaType holds the ordinal of a RemoteDocType
    return when (RemoteDocType
        .values()
        .firstOrNull { it.ordinal == documentDTO.mediaType }) {
        // No RemoteDocType has that ordinal, as when mediaType is null or past the last constant.
        null -> DocType.NONE

        RemoteDocType.IMAGE -> DocType.IMAGE
        RemoteDocType.PDF -> DocType.PDF
        RemoteDocType.DOC -> DocType.DOC
        RemoteDocType.PPT -> DocType.PPT
        RemoteDocType.ZIP -> DocType.ZIP
        // These remote kinds have no matching DocType and fall back to NONE.
        RemoteDocType.JSON -> DocType.NONE
        RemoteDocType.PB_ZIP -> DocType.NONE
        RemoteDocType.CHAT_IMAGE -> DocType.NONE
    }
}

fun DocumentDTO.toModel(): Document {
    return Document(
        this.id,
        this.name,
        this.path,
        getDocType(this)
    )
}
