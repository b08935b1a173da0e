/*
 * Fixes by example the text rules for money, numbers and dates: Turkish money format with a dot
 * for thousands and a comma for decimals, lenient number parsing, and rewriting server timestamps
 * for display and for requests. Each assertion pairs one input with the exact string or value
 * expected.
 */
package com.a101.sys.foundation

import com.a101.sys.utils.extensions.addTL
import com.a101.sys.utils.extensions.auditFormatter
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.convertMoney
import com.a101.sys.utils.extensions.currencyFormatWithoutTL
import com.a101.sys.utils.extensions.formatForType11
import com.a101.sys.utils.extensions.formatSalePrice
import com.a101.sys.utils.extensions.notificationDate
import com.a101.sys.utils.extensions.removeCommasBeforeLast
import com.a101.sys.utils.extensions.sendAssignRequestTime
import com.a101.sys.utils.extensions.serverDateToQrDate
import com.a101.sys.utils.extensions.toDF0Digits
import com.a101.sys.utils.extensions.toDF3Digits
import com.a101.sys.utils.extensions.toDate
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toTLDouble
import com.a101.sys.utils.extensions.yyyyMMddToDDMMyyyy
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The money, number and date rules that the screens show their values with (plain JVM). */
class FormattingTest {

    @Test fun moneyIsShownInTurkishFormat() {
        // "1234.5" gets a thousands dot, a decimal comma and two decimals; text that is not a
        // number gives "0,00".
        assertEquals("1.234,50", "1234.5".currencyFormatWithoutTL())
        assertEquals("0,00", "abc".currencyFormatWithoutTL())
        assertEquals("1.234,50", "1.234,5".convertMoney())
        assertEquals("5,00", "5".toTLDouble())
        // 12345.678 is rounded to two decimals, becoming "12.345,68", and " TL" is appended.
        assertEquals("12.345,68 TL", 12345.678.formatSalePrice())
        assertEquals("99,90 TL", "99,90".addTL())
        // A null input still yields " TL", with its leading space.
        assertEquals(" TL", null.addTL())
    }

    @Test fun numbersAreReadSafelyFromUserAndServerText() {
        assertEquals(12.5, " 12.5 ".toSafeDouble(), 0.0)
        assertEquals(0.0, (null as String?).toSafeDouble(), 0.0)
        // toSafeDouble trims spaces but does not read a decimal comma, so "12,5" gives 0.0.
        assertEquals(0.0, "12,5".toSafeDouble(), 0.0)
        // The thousands dot is removed and the decimal comma becomes a dot.
        assertEquals("1234.5", "1.234,5".changeCommaDot())
        assertEquals("12.5", "12.5".changeCommaDot())
        assertEquals("", null.changeCommaDot())
        // Every comma except the last is removed, so "1,234,5" becomes "1234,5".
        assertEquals("1234,5", "1,234,5".removeCommasBeforeLast())
        // The comma becomes a dot and trailing zeros go, so "12,50" becomes "12.5" and "3.0"
        // becomes "3".
        assertEquals("12.5", "12,50".formatForType11())
        assertEquals("3", "3.0".formatForType11())
        assertEquals("4", 4.0.toDF0Digits())
        assertEquals("0.000", (null as Double?).toDF3Digits())
    }

    @Test fun serverDatesAreRewrittenForDisplayAndRequests() {
        assertEquals("31.01.2024", "2024-01-31T10:15:30".toDate())
        assertEquals("31.01.2024 10:15", "2024-01-31T10:15:30.123+03:00".notificationDate())
        assertEquals("31.01.2024", auditFormatter("2024-01-31T10:15:30.5"))
        assertEquals("", auditFormatter(null))
        // Text that is not a date gives null from toDate, whereas auditFormatter gives "" for
        // null.
        assertNull("not a date".toDate())
        assertEquals("31.01.2024", "2024-01-31".yyyyMMddToDDMMyyyy())
        // The input is trimmed and rewritten as ISO year-month-day; an empty string gives null.
        assertEquals("2024-01-31", sendAssignRequestTime(" 31.01.2024 "))
        assertNull(sendAssignRequestTime(""))
        // A server time without an offset is a wall-clock time in Turkey (UTC+3).
        assertEquals(Instant.parse("2024-01-31T07:15:30Z"), "2024-01-31T10:15:30".serverDateToQrDate())
        // A time that already carries Z is taken as UTC, with no shift.
        assertEquals(Instant.parse("2024-01-31T10:15:30Z"), "2024-01-31T10:15:30Z".serverDateToQrDate())
    }
}
