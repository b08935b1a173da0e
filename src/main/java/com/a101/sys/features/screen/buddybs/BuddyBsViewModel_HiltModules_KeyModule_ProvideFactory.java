package com.a101.sys.features.screen.buddybs;

import sb.a_2;

import w6.G7_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = BuddyBsViewModel_HiltModules.KeyModule.provide();
    // The key goes through G7_2.b before it is returned.
    G7_2.b(key);
    return key;
  }

  // The holder delays creating INSTANCE until getInstance() is first called; class initialization
  // makes this thread-safe.
  public static final class InstanceHolder {
    private static final BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static BuddyBsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
