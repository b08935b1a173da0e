/*
 * Supplies SecureLoginUseCase objects through Dagger's Factory interface. On each get() it takes
 * an OfflineRepository from the stored provider and passes it to the constructor.
 */
package com.a101.sys.domain.usecase.offline;

import com.a101.sys.domain.repository.OfflineRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureLoginUseCase_Factory implements Factory<SecureLoginUseCase> {
  private final Provider<OfflineRepository> offlineRepositoryProvider;

  public SecureLoginUseCase_Factory(Provider<OfflineRepository> offlineRepositoryProvider) {
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public SecureLoginUseCase get() {
    return newInstance(offlineRepositoryProvider.get());
  }

  public static SecureLoginUseCase_Factory create(
      Provider<OfflineRepository> offlineRepositoryProvider) {
    return new SecureLoginUseCase_Factory(offlineRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no provider involved, so callers
   * outside the injection graph can use it too.
   */
  public static SecureLoginUseCase newInstance(OfflineRepository offlineRepository) {
    return new SecureLoginUseCase(offlineRepository);
  }
}
