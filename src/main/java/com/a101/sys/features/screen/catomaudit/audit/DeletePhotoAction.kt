/*
 * Wraps a (Boolean) -> Unit callback and passes isAdded to onDeletePhoto unchanged.
 */
package com.a101.sys.features.screen.catomaudit.audit

internal class DeletePhotoAction(private val onDeletePhoto: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(isAdded: Boolean) {
        onDeletePhoto(isAdded)
    }
}
