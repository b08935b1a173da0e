/*
 * Creates OrganizationPersonalDetailViewModel, which takes no dependencies, so one stateless
 * factory is shared through a holder class while each get() still returns a new view model.
 */
package com.a101.sys.features.screen.personaldetail;

import dagger.internal.Factory;

public final class OrganizationPersonalDetailViewModel_Factory implements Factory<OrganizationPersonalDetailViewModel> {
  @Override
  public OrganizationPersonalDetailViewModel get() {
    return newInstance();
  }

  public static OrganizationPersonalDetailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OrganizationPersonalDetailViewModel newInstance() {
    return new OrganizationPersonalDetailViewModel();
  }

  /**
   * Lazy holder: the shared factory is created when getInstance first loads this class, and only
   * once.
   */
  public static final class InstanceHolder {
    private static final OrganizationPersonalDetailViewModel_Factory INSTANCE = new OrganizationPersonalDetailViewModel_Factory();

    private InstanceHolder() {
    }

    public static OrganizationPersonalDetailViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
