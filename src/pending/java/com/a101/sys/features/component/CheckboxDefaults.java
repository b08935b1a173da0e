/*
 * Resolves the seven colors of a checkbox inside a Compose composition and caches the result.
 * colors_69fazGs fills each color whose bit is set in defaultFlags from the current ColorScheme or
 * content color. It then uses changedFlags and the composer to decide whether any input differs
 * from the last composition. Only then does it build a new DefaultCheckboxColors; otherwise it
 * returns the remembered one. It must run during a composition, because it casts the composer to
 * ComposerImpl and opens and closes groups on it.
 */
package com.a101.sys.features.component;

import dispatch.Composer;
import dispatch.ComposerImpl;

import graphics.ColorDefaults;
import graphics.ColorKt2;

import material.CheckboxColors;
import material.ColorScheme;
import material.ContentColorLocal;
import material.LocalColorScheme;

public final class CheckboxDefaults {

    public static final int $stable = 0;
    public static final CheckboxDefaults INSTANCE = new CheckboxDefaults();

    private CheckboxDefaults() {
    }


    public final CheckboxColors colors_69fazGs(long checkedColor, long uncheckedColor, long checkmarkColor, long uncheckedBorderColor, long checkedBorderColor, long disabledColor, long disabledIndeterminateColor, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-361830036);
        // defaultFlags bits map to parameters in order: 1 checkedColor, 2 uncheckedColor, 4
        // checkmarkColor, 8 uncheckedBorderColor, 16 checkedBorderColor, 32 disabledColor, 64
        // disabledIndeterminateColor. For example, defaultFlags 9 replaces only checkedColor and
        // uncheckedBorderColor and keeps the caller's other values.
        if ((defaultFlags & 1) != 0) {
            checkedColor = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).getOnPrimary();
        }
        if ((defaultFlags & 2) != 0) {
            uncheckedColor = ColorDefaults.copy(0.6f, ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).getOnSurface());
        }
        if ((defaultFlags & 4) != 0) {
            checkmarkColor = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).getPrimary();
        }
        if ((defaultFlags & 8) != 0) {
            uncheckedBorderColor = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).getOnSurface();
        }
        if ((defaultFlags & 16) != 0) {
            checkedBorderColor = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).getOnSurface();
        }
        // This block must stay after the bit 8 block. disabledColor is derived from
        // uncheckedBorderColor, so when bit 8 is also set it starts from the scheme's onSurface,
        // not the caller's value.
        if ((defaultFlags & 32) != 0) {
            long value = ((ColorDefaults) composerImpl.consume(ContentColorLocal.current)).value;
            ColorScheme colorScheme = (ColorScheme) composerImpl.consume(LocalColorScheme.current);
            // Return value is unused in both branches.
            if (colorScheme.isLight()) {
                ColorKt2.resolve(value);
            } else {
                ColorKt2.resolve(value);
            }
            disabledColor = ColorDefaults.copy(0.38f, uncheckedBorderColor);
        }
        // Likewise depends on order: disabledIndeterminateColor is derived from checkedColor,
        // which the bit 1 block may already have replaced.
        if ((defaultFlags & 64) != 0) {
            long value2 = ((ColorDefaults) composerImpl.consume(ContentColorLocal.current)).value;
            ColorScheme colorScheme2 = (ColorScheme) composerImpl.consume(LocalColorScheme.current);
            if (colorScheme2.isLight()) {
                ColorKt2.resolve(value2);
            } else {
                ColorKt2.resolve(value2);
            }
            disabledIndeterminateColor = ColorDefaults.copy(0.38f, checkedColor);
        }
        // Each color owns its own bit field in changedFlags. For checkedColor, (changedFlags & 6)
        // == 4 counts it as changed outright; otherwise composer.changed compares it with the
        // stored value. The seven tests are joined with non-short-circuit |, so every
        // composer.changed call runs on every pass, always in the same order.
        composerImpl.startReplaceableGroup(1246280960);
        // Every input is checked in turn; the colors are rebuilt when any of them changed.
        boolean valueOfUTermOrNull_Type = ((changedFlags & 0xe ^ 6) > 4 && composerImpl.changed(checkedColor) || (changedFlags & 6) == 4)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(uncheckedColor) || (changedFlags & 0x30) == 32)
                | ((changedFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(checkmarkColor) || (changedFlags & 0x180) == 256)
                | ((changedFlags & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(disabledColor) || (changedFlags & 0x30000) == 131072)
                | ((changedFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(disabledIndeterminateColor) || (changedFlags & 0x180000) == 1048576)
                | ((changedFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(uncheckedBorderColor) || (changedFlags & 0xc00) == 2048)
                | ((changedFlags & 0xe000 ^ 0x6000) > 16384 && composerImpl.changed(checkedBorderColor) || (changedFlags & 0x6000) == 16384);
        Object rememberedValue = composerImpl.rememberedValue();
        // getEmpty() marks that nothing is remembered yet, so the first composition always builds
        // the colors even when no input reports a change.
        if (valueOfUTermOrNull_Type || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // disabledColor and disabledIndeterminateColor are each passed twice. The three
            // ColorDefaults.copy(0.0f, ...) arguments are derived from checkmarkColor,
            // checkedColor and disabledColor.
            rememberedValue = new DefaultCheckboxColors(checkmarkColor, ColorDefaults.copy(0.0f, checkmarkColor), checkedColor, ColorDefaults.copy(0.0f, checkedColor), disabledColor, ColorDefaults.copy(0.0f, disabledColor), disabledIndeterminateColor, checkedBorderColor, uncheckedBorderColor, disabledColor, disabledIndeterminateColor, null);
            // Stores the new object, so later compositions with unchanged inputs get back this
            // same instance.
            composerImpl.updateRememberedValue(rememberedValue);
        }
        DefaultCheckboxColors defaultCheckboxColors = (DefaultCheckboxColors) rememberedValue;
        // These two endGroup calls close the two groups opened above, inner first. Each start
        // needs one matching end, or the composer's group structure is left unbalanced.
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return defaultCheckboxColors;
    }
}
