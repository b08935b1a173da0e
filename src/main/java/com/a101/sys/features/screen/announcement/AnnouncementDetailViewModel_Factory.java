package com.a101.sys.features.screen.announcement;

import androidx.lifecycle.SavedStateHandle;

import com.a101.sys.domain.usecase.announcement.GetAnnouncementDetailUseCase;

import sb.a_2;

public final class AnnouncementDetailViewModel_Factory implements a_2 {
  private final a_2 savedStateHandleProvider;

  private final a_2 getAnnouncementDetailUseCaseProvider;

  /**
   * Both parameters are typed a_2, so swapping the SavedStateHandle provider and the use case
   * provider still compiles.
   */
  public AnnouncementDetailViewModel_Factory(a_2 savedStateHandleProvider,
      a_2 getAnnouncementDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAnnouncementDetailUseCaseProvider = getAnnouncementDetailUseCaseProvider;
  }

  @Override
  public AnnouncementDetailViewModel get() {
    // Both values are fetched and cast on every call. With swapped providers this line throws
    // ClassCastException, and each call returns a new view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetAnnouncementDetailUseCase) getAnnouncementDetailUseCaseProvider.get());
  }

  public static AnnouncementDetailViewModel_Factory create(
      a_2 savedStateHandleProvider,
      a_2 getAnnouncementDetailUseCaseProvider) {
    return new AnnouncementDetailViewModel_Factory(savedStateHandleProvider, getAnnouncementDetailUseCaseProvider);
  }

  public static AnnouncementDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAnnouncementDetailUseCase getAnnouncementDetailUseCase) {
    return new AnnouncementDetailViewModel(savedStateHandle, getAnnouncementDetailUseCase);
  }
}
