/*
 * Implements Group as a data class that pairs an integer number with a name.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.repository.impl.Group

data class SubGroup(
    override val no: Int,
    override val name: String
) : Group
