package com.a101.sys.features.screen.digitalik.webview;

import enums.EnumEntries;
import enumutil.EnumEntriesFactory;

/**
 * Constant order fixes the ordinals and the order of getEntries().
 */
public enum DigitalIKModalState {
  NONE,

  ERROR_MESSAGE;

  public static EnumEntries<DigitalIKModalState> getEntries() {
    return $ENTRIES;
  }

  /**
   * Declared after the constants, so values() already holds both when this runs.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
