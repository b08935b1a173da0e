/*
 * Empty base class carrying only a public $stable constant set to zero.
 */
package com.a101.sys.features.screen.order.assisted;

public class AssitedViewModelBase {
   public static final int $stable = 0;
}
