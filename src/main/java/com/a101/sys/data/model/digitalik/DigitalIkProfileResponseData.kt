/*
 * Holds a profile record as a data class whose fields are all nullable and default to null.
 * Computed properties and small functions turn the raw fields into display strings. Most of them
 * follow one rule: a null or blank source field gives the placeholder "-". Otherwise the value is
 * shown as is, joined with a related field as "code - name", or, for phone numbers, passed through
 * PhoneNumberUtils formatting for the default locale's country.
 */
package com.a101.sys.data.model.digitalik

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.a101.sys.R
import com.a101.sys.utils.extensions.toDate
import java.util.Locale

/**
 * Every constructor parameter has a null default, so an instance can be built from any subset of
 * fields, and any field left out stays null.
 */
data class DigitalIkProfileResponseData(
        val authorizeType: Int? = null,
        val birthDate: String? = null,
        val companyPhone: String? = null,
        val createdDate: String? = null,
        val department: String? = null,
        val email: String? = null,
        val employeeGroupInfo: Int? = null,
        val employeeGroupInfoName: String? = null,
        val endDate: String? = null,
        val fK_PositionId: Int? = null,
        val fK_RegionId: Int? = null,
        val fifthManager: Int? = null,
        val fifthManagerName: String? = null,
        val fifthManagerTitle: String? = null,
        val firstManager: Int? = null,
        val firstManagerName: String? = null,
        val firstManagerTitle: String? = null,
        val firstName: String? = null,
        val fourthManager: Int? = null,
        val fourthManagerName: String? = null,
        val fourthManagerTitle: String? = null,
        val homePhone: String? = null,
        val identityNo: String? = null,
        val isActive: Boolean? = null,
        val isAdmin: Boolean? = null,
        val isPilot: Boolean? = null,
        val isReportRegion: Boolean? = null,
        val lastName: String? = null,
        val lastUpdatedDate: String? = null,
        val localRegionCode: Int? = null,
        val organizationCode: Int? = null,
        val organizationName: String? = null,
        val personDetailId: Int? = null,
        val personId: Int? = null,
        val personPhone: String? = null,
        val personalEmail: String? = null,
        val phone: String? = null,
        val positionCode: Int? = null,
        val positionShortCode: String? = null,
        val reportRegionCode: Int? = null,
        val sapRegisterNo: String? = null,
        val secondManager: Int? = null,
        val secondManagerName: String? = null,
        val secondManagerTitle: String? = null,
        val secondmentPlace: Int? = null,
        val secondmentPlaceName: String? = null,
        val secondmentPlaceSubFied: String? = null,
        val secondmentPlaceSubFiedName: String? = null,
        val seniorityDate: String? = null,
        val seniorityLastPositionInfo: String? = null,
        val seniorityYear: String? = null,
        val startDate: String? = null,
        val structure: String? = null,
        val structureCode: Int? = null,
        val subField: String? = null,
        val thirdManager: Int? = null,
        val thirdManagerName: String? = null,
        val thirdManagerTitle: String? = null,
        val type: String? = null,
        val updateWithIntegration: Boolean? = null,
        val placeName: String? = null,
) {
        // Puts the toDate result for startDate first and the profile_start_date_hint resource text
        // straight after it, with no separator; the Context is needed only to resolve that
        // resource.
        fun formatStartDate(context: Context): String {
                return "${startDate.toDate()}${context.getString(R.string.profile_start_date_hint)}"
        }

        // There is no null check here, and Kotlin templates print a null part as the text null, so
        // firstName "X" with lastName null gives "X null".
        val fullName: String
                get() = "$firstName $lastName"
        // Joins the register number and type with " - "; either part prints as null when it is
        // absent.
        val position: String
                get() = "$sapRegisterNo - $type"

        val profileCompanyPhone: String
                get() {
                        // A null or blank number becomes "-". Otherwise formatNumber formats it
                        // for the default locale's country, and if that returns null the raw
                        // companyPhone is shown, so the getter's result is non-null in every
                        // branch.
                        return when {
                                companyPhone.isNullOrBlank() -> "-"
                                else -> PhoneNumberUtils.formatNumber(
                                        companyPhone, Locale.getDefault().country
                                ) ?: companyPhone
                        }
                }

        // Returns the address unchanged when present; the isNullOrBlank check in the when lets the
        // compiler smart-cast it to a non-null String.
        val profilePersonalEmail: String
                get() {
                        return when {
                                personalEmail.isNullOrBlank() -> "-"
                                else -> personalEmail
                        }
                }

        // Uses the same dash-or-format rule as profileCompanyPhone, applied to personPhone.
        val userPhone: String
                get() = when {
                        personPhone.isNullOrBlank() -> "-"
                        else -> PhoneNumberUtils.formatNumber(
                                personPhone, Locale.getDefault().country
                        ) ?: personPhone
                }

        fun secondaryPlacementPlace(): String {
                return when {
                        // Both null and 0 count as having no secondment place: 0 gives "-", while
                        // 12 with name "Depot" gives "12 - Depot". The name itself is not checked.
                        secondmentPlace == null || secondmentPlace == 0 -> "-"
                        else -> "$secondmentPlace - $secondmentPlaceName"
                }
        }

        fun secondaryPlacementShop(): String {
                return when {
                        // Only the sub-field code is checked, so a present code with a null name
                        // renders as "code - null".
                        secondmentPlaceSubFied.isNullOrBlank() -> "-"
                        else -> "$secondmentPlaceSubFied - $secondmentPlaceSubFiedName"
                }
        }

        // Uses the same dash fallback as profilePersonalEmail, and the title and second-manager
        // helpers below follow the same pattern.
        fun takeFirstManagerName(): String {
                return when {
                        firstManagerName.isNullOrBlank() -> "-"
                        else -> firstManagerName
                }
        }

        fun takeFirstManagerTitle(): String {
                return when {
                        firstManagerTitle.isNullOrBlank() -> "-"
                        else -> firstManagerTitle
                }
        }

        fun takeOrganizationInfo(): String {
                return when {
                        // The test is on subField, not on organizationName: subField "S1" with
                        // organizationName "Org" gives "S1 - Org", and a blank subField gives "-"
                        // even when a name exists.
                        subField.isNullOrBlank() -> "-"
                        else -> "$subField - $organizationName"
                }
        }

        fun takePersonalArea(): String {
                return when {
                        // Applies the same subField test as takeOrganizationInfo but pairs the
                        // code with placeName instead.
                        subField.isNullOrBlank() -> "-"
                        else -> "$subField - $placeName"
                }
        }

        fun takeSecondManagerName(): String {
                return when {
                        secondManagerName.isNullOrBlank() -> "-"
                        else -> secondManagerName
                }
        }

        fun takeSecondManagerTitle(): String {
                return when {
                        secondManagerTitle.isNullOrBlank() -> "-"
                        else -> secondManagerTitle
                }
        }
}
