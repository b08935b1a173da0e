/*
 * Passes each delete result flag unchanged to the onDeletePhoto callback.
 */
package com.a101.sys.features.screen.btsaudit.audit

class PhotoDeleteHandler(
    private val onDeletePhoto: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(deleted: Boolean) {
        onDeletePhoto(deleted)
    }
}
