package com.a101.sys.domain.usecase.bstracking;

import La.d_2;

import bb.a_2;

import com.a101.sys.data.repository.BSTrackingRepository;

import f8.l;

public final class BSTrackingUseCase_Factory implements d_2<BSTrackingUseCase> {
  /**
   * Despite its name, this provider supplies the BSTrackingRepository, which is passed first to
   * newInstance.
   */
  private final a_2<BSTrackingRepository> notificationsRepositoryProvider;

  private final a_2<l> gsonProvider;

  public BSTrackingUseCase_Factory(a_2<BSTrackingRepository> notificationsRepositoryProvider,
      a_2<l> gsonProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BSTrackingUseCase get() {
    return newInstance(notificationsRepositoryProvider.get(), gsonProvider.get());
  }

  public static BSTrackingUseCase_Factory create(
      a_2<BSTrackingRepository> notificationsRepositoryProvider,
      a_2<l> gsonProvider) {
    return new BSTrackingUseCase_Factory(notificationsRepositoryProvider, gsonProvider);
  }

  /**
   * Argument order must match the BSTrackingUseCase constructor: the repository first, then the l
   * value. get() reads the providers in the same order.
   */
  public static BSTrackingUseCase newInstance(BSTrackingRepository bsTrackingRepository,
      l gson) {
    return new BSTrackingUseCase(bsTrackingRepository, gson);
  }
}
