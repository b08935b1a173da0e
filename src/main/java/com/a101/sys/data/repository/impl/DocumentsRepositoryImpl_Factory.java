/*
 * Dagger Factory producing a DocumentsRepositoryImpl from a Context and a
 * DocumentsRemoteDataSource. The providers are only stored when the factory is built and are
 * resolved inside get(), which hands their values to newInstance, so each get() call constructs
 * one new repository.
 */
package com.a101.sys.data.repository.impl;

import android.content.Context;

import com.a101.sys.data.remote.source.DocumentsRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentsRepositoryImpl_Factory implements Factory<DocumentsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentsRemoteDataSource> remoteDataSourceProvider;

  public DocumentsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DocumentsRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DocumentsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // data-source provider; a null provider field fails here with NullPointerException.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static DocumentsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DocumentsRemoteDataSource> remoteDataSourceProvider) {
    return new DocumentsRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static DocumentsRepositoryImpl newInstance(Context context,
      DocumentsRemoteDataSource remoteDataSource) {
    return new DocumentsRepositoryImpl(context, remoteDataSource);
  }
}
