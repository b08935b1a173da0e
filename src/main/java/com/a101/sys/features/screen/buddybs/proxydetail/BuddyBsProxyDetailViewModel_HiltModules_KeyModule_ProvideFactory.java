package com.a101.sys.features.screen.buddybs.proxydetail;

import sb.a_2;

import w6.G7_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BuddyBsProxyDetailViewModel_HiltModules.KeyModule.provide();
    // The key passes through G7_2.b before it reaches callers.
    G7_2.b(key);
    return key;
  }

  // INSTANCE is created lazily, when getInstance() is first called, and class initialization
  // guards it across threads.
  public static final class InstanceHolder {
    private static final BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static BuddyBsProxyDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
