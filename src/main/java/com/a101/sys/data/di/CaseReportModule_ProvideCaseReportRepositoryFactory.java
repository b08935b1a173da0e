/*
 * Supplies a CaseReportRepository from one CaseReportRemoteDataSource and the CaseReportModule.
 * get() reads the data source from its provider and passes it to the static
 * provideCaseReportRepository, which calls the module and checks that the result is non-null.
 * create() builds the factory with the module and provider it will later use.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.CaseReportRemoteDataSource;
import com.a101.sys.domain.repository.CaseReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CaseReportModule_ProvideCaseReportRepositoryFactory implements Factory {
  private final CaseReportModule module;

  private final Provider caseReportRemoteDataSourceProvider;

  public CaseReportModule_ProvideCaseReportRepositoryFactory(CaseReportModule module,
      Provider caseReportRemoteDataSourceProvider) {
    this.module = module;
    this.caseReportRemoteDataSourceProvider = caseReportRemoteDataSourceProvider;
  }

  @Override
  public CaseReportRepository get() {
    // The cast needs the provider to return a CaseReportRemoteDataSource; any other type throws
    // ClassCastException here.
    return provideCaseReportRepository(module,
        (CaseReportRemoteDataSource) caseReportRemoteDataSourceProvider.get());
  }

  public static CaseReportModule_ProvideCaseReportRepositoryFactory create(CaseReportModule module,
      Provider caseReportRemoteDataSourceProvider) {
    return new CaseReportModule_ProvideCaseReportRepositoryFactory(module, caseReportRemoteDataSourceProvider);
  }

  public static CaseReportRepository provideCaseReportRepository(CaseReportModule instance,
      CaseReportRemoteDataSource caseReportRemoteDataSource) {
    CaseReportRepository repository = instance.provideCaseReportRepository(caseReportRemoteDataSource);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
