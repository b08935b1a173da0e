package com.a101.sys.features.screen.profile;

import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;

import sb.a_2;

/**
 * Each get builds a new NotificationsViewModel; nothing is cached here.
 */
public final class NotificationsViewModel_Factory implements a_2 {
  private final a_2 getNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(
      a_2 getNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is asked again on every call, and the cast throws if it supplies anything but a
    // GetNotificationsUseCase.
    return newInstance((GetNotificationsUseCase) getNotificationsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      a_2 getNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider);
  }

  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getNotificationsUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase);
  }
}
