/*
 * Function object that forwards every invocation to the forbidden-access callback.
 */
package com.a101.sys.features.navigation.nested.wastage

class ForbiddenAccessAction(private val onForbiddenAccess:()->Unit):()->Unit {
    override fun invoke() {
        onForbiddenAccess()
    }
}
