/*
 * Packages the arguments for one of three camera-binding calls into a Runnable and makes that call
 * when run() is invoked. Each of the three constructors writes into the same shared fields and
 * tags the instance with kind 0, 1 or 2. run() switches on kind and casts the loosely typed
 * viewModel and viewModelOwner fields back to the types that constructor accepted. All fields are
 * vals assigned only in the constructors, so the casts in each branch match what the corresponding
 * constructor stored.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register.camera

import kotlin.jvm.internal.Ref
import androidx.camera.core.CameraSelector
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.functions.Function1
import androidx.camera.view.PreviewView
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel
import com.a101.sys.features.screen.order.camera.bindCamera
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel
import com.a101.sys.features.screen.skt.sktcamera.bindSKTCamera
import java.util.concurrent.ExecutorService

class CameraScreenLauncher : Runnable {
    override fun run() {
        // The else branch serves kind 2. No constructor sets any value other than 0, 1 or 2.
        when (kind) {
            0 -> {
                // Each call passes the fields in the same order as its matching constructor's
                // parameters, so reordering a constructor's parameters means reordering the call
                // here too.
                bindCameraProvider(scope, stateHolder, callback, lifecycleOwner, cameraState, eventSink, viewModel as MutableState, viewModelOwner as Function1, executor)
            }
            1 -> {
                bindCamera(scope, stateHolder, lifecycleOwner, cameraState, eventSink, callback, viewModel as OrderLabelCheckViewModel, viewModelOwner as Function1, executor)
            }
            else -> {
                // For kind 2 the fields swap roles. `viewModel` holds the `Ref.ObjectRef`, and
                // `viewModelOwner` holds the `SKTCameraViewModel`.
                bindSKTCamera(viewModel as Ref.ObjectRef, scope, eventSink, stateHolder, viewModelOwner as SKTCameraViewModel, executor, callback, lifecycleOwner, cameraState)
            }
        }
    }

    // Selects which screen's camera binding run() performs
    val kind: Int
    /**
     * viewModel and viewModelOwner are typed Any because the constructors store different types in
     * them. Kind 0 stores a MutableState and a Function1, and kind 1 stores an
     * OrderLabelCheckViewModel and a Function1.
     */
    val viewModel: Any
    val stateHolder: MutableState
    val callback: MutableState
    val scope: ListenableFuture
    val lifecycleOwner: LifecycleOwner
    /**
     * cameraState receives the CameraSelector passed as the `state` parameter, and eventSink
     * receives the PreviewView.
     */
    val cameraState: CameraSelector
    val eventSink: PreviewView
    val viewModelOwner: Any
    val executor: ExecutorService

    constructor(scope: ListenableFuture,
                stateHolder: MutableState,
                callback: MutableState,
                lifecycleOwner: LifecycleOwner,
                state: CameraSelector,
                eventSink: PreviewView,
                viewModel: MutableState,
                viewModelOwner: Function1,
                executor: ExecutorService
    ) {
        // Kind 0 routes run() to bindCameraProvider.
        this.kind = 0
        this.scope = scope
        this.stateHolder = stateHolder
        this.callback = callback
        this.lifecycleOwner = lifecycleOwner
        this.cameraState = state
        this.eventSink = eventSink
        this.viewModel = viewModel
        this.viewModelOwner = viewModelOwner
        this.executor = executor
    }

    constructor(scope: ListenableFuture,
                stateHolder: MutableState,
                lifecycleOwner: LifecycleOwner,
                state: CameraSelector,
                eventSink: PreviewView,
                callback: MutableState,
                viewModel: OrderLabelCheckViewModel,
                viewModelOwner: Function1,
                executor: ExecutorService
    ) {
        // Kind 1 routes run() to bindCamera with an OrderLabelCheckViewModel.
        this.kind = 1
        this.scope = scope
        this.stateHolder = stateHolder
        this.lifecycleOwner = lifecycleOwner
        this.cameraState = state
        this.eventSink = eventSink
        this.callback = callback
        this.viewModel = viewModel
        this.viewModelOwner = viewModelOwner
        this.executor = executor
    }

    /**
     * This constructor takes viewModel first, in the same argument order as the bindSKTCamera call
     * in run().
     */
    constructor(
        viewModel: Ref.ObjectRef,
        scope: ListenableFuture,
        eventSink: PreviewView,
        stateHolder: MutableState,
        viewModelOwner: SKTCameraViewModel,
        executor: ExecutorService,
        callback: MutableState,
        lifecycleOwner: LifecycleOwner,
        state: CameraSelector,
    ) {
        // Kind 2 routes run() to bindSKTCamera.
        this.kind = 2
        this.viewModel = viewModel
        this.scope = scope
        this.eventSink = eventSink
        this.stateHolder = stateHolder
        this.viewModelOwner = viewModelOwner
        this.executor = executor
        this.callback = callback
        this.lifecycleOwner = lifecycleOwner
        this.cameraState = state
    }


}
