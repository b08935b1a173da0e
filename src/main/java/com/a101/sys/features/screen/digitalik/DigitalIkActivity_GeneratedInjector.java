/*
 * Declares the single call that injects a DigitalIkActivity's dependencies.
 */
package com.a101.sys.features.screen.digitalik;

public interface DigitalIkActivity_GeneratedInjector {
  void injectDigitalIkActivity(DigitalIkActivity digitalIkActivity);
}
