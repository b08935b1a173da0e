/*
 * Builds KvkkUseCase from a KvkkRepository provider: get resolves the provider on each call, and
 * newInstance passes the repository straight to the use case constructor.
 */
package com.a101.sys.domain.usecase.dashboard;

import com.a101.sys.domain.repository.KvkkRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KvkkUseCase_Factory implements Factory<KvkkUseCase> {
  private final Provider<KvkkRepository> kvkkRepositoryProvider;

  public KvkkUseCase_Factory(Provider<KvkkRepository> kvkkRepositoryProvider) {
    this.kvkkRepositoryProvider = kvkkRepositoryProvider;
  }

  @Override
  public KvkkUseCase get() {
    return newInstance(kvkkRepositoryProvider.get());
  }

  /**
   * Static helper that lets callers wrap a provider without calling the constructor directly.
   */
  public static KvkkUseCase_Factory create(Provider<KvkkRepository> kvkkRepositoryProvider) {
    return new KvkkUseCase_Factory(kvkkRepositoryProvider);
  }

  public static KvkkUseCase newInstance(KvkkRepository kvkkRepository) {
    return new KvkkUseCase(kvkkRepository);
  }
}
