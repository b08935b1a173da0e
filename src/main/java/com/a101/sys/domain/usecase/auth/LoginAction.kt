package com.a101.sys.domain.usecase.auth

/**
 * Login screen
 */
sealed class LoginAction : Action {
    /**
     * Başka Cihazda Oturumun Onaylanması
     *
     * Görünürlük
     */
    object LoginDevicePassword : LoginAction()

    /**
     * Giriş Yap Butonu
     *
     * Görünürlük
     */
    object LoginOtp : LoginAction()

    /**
     * İşe Başlama Butonu
     *
     * Görünürlük
     */
    object LoginQrStore : LoginAction()

    /**
     * Sürüm Numarası
     *
     * Görünürlük
     */
    object ViewVersionNo : LoginAction()
}
