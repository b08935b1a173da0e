/*
 * Declares the single call that injects a DigitalIkOrganizationFragment's dependencies.
 */
package com.a101.sys.features.screen.digitalik.organization;

public interface DigitalIkOrganizationFragment_GeneratedInjector {
  void injectDigitalIkOrganizationFragment(
      DigitalIkOrganizationFragment digitalIkOrganizationFragment);
}
