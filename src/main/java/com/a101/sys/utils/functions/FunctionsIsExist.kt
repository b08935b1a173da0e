/*
 * Checks whether a function code appears in a user's function list, matching on either id or
 * value, and returns false for a null or empty list. One overload takes the raw list and the other
 * a Permissions wrapper.
 */
package com.a101.sys.utils.functions

import com.a101.sys.data.model.Permissions
import com.a101.sys.data.model.user.UserMeFunctions

fun functionsIsExist(functions: List<UserMeFunctions>?, searchedFunction: String): Boolean {
    if (functions.isNullOrEmpty()) return false
    functions.forEach { function ->
        if (function.id == searchedFunction || function.value == searchedFunction) {
            return true
        }
    }
    return false
}
fun functionsIsExist(functions: Permissions?,searchedFunction: String):Boolean{
    if (functions?.functions.isNullOrEmpty()) return false
    functions?.functions?.forEach { function ->
        if (function.id == searchedFunction || function.value == searchedFunction) {
            return true
        }
    }
    return false
}
