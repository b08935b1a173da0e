/*
 * Exposes the AnnouncementCreateViewModel key string as a Dagger Factory. get() delegates to the
 * static provide(), which reads KeyModule.provide() and null-checks it; create() returns one
 * shared instance from InstanceHolder.
 */
package com.a101.sys.features.screen.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AnnouncementCreateViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException on a null key; the KeyModule literal never is, so the key passes
    // through unchanged.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, on the first create() call, and reused
     * after.
     */
    private static final AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static AnnouncementCreateViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
