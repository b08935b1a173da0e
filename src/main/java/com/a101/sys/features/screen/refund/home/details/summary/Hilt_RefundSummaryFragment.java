/*
 * Gives RefundSummaryFragment its Hilt wiring. Attaching wraps the host context once and triggers
 * a single field injection from a fragment component built lazily under a lock. getContext, the
 * layout inflater and the default ViewModel factory all depend on that wrapper or component, so
 * onAttach has to come before injection.
 */
package com.a101.sys.features.screen.refund.home.details.summary;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.a101.sys.features.base.BaseFragment;

public abstract class Hilt_RefundSummaryFragment<V extends ViewBinding> extends BaseFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManagerImpl publishes a fully constructed
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Set ahead of the injector call, so later attaches, or both onAttach overloads firing, skip
   * reinjection.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  public GeneratedComponentManager componentManager() {
    return componentManagerImpl();
  }

  /**
   * Checks null outside and inside the lock, so createComponentManager runs at most once per
   * instance.
   */
  public final FragmentComponentManager componentManagerImpl() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  private void initializeComponentContext() {
    // Guarded by the null check, so the wrapper and flag are captured from the first attach only.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Until an attach sets the flag, it reads false, so a missing context yields null here. With
    // the flag true, a detached fragment keeps returning the earlier wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build ViewModels, falling back on the superclass factory passed as the delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment can be attached to multiple activities when retaining the same instance, so we
    // check to make sure we don't override with the wrong activity.
    ContextWrapper componentContext = this.componentContext;
    // Rejects a second attach to a different activity than the one in the existing wrapper; the
    // first attach passes because the wrapper is null.
    Preconditions.checkArgument(componentContext == null
                    || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The cast below works only when this instance really is a RefundSummaryFragment.
    if (!injected) {
      injected = true;
      ((RefundSummaryFragment_GeneratedInjector) generatedComponent()).injectRefundSummaryFragment((RefundSummaryFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a new wrapper each call, so inflated views see a context tied to
    // this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
