/*
 * Two kinds of login modal, error or info, as plain constants.
 */
package com.a101.sys.domain.datastate.login;

public enum LoginModalType {
    ERROR,
    INFO,
}
