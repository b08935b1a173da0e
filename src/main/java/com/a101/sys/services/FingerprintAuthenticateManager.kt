/*
 * Runs user authentication when asked and reports the outcome through a listener. initManager is
 * the entry point: it creates the BiometricManager and the prompt, then shows the biometric prompt
 * if weak-class biometrics can be used. Otherwise it falls back to the keyguard. If the device has
 * a secure lock, the listener receives the confirm-credential intent to launch itself; if not, the
 * listener is told nothing is available. fingerprintAuthenticateListener must be assigned before
 * initManager, because every result path calls it.
 */
package com.a101.sys.services

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class FingerprintAuthenticateManager(val context: Context, val activity: FragmentActivity) {

    interface FingerprintAuthenticateListener {
        fun onFailure()
        fun onSuccess()
        fun fingerprintNotAvailable()
        fun onIntent(intent: Intent?)
    }

    lateinit var fingerprintAuthenticateListener: FingerprintAuthenticateListener
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var biometricManager: BiometricManager

    private fun authenticate() {
        val promptInfo = buildBiometricPrompt()
        biometricPrompt.authenticate(promptInfo)
    }

    private fun biometricCallback(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            /**
             * Every error maps to onFailure, including the user pressing the negative button.
             * Rejected attempts are not overridden, so they never reach the listener.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                fingerprintAuthenticateListener.onFailure()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                fingerprintAuthenticateListener.onSuccess()
            }
        }
    }

    /**
     * The prompt does not allow device credentials, so the library requires the negative button
     * text.
     */
    private fun buildBiometricPrompt(): BiometricPrompt.PromptInfo {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometrik Doğrulama")
            .setNegativeButtonText("İptal")
            .build()
        return promptInfo
    }

    private fun checkBiometricFeatureState() {
        biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /**
     * True only for BIOMETRIC_SUCCESS. Any other code, such as no hardware or nothing enrolled,
     * sends initManager down the keyguard path.
     */
    private fun isBiometricFeatureAvailable(): Boolean {
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun setupBiometricAuthentication() {
        biometricManager = BiometricManager.from(context)
        // The main executor makes the listener callbacks run on the UI thread.
        val executor = ContextCompat.getMainExecutor(context)
        biometricPrompt = BiometricPrompt(this.activity, executor, biometricCallback())
    }

    private fun setupKeyguardManager() {
        val keyguardManager =
            context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // An intent is created only when a PIN, pattern or password is set. Starting it and
        // handling its result is left to the listener.
        if (keyguardManager.isKeyguardSecure) {
            val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                "Veri Doğrulama Girişi",
                "Devam etmek için lütfen doğrulayın"
            )
            fingerprintAuthenticateListener.onIntent(intent)
        } else {
            fingerprintAuthenticateListener.fingerprintNotAvailable()
        }
    }

    /**
     * Order matters: setupBiometricAuthentication must first initialize the lateinit manager and
     * prompt that the availability check and authenticate use.
     */
    fun initManager() {
        setupBiometricAuthentication()
        checkBiometricFeatureState()
        if (isBiometricFeatureAvailable()) {
            authenticate()
        } else {
            setupKeyguardManager()
        }
    }
}
