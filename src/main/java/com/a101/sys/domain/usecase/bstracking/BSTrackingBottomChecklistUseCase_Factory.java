package com.a101.sys.domain.usecase.bstracking;

import La.d_2;

import bb.a_2;

import com.a101.sys.data.repository.BSTrackingRepository;

/**
 * Builds a BSTrackingBottomChecklistUseCase. The repository is taken from its provider on every
 * get() and is never stored here.
 */
public final class BSTrackingBottomChecklistUseCase_Factory implements d_2<BSTrackingBottomChecklistUseCase> {
  private final a_2<BSTrackingRepository> bsTrackingRepositoryProvider;

  public BSTrackingBottomChecklistUseCase_Factory(
      a_2<BSTrackingRepository> bsTrackingRepositoryProvider) {
    this.bsTrackingRepositoryProvider = bsTrackingRepositoryProvider;
  }

  @Override
  public BSTrackingBottomChecklistUseCase get() {
    return newInstance(bsTrackingRepositoryProvider.get());
  }

  public static BSTrackingBottomChecklistUseCase_Factory create(
      a_2<BSTrackingRepository> bsTrackingRepositoryProvider) {
    return new BSTrackingBottomChecklistUseCase_Factory(bsTrackingRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. get() also builds through it.
   */
  public static BSTrackingBottomChecklistUseCase newInstance(
      BSTrackingRepository bsTrackingRepository) {
    return new BSTrackingBottomChecklistUseCase(bsTrackingRepository);
  }
}
