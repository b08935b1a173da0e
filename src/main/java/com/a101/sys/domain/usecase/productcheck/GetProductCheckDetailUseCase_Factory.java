/*
 * Creates GetProductCheckDetailUseCase objects backed by an AcceptGoodRepository. The repository
 * provider is stored at construction and read inside get(), so each call builds a new use case
 * around whatever instance the provider returns at that moment.
 */
package com.a101.sys.domain.usecase.productcheck;

import com.a101.sys.domain.repository.AcceptGoodRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetProductCheckDetailUseCase_Factory implements Factory {
  private final Provider<AcceptGoodRepository> acceptGoodRepositoryProvider;

  @Override
  public GetProductCheckDetailUseCase get() {
    return newInstance(acceptGoodRepositoryProvider.get());
  }

  public GetProductCheckDetailUseCase_Factory(
      Provider<AcceptGoodRepository> acceptGoodRepositoryProvider) {
    this.acceptGoodRepositoryProvider = acceptGoodRepositoryProvider;
  }

  public static GetProductCheckDetailUseCase_Factory create(
      Provider<AcceptGoodRepository> acceptGoodRepositoryProvider) {
    return new GetProductCheckDetailUseCase_Factory(acceptGoodRepositoryProvider);
  }

  /**
   * Builds the use case directly, without a provider, for callers that already hold a repository.
   */
  public static GetProductCheckDetailUseCase newInstance(
      AcceptGoodRepository acceptGoodRepository) {
    return new GetProductCheckDetailUseCase(acceptGoodRepository);
  }
}
