/*
 * Dagger factory for SaveAnnouncementUseCase: create() keeps the provider, and each get() pulls an
 * AnnouncementRepository and builds a new use case through newInstance.
 */
package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAnnouncementUseCase_Factory implements Factory {
  private final Provider announcementRepositoryProvider;

  public SaveAnnouncementUseCase_Factory(
      Provider announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public SaveAnnouncementUseCase get() {
    // The provider has no generic type, so a binding of the wrong type compiles and then fails
    // here with ClassCastException.
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static SaveAnnouncementUseCase_Factory create(
      Provider announcementRepositoryProvider) {
    return new SaveAnnouncementUseCase_Factory(announcementRepositoryProvider);
  }

  public static SaveAnnouncementUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new SaveAnnouncementUseCase(announcementRepository);
  }
}
