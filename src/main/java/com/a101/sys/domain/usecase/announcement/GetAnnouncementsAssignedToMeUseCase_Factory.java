/*
 * Dagger factory producing GetAnnouncementsAssignedToMeUseCase from an AnnouncementRepository
 * provider. It mirrors the assigned-by-me factory apart from the type it builds.
 */
package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAnnouncementsAssignedToMeUseCase_Factory implements Factory {
  private final Provider announcementRepositoryProvider;

  public GetAnnouncementsAssignedToMeUseCase_Factory(
      Provider announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetAnnouncementsAssignedToMeUseCase get() {
    // Reads the repository afresh each time and casts it unchecked, since the held Provider
    // carries no type argument.
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static GetAnnouncementsAssignedToMeUseCase_Factory create(
      Provider announcementRepositoryProvider) {
    return new GetAnnouncementsAssignedToMeUseCase_Factory(announcementRepositoryProvider);
  }

  /**
   * Plain constructor call, usable with a typed repository and no provider.
   */
  public static GetAnnouncementsAssignedToMeUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetAnnouncementsAssignedToMeUseCase(announcementRepository);
  }
}
