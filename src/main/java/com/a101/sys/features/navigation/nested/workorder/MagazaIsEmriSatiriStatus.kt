/*
 * Four statuses, with a factory that collapses three boolean flags into one of them.
 */
package com.a101.sys.features.navigation.nested.workorder

enum class MagazaIsEmriSatiriStatus {
    Baslandi,
    Bekliyor,
    Tamamlandi,
    Reddedildi;

    companion object {
        fun fromStatuses(
            hasAcceptedStatus: Boolean,
            hasResultStatus: Boolean,
            canRefuseStatus: Boolean,
        ): MagazaIsEmriSatiriStatus {
            // Order sets priority: refusal beats result, and result beats acceptance; accepted and
            // resulted but not refusable gives Tamamlandi.
            return when {
                canRefuseStatus -> Reddedildi
                hasResultStatus -> Tamamlandi
                hasAcceptedStatus -> Baslandi
                else -> Bekliyor
            }
        }
    }
}
