/*
 * Lists the two states of the web view's modal, none or an error message, and exposes them through
 * a Kotlin EnumEntries list built once from values().
 */
package com.a101.sys.features.screen.digitalik.webview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DigitalIKModalState {
  NONE,

  ERROR_MESSAGE;

  public static EnumEntries<DigitalIKModalState> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
