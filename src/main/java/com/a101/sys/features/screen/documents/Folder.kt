/*
 * Holds a folder's nullable id and its name, which fill the breadcrumb deque.
 */
package com.a101.sys.features.screen.documents

data class Folder(
    val id: String?,
    val name: String
)
