/*
 * Base for converting between a domain type and an entity; the list helpers run each element
 * through the single-item methods, keeping order.
 */
package com.a101.sys.domain.mapper

abstract class EntityMapper<Type, Entity>{
    abstract fun fromEntity(entity: Entity): Type
    abstract fun toEntity(type: Type): Entity

    fun mapFromEntity(entity: List<Entity>): List<Type> {
        return entity.map { fromEntity(it) }
    }

    fun mapToEntity(type: List<Type>): List<Entity> {
        return type.map { toEntity(it) }
    }
}
