/*
 * Builds FreestyleViewModel instances for Dagger from four providers that are stored at
 * construction. get() asks each provider for one object, casts it to its use case or
 * DataStoreManager type, and passes all four in order to newInstance, which calls the constructor.
 * create() wraps providers in a new factory, and newInstance() takes objects that are already
 * resolved, so callers can skip the providers entirely.
 */
package com.a101.sys.features.navigation.nested.workorder.add.viewmodel;

import com.a101.sys.data.local.DataStoreManager;
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase;
import com.a101.sys.domain.usecase.workorder.CreateIndependentWorOrderUseCase;
import com.a101.sys.domain.usecase.workorder.GetWorkOrderRolesUserCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreestyleViewModel_Factory implements Factory {
  private final Provider createWorkOrderProvider;

  private final Provider featureSwitchUseCaseProvider;

  private final Provider getWorkOrderRolesUserCaseProvider;

  private final Provider dataStoreManagerProvider;

  public FreestyleViewModel_Factory(
      Provider createWorkOrderProvider,
      Provider featureSwitchUseCaseProvider,
      Provider getWorkOrderRolesUserCaseProvider,
      Provider dataStoreManagerProvider) {
    this.createWorkOrderProvider = createWorkOrderProvider;
    this.featureSwitchUseCaseProvider = featureSwitchUseCaseProvider;
    this.getWorkOrderRolesUserCaseProvider = getWorkOrderRolesUserCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public FreestyleViewModel get() {
    // Each call resolves all four providers again and returns a new view model. Because the
    // providers are raw, a provider that yields the wrong type fails here with a
    // ClassCastException rather than when the factory is built.
    return newInstance((CreateIndependentWorOrderUseCase) createWorkOrderProvider.get(), (FeatureSwitchUseCase) featureSwitchUseCaseProvider.get(), (GetWorkOrderRolesUserCase) getWorkOrderRolesUserCaseProvider.get(), (DataStoreManager) dataStoreManagerProvider.get());
  }

  public static FreestyleViewModel_Factory create(
      Provider createWorkOrderProvider,
      Provider featureSwitchUseCaseProvider,
      Provider getWorkOrderRolesUserCaseProvider,
      Provider dataStoreManagerProvider) {
    return new FreestyleViewModel_Factory(createWorkOrderProvider, featureSwitchUseCaseProvider, getWorkOrderRolesUserCaseProvider, dataStoreManagerProvider);
  }

  /**
   * The parameters are resolved objects despite their Provider suffix, and their order must match
   * the FreestyleViewModel constructor.
   */
  public static FreestyleViewModel newInstance(CreateIndependentWorOrderUseCase createWorkOrderProvider,
      FeatureSwitchUseCase featureSwitchUseCaseProvider,
      GetWorkOrderRolesUserCase getWorkOrderRolesUserCaseProvider,
      DataStoreManager dataStoreManagerProvider) {
    return new FreestyleViewModel(createWorkOrderProvider, featureSwitchUseCaseProvider, getWorkOrderRolesUserCaseProvider, dataStoreManagerProvider);
  }
}
