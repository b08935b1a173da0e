/*
 * Base activity that injects RefundActivity's dependencies through a lazily created
 * ActivityComponentManager. Both constructors register a listener that calls inject() once a
 * context is available. inject() casts the component to RefundActivity_GeneratedInjector and runs
 * it at most once, guarded by the injected flag.
 */
package com.a101.sys.features.screen.refund;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_RefundActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain field, read and written only by inject().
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
    // Injection waits for this callback rather than running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock once the manager exists. The inner check, under the lock,
    // stops two threads that both saw null from creating two managers.
    if (this.componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Overridable hook that activityComponentManager calls at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Hilt view models come from the component, and other view models fall through to the default
    // factory.
    // Wraps the default factory so Hilt view models are created from the component
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated call to inject(), even one made
      // during injection, returns without injecting again.
      injected = true;
      ((RefundActivity_GeneratedInjector) generatedComponent()).injectRefundActivity((RefundActivity) this);
    }
  }
}
