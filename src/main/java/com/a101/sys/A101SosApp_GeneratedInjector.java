package com.a101.sys;

/**
 * Hilt_A101SosApp casts the singleton component to this type to inject the application.
 */
public interface A101SosApp_GeneratedInjector {
  void injectA101SosApp(A101SosApp a101SosApp);
}
