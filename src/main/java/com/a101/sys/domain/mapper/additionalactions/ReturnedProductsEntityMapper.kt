/*
 * Converts a returned-products response into a list of DTOs, one per payload entry, copying store
 * totals and nesting each product row as a child DTO. Here the entity side is the DTO list, so
 * toEntity is the direction that does the work, and mapToEntity would yield a list of such lists.
 */
package com.a101.sys.domain.mapper.additionalactions

import com.a101.sys.data.model.additionalprocess.GetReturnedProductsResponse
import com.a101.sys.data.model.additionalprocess.ReturnedProductChildDTO
import com.a101.sys.data.model.additionalprocess.ReturnedProductsDTO
import com.a101.sys.domain.mapper.EntityMapper

object ReturnedProductsEntityMapper :
    EntityMapper<GetReturnedProductsResponse, List<ReturnedProductsDTO>>() {

    override fun fromEntity(entity: List<ReturnedProductsDTO>): GetReturnedProductsResponse {
        TODO("Not yet implemented")
    }

    override fun toEntity(type: GetReturnedProductsResponse): List<ReturnedProductsDTO> {
        // Payload order and each entry's child order are kept; an empty payload yields an empty
        // list.
        return type.payload.map { entity ->
            ReturnedProductsDTO(
                generalTotal = entity.generalTotal,
                storeCode = entity.storeCode,
                storeTotal = entity.storeTotal,
                storeName = entity.storeName,
                returnedProductChilds = entity.returnedProductChilds.map {child ->
                    ReturnedProductChildDTO(
                        productCode = child.productCode,
                        productName = child.productName,
                        returnedCount = child.returnedCount,
                        returnedTotal = child.returnedTotal,
                        salesTotal = child.salesTotal
                    )
                }
            )
        }
    }
}
