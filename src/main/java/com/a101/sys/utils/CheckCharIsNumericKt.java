/*
 * Tests single characters for ASCII digits, optionally also accepting a dash or a comma.
 */
package com.a101.sys.utils;

public final class CheckCharIsNumericKt {
    public static final boolean checkCharIsNumeric(char c) {
        // ':' follows '9', so this accepts '0' through '9' only.
        return '0' <= c && c < ':';
    }

    public static final boolean checkCharIsNumericWithDash(char c) {
        return ('0' <= c && c < ':') || c == '-';
    }

    public static final boolean checkCharIsNumericWithDoth(char c) {
        return ('0' <= c && c < ':') || c == ',';
    }
}
