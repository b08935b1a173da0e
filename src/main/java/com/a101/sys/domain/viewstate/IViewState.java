/*
 * Empty marker interface with no members; implementing it only tags a type.
 */
package com.a101.sys.domain.viewstate;

public interface IViewState {
}
