package com.a101.sys.features.screen.specto.spectodetail;

import com.a101.sys.domain.viewstate.IViewState;

/**
 * State model for the Specto detail screen.
 */
public final class SpectoDetailViewState implements IViewState {
  /**
   * Always zero. This state class declares no fields.
   */
  public static final int $stable = 0;
}
