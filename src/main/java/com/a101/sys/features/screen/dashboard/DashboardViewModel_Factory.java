/*
 * Builds a DashboardViewModel from ten use case providers. They cover the dashboard data, work
 * order count, assigned announcements, feature switch, logout, pending offline tasks, banner,
 * notifications and the kvkk use case. The constructor and create only store the providers. Each
 * get() call reads all ten providers in field order, casts each value to its use case type and
 * passes them to newInstance, which alone calls the view model constructor.
 */
package com.a101.sys.features.screen.dashboard;

import com.a101.sys.domain.usecase.announcement.GetAnnouncementsAssignedToMeUseCase;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase;
import com.a101.sys.domain.usecase.dashboard.GetBannerUseCase;
import com.a101.sys.domain.usecase.dashboard.GetWorkOrderCountUseCase;
import com.a101.sys.domain.usecase.dashboard.KvkkUseCase;
import com.a101.sys.domain.usecase.login.LogoutUseCase;
import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;
import com.a101.sys.domain.usecase.offline.GetPendingTaskCountUseCase;
import com.a101.sys.domain.usecase.offline.SendPendingTasksUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory {
  /**
   * get() reads the fields in the order they are declared, so the fields, the constructor
   * assignments and the newInstance arguments must stay in the same order when a dependency is
   * added.
   */
  private final Provider dashboardUseCaseProvider;

  private final Provider getWorkOrderCountUseCaseProvider;

  private final Provider getAnnouncementsAssignedToMeUseCaseProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider logoutUseCaseProvider;

  private final Provider getPendingTaskCountUseCaseProvider;

  private final Provider sendPendingTasksUseCaseProvider;

  private final Provider getBannerUseCaseProvider;

  private final Provider getNotificationsUseCaseProvider;

  /**
   * Last of the ten dependencies, and also the last argument to both the constructor and
   * newInstance.
   */
  private final Provider kvkkUseCaseProvider;

  /**
   * All ten parameters share the type Provider, so swapping two still compiles. The order must stay:
   * dashboard, work order count, announcements, feature switch, logout, pending count, send
   * pending, banner, notifications, kvkk.
   */
  public DashboardViewModel_Factory(Provider dashboardUseCaseProvider,
      Provider getWorkOrderCountUseCaseProvider,
      Provider getAnnouncementsAssignedToMeUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider logoutUseCaseProvider,
      Provider getPendingTaskCountUseCaseProvider,
      Provider sendPendingTasksUseCaseProvider,
      Provider getBannerUseCaseProvider,
      Provider getNotificationsUseCaseProvider,
      Provider kvkkUseCaseProvider) {
    // Plain assignment with no null check, so a null provider only fails later, when get() calls
    // it.
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.getWorkOrderCountUseCaseProvider = getWorkOrderCountUseCaseProvider;
    this.getAnnouncementsAssignedToMeUseCaseProvider = getAnnouncementsAssignedToMeUseCaseProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getPendingTaskCountUseCaseProvider = getPendingTaskCountUseCaseProvider;
    this.sendPendingTasksUseCaseProvider = sendPendingTasksUseCaseProvider;
    this.getBannerUseCaseProvider = getBannerUseCaseProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.kvkkUseCaseProvider = kvkkUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // One call here yields one view model. A provider that makes a new object per get() gives each
    // dashboard view model its own use case, while a provider that returns a stored object shares
    // it. A value of the wrong type throws ClassCastException at its cast.
    return newInstance((DashboardUseCase) dashboardUseCaseProvider.get(), (GetWorkOrderCountUseCase) getWorkOrderCountUseCaseProvider.get(), (GetAnnouncementsAssignedToMeUseCase) getAnnouncementsAssignedToMeUseCaseProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (LogoutUseCase) logoutUseCaseProvider.get(), (GetPendingTaskCountUseCase) getPendingTaskCountUseCaseProvider.get(), (SendPendingTasksUseCase) sendPendingTasksUseCaseProvider.get(), (GetBannerUseCase) getBannerUseCaseProvider.get(), (GetNotificationsUseCase) getNotificationsUseCaseProvider.get(), (KvkkUseCase) kvkkUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same ten arguments in the same order as the constructor and
   * returns a new factory on each call, not a shared one.
   */
  public static DashboardViewModel_Factory create(
      Provider dashboardUseCaseProvider,
      Provider getWorkOrderCountUseCaseProvider,
      Provider getAnnouncementsAssignedToMeUseCaseProvider,
      Provider featureSwitchUseCaseProvider,
      Provider logoutUseCaseProvider,
      Provider getPendingTaskCountUseCaseProvider,
      Provider sendPendingTasksUseCaseProvider,
      Provider getBannerUseCaseProvider,
      Provider getNotificationsUseCaseProvider,
      Provider kvkkUseCaseProvider) {
    return new DashboardViewModel_Factory(dashboardUseCaseProvider, getWorkOrderCountUseCaseProvider, getAnnouncementsAssignedToMeUseCaseProvider, featureSwitchUseCaseProvider, logoutUseCaseProvider, getPendingTaskCountUseCaseProvider, sendPendingTasksUseCaseProvider, getBannerUseCaseProvider, getNotificationsUseCaseProvider, kvkkUseCaseProvider);
  }

  /**
   * Takes use cases that are already built, so it skips the providers and casts, and passes them
   * to the DashboardViewModel constructor in the order received.
   */
  public static DashboardViewModel newInstance(DashboardUseCase dashboardUseCase,
      GetWorkOrderCountUseCase getWorkOrderCountUseCase,
      GetAnnouncementsAssignedToMeUseCase getAnnouncementsAssignedToMeUseCase,
      FeatureSwitchUseCase featureSwitchUseCase, LogoutUseCase logoutUseCase,
      GetPendingTaskCountUseCase getPendingTaskCountUseCase,
      SendPendingTasksUseCase sendPendingTasksUseCase, GetBannerUseCase getBannerUseCase,
      GetNotificationsUseCase getNotificationsUseCase, KvkkUseCase kvkkUseCase) {
    return new DashboardViewModel(dashboardUseCase, getWorkOrderCountUseCase, getAnnouncementsAssignedToMeUseCase, featureSwitchUseCase, logoutUseCase, getPendingTaskCountUseCase, sendPendingTasksUseCase, getBannerUseCase, getNotificationsUseCase, kvkkUseCase);
  }
}
