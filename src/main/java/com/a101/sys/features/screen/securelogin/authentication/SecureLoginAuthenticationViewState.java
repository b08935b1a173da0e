/*
 * Marker view state for the secure-login authentication screen: it implements IViewState and adds
 * no fields or methods.
 */
package com.a101.sys.features.screen.securelogin.authentication;

import com.a101.sys.domain.viewstate.IViewState;

public final class SecureLoginAuthenticationViewState implements IViewState {
}
