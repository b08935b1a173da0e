/*
 * Enumerates SKT permissions, each bound to a fixed string identifier that getRole() exposes.
 * Lookups elsewhere can compare these strings, so changing one breaks any match against it;
 * entries come from values() in declaration order.
 */
package com.a101.sys.domain.usecase.skt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SktRole {
  SKT_ADD_PRODUCT("85e062b7-3271-491d-9524-1175a265c4c0"),
  SKT_REGIONAL_ENTRANCES("af06be1f-7a32-4822-b4a1-2a77bca6568c"),
  SKT_ITEMS_CLOSE_TO_EXPIRY_FOR_REMOVAL("d11171e4-dcc9-46a6-8f2c-4cd868781c18"),
  SKT_DIRECTIONS("2828e71e-6841-462c-a6d0-6e1dc8d4ef1c"),
  SKT_HISTORY("5b5b2060-ad61-49ae-9fc3-4d7f89db0ef9"),
  SKT_PRODUCT_ADD_BUTTON("3184e867-b626-4f80-999c-a3b7350b78f9"),
  SKT_PRODUCT_UPDATE_BUTTON("a18b2513-97ac-43bb-a19c-99ddb9e615c3");

  private final String role;

  /**
   * Built once from values() during enum initialization; getEntries() returns this shared list.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private SktRole(String role) {
    this.role = role;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getRole() {
    return role;
  }
}
