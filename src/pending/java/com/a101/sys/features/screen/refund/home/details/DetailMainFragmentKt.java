/*
 * Holds a private constant, NUM_TABS, equal to 2, visible only inside this class.
 */
package com.a101.sys.features.screen.refund.home.details;

public final class DetailMainFragmentKt {
    private static final int NUM_TABS = 2;
}
