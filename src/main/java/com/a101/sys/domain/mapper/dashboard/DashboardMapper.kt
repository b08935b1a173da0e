/*
 * Maps the user-me response into UserMeDomain, where toEntity does the work, going from the
 * response type to the domain type.
 */
package com.a101.sys.domain.mapper.dashboard

import com.a101.sys.data.model.user.UserMeResponse
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.mapper.EntityMapper

object DashboardMapper : EntityMapper<UserMeResponse, UserMeDomain>() {

    override fun fromEntity(entity: UserMeDomain): UserMeResponse {
        TODO("Not yet implemented")
    }

    override fun toEntity(type: UserMeResponse): UserMeDomain {
        // Arguments are positional, so their order must match the UserMeDomain constructor; a null
        // payload leaves every field null except regionCode, which becomes empty, and position
        // contributes only positionId.
        return UserMeDomain(
            type.payload?.department, type.payload?.sapRegister, type.payload?.email,
            type.payload?.firstname, type.payload?.id, type.payload?.lastname,
            type.payload?.permissions, type.payload?.phone, type.payload?.position?.positionId,
            type.payload?.role,
            type.payload?.title, type.payload?.regionCode.orEmpty(), type.payload?.brand,
            type.payload?.activeBsBuddy
        )
    }
}
