package com.a101.sys.data.di;

import La.d_2;

import b5.b_2;

import n6.v4_2;

/**
 * Holds no state, so create() hands out one shared instance instead of a new one.
 */
public final class RemoteDataModule_FlipperNetworkPluginFactory implements d_2<b_2> {
  @Override
  public b_2 get() {
    return flipperNetworkPlugin();
  }

  public static RemoteDataModule_FlipperNetworkPluginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static b_2 flipperNetworkPlugin() {
    b_2 plugin = RemoteDataModule.INSTANCE.flipperNetworkPlugin();
    v4_2.b(plugin);
    return plugin;
  }

  /**
   * The JVM initializes this holder only on the first getInstance() call, so the shared factory is
   * built lazily and once.
   */
  public static final class InstanceHolder {
    private static final RemoteDataModule_FlipperNetworkPluginFactory INSTANCE = new RemoteDataModule_FlipperNetworkPluginFactory();

    private InstanceHolder() {
    }

    public static RemoteDataModule_FlipperNetworkPluginFactory getInstance() {
      return INSTANCE;
    }
  }
}
