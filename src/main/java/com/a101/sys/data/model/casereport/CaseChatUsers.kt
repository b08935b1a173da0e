/*
 * Groups the users of one chat room under the room's identifier.
 */
package com.a101.sys.data.model.casereport

data class CaseChatUsers(
    val room: String,
    val users: List<CaseChatUser>
)
