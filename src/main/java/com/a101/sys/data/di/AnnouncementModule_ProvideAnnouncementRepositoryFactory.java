/*
 * Builds an AnnouncementRepository from an AnnouncementRemoteDataSource using AnnouncementModule.
 * Construction only stores the module and the provider, and the remote data source is resolved on
 * each get(). The module's return value must be non-null, or
 * Preconditions.checkNotNullFromProvides throws.
 */
package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;
import com.a101.sys.domain.repository.AnnouncementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnnouncementModule_ProvideAnnouncementRepositoryFactory implements Factory {
  private final AnnouncementModule module;

  private final Provider announcementRemoteDataSourceProvider;

  public AnnouncementModule_ProvideAnnouncementRepositoryFactory(AnnouncementModule module,
      Provider announcementRemoteDataSourceProvider) {
    this.module = module;
    this.announcementRemoteDataSourceProvider = announcementRemoteDataSourceProvider;
  }

  @Override
  public AnnouncementRepository get() {
    // If the provider itself throws, the module is never called.
    return provideAnnouncementRepository(module, (AnnouncementRemoteDataSource) announcementRemoteDataSourceProvider.get());
  }

  public static AnnouncementModule_ProvideAnnouncementRepositoryFactory create(
      AnnouncementModule module,
      Provider announcementRemoteDataSourceProvider) {
    return new AnnouncementModule_ProvideAnnouncementRepositoryFactory(module, announcementRemoteDataSourceProvider);
  }

  /**
   * Both get() and callers holding both arguments go through here, so the null rule applies on
   * either path.
   */
  public static AnnouncementRepository provideAnnouncementRepository(AnnouncementModule instance,
      AnnouncementRemoteDataSource remoteDataSource) {
    AnnouncementRepository repository = instance.provideAnnouncementRepository(remoteDataSource);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
