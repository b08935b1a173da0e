/*
 * Builds NotificationsViewModel through Dagger's Factory interface. The constructor and create()
 * only store the provider, and each get() call asks it for a GetNotificationsUseCase, which
 * newInstance passes to the constructor.
 */
package com.a101.sys.features.screen.profile;

import com.a101.sys.domain.usecase.notification.GetNotificationsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory {
  private final Provider getNotificationsUseCaseProvider;

  public NotificationsViewModel_Factory(
      Provider getNotificationsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is raw, so its value is cast here, and a value of another type fails with
    // ClassCastException.
    return newInstance((GetNotificationsUseCase) getNotificationsUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider getNotificationsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without a provider.
   */
  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getNotificationsUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase);
  }
}
