/*
 * Supplies the LabelRepository by combining a LogService with the label remote and local data
 * sources through the LabelModule singleton. Here the two data source factories in this package
 * meet: their results are pulled from the providers each time get() runs, and the module decides
 * how the repository uses them. Nothing is cached here, so every get() call returns whatever the
 * module builds at that moment.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.data.remote.api.LogService;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;
import com.a101.sys.domain.repository.LabelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LabelModule_ProvideLabelRepositoryFactory implements Factory<LabelRepository> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<LabelRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LabelLocalDataSource> localDataSourceProvider;

  public LabelModule_ProvideLabelRepositoryFactory(Provider<LogService> logServiceProvider,
      Provider<LabelRemoteDataSource> remoteDataSourceProvider,
      Provider<LabelLocalDataSource> localDataSourceProvider) {
    this.logServiceProvider = logServiceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Resolution runs in this order: log service, remote source, then local source. A failure in one
   * provider skips the rest.
   */
  @Override
  public LabelRepository get() {
    return provideLabelRepository(logServiceProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LabelModule_ProvideLabelRepositoryFactory create(
      Provider<LogService> logServiceProvider,
      Provider<LabelRemoteDataSource> remoteDataSourceProvider,
      Provider<LabelLocalDataSource> localDataSourceProvider) {
    return new LabelModule_ProvideLabelRepositoryFactory(logServiceProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LabelRepository provideLabelRepository(LogService logService,
      LabelRemoteDataSource remoteDataSource, LabelLocalDataSource localDataSource) {
    LabelRepository repository = LabelModule.INSTANCE.provideLabelRepository(logService, remoteDataSource, localDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
