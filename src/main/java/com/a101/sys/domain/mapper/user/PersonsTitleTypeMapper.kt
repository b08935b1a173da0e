/*
 * Maps a person payload that carries a store code, user id, user name, first name and last name
 * into PersonsTitleTypeDTO, and defaults each missing value to an empty string.
 */
package com.a101.sys.domain.mapper.user

import com.a101.sys.data.model.user.PersonsTitleTypeDTO
import com.a101.sys.data.model.user.PersonsTitleTypePayload
import com.a101.sys.domain.mapper.EntityMapper

object PersonsTitleTypeMapper : EntityMapper<PersonsTitleTypeDTO, PersonsTitleTypePayload>() {
    override fun fromEntity(entity: PersonsTitleTypePayload): PersonsTitleTypeDTO {
        return PersonsTitleTypeDTO(
            storeCode = entity.storeCode ?: "",
            userId = entity.userId ?: "",
            username = entity.userName ?: "",
            firstName = entity.firstName ?: "",
            lastName = entity.lastName ?: ""
        )
    }

    override fun toEntity(type: PersonsTitleTypeDTO): PersonsTitleTypePayload {
        TODO("Not yet implemented")
    }
}
