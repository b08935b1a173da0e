package com.a101.sys.domain.usecase.documents

/**
 * One entry of the documents library: a folder or a file of docType, fetched from path.
 */
data class Document(
    val id: String,
    val name: String,
    val path: String,
    val docType: DocType
)
