package com.a101.sys;

import Ya.a_2;
import Ya.c_2;
import Ya.h_2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import bb.b_2;

import w6.u6_2;

public abstract class Hilt_A101SosActivity extends FragmentActivity
    implements b_2 {
  /**
   * The field is volatile so that the double-checked locking below publishes a fully built
   * instance to other threads.
   */
  private volatile Za.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_A101SosActivity() {
    super();
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public final Za.b_2 componentManagerInternal() {
    // Double-checked locking creates the component manager at most once. The outer check skips the
    // lock after creation, and the inner check stops a second creation by a thread that waited on
    // the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Za.b_2 createComponentManager() {
    return new Za.b_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            // Injection waits until a Context is available, because the component cannot be used
            // from the constructor.
            inject();
          }
        });
  }

  public Hilt_A101SosActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed into the returned factory, so this call must stay.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    c_2 factoryFactory =
        ((a_2) u6_2.a(a_2.class,this)).getHiltInternalFactoryFactory();
    return new h_2(factoryFactory.a, defaultFactory, factoryFactory.b);
  }

  public void inject() {
    // The flag makes repeated calls do nothing, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((A101SosActivity_GeneratedInjector) generatedComponent()).injectA101SosActivity((A101SosActivity) this);
    }
  }
}
