package com.a101.sys.data.di;

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() takes a new NetworkFlipperPlugin value from the provider and builds the interceptor from it. Nothing
 * is cached here.
 */
public final class RemoteDataModule_BindNetworkInterceptorFactory implements Factory<FlipperOkhttpInterceptor> {
  private final Provider<NetworkFlipperPlugin> networkPluginProvider;

  public RemoteDataModule_BindNetworkInterceptorFactory(
      Provider<NetworkFlipperPlugin> networkPluginProvider) {
    this.networkPluginProvider = networkPluginProvider;
  }

  @Override
  public FlipperOkhttpInterceptor get() {
    return bindNetworkInterceptor(networkPluginProvider.get());
  }

  public static RemoteDataModule_BindNetworkInterceptorFactory create(
      Provider<NetworkFlipperPlugin> networkPluginProvider) {
    return new RemoteDataModule_BindNetworkInterceptorFactory(networkPluginProvider);
  }

  /**
   * Static path for callers that already hold a NetworkFlipperPlugin value. get() goes through it as well.
   */
  public static FlipperOkhttpInterceptor bindNetworkInterceptor(NetworkFlipperPlugin networkPlugin) {
    FlipperOkhttpInterceptor interceptor = RemoteDataModule.INSTANCE.bindNetworkInterceptor(networkPlugin);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
