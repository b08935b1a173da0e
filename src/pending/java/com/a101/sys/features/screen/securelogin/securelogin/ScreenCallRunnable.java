/*
 * Packs the arguments of one camera-binding call into a Runnable, so the call can be passed around
 * and run later. The constructor stores eight values plus a screen index. run() uses the index to
 * choose one of three screen functions, passes all of them the same eight values in the same
 * order, and casts viewModel to that screen's view model. Index 0 selects the secure-login screen,
 * 1 selects the store-transfer camera screen, and any other value selects the wastage camera
 * screen.
 */
package com.a101.sys.features.screen.securelogin.securelogin;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

import com.a101.sys.features.base.BaseViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel;
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera.StoreTransferCameraScreenKt;
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel;
import com.a101.sys.features.screen.wastage.register.camera.WastageCameraScreenKt;

import java.util.concurrent.ExecutorService;

// Simple Runnable wrapper that holds captured params and calls the target function.

public final class ScreenCallRunnable implements Runnable {
    public final int screenIndex; // selects which screen function run() calls
    /**
     * Typed ListenableFuture; it goes unchanged as the first argument to whichever screen function
     * run() chooses.
     */
    public final ListenableFuture navigator;
    public final MutableState navController;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Typed CameraSelector and passed as the fourth argument; its name does not match its type, so
     * rely on the type.
     */
    public final CameraSelector resultCallback;
    /**
     * Typed PreviewView and passed as the fifth argument to the chosen screen function.
     */
    public final PreviewView cameraController;
    public final MutableState permissionLauncher;
    /**
     * Held as BaseViewModel and cast in run() to the chosen screen's view model. A view model that
     * doesn't match screenIndex throws ClassCastException only when run() executes, not at
     * construction.
     */
    public final BaseViewModel viewModel;
    /**
     * Passed as the last argument to every target function.
     */
    public final ExecutorService executor;

    /**
     * Fields are stored without checks, so nulls reach the chosen screen function as they are.
     * navController and permissionLauncher are both MutableState, and screenIndex comes last, so a swap or
     * a misplaced argument still compiles.
     */
    public ScreenCallRunnable(
        ListenableFuture navigator,
        MutableState navController,
        LifecycleOwner lifecycleOwner,
        CameraSelector resultCallback,
        PreviewView cameraController,
        MutableState permissionLauncher,
        BaseViewModel viewModel,
        ExecutorService executor,
        int screenIndex
    ) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
        this.navController = navController;
        this.lifecycleOwner = lifecycleOwner;
        this.resultCallback = resultCallback;
        this.cameraController = cameraController;
        this.permissionLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Example: screenIndex 1 goes to the store-transfer branch with viewModel cast to
        // CreateStoreTransferViewModel, while 5 or -1 fall through to default and reach the
        // wastage camera screen.
        switch (screenIndex) {
            // Secure-login path: viewModel must be a SecureLoginViewModel here.
            case 0:
                SecureLoginScreenKt.bindCameraUseCases(
                    navigator,
                    navController,
                    lifecycleOwner,
                    resultCallback,
                    cameraController,
                    permissionLauncher,
                    (SecureLoginViewModel) viewModel,
                    executor
                );
                break;
            // Store-transfer path: viewModel must be a CreateStoreTransferViewModel here.
            case 1:
                StoreTransferCameraScreenKt.a(
                    navigator,
                    navController,
                    lifecycleOwner,
                    resultCallback,
                    cameraController,
                    permissionLauncher,
                    (CreateStoreTransferViewModel) viewModel,
                    executor
                );
                break;
            // Catches every index other than 0 and 1, so no unknown index is rejected; each one
            // runs the wastage binding, and viewModel must then be a WastageRegisterViewModel.
            default:
                WastageCameraScreenKt.bindCamera(
                    navigator,
                    navController,
                    lifecycleOwner,
                    resultCallback,
                    cameraController,
                    permissionLauncher,
                    (WastageRegisterViewModel) viewModel,
                    executor
                );
                break;
        }
    }
}
