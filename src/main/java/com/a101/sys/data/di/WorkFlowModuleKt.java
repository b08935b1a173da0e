/*
 * Holds one public string constant whose value is the same as its own name.
 */
package com.a101.sys.data.di;

public final class WorkFlowModuleKt {
  public static final String WORK_FLOW_RETROFIT = "WORK_FLOW_RETROFIT";
}
