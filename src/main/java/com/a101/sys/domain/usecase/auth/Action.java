/*
 * Declares no methods, so it serves only as a common type.
 */
package com.a101.sys.domain.usecase.auth;

public interface Action {
}
