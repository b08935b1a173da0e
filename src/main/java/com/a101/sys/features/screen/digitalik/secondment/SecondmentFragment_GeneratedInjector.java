/*
 * Declares one method that injects dependencies into a given SecondmentFragment instance.
 */
package com.a101.sys.features.screen.digitalik.secondment;

public interface SecondmentFragment_GeneratedInjector {
  void injectSecondmentFragment(SecondmentFragment secondmentFragment);
}
