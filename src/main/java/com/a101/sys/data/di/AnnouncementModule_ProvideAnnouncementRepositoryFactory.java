package com.a101.sys.data.di;

import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource;
import com.a101.sys.domain.repository.AnnouncementRepository;

import sb.a_2;

import w6.G7_2;

/**
 * Builds an AnnouncementRepository from the remote data source alone.
 */
public final class AnnouncementModule_ProvideAnnouncementRepositoryFactory implements a_2 {
  private final AnnouncementModule module;

  private final a_2 announcementRemoteDataSourceProvider;

  public AnnouncementModule_ProvideAnnouncementRepositoryFactory(AnnouncementModule module,
      a_2 announcementRemoteDataSourceProvider) {
    this.module = module;
    this.announcementRemoteDataSourceProvider = announcementRemoteDataSourceProvider;
  }

  @Override
  public AnnouncementRepository get() {
    // Provider lookup happens on each call. A result of another type throws ClassCastException at
    // this cast.
    return provideAnnouncementRepository(module, (AnnouncementRemoteDataSource) announcementRemoteDataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved from the provider yet.
   */
  public static AnnouncementModule_ProvideAnnouncementRepositoryFactory create(
      AnnouncementModule module,
      a_2 announcementRemoteDataSourceProvider) {
    return new AnnouncementModule_ProvideAnnouncementRepositoryFactory(module, announcementRemoteDataSourceProvider);
  }

  public static AnnouncementRepository provideAnnouncementRepository(AnnouncementModule instance,
      AnnouncementRemoteDataSource remoteDataSource) {
    AnnouncementRepository repository = instance.provideAnnouncementRepository(remoteDataSource);
    G7_2.b(repository);
    return repository;
  }
}
