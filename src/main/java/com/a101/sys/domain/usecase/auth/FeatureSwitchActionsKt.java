/*
 * Program entry point: it ignores its arguments, creates an XPrinter and calls its printX.
 */
package com.a101.sys.domain.usecase.auth;

public final class FeatureSwitchActionsKt {

    public static void main(String[] ss) {
        main();
    }

    public static final void main() {
        XPrinter printer = new XPrinter();
        printer.printX();
    }

}
