/*
 * Supplies the VisitationCalendarViewModel key string through one shared factory object. get calls
 * the static provide, which fetches the string from KeyModule.provide and checks that it is not
 * null before returning it.
 */
package com.a101.sys.features.screen.visitation.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VisitationCalendarViewModel_HiltModules.KeyModule.provide();
    // null check on the provided key
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized; create and instance both hand back
     * this object.
     */
    private static final VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VisitationCalendarViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
