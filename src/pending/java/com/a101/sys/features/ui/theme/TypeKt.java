/*
 * Builds the app's Fors font family from five font resources and a q4 typography of ten J_2 styles
 * that use it, both once in the static initializer, and exposes them through getters.
 */
package com.a101.sys.features.ui.theme;

import com.a101.sys.AppResources;

import u1.J_2;

import ub.l;

import w0.q4;

import w6.D0_2;
import w6.I0_2;

import z1.A_2;
import z1.G_2;
import z1.o_2;
import z1.s_2;

public final class TypeKt {
    private static final o_2 forsFontFamily;
    private static final q4 Typography;

    static {
        // Four entries pair a resource with a different A_2 constant and 0; the italic file reuses
        // A_2.f0 with 1 and a different last argument.
        o_2 fontFamily = new s_2(l.b(new G_2[]{D0_2.b(AppResources.font.tt_fors_bold, A_2.i0, 0, 12), D0_2.b(AppResources.font.tt_fors_demibold, A_2.h0, 0, 12), D0_2.b(AppResources.font.tt_fors_medium, A_2.g0, 0, 12), D0_2.b(AppResources.font.tt_fors_regular, A_2.f0, 0, 12), D0_2.b(AppResources.font.tt_fors_italic, A_2.f0, 1, 8)}));
        forsFontFamily = fontFamily;
        // The ten styles use I0_2.c sizes 32, 28, 20, 18, 14, 16, 14, 14, 12 and 10, each with
        // A_2.g0 or A_2.f0 and the family built above.
        Typography = new q4(new J_2(0L, I0_2.c(32), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(28), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(20), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(18), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(14), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(16), A_2.f0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(14), A_2.f0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(14), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(12), A_2.f0, null, fontFamily, 0L, null, 0, 0L, 16777177), new J_2(0L, I0_2.c(10), A_2.g0, null, fontFamily, 0L, null, 0, 0L, 16777177), 15);
    }

    public static final o_2 getForsFontFamily() {
        return forsFontFamily;
    }

    public static final q4 getTypography() {
        return Typography;
    }
}
