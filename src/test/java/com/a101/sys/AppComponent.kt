package com.a101.sys

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import javax.inject.Provider

/**
 * The running A101SosApp's Hilt component, for the job tests: its view models, made as hiltViewModel() makes
 * them (a view-model component whose SavedStateHandle holds the navigation arguments), and its singletons.
 */
object AppComponent {
    private val singleton
        get() = ApplicationProvider.getApplicationContext<A101SosApp>().generatedComponent() as DaggerA101SosApp_HiltComponents_SingletonC.SingletonCImpl

    /** A view model from the component's view-model map, with [handle] holding its navigation arguments. */
    fun <T : ViewModel> viewModel(c: Class<T>, handle: SavedStateHandle = SavedStateHandle()): T {
        val activityC = DaggerA101SosApp_HiltComponents_SingletonC.ActivityRetainedCImpl(singleton, 0)
            .activityComponentBuilder().activity(Activity()).build() as dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
        val viewModelC = activityC.viewModelComponentBuilder.savedStateHandle(handle)
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
        return c.cast(checkNotNull(viewModelC.hiltViewModelMap[c]) { "the component makes no $c" }.get())
    }

    /** A @Singleton binding of the component, by its provider's name: "DataStoreManager" for provideDataStoreManagerProvider. */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(name: String): T = singleton.let { s ->
        (s.javaClass.getDeclaredField("provide${name}Provider").apply { isAccessible = true }.get(s) as Provider<*>).get() as T
    }
}
