/*
 * Copies a RolePersonDTO into the store-detail Employee; OrganizationEntityMapper uses it for both
 * of its employee lists.
 */
package com.a101.sys.domain.mapper.organization

import com.a101.sys.data.model.store.RolePersonDTO
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.features.screen.storedetail.Employee

object EmployeeEntityMapper : EntityMapper<Employee, RolePersonDTO>() {

    /**
     * Values pass through unchanged and by position, so their order must follow Employee's
     * constructor.
     */
    override fun fromEntity(entity: RolePersonDTO): Employee = Employee(
        entity.id,
        entity.firstName,
        entity.lastName,
        entity.roleCode,
        entity.phone,
        entity.workingTimeLength,
        entity.email,
        entity.subPersonsCount
    )

    override fun toEntity(type: Employee): RolePersonDTO {
        TODO("Not yet implemented")
    }
}
