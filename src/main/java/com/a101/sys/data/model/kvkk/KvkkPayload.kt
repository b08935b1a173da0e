/*
 * Holds a text, its id and a read result.
 */
package com.a101.sys.data.model.kvkk

data class KvkkPayload(
    val textId: String? = null,
    val text: String? = null,
    val result: String? = null
) {
    /**
     * True only when result is exactly "read"; null or any other value gives false.
     */
    val isShow: Boolean = result == "read"
}
