/*
 * Holds theme shapes and brushes as static fields. The static block builds each value once, when
 * the class first initializes, and every getter returns that same object, so all callers share the
 * instances. Shapes groups three values from f_2.b with 8, 12 and 16, and the two other shapes
 * come from f_2.d and f_2.b with 20. Each brush wraps L_2.d values in u_2 entries, collects them
 * into a list with n_2.f, and passes the list to v6.u_2.y, u or x.
 */
package com.a101.sys.features.ui.theme;

import T0.L_2;
import T0.p_2;
import T0.u_2;

import q0.e_2;
import q0.f_2;

import ub.n_2;

import w0.y2_2;

public final class ShapeKt {
    private static final y2_2 Shapes;
    private static final e_2 shape20Dp;
    private static final p_2 verticalGradientBrush;
    private static final e_2 shapesOnlyTopRightAndTopLeft;
    private static final p_2 linearGradientBrush;
    private static final p_2 linearFloatingButtonGradientBrush;
    private static final p_2 BSTrackingBrush;
    private static final p_2 BSTrackingBrushDone;
    private static final p_2 linearGreenGradientBrush;
    private static final p_2 linearFloatingButtonGreenGradientBrush;

    public static final p_2 getBSTrackingBrush() {
        return BSTrackingBrush;
    }

    public static final p_2 getBSTrackingBrushDone() {
        return BSTrackingBrushDone;
    }

    public static final p_2 getLinearFloatingButtonGradientBrush() {
        return linearFloatingButtonGradientBrush;
    }

    public static final p_2 getLinearFloatingButtonGreenGradientBrush() {
        return linearFloatingButtonGreenGradientBrush;
    }

    public static final p_2 getLinearGradientBrush() {
        return linearGradientBrush;
    }

    public static final p_2 getLinearGreenGradientBrush() {
        return linearGreenGradientBrush;
    }

    public static final e_2 getShape20Dp() {
        return shape20Dp;
    }

    public static final y2_2 getShapes() {
        return Shapes;
    }

    public static final e_2 getShapesOnlyTopRightAndTopLeft() {
        return shapesOnlyTopRightAndTopLeft;
    }

    public static final p_2 getVerticalGradientBrush() {
        return verticalGradientBrush;
    }

    static {
        // Java runs this block during class initialization, before any getter above can return, so
        // the getters never see unset fields.
        Shapes = new y2_2(f_2.b(8), f_2.b(12), f_2.b(16));
        shapesOnlyTopRightAndTopLeft = f_2.d(20.0F, 20.0F);
        shape20Dp = f_2.b(20.0F);
        // Two of the three entries repeat the same value, so that value fills the last two list
        // slots.
        verticalGradientBrush = v6.u_2.y(n_2.f(new u_2[]{new u_2(L_2.d(4285654773L)), new u_2(L_2.d(4294967295L)), new u_2(L_2.d(4294967295L))}));
        linearGradientBrush = v6.u_2.u(n_2.f(new u_2[]{new u_2(L_2.d(4278237907L)), new u_2(L_2.d(4278236619L))}));
        linearFloatingButtonGradientBrush = v6.u_2.y(n_2.f(new u_2[]{new u_2(L_2.d(4282180342L)), new u_2(L_2.d(4279815908L)), new u_2(L_2.d(4279815908L))}));
        // BSTrackingBrush takes six entries and BSTrackingBrushDone takes four. Both go through
        // v6.u_2.x, the only brushes built with it.
        BSTrackingBrush = v6.u_2.x(n_2.f(new u_2[]{new u_2(L_2.d(4278239197L)), new u_2(L_2.d(4282966775L)), new u_2(L_2.d(4284342256L)), new u_2(L_2.d(4285457137L)), new u_2(L_2.d(4286506739L)), new u_2(L_2.d(4287948785L))}));
        BSTrackingBrushDone = v6.u_2.x(n_2.f(new u_2[]{new u_2(L_2.d(4278246744L)), new u_2(L_2.d(4278236256L)), new u_2(L_2.d(4278425939L)), new u_2(L_2.d(4278419012L))}));
        // The two green brushes share 4285000036L as their final entry but go through different
        // builders, u and y.
        linearGreenGradientBrush = v6.u_2.u(n_2.f(new u_2[]{new u_2(L_2.d(4278236256L)), new u_2(L_2.d(4285000036L))}));
        linearFloatingButtonGreenGradientBrush = v6.u_2.y(n_2.f(new u_2[]{new u_2(L_2.d(4285181237L)), new u_2(L_2.d(4285000036L))}));
    }
}
