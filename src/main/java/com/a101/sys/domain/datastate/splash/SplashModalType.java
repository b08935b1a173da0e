/*
 * Two modal kinds for the splash screen: error or soft update.
 */
package com.a101.sys.domain.datastate.splash;

public enum SplashModalType {
    ERROR,
    SOFT_UPDATE,
}
