/*
 * The activity component, cast to this type, injects HiltPreviewActivity.
 */
package com.a101.sys.features.navigation.nested.workorder;

public interface HiltPreviewActivity_GeneratedInjector {
  void injectHiltPreviewActivity(HiltPreviewActivity hiltPreviewActivity);
}
