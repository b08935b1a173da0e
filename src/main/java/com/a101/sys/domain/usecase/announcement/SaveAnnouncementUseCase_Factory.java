package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import sb.a_2;

public final class SaveAnnouncementUseCase_Factory implements a_2 {
  private final a_2 announcementRepositoryProvider;

  public SaveAnnouncementUseCase_Factory(
      a_2 announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  /**
   * Each call makes a separate SaveAnnouncementUseCase, so no state is shared through this
   * factory. The provider must yield an AnnouncementRepository, or the cast fails.
   */
  @Override
  public SaveAnnouncementUseCase get() {
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static SaveAnnouncementUseCase_Factory create(
      a_2 announcementRepositoryProvider) {
    return new SaveAnnouncementUseCase_Factory(announcementRepositoryProvider);
  }

  public static SaveAnnouncementUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new SaveAnnouncementUseCase(announcementRepository);
  }
}
