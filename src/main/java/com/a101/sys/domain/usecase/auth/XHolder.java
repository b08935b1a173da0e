/*
 * Holds the fixed string "x" and returns it from getX.
 */
package com.a101.sys.domain.usecase.auth;

public final class XHolder {

    private final String x = "x";

    public final String getX() {
        return x;
    }
}
