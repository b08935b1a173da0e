package com.a101.sys.domain.usecase.auth

/**
 * Order screen
 */
sealed class OrderAction : Action {
    /**
     * Öğretici
     *
     * Görünürlük
     */
    object TutorialAction : OrderAction()
}
