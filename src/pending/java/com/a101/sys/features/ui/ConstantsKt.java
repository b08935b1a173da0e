/*
 * Holds shared UI constants: DEFAULT_DEBOUNCE_MS of 500, and backgroundFadingBrush, which is built
 * once at class initialization and returned as the same object by its getter.
 */
package com.a101.sys.features.ui;

import T0.p_2;
import T0.u_2;

import ub.n_2;

public final class ConstantsKt {
    public static final long DEFAULT_DEBOUNCE_MS = 500L;
    private static final p_2 backgroundFadingBrush;

    static {
        // The two entries differ only in the first argument to u_2.b, 0.0F then 0.9F; both share
        // u_2.f.
        backgroundFadingBrush = v6.u_2.y(n_2.f(new u_2[]{new u_2(u_2.b(0.0F, u_2.f)), new u_2(u_2.b(0.9F, u_2.f))}));
    }

    public static final p_2 getBackgroundFadingBrush() {
        return backgroundFadingBrush;
    }
}
