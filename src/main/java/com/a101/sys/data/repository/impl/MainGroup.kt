/*
 * Top-level group holding its number, name and list of sub-groups.
 */
package com.a101.sys.data.repository.impl

data class MainGroup(override val no: Int, override val name: String, val subGroups: List<SubGroup>) :
    Group
