/*
 * Returns every Role constant as a list, in declaration order from CEO to UNKOWN.
 */
package com.a101.sys.domain.usecase.role;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class GetRolesUseCase {
  public static final int $stable = 0;

  public final List<Role> invoke() {
    return ArraysKt.toList(Role.values());
  }
}
