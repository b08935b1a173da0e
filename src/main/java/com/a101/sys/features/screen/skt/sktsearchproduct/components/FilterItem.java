/*
 * FilterItem carries no state or behaviour beyond the constant $stable, fixed at 0.
 */
package com.a101.sys.features.screen.skt.sktsearchproduct.components;

public final class FilterItem {
  public static final int $stable = 0;
}
