/*
 * Names how a dialog ended: dismissed, positive click or negative click.
 */
package com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist;

public enum DialogAction {
    DISMISS,
    POSITIVE_CLICK,
    NEGATIVE_CLICK,
}
