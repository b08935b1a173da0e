package com.a101.sys.domain.usecase.auth

/**
 * Profile page
 */
sealed class ProfileAction : Action {
    /**
     * Profile Bize Ulaşın Butonu
     *
     * Görünürlük
     */
    object ViewContactUs : ProfileAction()

    /**
     * Profile Çıkış Yap Butonu
     *
     * Görünürlük
     */
    object ViewLogout : ProfileAction()

    /**
     * Profile Bildirimler(i) Butonu
     *
     * Görünürlük
     */
    object ViewNotifications : ProfileAction()

    /**
     * Profil(Text:Version no) Sürüm Numarası
     *
     * Görünürlük
     */
    object ViewVersionNo : ProfileAction()
}
