/*
 * Exposes the AuditAnswersViewModel key as a Dagger Factory of String. get delegates to provide,
 * which reads KeyModule.provide and checks that the result is not null. create returns one shared
 * stateless instance.
 */
package com.a101.sys.features.screen.audit.answer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = AuditAnswersViewModel_HiltModules.KeyModule.provide();
    // checkNotNull throws if the key is null. The constant literal returned by KeyModule never is
    // null, so the check passes.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Lazy-holder idiom: INSTANCE is built when InstanceHolder is first touched, which happens on
     * the first create call.
     */
    private static final AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AuditAnswersViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
