/*
 * Holds one shared set of text styles built on the Fors font family. Three base styles differ only
 * in the A_2 constant passed, and nine copies set them to sizes 14, 12 and 10 through J_2.a. Only
 * the sized copies have getters; the bases act as templates, and every field is set once in the
 * static initializer.
 */
package com.a101.sys.features.ui.theme;

import u1.J_2;

import w6.I0_2;

import z1.A_2;
import z1.o_2;

public final class SosTypography {
    public static final int $stable = 0;
    /**
     * Created before the static block runs; the constructor touches no fields, so getters see
     * values once class initialization finishes.
     */
    public static final SosTypography INSTANCE = new SosTypography();
    private static final J_2 medium;
    private static final J_2 medium10;
    private static final J_2 medium12;
    private static final J_2 medium14;
    private static final J_2 normal;
    private static final J_2 normal10;
    private static final J_2 normal12;
    private static final J_2 normal14;
    private static final J_2 semiBold;
    private static final J_2 semiBold10;
    private static final J_2 semiBold12;
    private static final J_2 semiBold14;

    private SosTypography() {
    }

    public final J_2 getNormal14() {
        return normal14;
    }

    public final J_2 getNormal12() {
        return normal12;
    }

    public final J_2 getNormal10() {
        return normal10;
    }

    public final J_2 getMedium14() {
        return medium14;
    }

    public final J_2 getMedium12() {
        return medium12;
    }

    public final J_2 getMedium10() {
        return medium10;
    }

    public final J_2 getSemiBold14() {
        return semiBold14;
    }

    public final J_2 getSemiBold12() {
        return semiBold12;
    }

    public final J_2 getSemiBold10() {
        return semiBold10;
    }

    static {
        // Reading the family starts TypeKt's static initializer if it has not run yet, so the
        // family exists before these styles are built.
        o_2 forsFontFamily = TypeKt.getForsFontFamily();
        normal = new J_2(0L, 0L, A_2.f0, null, forsFontFamily, 0L, null, 0, 0L, 16777179);
        // getForsFontFamily returns the same static field as the local above, so all three base
        // styles share one family object.
        medium = new J_2(0L, 0L, A_2.g0, null, TypeKt.getForsFontFamily(), 0L, null, 0, 0L, 16777179);
        semiBold = new J_2(0L, 0L, A_2.h0, null, TypeKt.getForsFontFamily(), 0L, null, 0, 0L, 16777179);
        // Sized variants of the base styles
        normal14 = J_2.a(normal, 0L, I0_2.c(14), null, null, null, 0L, 0, 0L, null, null, 16777213);
        // Each copy varies its base only in the I0_2.c value and must follow the base assignment,
        // since J_2.a reads that field.
        normal12 = J_2.a(normal, 0L, I0_2.c(12), null, null, null, 0L, 0, 0L, null, null, 16777213);
        normal10 = J_2.a(normal, 0L, I0_2.c(10), null, null, null, 0L, 0, 0L, null, null, 16777213);
        medium14 = J_2.a(medium, 0L, I0_2.c(14), null, null, null, 0L, 0, 0L, null, null, 16777213);
        medium12 = J_2.a(medium, 0L, I0_2.c(12), null, null, null, 0L, 0, 0L, null, null, 16777213);
        medium10 = J_2.a(medium, 0L, I0_2.c(10), null, null, null, 0L, 0, 0L, null, null, 16777213);
        semiBold14 = J_2.a(semiBold, 0L, I0_2.c(14), null, null, null, 0L, 0, 0L, null, null, 16777213);
        semiBold12 = J_2.a(semiBold, 0L, I0_2.c(12), null, null, null, 0L, 0, 0L, null, null, 16777213);
        semiBold10 = J_2.a(semiBold, 0L, I0_2.c(10), null, null, null, 0L, 0, 0L, null, null, 16777213);
    }
}
