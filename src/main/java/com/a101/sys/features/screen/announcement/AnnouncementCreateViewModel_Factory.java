package com.a101.sys.features.screen.announcement;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.announcement.SaveAnnouncementUseCase;
import com.a101.sys.domain.usecase.auth.AuthorizeAnnouncementUseCase;
import com.a101.sys.domain.usecase.role.GetRoleDisplayNameUseCase;
import com.a101.sys.domain.usecase.user.GetPeopleByRoleCodeUseCase;

import sb.a_2;

public final class AnnouncementCreateViewModel_Factory implements a_2 {
  private final a_2 getRoleDisplayNameUseCaseProvider;

  private final a_2 saveAnnouncementUseCaseProvider;

  private final a_2 authorizeAnnouncementUseCaseProvider;

  private final a_2 getPeopleByRoleCodeUseCaseProvider;

  private final a_2 dataStoreProvider;

  /**
   * All five parameters share the type a_2, so the compiler cannot catch a reordering. A swap
   * shows up only when get() throws ClassCastException. Keep this order in step with newInstance
   * and the view model constructor.
   */
  public AnnouncementCreateViewModel_Factory(
      a_2 getRoleDisplayNameUseCaseProvider,
      a_2 saveAnnouncementUseCaseProvider,
      a_2 authorizeAnnouncementUseCaseProvider,
      a_2 getPeopleByRoleCodeUseCaseProvider,
      a_2 dataStoreProvider) {
    this.getRoleDisplayNameUseCaseProvider = getRoleDisplayNameUseCaseProvider;
    this.saveAnnouncementUseCaseProvider = saveAnnouncementUseCaseProvider;
    this.authorizeAnnouncementUseCaseProvider = authorizeAnnouncementUseCaseProvider;
    this.getPeopleByRoleCodeUseCaseProvider = getPeopleByRoleCodeUseCaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AnnouncementCreateViewModel get() {
    // Every provider is queried on each call, so each call yields a fresh view model. The fifth
    // provider is dataStoreProvider, and its value is cast to DataStoreManager.
    return newInstance((GetRoleDisplayNameUseCase) getRoleDisplayNameUseCaseProvider.get(), (SaveAnnouncementUseCase) saveAnnouncementUseCaseProvider.get(), (AuthorizeAnnouncementUseCase) authorizeAnnouncementUseCaseProvider.get(), (GetPeopleByRoleCodeUseCase) getPeopleByRoleCodeUseCaseProvider.get(), (DataStoreManager) dataStoreProvider.get());
  }

  public static AnnouncementCreateViewModel_Factory create(
      a_2 getRoleDisplayNameUseCaseProvider,
      a_2 saveAnnouncementUseCaseProvider,
      a_2 authorizeAnnouncementUseCaseProvider,
      a_2 getPeopleByRoleCodeUseCaseProvider,
      a_2 dataStoreProvider) {
    return new AnnouncementCreateViewModel_Factory(getRoleDisplayNameUseCaseProvider, saveAnnouncementUseCaseProvider, authorizeAnnouncementUseCaseProvider, getPeopleByRoleCodeUseCaseProvider, dataStoreProvider);
  }

  /**
   * This builds the view model straight from ready dependencies and never touches the stored
   * providers.
   */
  public static AnnouncementCreateViewModel newInstance(GetRoleDisplayNameUseCase getRoleDisplayNameUseCase,
      SaveAnnouncementUseCase saveAnnouncementUseCase,
      AuthorizeAnnouncementUseCase authorizeAnnouncementUseCase,
      GetPeopleByRoleCodeUseCase getPeopleByRoleCodeUseCase, DataStoreManager dataStore) {
    return new AnnouncementCreateViewModel(getRoleDisplayNameUseCase, saveAnnouncementUseCase, authorizeAnnouncementUseCase, getPeopleByRoleCodeUseCase, dataStore);
  }
}
