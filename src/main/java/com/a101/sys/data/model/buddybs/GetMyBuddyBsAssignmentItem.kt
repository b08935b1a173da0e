/*
 * Parses an assignment's start and end timestamps and turns them into a Turkish date label, a
 * time-of-day category and a display color. getFormattedDateInfo picks a one-day or a date-range
 * layout and then derives the color from the category text it chose.
 */
package com.a101.sys.data.model.buddybs

import androidx.compose.ui.graphics.Color
import com.a101.sys.features.ui.theme.SosColors
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

data class GetMyBuddyBsAssignmentItem(
    val id: String? = null,
    val transStatus: String? = null,
    val transTime: String? = null,
    val transStartDate: String? = null,
    val transEndDate: String? = null,
    val transBsName: String? = null,
    val transType: String? = null,
    val transDate: String? = null
) {
    data class FormattedDateInfo(
        val dateDisplay: String,
        val timeFrame: String,
        val color: Color
    )

    fun getFormattedDateInfo(): FormattedDateInfo {
        val parsedStart: ZonedDateTime
        val parsedEnd: ZonedDateTime

        try {

            // Both values must be ISO zoned date-times with an offset. A null value becomes an
            // empty string, which fails to parse and ends up in the catch below.
            parsedStart = ZonedDateTime.parse(this.transStartDate.orEmpty())

            parsedEnd = ZonedDateTime.parse(this.transEndDate.orEmpty())

        } catch (e: DateTimeParseException) {
            // Any parse failure returns empty texts and black instead of throwing to the caller.
            return FormattedDateInfo("", "", SosColors.BLACK)
        }

        val turkishLocale = Locale("tr", "TR")

        val dayFormatter = DateTimeFormatter.ofPattern("eeee, d MMMM", turkishLocale)
        val rangeFormatter = DateTimeFormatter.ofPattern("d MMMM", turkishLocale)

        val dateDisplay: String
        val timeFrame: String

        /**
         * Each timestamp's date is taken in its own offset, with no conversion to a shared zone.
         */
        if (parsedStart.toLocalDate() == parsedEnd.toLocalDate()) {

            dateDisplay = parsedStart.format(dayFormatter)

            // A full day needs both ends at exactly midnight. For example, 00:00 to 12:00 on one
            // date is not a full day: it falls through to hour 0 < 12, giving before noon.
            if (parsedStart.toLocalTime() == java.time.LocalTime.MIDNIGHT &&
                parsedEnd.toLocalTime() == java.time.LocalTime.MIDNIGHT) {
                timeFrame = "tam gün"
            } else if (parsedStart.hour < 12) {
                timeFrame = "öğlenden önce"
            } else {
                timeFrame = "öğlenden sonra"
            }

        } else {

            val startStr = parsedStart.format(rangeFormatter)
            val endStr = parsedEnd.format(rangeFormatter)
            dateDisplay = "$startStr - $endStr"
            timeFrame = "tarih aralığı"

        }

        /**
         * The color is keyed on the exact Turkish texts set above, so renaming a label without
         * updating this table turns it black.
         */
        val color = when (timeFrame) {
            "tarih aralığı" -> SosColors.pureViolet
            "tam gün"       -> SosColors.primaryBlue
            "öğlenden önce" -> SosColors.limeGreenBorder
            "öğlenden sonra"-> SosColors.limeGreenBorder
            else            -> SosColors.BLACK
        }

        return FormattedDateInfo(dateDisplay, timeFrame, color)
    }
}
