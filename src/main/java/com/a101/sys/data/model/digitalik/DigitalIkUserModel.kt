/*
 * Holds a decoded response about one user: a status string, a server time, an untyped message and
 * an optional nested payload with the person's job, place and manager details. Every property in
 * both classes is nullable and has no default, so code that builds one must pass each value, and
 * code that reads one must handle null at every level. Being data classes, both compare, hash and
 * copy by all of their fields.
 */
package com.a101.sys.data.model.digitalik

/**
 * A null payload leaves no user fields to read, so callers should check it before reaching into
 * it. friendlyMessage is typed Any?, so its shape is not fixed here and reading it needs a cast.
 */
data class DigitalIkUserModel(
    val friendlyMessage: Any?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
) {
    /**
     * Managers come as five parallel levels, first to fifth, each an Int with a matching name and
     * title string. Fields typed Any?, such as identityNo, structure and type, need a cast before
     * use.
     */
    data class Payload(
        val authorizeType: Int?,
        val birthDate: String?,
        val companyPhone: String?,
        val createdDate: String?,
        val department: String?,
        val email: String?,
        val companyEmail: String?,
        val employeeGroupInfo: Int?,
        val employeeGroupInfoName: String?,
        val endDate: String?,
        val fK_PositionId: Any?,
        val fK_RegionId: Any?,
        val fifthManager: Int?,
        val fifthManagerName: String?,
        val fifthManagerTitle: String?,
        val firstManager: Int?,
        val firstManagerName: String?,
        val firstManagerTitle: String?,
        val firstName: String?,
        val fourthManager: Int?,
        val fourthManagerName: String?,
        val fourthManagerTitle: String?,
        val homePhone: String?,
        val identityNo: Any?,
        val isActive: Boolean?,
        val isAdmin: Boolean?,
        val isPilot: Boolean?,
        val isReportRegion: Boolean?,
        val lastName: String?,
        val lastUpdatedDate: String?,
        val localRegionCode: Int?,
        val organizationCode: Int?,
        val storeCode: Int?,
        val storeName: String?,
        val region: Int?,
        val regionName: String?,
        val organizationName: String?,
        val personDetailId: Int?,
        val personId: String?,
        val personPhone: String?,
        val personEmail: String?,
        val phone: String?,
        val placeName: Any?,
        val positionCode: Int?,
        val positionName: String?,
        val positionShortCode: String?,
        val reportRegionCode: Int?,
        val sapRegister: String?,
        val secondManager: Int?,
        val secondManagerName: String?,
        val secondManagerTitle: String?,
        val secondmentPlace: Int?,
        val secondmentPlaceName: String?,
        val secondmentPlaceSubFied: String?,
        val secondmentPlaceSubFiedName: String?,
        val seniorityDate: String?,
        val seniorityLastPositionInfo: String?,
        val seniorityYear: String?,
        val startDate: String?,
        val structure: Any?,
        val structureCode: Int?,
        val subField: Any?,
        val thirdManager: Int?,
        val thirdManagerName: String?,
        val thirdManagerTitle: String?,
        val type: Any?,
        val updateWithIntegration: Boolean?
    )
}
