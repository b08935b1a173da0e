/*
 * Supplies the NetworkFlipperPlugin from RemoteDataModule.INSTANCE through a stateless Factory,
 * with one shared factory returned by create from InstanceHolder. Each get() calls the module
 * method again and keeps nothing, so whether callers receive one plugin or several depends on
 * RemoteDataModule.
 */
package com.a101.sys.data.di;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataModule_FlipperNetworkPluginFactory implements Factory<NetworkFlipperPlugin> {
  @Override
  public NetworkFlipperPlugin get() {
    return flipperNetworkPlugin();
  }

  public static RemoteDataModule_FlipperNetworkPluginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NetworkFlipperPlugin flipperNetworkPlugin() {
    NetworkFlipperPlugin plugin = RemoteDataModule.INSTANCE.flipperNetworkPlugin();
    // If the module method returns null, this check throws, so a null plugin never reaches the
    // caller.
    Preconditions.checkNotNullFromProvides(plugin);
    return plugin;
  }

  public static final class InstanceHolder {
    private static final RemoteDataModule_FlipperNetworkPluginFactory INSTANCE = new RemoteDataModule_FlipperNetworkPluginFactory();

    private InstanceHolder() {
    }

    public static RemoteDataModule_FlipperNetworkPluginFactory getInstance() {
      return INSTANCE;
    }
  }
}
