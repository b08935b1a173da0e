/*
 * Builds the Turkish date text shown on a permit card from UTC-style timestamp strings. formatDate
 * picks a "start - end" day-and-month range or a single weekday date, based on dateType. Each
 * converter parses, then reformats.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.domain.datastate.store.StoreData

import java.text.SimpleDateFormat
import java.util.Locale

data class BuddyBSPermitCardItemData(
    val startDate: String,
    val endDate: String,
    val dateType: BuddyBSDateType,
    val buddy: RegionalManagers,
    val selectedStores: ArrayList<StoreData>,
) {
    private fun convertRangeFormat(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d MMMM", Locale("tr"))

        // Input that does not match the pattern makes parse throw, so both dates must arrive in
        // exactly this layout.
        val date = inputFormat.parse(dateString)!!

        return outputFormat.format(date)
    }

    private fun convertShortFormat(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("EEE, d MMMM", Locale("tr"))

        val date = inputFormat.parse(dateString)!!

        return outputFormat.format(date)
    }

    /**
     * Every type other than DATE_RANGE shows only startDate, and endDate is ignored.
     */
    fun formatDate(): String {
        return if (dateType == BuddyBSDateType.DATE_RANGE) {
            "${convertRangeFormat(startDate)} - ${convertRangeFormat(endDate)}"
        } else {
            convertShortFormat(startDate)
        }
    }
}
