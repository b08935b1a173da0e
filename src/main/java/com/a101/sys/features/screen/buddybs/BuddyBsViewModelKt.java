/*
 * Shares one date pattern; its quoted 'T' and 'Z' are literal characters.
 */
package com.a101.sys.features.screen.buddybs;

public final class BuddyBsViewModelKt {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ISO8601_FORMAT = "yyyy-MM-dd\'T\'HH:mm:ss\'Z\'";
}
