/*
 * Base application that builds its singleton component from
 * DaggerA101SosApp_HiltComponents_SingletonC, with this application as its context module, and
 * injects A101SosApp once in onCreate. The component supplier is handed to an
 * ApplicationComponentManager, to which generatedComponent delegates.
 */
package com.a101.sys;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

public abstract class Hilt_A101SosApp extends Application
    implements GeneratedComponentManagerHolder {

  private final ApplicationComponentManager componentManager =
    new ApplicationComponentManager(
        new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerA101SosApp_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_A101SosApp.this))
                  .build();
          }
        });

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ApplicationComponentManager componentManagerInternal() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Keeps hiltInternalInject from injecting twice; it is set before the injector runs.
   */
  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((A101SosApp_GeneratedInjector) generatedComponent()).injectA101SosApp((A101SosApp) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set while the
    // superclass's onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
