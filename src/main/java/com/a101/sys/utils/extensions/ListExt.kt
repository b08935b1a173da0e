/*
 * Copies any list into a new, separately modifiable ArrayList.
 */
package com.a101.sys.utils.extensions

fun <T : Any> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
