/*
 * Builds the SosDatabase by taking a Context from its provider and passing it to
 * LocalDataModule.INSTANCE, then rejects a null result before returning it.
 */
package com.a101.sys.data.di;

import android.content.Context;

import com.a101.sys.data.local.database.SosDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataModule_ProvideSosDatabaseFactory implements Factory {
  /**
   * Read on every get() call; the factory keeps no database of its own, so any reuse depends on
   * the provider and the module.
   */
  private final Provider<Context> contextProvider;

  public LocalDataModule_ProvideSosDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SosDatabase get() {
    return provideSosDatabase(contextProvider.get());
  }

  public static LocalDataModule_ProvideSosDatabaseFactory create(Provider<Context> contextProvider) {
    return new LocalDataModule_ProvideSosDatabaseFactory(contextProvider);
  }

  public static SosDatabase provideSosDatabase(Context context) {
    SosDatabase database = LocalDataModule.INSTANCE.provideSosDatabase(context);
    // Throws NullPointerException if the module returned null, so a bad binding fails here and not
    // at a later use of the database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
