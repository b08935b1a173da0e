/*
 * Supplies a BSTrackingLocalDataSource to Dagger by asking BSTrackingModule to build one from a
 * BSTrackingDao. get() pulls the DAO from its provider on every call and passes it with the module
 * to the static provide method. The factory therefore keeps no instance of its own, and each get()
 * asks the module again.
 */
package com.a101.sys.data.remote.api;

import com.a101.sys.data.local.dao.BSTrackingDao;
import com.a101.sys.data.local.source.BSTrackingLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory implements Factory {
  private final BSTrackingModule module;

  /**
   * Untyped provider; its value is cast to BSTrackingDao only when get() runs.
   */
  private final Provider BSTrackingDaoProvider;

  public BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory(BSTrackingModule module,
      Provider BSTrackingDaoProvider) {
    this.module = module;
    this.BSTrackingDaoProvider = BSTrackingDaoProvider;
  }

  @Override
  public BSTrackingLocalDataSource get() {
    // A provider yielding something other than a BSTrackingDao fails here with a
    // ClassCastException before the module is called.
    return provideBSTrackingLocalDataSource(module, (BSTrackingDao) BSTrackingDaoProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() is called.
   */
  public static BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory create(
      BSTrackingModule module, Provider BSTrackingDaoProvider) {
    return new BSTrackingModule_ProvideBSTrackingLocalDataSourceFactory(module, BSTrackingDaoProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. Callers can use this static
   * form without creating the factory.
   */
  public static BSTrackingLocalDataSource provideBSTrackingLocalDataSource(
      BSTrackingModule instance, BSTrackingDao BSTrackingDao) {
    BSTrackingLocalDataSource dataSource = instance.provideBSTrackingLocalDataSource(BSTrackingDao);
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
