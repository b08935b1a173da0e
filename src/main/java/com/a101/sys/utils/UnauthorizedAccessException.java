/*
 * Checked exception that reports a fixed unauthorized-access message from getMessage.
 */
package com.a101.sys.utils;

public final class UnauthorizedAccessException extends Exception {
    public static final int $stable = 0;

    @Override
    public String getMessage() {
        return "Unauthorized Access Exception";
    }
}
