/*
 * Returns a BottomSheetNavigator that is remembered across recompositions and built around the
 * ModalSheetState that a_2.c returns for the given ComposeNodes value.
 */
package com.a101.sys.features.navigation.nested.workorder.add.util;

import app.dispatch.ComposerEmpty;
import runtime.Composer;
import runtime.ComposerImpl;

import app.compose.lambda.BottomSheetNavigator;

import androidx.compose.material.a_2;

import nodes.ComposeNodes;

import sheet.ModalSheetState;
import sheet.SheetDefaults;

public final class NavigatorSkippingKt {
    public static final BottomSheetNavigator rememberBottomSheetNavigatorSkipping(ComposeNodes value, Composer composer, int changed, int defaults) {
        ((ComposerImpl) composer).startReplaceGroup(-2091421832);
        // When bit 0 of defaults is set, the caller omitted value, so SheetDefaults.DEFAULT
        // replaces whatever was passed.
        if ((defaults & 1) != 0) {
            value = SheetDefaults.DEFAULT;
        }

        // group keys and change flags are the ones the Compose compiler emits
        ModalSheetState sheetState = a_2.c(value, null, true, composer, 3142, 4);
        BottomSheetNavigator navigator;
        ((ComposerImpl) composer).startReplaceGroup(1823492607);

        // create the navigator once and keep it in the composition
        Object remembered = ((ComposerImpl) composer).rememberedValue();
        // The navigator keeps the sheetState from this first pass, and later recompositions return
        // the stored navigator unchanged.
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new BottomSheetNavigator(sheetState);
            ((ComposerImpl) composer).updateRememberedValue(remembered);
        }

        navigator = (BottomSheetNavigator) remembered;
        ((ComposerImpl) composer).end(false);
        ((ComposerImpl) composer).end(false);
        return navigator;
    }
}
