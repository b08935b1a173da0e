/*
 * Builds a case-insensitive regex matching any whole string that contains value literally.
 */
package com.a101.sys.utils

fun caseInsensitiveSearchRegex(
    value: String
) = Regex("^(?i).*${Regex.escape(value)}.*$")
