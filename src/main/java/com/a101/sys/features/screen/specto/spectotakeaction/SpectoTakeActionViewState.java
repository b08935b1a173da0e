/*
 * A view state for the take-action screen that carries no data besides the constant $stable.
 */
package com.a101.sys.features.screen.specto.spectotakeaction;

import com.a101.sys.domain.viewstate.IViewState;

public final class SpectoTakeActionViewState implements IViewState {
	public static final int $stable = 0;
}
