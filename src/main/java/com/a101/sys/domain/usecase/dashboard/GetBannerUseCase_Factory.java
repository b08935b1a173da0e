/*
 * Supplies GetBannerUseCase objects by resolving a BannerRepository provider inside get and
 * passing the repository to newInstance, which calls the constructor. create is the static way to
 * build the factory.
 */
package com.a101.sys.domain.usecase.dashboard;

import com.a101.sys.domain.repository.BannerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBannerUseCase_Factory implements Factory<GetBannerUseCase> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public GetBannerUseCase_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public GetBannerUseCase get() {
    // Each call yields a new use case instance built around whatever the provider returns at that
    // moment.
    return newInstance(bannerRepositoryProvider.get());
  }

  public static GetBannerUseCase_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new GetBannerUseCase_Factory(bannerRepositoryProvider);
  }

  public static GetBannerUseCase newInstance(BannerRepository bannerRepository) {
    return new GetBannerUseCase(bannerRepository);
  }
}
