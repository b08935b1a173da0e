package com.a101.sys;

import Za.h_2;
import Za.i_2;

import ab.a_2;

import android.app.Application;

import bb.b_2;

public abstract class Hilt_A101SosApp extends Application
    implements b_2 {

  private final h_2 componentManager =
    new h_2(
        new i_2() {
          @Override
          public Object get() {
            // The component is built with this application as its context source.
            return DaggerA101SosApp_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new a_2(Hilt_A101SosApp.this))
                  .build();
          }
        });

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final h_2 componentManagerInternal() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag makes repeated calls do nothing, so the application is injected at most once.
    if (!injected) {
      injected = true;
      ((A101SosApp_GeneratedInjector) generatedComponent()).injectA101SosApp((A101SosApp) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so injected members are set before Application
    // startup continues.
    hiltInternalInject();
    super.onCreate();
  }
}
