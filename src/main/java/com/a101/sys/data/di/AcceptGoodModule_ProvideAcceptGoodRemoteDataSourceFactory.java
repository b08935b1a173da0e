/*
 * Turns an AcceptGoodService into an AcceptGoodDataSource through AcceptGoodModule for Dagger.
 * get() reads the service from its provider when called, casts it, and hands it to the static
 * helper, so both paths share the same null check.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AcceptGoodService;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory implements Factory {
  private final AcceptGoodModule module;

  /**
   * This is a raw Provider whose value is cast to AcceptGoodService in get(), so a provider that
   * yields any other type fails there with ClassCastException.
   */
  private final Provider acceptGoodServiceProvider;

  public AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory(AcceptGoodModule module,
      Provider acceptGoodServiceProvider) {
    this.module = module;
    this.acceptGoodServiceProvider = acceptGoodServiceProvider;
  }

  @Override
  public AcceptGoodDataSource get() {
    // No instance is cached here, so every call reaches the provider and the module again.
    return provideAcceptGoodRemoteDataSource(module, (AcceptGoodService) acceptGoodServiceProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory create(
      AcceptGoodModule module, Provider acceptGoodServiceProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory(module, acceptGoodServiceProvider);
  }

  /**
   * Callable without a factory when the service is already at hand. The module's result goes
   * through Preconditions.checkNotNullFromProvides, and that same reference is returned.
   */
  public static AcceptGoodDataSource provideAcceptGoodRemoteDataSource(AcceptGoodModule instance,
      AcceptGoodService acceptGoodService) {
    AcceptGoodDataSource dataSource = instance.provideAcceptGoodRemoteDataSource(acceptGoodService);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
