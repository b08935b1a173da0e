package com.a101.sys.features.screen.refund;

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

/**
 * Base for RefundActivity: builds its component lazily and injects its fields once a context is
 * available.
 */
public abstract class Hilt_RefundActivity extends k_2 implements b_2 {
  private volatile Za.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject idempotent if the context listener fires more than once.
   */
  private boolean injected = false;

  public Hilt_RefundActivity() {
    _initHiltInternal();
  }

  public Hilt_RefundActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred from the constructor until a context becomes available.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  public final Za.b_2 activityComponentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // stops two threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  public Za.b_2 createComponentManager() {
    return new Za.b_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Hilt view models come from the component, and other view models fall through to the default
    // factory.
    c_2 hiltInternalFactoryFactory = ((a_2) u6_2.a(a_2.class, this)).getHiltInternalFactoryFactory();
    f_2 viewModelComponentBuilder = hiltInternalFactoryFactory.b;
    Set viewModelKeys = hiltInternalFactoryFactory.a;
    // Wraps the default factory so Hilt view models are created from the component
    return new h_2(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call cannot inject twice.
      injected = true;
      ((RefundActivity_GeneratedInjector) generatedComponent()).injectRefundActivity((RefundActivity) this);
    }
  }
}
