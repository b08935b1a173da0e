/*
 * Base activity that injects A101SosActivity's dependencies once, when the activity's context
 * first becomes available. It creates one ActivityComponentManager lazily under double-checked
 * locking, casts that manager's component to the injector interface, and wraps the default
 * ViewModel factory with the activity factory from DefaultViewModelFactories.
 */
package com.a101.sys;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_A101SosActivity extends FragmentActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManagerInternal sees a fully constructed
   * manager published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures that inject runs the injector only once, however many times it is called.
   */
  private boolean injected = false;

  public Hilt_A101SosActivity() {
    super();
    // Both constructors register the listener, so injection waits until a context is available
    // instead of running during construction.
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is passed in so that the activity factory can wrap it rather than
    // replace it.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried by a later
      // call.
      injected = true;
      ((A101SosActivity_GeneratedInjector) generatedComponent()).injectA101SosActivity((A101SosActivity) this);
    }
  }
}
