package com.a101.sys.utils.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

val TURKISH_LOCALE: Locale = Locale("tr", "TR")

// Dates from the server are wall-clock times in Turkey, with no offset.
private val TURKEY_ZONE: ZoneId = ZoneId.of("Europe/Istanbul")
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

// Turkish grouping: "1.234,56". A new formatter per call, since DecimalFormat is not thread safe.
private fun turkishMoneyFormat() = DecimalFormat("#,##0.00", DecimalFormatSymbols(TURKISH_LOCALE))

/**
 * Null or unparsable text gives 0.0. Lives beside the top-level toSafeDouble(value) functions
 * because both compile to the same JVM signature.
 */
fun String?.toSafeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

fun Number?.toSafeDouble(): Double = this?.toDouble() ?: 0.0

fun String?.toSafeLong(): Long = this?.trim()?.toLongOrNull() ?: 0L

/**
 * Null when the text is not a number.
 */
fun String?.toFloatSafe(): Float? = this?.trim()?.toFloatOrNull()

/**
 * Null or unparsable text gives 0f.
 */
fun safeFloat(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f

/**
 * Turns a Turkish decimal into one Kotlin can parse: with a comma, the dots are thousands
 * separators and go away, so "1.234,5" gives "1234.5"; without a comma the text stays as is.
 * Null gives "".
 */
fun String?.changeCommaDot(): String {
    val value = this?.trim().orEmpty()
    return if (value.contains(',')) value.replace(".", "").replace(',', '.') else value
}

fun String.replaceDotToComma(): String = replace('.', ',')

/**
 * Keeps only the last comma as the decimal separator: "1,234,5" gives "1234,5".
 */
fun String.removeCommasBeforeLast(): String {
    val last = lastIndexOf(',')
    if (last < 0) return this
    return substring(0, last).replace(",", "") + substring(last)
}

/**
 * A calculated answer is sent with a dot and at most two decimals: "12.50" gives "12.5", "3.0"
 * gives "3". Text that is not a number is sent as it is.
 */
fun String.formatForType11(): String {
    val number = replace(',', '.').toDoubleOrNull() ?: return this
    return DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(number)
}

/**
 * A dot-decimal amount in Turkish money format with no currency sign: "1234.5" gives "1.234,50".
 * Unparsable text gives "0,00".
 */
fun String?.currencyFormatWithoutTL(): String = turkishMoneyFormat().format(toSafeDouble())

fun String?.convertMoney(): String = turkishMoneyFormat().format(changeCommaDot().toSafeDouble())

/**
 * Integer and decimal answers are shown in the same Turkish number format: "5" gives "5,00".
 */
fun String.toTLDouble(): String = turkishMoneyFormat().format(changeCommaDot().toSafeDouble())

fun Double.formatSalePrice(): String = "${turkishMoneyFormat().format(this)} TL"

// The text is shown as it arrives; only the currency is appended.
fun String?.addTL(): String = "${this.orEmpty()} TL"

fun String?.addCurrency(): String = "${this.orEmpty()} ₺"

fun String?.addTlSymbol(): String = "${this.orEmpty()} ₺"

fun String.addDash(): String = "$this - "

/**
 * Capitalises the first letter of every word with Turkish rules, so "istanbul" gives "İstanbul".
 */
fun String.toTitleCase(): String =
    lowercase(TURKISH_LOCALE).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(TURKISH_LOCALE) }
    }

/**
 * The text between the first startString and the next endString, e.g. "A-123-B" gives "123".
 * When either is missing the text is returned unchanged.
 */
fun String.substr(startString: String, endString: String): String {
    val start = indexOf(startString)
    if (start < 0) return this
    val from = start + startString.length
    val end = indexOf(endString, from)
    if (end < 0) return this
    return substring(from, end)
}

/**
 * Null, blank and the text "null" all mean no value.
 */
fun String?.checkIsNull(): String? = if (isNullOrBlank() || this == "null") null else this

/**
 * Slashes cannot travel inside a navigation route, so paths are sent with "$$$" in their place
 * and turned back on the other side.
 */
fun String.replaceSlashesForTripleDollars(): String = replace("/", "$$$")

fun String.replaceTripleDollarsToSlashes(): String = replace("$$$", "/")

private fun parseDate(value: String, format: String): Date? =
    try {
        SimpleDateFormat(format, TURKISH_LOCALE).parse(value)
    } catch (e: Exception) {
        null
    }

private fun Date.format(format: String): String = SimpleDateFormat(format, TURKISH_LOCALE).format(this)

/**
 * Rewrites a date from inputFormat to expectedFormat. With length, only that many characters are
 * read, which cuts fractions and offsets off server dates. Null or unparsable text gives null.
 */
fun String?.toDate(
    expectedFormat: String = "dd.MM.yyyy",
    inputFormat: String = SERVER_DATE_FORMAT,
    length: Int? = null
): String? {
    val value = this?.let { if (length != null) it.take(length) else it } ?: return null
    return parseDate(value, inputFormat)?.format(expectedFormat)
}

/**
 * "2024-01-31" gives "31.01.2024"; other text is returned unchanged.
 */
fun String.yyyyMMddToDDMMyyyy(): String = toDate("dd.MM.yyyy", "yyyy-MM-dd") ?: this

/**
 * A date picked as "dd.MM.yyyy" in the form the requests carry, "yyyy-MM-dd"; a time picked as "HH:mm"
 * stays "HH:mm". Blank or unparsable text gives null.
 */
fun sendAssignRequestTime(date: String): String? =
    date.trim().let { it.toDate("yyyy-MM-dd", "dd.MM.yyyy") ?: it.toDate("HH:mm", "HH:mm") }

fun String.notificationDate(): String = toDate("dd.MM.yyyy HH:mm", length = 19) ?: this

/**
 * A store audit date as "dd.MM.yyyy"; null gives "" and unparsable text is kept.
 */
fun auditFormatter(date: String?): String = date.toDate(length = 19) ?: date.orEmpty()

fun String?.auditHistoryFormatter(): String = toDate("dd.MM.yyyy HH:mm", length = 19) ?: this.orEmpty()

/**
 * Epoch milliseconds as "dd.MM.yyyy HH:mm"; text that is not a number is returned unchanged.
 */
fun String.millisToDateString(): String =
    toLongOrNull()?.let { Date(it).format("dd.MM.yyyy HH:mm") } ?: this

/**
 * The saved QR date is written with Instant.toString(), so it is read back with Instant.parse.
 */
fun String.toQrDate(): Instant = Instant.parse(this)

/**
 * The server time either carries its own offset or is a wall-clock time in Turkey. Unparsable text
 * gives null.
 */
fun String.serverDateToQrDate(): Instant? =
    try {
        Instant.parse(this)
    } catch (e: Exception) {
        try {
            LocalDateTime.parse(take(19)).atZone(TURKEY_ZONE).toInstant()
        } catch (e: Exception) {
            null
        }
    }
