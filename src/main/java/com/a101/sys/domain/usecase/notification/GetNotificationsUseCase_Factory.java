/*
 * Supplies GetNotificationsUseCase objects through Dagger's Factory interface. get() reads a
 * NotificationsRepository from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.a101.sys.domain.usecase.notification;

import com.a101.sys.data.repository.NotificationsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public GetNotificationsUseCase_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new GetNotificationsUseCase_Factory(notificationsRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an already resolved repository, with no provider
   * involved. get() goes through here too, so both paths build the use case the same way.
   */
  public static GetNotificationsUseCase newInstance(
      NotificationsRepository notificationsRepository) {
    return new GetNotificationsUseCase(notificationsRepository);
  }
}
