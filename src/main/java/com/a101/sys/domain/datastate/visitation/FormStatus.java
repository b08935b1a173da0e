/*
 * Three states a form can be in: completed, denied, in progress.
 */
package com.a101.sys.domain.datastate.visitation;

public enum FormStatus {
    COMPLETED, DENIED, IN_PROGRESS;
}
