package com.a101.sys.data.di;

import com.a101.sys.data.remote.api.AcceptGoodService;
import com.a101.sys.data.remote.source.AcceptGoodDataSource;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AcceptGoodDataSource through the module from the AcceptGoodService held by
 * acceptGoodServiceProvider.
 */
public final class AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory implements a_2 {
  private final AcceptGoodModule module;

  private final a_2 acceptGoodServiceProvider;

  public AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory(AcceptGoodModule module,
      a_2 acceptGoodServiceProvider) {
    this.module = module;
    this.acceptGoodServiceProvider = acceptGoodServiceProvider;
  }

  @Override
  public AcceptGoodDataSource get() {
    return provideAcceptGoodRemoteDataSource(module, (AcceptGoodService) acceptGoodServiceProvider.get());
  }

  public static AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory create(
      AcceptGoodModule module, a_2 acceptGoodServiceProvider) {
    return new AcceptGoodModule_ProvideAcceptGoodRemoteDataSourceFactory(module, acceptGoodServiceProvider);
  }

  /**
   * Callable without a factory when the service is already at hand. The module's result goes
   * through G7_2.b, and that same reference is returned.
   */
  public static AcceptGoodDataSource provideAcceptGoodRemoteDataSource(AcceptGoodModule instance,
      AcceptGoodService acceptGoodService) {
    AcceptGoodDataSource dataSource = instance.provideAcceptGoodRemoteDataSource(acceptGoodService);
    G7_2.b(dataSource);
    return dataSource;
  }
}
