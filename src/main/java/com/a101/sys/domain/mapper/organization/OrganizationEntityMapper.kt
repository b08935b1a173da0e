/*
 * Builds an Organization holding same-level and subordinate employee lists from an
 * OrganizationPayload by handing each list to EmployeeEntityMapper.
 */
package com.a101.sys.domain.mapper.organization

import com.a101.sys.data.model.store.OrganizationPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.domain.usecase.organization.Organization

object OrganizationEntityMapper : EntityMapper<Organization, OrganizationPayload>() {

    /**
     * A missing list in the payload becomes an empty list before mapping, so neither Organization
     * list is built from null.
     */
    override fun fromEntity(entity: OrganizationPayload) =
        Organization(
            sameLevel = EmployeeEntityMapper.mapFromEntity(entity.sameRoleOrganization ?: emptyList()),
            subordinates = EmployeeEntityMapper.mapFromEntity(entity.subOrganization ?: emptyList())
        )

    override fun toEntity(type: Organization): OrganizationPayload {
        TODO("Not yet implemented")
    }
}
