/*
 * Declares one abstract class per scope of the app's dependency graph, each joining a Hilt
 * component interface with the entry points and member injectors that code holding that component
 * casts it to. The scopes are linked through builder entry points: the singleton component can
 * build activity-retained and service components, the activity-retained one builds activity
 * components, and the activity one builds fragment components. An activity or fragment can only be
 * injected if its injector interface is listed on ActivityC or FragmentC, because the cast to that
 * interface would otherwise throw ClassCastException.
 */
package com.a101.sys;

import com.a101.sys.features.navigation.nested.workorder.HiltPreviewActivity_GeneratedInjector;
import com.a101.sys.features.screen.digitalik.DigitalIkActivity_GeneratedInjector;
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeFragment_GeneratedInjector;
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationFragment_GeneratedInjector;
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileFragment_GeneratedInjector;
import com.a101.sys.features.screen.digitalik.secondment.SecondmentFragment_GeneratedInjector;
import com.a101.sys.features.screen.refund.RefundActivity_GeneratedInjector;
import com.a101.sys.features.screen.refund.home.details.DetailMainFragment_GeneratedInjector;
import com.a101.sys.features.screen.refund.home.details.detail.RefundDetailFragment_GeneratedInjector;
import com.a101.sys.features.screen.refund.home.details.summary.RefundSummaryFragment_GeneratedInjector;
import com.a101.sys.features.screen.refund.home.refunds.approved.ApprovedRefundFragment_GeneratedInjector;
import com.a101.sys.features.screen.refund.home.refunds.waitings.WaitingRefundFragment_GeneratedInjector;
import com.a101.sys.utils.extensions.AppGlideModule;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the app's Hilt graph, one per scope. DaggerA101SosApp_HiltComponents_SingletonC
 * holds their implementations; the Hilt runtime and the Hilt_* classes cast a component to the
 * entry points and injectors listed here.
 */
public final class A101SosApp_HiltComponents {
  /**
   * Private, so nothing outside can instantiate the class; it only holds the nested component
   * types.
   */
  private A101SosApp_HiltComponents() {
  }

  /**
   * App-wide component: injects A101SosApp, exposes the OkHttp builder interface declared in
   * AppGlideModule and the fragment getContext fix flag, and hands out builders for the
   * activity-retained and service components.
   */
  public abstract static class SingletonC implements A101SosApp_GeneratedInjector,
      AppGlideModule.OkHttpBuilderInterface,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lists no injector, so no service has members injected through this graph; it only supplies the
   * service scope.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Parent of every ActivityC; it hands out activity component builders and the retained lifecycle
   * entry point that the retained component manager reads.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Exposes the view-model factory entry point that HiltViewModelFactory reads, where view models
   * are found by keys such as the class name that A101SosActivityViewModel's key module returns.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Injects four activities and, for those activities, supplies default view-model factories, the
   * view-model creator entry point and the fragment component builder, so fragments hosted in them
   * can get a FragmentC.
   */
  public abstract static class ActivityC implements A101SosActivity_GeneratedInjector,
      HiltPreviewActivity_GeneratedInjector,
      DigitalIkActivity_GeneratedInjector,
      RefundActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Injects nine fragments and gives them default view-model factories; a fragment whose injector
   * interface is not in this list fails at the cast when it is injected.
   */
  public abstract static class FragmentC implements SecondmentFragment_GeneratedInjector,
      DetailMainFragment_GeneratedInjector,
      RefundDetailFragment_GeneratedInjector,
      RefundSummaryFragment_GeneratedInjector,
      ApprovedRefundFragment_GeneratedInjector,
      WaitingRefundFragment_GeneratedInjector,
      DigitalIkHomeFragment_GeneratedInjector,
      DigitalIkProfileFragment_GeneratedInjector,
      DigitalIkOrganizationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
  }
}
