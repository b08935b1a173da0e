/*
 * Checked exception whose message is always the fixed VPN text.
 */
package com.a101.sys.utils;

public final class ForbiddenVpnException extends Exception {
    public static final int $stable = 0;

    @Override
    public String getMessage() {
        return "Forbidden VPN Exception";
    }
}
