package com.a101.sys.features.screen.digitalik;

import Xa.f_2;

import Ya.a_2;
import Ya.c_2;
import Ya.h_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import bb.b_2;

import java.util.Set;

import k.k_2;

import w6.u6_2;

public abstract class Hilt_DigitalIkActivity extends k_2 implements b_2 {
  private volatile Za.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DigitalIkActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_DigitalIkActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors register this listener, so the activity is injected once its context is
    // available and before that context is used.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInstance();
  }

  // Lazily creates the component manager using double-checked locking.
  public final Za.b_2 componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // separate managers. The field is volatile so other threads see the published instance.
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Za.b_2 createComponentManager() {
    return new Za.b_2(this);
  }

  public void inject() {
    // The flag is set before injecting, so repeat calls do nothing and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((DigitalIkActivity_GeneratedInjector) generatedComponent()).injectDigitalIkActivity((DigitalIkActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed on to the returned factory, together with the view-model keys
    // and the component builder.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    c_2 hiltInternalFactoryFactory = ((a_2) u6_2.a(
        a_2.class,
        this)).getHiltInternalFactoryFactory();
    // getClass() throws NullPointerException here if either factory is null, so nothing is built
    // from a null value.
    hiltInternalFactoryFactory.getClass();
    defaultFactory.getClass();
    f_2 componentBuilder = hiltInternalFactoryFactory.b;
    Set viewModelKeys = hiltInternalFactoryFactory.a;
    return new h_2(viewModelKeys, defaultFactory, componentBuilder);
  }
}
