/*
 * A contract for anything that has a number and a name.
 */
package com.a101.sys.data.repository.impl

interface Group {
    val no: Int
    val name: String
}
