/*
 * Enumerates roles, each paired with an integer type that rises by 10 in declaration order, from
 * CEO at 10 to UNKOWN at 100.
 */
package com.a101.sys.domain.usecase.role;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Role {
  CEO(10),
  OC(20),
  GM(30),
  SM(40),
  ISG(50),
  BS(60),
  MS(70),
  MSY(80),
  MP(90),
  UNKOWN(100);

  private final int type;

  /**
   * Built once from values() when the enum initializes; getEntries() returns this same list.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private Role(int type) {
    this.type = type;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final int getType() {
    return type;
  }
}
