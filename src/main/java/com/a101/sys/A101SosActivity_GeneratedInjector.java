package com.a101.sys;

/**
 * Hilt_A101SosActivity casts the activity component to this type to inject the activity.
 */
public interface A101SosActivity_GeneratedInjector {
  void injectA101SosActivity(A101SosActivity a101SosActivity);
}
