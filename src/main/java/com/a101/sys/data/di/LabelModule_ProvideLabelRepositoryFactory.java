package com.a101.sys.data.di;

import com.a101.sys.data.local.source.LabelLocalDataSource;
import com.a101.sys.data.remote.api.LogService;
import com.a101.sys.data.remote.source.LabelRemoteDataSource;
import com.a101.sys.domain.repository.LabelRepository;

import sb.a_2;
import w6.G7_2;

/**
 * Supplies the label repository through LabelModule, combining the log service with the remote and
 * local label data sources. Only providers are held.
 */
public final class LabelModule_ProvideLabelRepositoryFactory implements a_2<LabelRepository> {
  private final a_2<LogService> logServiceProvider;

  private final a_2<LabelRemoteDataSource> remoteDataSourceProvider;

  private final a_2<LabelLocalDataSource> localDataSourceProvider;

  public LabelModule_ProvideLabelRepositoryFactory(a_2<LogService> logServiceProvider,
      a_2<LabelRemoteDataSource> remoteDataSourceProvider,
      a_2<LabelLocalDataSource> localDataSourceProvider) {
    this.logServiceProvider = logServiceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LabelRepository get() {
    // On each call all three providers are resolved in the order log service, remote, local, and
    // only then does the module build the repository.
    return provideLabelRepository(logServiceProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LabelModule_ProvideLabelRepositoryFactory create(
      a_2<LogService> logServiceProvider,
      a_2<LabelRemoteDataSource> remoteDataSourceProvider,
      a_2<LabelLocalDataSource> localDataSourceProvider) {
    return new LabelModule_ProvideLabelRepositoryFactory(logServiceProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static entry for callers that already hold all three dependencies.
   */
  public static LabelRepository provideLabelRepository(LogService logService,
      LabelRemoteDataSource remoteDataSource, LabelLocalDataSource localDataSource) {
    LabelRepository repository = LabelModule.INSTANCE.provideLabelRepository(logService, remoteDataSource, localDataSource);
    G7_2.b(repository);
    return repository;
  }
}
