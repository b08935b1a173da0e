/*
 * Declares one method that injects dependencies into a given DigitalIkProfileFragment instance.
 */
package com.a101.sys.features.screen.digitalik.profile;

public interface DigitalIkProfileFragment_GeneratedInjector {
  void injectDigitalIkProfileFragment(DigitalIkProfileFragment digitalIkProfileFragment);
}
