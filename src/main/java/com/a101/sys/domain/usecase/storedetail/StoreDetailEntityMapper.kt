/*
 * Converts a store detail DTO from the data layer into the StoreDetail screen model. fromEntity
 * converts people to Employee through a private extension, replaces null text fields with empty
 * strings, formats the opening date and builds coordinates. It then nests a StoreData summary
 * inside StoreDetail, next to an Address and the manager and staff entries.
 */
package com.a101.sys.domain.usecase.storedetail

import com.a101.sys.data.model.StoreDetailDTO
import com.a101.sys.data.model.StorePersonDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.features.screen.storedetail.Address
import com.a101.sys.features.screen.storedetail.Employee
import com.a101.sys.features.screen.storedetail.StoreDetail
import com.a101.sys.features.screen.storedetail.StoreType
import com.a101.sys.utils.TimeUtil
import com.google.android.gms.maps.model.LatLng

object StoreDetailEntityMapper : EntityMapper<StoreDetail, StoreDetailDTO>() {
    override fun fromEntity(entity: StoreDetailDTO): StoreDetail {
        // Regional and sales managers are mapped directly, while the store manager and assistant
        // use safe calls, so a missing one stays null in the result.
        val regionalManager = entity.regionalManager.fromPersonToEmployee()
        val salesManager = entity.salesManager.fromPersonToEmployee()
        val storeManager = entity.storeManager?.fromPersonToEmployee()
        val storeManagerAssistant = entity.storeManagerAssistant?.fromPersonToEmployee()

        // A null staff list stays null rather than becoming empty; otherwise every person is
        // converted, keeping list order.
        val storeStaff = entity.storeStaffList?.map { it.fromPersonToEmployee() }
        // Each orEmpty turns a null text field into an empty string, so these text values are
        // never null.
        val storeRegion = entity.region.code.orEmpty()
        val storeRegionName = entity.region.name.orEmpty()
        val storeName = entity.name.orEmpty()
        val squareMeters = entity.squareMeters
        val netSquareMeters = entity.storeNetSquareMeters
        val isMyStore = entity.isMyStore
        val auditCheck = entity.auditCheck
        val auditPoint = entity.auditPoint
        val storeAddress = entity.address.orEmpty()
        val storeCode = entity.storeCode.orEmpty()
        // TimeUtil formats the date here, and the same call is repeated for the top-level
        // openingDate below, so both fields get the same text.
        val storeOpeningDays = TimeUtil.formatToDayMonthYear(entity.openingDate)
        val latlng = LatLng(entity.latitude, entity.longitude)
        val isFavourite = entity.isFavorite
        val storeNumber = entity.storeSegment

        val storeDetailUi = StoreData(
            id = "",
            regionCode = storeRegion,
            regionName = storeRegionName,
            name = storeName,
            squareMeters = squareMeters,
            storeNetSquareMeters = netSquareMeters,
            isMyStore = isMyStore,
            auditCheck = auditCheck,
            auditPoint = auditPoint,
            address = storeAddress,
            storeCode = storeCode,
            openingDate = storeOpeningDays,
            location = latlng,
            isFavorite = isFavourite,
            storeSegment = storeNumber
        )

        val storeDetailFeatures = TimeUtil.formatToDayMonthYear(entity.openingDate)
        // The type is always STANDARD whatever the DTO holds; only typeName comes from the entity.
        val storeTypes = StoreType.STANDARD
        val storeTypeName = entity.typeName

        val address = entity.address.orEmpty()
        val latLng = LatLng(entity.latitude, entity.longitude)
        // Address repeats the address text and coordinates that are already placed in StoreData.
        val storeAddressUi = Address(address, latLng)

        val isFavourite2 = entity.isFavorite

        return StoreDetail(
            store = storeDetailUi,
            openingDate = storeDetailFeatures,
            type = storeTypes,
            typeName = storeTypeName,
            address = storeAddressUi,
            regionalManager = regionalManager,
            salesManager = salesManager,
            storeManager = storeManager,
            storeManagerAssistant = storeManagerAssistant,
            storeStaffList = storeStaff,
            isFavorite = isFavourite2
        )
    }

    override fun toEntity(type: StoreDetail): StoreDetailDTO {
        TODO("Not yet implemented")
    }

    /**
     * The first five arguments are positional, so they must stay in the order of Employee's
     * constructor parameters.
     */
    private fun StorePersonDTO.fromPersonToEmployee(): Employee {
        return Employee(
            id,
            name,
            lastname,
            title,
            phoneNumber,
            isSubOrganization = isSubOrganization,
            sapRegister = sapRegister,
            sapManager = sapManager
        )
    }
}
