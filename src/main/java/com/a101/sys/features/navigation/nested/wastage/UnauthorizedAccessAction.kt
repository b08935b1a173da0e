/*
 * Function object that forwards every invocation to the unauthorized-access callback.
 */
package com.a101.sys.features.navigation.nested.wastage

class UnauthorizedAccessAction(private val onUnauthorizedAccess:()->Unit):()->Unit {
    override fun invoke() {
        onUnauthorizedAccess()
    }
}
