/*
 * Base activity that injects the subclass's dependencies once, when the activity's context first
 * becomes available. Both constructors register a context-available listener that calls inject.
 * inject gets the component from the lazily built ActivityComponentManager, casts it to
 * DigitalIkActivity_GeneratedInjector and passes this activity in. The view model factory override
 * wraps the default factory with Hilt's activity factory.
 */
package com.a101.sys.features.screen.digitalik;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DigitalIkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManagerInstance sees a manager that another
   * thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject against running twice if the context callback or a caller repeats.
   */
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
    addOnContextAvailableListener(new OnContextAvailableListener() {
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can return a different manager; componentManagerInstance
   * calls it only while the field is still null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject call during injection returns
      // at once. The cast below throws ClassCastException if the component does not implement the
      // injector interface.
      injected = true;
      ((DigitalIkActivity_GeneratedInjector) generatedComponent()).injectDigitalIkActivity((DigitalIkActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // getActivityFactory throws NullPointerException if the default factory is null, so nothing is
    // built from a null value.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
