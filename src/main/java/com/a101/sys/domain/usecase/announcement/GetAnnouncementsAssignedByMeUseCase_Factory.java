/*
 * Dagger factory for GetAnnouncementsAssignedByMeUseCase. Both get() and outside callers go
 * through newInstance, so the constructor call lives in that one method.
 */
package com.a101.sys.domain.usecase.announcement;

import com.a101.sys.domain.repository.AnnouncementRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAnnouncementsAssignedByMeUseCase_Factory implements Factory {
  private final Provider announcementRepositoryProvider;

  public GetAnnouncementsAssignedByMeUseCase_Factory(
      Provider announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetAnnouncementsAssignedByMeUseCase get() {
    // With a raw Provider, this cast is the only type check, and a wrong binding throws
    // ClassCastException here.
    return newInstance((AnnouncementRepository) announcementRepositoryProvider.get());
  }

  public static GetAnnouncementsAssignedByMeUseCase_Factory create(
      Provider announcementRepositoryProvider) {
    return new GetAnnouncementsAssignedByMeUseCase_Factory(announcementRepositoryProvider);
  }

  /**
   * Creates a new use case on every call.
   */
  public static GetAnnouncementsAssignedByMeUseCase newInstance(
      AnnouncementRepository announcementRepository) {
    return new GetAnnouncementsAssignedByMeUseCase(announcementRepository);
  }
}
