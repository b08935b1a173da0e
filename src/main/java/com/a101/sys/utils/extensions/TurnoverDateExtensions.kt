package com.a101.sys.utils.extensions

/**
 * The time of a turnover's last transaction as "dd.MM.yyyy HH:mm"; unparsable text is kept.
 */
fun String.turnoverDate(): String = toDate("dd.MM.yyyy HH:mm", length = 19) ?: this
