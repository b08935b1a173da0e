package com.a101.sys.utils

import java.security.MessageDigest

const val HEX_CHARS = "0123456789ABCDEF"

fun String.sha1() = hashString("SHA-1", this)

fun String.sha256() = hashString("SHA-256", this)

fun String.sha512() = hashString("SHA-512", this)

/*
 * Hashes the input with the given algorithm and returns the digest as an upper-case hex string.
 */
private fun hashString(algorithm: String, input: String): String {
    val digest = MessageDigest.getInstance(algorithm)
    // toByteArray() encodes the string as UTF-8.
    val bytes = digest.digest(input.toByteArray())
    val hexChars = StringBuilder(bytes.size * 2)

    for (byte in bytes) {
        // Bytes are signed. Masking with 0x0f drops sign-extended bits, so -1 (0xFF) gives "FF".
        val i = byte.toInt()
        hexChars.append(HEX_CHARS[i shr 4 and 0x0f])
        hexChars.append(HEX_CHARS[i and 0x0f])
    }

    return hexChars.toString()
}
