/*
 * Supplies the BuddyBsProxyDetailViewModel key string through the Factory interface; get()
 * delegates to the static provide(), which reads KeyModule.provide(), and create() hands out one
 * shared instance.
 */
package com.a101.sys.features.screen.buddybs.proxydetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so one shared object serves every caller.
  public static BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BuddyBsProxyDetailViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides before it reaches callers.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class: INSTANCE is created once, thread-safely, when InstanceHolder is first used.
  public static final class InstanceHolder {
    private static final BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
