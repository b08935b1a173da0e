/*
 * Prints the holder's string to standard output, building a new XHolder on each printX call.
 */
package com.a101.sys.domain.usecase.auth;

public final class XPrinter {

    public static final int $stable = 0;

    private final XHolder getObject() {
        return new XHolder();
    }

    public final void printX() {
        System.out.println(getObject().getX());
    }
}
