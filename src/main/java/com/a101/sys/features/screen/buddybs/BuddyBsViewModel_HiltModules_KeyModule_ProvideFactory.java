/*
 * Supplies the BuddyBsViewModel key string as a Factory; get() and the static provide() both
 * return KeyModule.provide(), and create() returns one shared instance rather than allocating a
 * new factory.
 */
package com.a101.sys.features.screen.buddybs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BuddyBsViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class: the JVM sets INSTANCE the first time InstanceHolder is used, once and
  // thread-safely.
  public static final class InstanceHolder {
    private static final BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
