/*
 * Dagger Factory assembling a ReportRepositoryImpl from a ReportRemoteDataSource and a
 * DocumentsRemoteDataSource. Both providers stay unresolved until get(), which queries the report
 * source first and the documents source second, then passes both to newInstance for a single
 * constructor call.
 */
package com.a101.sys.data.repository.impl;

import com.a101.sys.data.remote.source.DocumentsRemoteDataSource;
import com.a101.sys.data.remote.source.ReportRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<ReportRemoteDataSource> remoteDataSourceProvider;

  /**
   * Second remote source beside the report one; its provider is separate, so the two are resolved
   * independently.
   */
  private final Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider;

  public ReportRepositoryImpl_Factory(Provider<ReportRemoteDataSource> remoteDataSourceProvider,
      Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.documentsRemoteDataSourceProvider = documentsRemoteDataSourceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), documentsRemoteDataSourceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      Provider<ReportRemoteDataSource> remoteDataSourceProvider,
      Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider) {
    return new ReportRepositoryImpl_Factory(remoteDataSourceProvider, documentsRemoteDataSourceProvider);
  }

  /**
   * Distinct parameter types mean a swapped argument order would not compile.
   */
  public static ReportRepositoryImpl newInstance(ReportRemoteDataSource remoteDataSource,
      DocumentsRemoteDataSource documentsRemoteDataSource) {
    return new ReportRepositoryImpl(remoteDataSource, documentsRemoteDataSource);
  }
}
