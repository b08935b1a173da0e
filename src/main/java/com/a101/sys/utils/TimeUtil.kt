/*
 * Converts between java.util.Date, ISO-8601 strings and dd.MM.yyyy display text. Most methods log
 * a failure through Timber and return a fallback ("-", null, an empty string or 0L), while the two
 * convert methods let ParseException escape. ISO strings with an offset are shown in the device
 * zone, except by formatIS8601toCompleteDate.
 */
package com.a101.sys.utils

import timber.log.Timber
import android.text.format.DateUtils
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * Built once with the default locale and reused; it formats in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val displayFormat2 = "dd.MM.yyyy HH:mm"

    private val displayFormat = "dd.MM.yyyy"

    fun formatDateDayMonthYear(date: Date?) = date?.let {
        dateFormat.format(it)
    } ?: "-"

    /**
     * Compares against today in the device's current time zone; null counts as not today.
     */
    fun isDateToday(date: Date?): Boolean {
        return date?.let { DateUtils.isToday(it.time) } ?: false
    }

    fun getDateFromISO8601(
        isoTime: String
    ): Date? {
        return try {
            // The input needs an offset or zone, such as a trailing Z; the instant is rebuilt from
            // seconds and nanos and becomes a Date with millisecond precision.
            val zonedDateTime = ZonedDateTime.parse(isoTime)
            val instant = Instant.ofEpochSecond(zonedDateTime.toEpochSecond(), zonedDateTime.nano.toLong())
            DateTimeUtils.toDate(instant)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            null
        }
    }

    fun formatIS8601toDayMonthYear(
        isoTime: String
    ): String {
        return try {
            val zonedDateTime = ZonedDateTime.parse(isoTime)
            // withZone shifts the instant into the device zone first, so 23:30Z shows as the next
            // day in a +03:00 zone.
            val formatter = DateTimeFormatter
                .ofPattern("dd.MM.yyyy")
                .withZone(ZoneId.systemDefault())

            formatter.format(zonedDateTime)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            ""
        }
    }

    fun formatIS8601toCompleteDate(
        isoTime: String
    ): String {
        return try {
            val zonedDateTime = ZonedDateTime.parse(isoTime)
            // There is no zone override, so the wall time in the string's own offset is shown:
            // 10:00Z prints 10:00 on any device.
            val formatter = DateTimeFormatter
                .ofPattern("dd.MM.yyyy HH:mm")

            formatter.format(zonedDateTime)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            ""
        }
    }

    fun formatIS8601toHourMinute(
        isoTime: String
    ): String {
        return try {
            val zonedDateTime = ZonedDateTime.parse(isoTime)
            val formatter = DateTimeFormatter
                .ofPattern("HH:mm")
                .withZone(ZoneId.systemDefault())

            formatter.format(zonedDateTime)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            ""
        }
    }

    fun formatToDayMonthYear(
        isoTime: String
    ): String {
        return try {
            // LocalDateTime.parse accepts only text without an offset, so an input ending in Z
            // fails and gives an empty string.
            val localDateTime = LocalDateTime.parse(isoTime)
            val formatter = DateTimeFormatter
                .ofPattern("dd.MM.yyyy")
            localDateTime.format(formatter)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            ""
        }
    }

    /**
     * The current instant, printed in UTC with a trailing Z.
     */
    fun nowISO8601() = DateTimeFormatter.ISO_INSTANT.format(Instant.now())

    fun formatDayMonthYearToISO8601(date: String): String {
        val pattern = "dd.MM.yyyy HH:mm:ss"
        return try {
            // Midnight is appended and read in the device zone, and ISO_INSTANT prints it in UTC,
            // so in a +03:00 zone the result is 21:00Z of the previous day.
            val dateObj = DateTimeFormatter
                .ofPattern(pattern)
                .withZone(ZoneId.systemDefault()).parse("$date 00:00:00")
            DateTimeFormatter.ISO_INSTANT.format(dateObj)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            ""
        }
    }

    fun formatDayMonthYearHourMinuteToISO8601(
        date: String,
        hourMinute: String
    ): String {
        val pattern = "dd.MM.yyyy HH:mm:ss"
        return try {
            // hourMinute must be HH:mm, since only the seconds are appended before parsing in the
            // device zone.
            val dateObj = DateTimeFormatter
                .ofPattern(pattern)
                .withZone(ZoneId.systemDefault()).parse("$date ${hourMinute}:00")
            DateTimeFormatter.ISO_INSTANT.format(dateObj)
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            ""
        }
    }

    /** Start of the day in the system zone, as an ISO-8601 instant */
    fun LocalDate.formatForApi(): String =
        atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_INSTANT)

    fun convertToWorkOrderTime(dateStr: String): String {
        // Both formats use the device zone, so the result is always T00:00:00 with a quoted
        // literal Z, not a real zone; bad input throws ParseException.
        val inputDate = SimpleDateFormat("yyyy-MM-dd")
        val outputDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val date = inputDate.parse(dateStr)
       return outputDate.format(date)

    }

    fun convertToISO8601( dateStr: String): String {
        // Like convertToWorkOrderTime but reads dd.MM.yyyy; the output again is local midnight
        // with a literal Z.
        val inputDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val outputDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        val date = inputDate.parse(dateStr)
        return outputDate.format(date)

    }

    fun getDateInMillis(date: String): Long {
        return try {
           // Milliseconds of local midnight on that day; SimpleDateFormat is lenient by default,
           // so day 32 rolls into the next month instead of failing.
           SimpleDateFormat("dd.MM.yyyy").parse(date)?.time ?: 0L
        } catch (e: Exception) {
            Timber.apply {
                tag("TimeUtil")
                e(e)
            }
            0L
        }
    }


}
