/*
 * Base activity that connects HiltPreviewActivity to Hilt. Each constructor registers a listener,
 * so when a context becomes available the activity injects itself through its
 * ActivityComponentManager. generatedComponent() and inject() share that manager, which is built
 * on first use. The default ViewModel factory is wrapped so Hilt view models can be created, and
 * the injected flag keeps injection to at most once per instance.
 */
package com.a101.sys.features.navigation.nested.workorder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HiltPreviewActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    
    public Hilt_HiltPreviewActivity() {
        super();
        _initHiltInternal();
    }
    
    public Hilt_HiltPreviewActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }
    
    @java.lang.Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as the fallback for view models it does
        // not provide itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    /**
     * The listener is registered from both constructors so that injection is set up whichever
     * constructor a subclass calls.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HiltPreviewActivity.this.inject();
            }
        });
    }
    
    @java.lang.Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    // Created lazily once, with double-checked locking on componentManagerLock.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Public and non-final so a subclass can supply another manager; componentManager() calls it
     * only while holding the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    /**
     * The flag is set before the injector runs, so a second context callback does nothing. The
     * cast requires this object to be a HiltPreviewActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HiltPreviewActivity_GeneratedInjector) generatedComponent())
                    .injectHiltPreviewActivity((HiltPreviewActivity) this);
        }
    }
}
