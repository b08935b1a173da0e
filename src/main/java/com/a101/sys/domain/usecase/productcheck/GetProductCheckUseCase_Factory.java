/*
 * Creates GetProductCheckUseCase objects from an AcceptGoodRepository, the same dependency the
 * detail use case takes. get() asks the stored provider for the repository on each call and wraps
 * it in a new use case through newInstance.
 */
package com.a101.sys.domain.usecase.productcheck;

import com.a101.sys.domain.repository.AcceptGoodRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProductCheckUseCase_Factory implements Factory {
  private final Provider<AcceptGoodRepository> acceptGoodRepositoryProvider;

  @Override
  public GetProductCheckUseCase get() {
    return newInstance(acceptGoodRepositoryProvider.get());
  }

  public GetProductCheckUseCase_Factory(
      Provider<AcceptGoodRepository> acceptGoodRepositoryProvider) {
    this.acceptGoodRepositoryProvider = acceptGoodRepositoryProvider;
  }

  /**
   * Does the same as the public constructor and gives wiring code a static entry point.
   */
  public static GetProductCheckUseCase_Factory create(
      Provider<AcceptGoodRepository> acceptGoodRepositoryProvider) {
    return new GetProductCheckUseCase_Factory(acceptGoodRepositoryProvider);
  }

  public static GetProductCheckUseCase newInstance(AcceptGoodRepository acceptGoodRepository) {
    return new GetProductCheckUseCase(acceptGoodRepository);
  }
}
