/*
 * Visit plan kinds, each paired with a fixed Turkish display name that getDisplayName returns.
 */
package com.a101.sys.domain.datastate.visitation;

public enum VisitPlanType {
    UNDEFINED(""),
    VISITPLAN("Ziyaret Planı"),
    FULLDAYOFF("Tam Gün İzin"),
    AFTERNOONOFF("Öğleden Sonra İzin"),
    BEFORENOONOFF("Öğleden Önce İzin"),
    INVENTORY("Envanter"),
    JOBINTERVIEW("İş Görüşmesi"),
    MEETING("Toplantı"),
    EDUCATION("Eğitim");

    /**
     * Hard-coded text rather than a resource id, so it does not follow the device language.
     */
    private final String displayName;

    VisitPlanType(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }
}
