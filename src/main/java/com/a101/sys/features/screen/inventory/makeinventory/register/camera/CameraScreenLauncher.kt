package com.a101.sys.features.screen.inventory.makeinventory.register.camera

import A0.m0_2
import E.r_2
import Ib.c_2
import J.b_2
import X.k_2
import androidx.lifecycle.C_2
import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel
import com.a101.sys.features.screen.order.camera.bindCamera
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewModel
import com.a101.sys.features.screen.skt.sktcamera.bindSKTCamera
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.z_2

/**
 * Runnable that performs one of three camera bindings. Each constructor fixes `kind`, so `run()`
 * always calls the binding that matches the argument types it was given.
 */
class CameraScreenLauncher : Runnable {
    override fun run() {
        // The casts below hold only because `kind` is set together with `viewModel` and
        // `viewModelOwner` in the same constructor. Adding a kind needs a constructor and a
        // branch.
        when (kind) {
            0 -> {
                bindCameraProvider(scope, stateHolder, callback, lifecycleOwner, cameraState, eventSink, viewModel as m0_2, viewModelOwner as c_2, executor)
            }
            1 -> {
                bindCamera(scope, stateHolder, lifecycleOwner, cameraState, eventSink, callback, viewModel as OrderLabelCheckViewModel, viewModelOwner as c_2, executor)
            }
            else -> {
                // For kind 2 the fields swap roles. `viewModel` holds the `z_2`, and
                // `viewModelOwner` holds the `SKTCameraViewModel`.
                bindSKTCamera(viewModel as z_2, scope, eventSink, stateHolder, viewModelOwner as SKTCameraViewModel, executor, callback, lifecycleOwner, cameraState)
            }
        }
    }

    // Selects which screen's camera binding run() performs
    val kind: Int
    /**
     * Typed `Any` because each kind stores a different type here. `run()` casts it back according
     * to `kind`.
     */
    val viewModel: Any
    val stateHolder: m0_2
    val callback: m0_2
    val scope: b_2
    val lifecycleOwner: C_2
    val cameraState: r_2
    val eventSink: k_2
    val viewModelOwner: Any
    val executor: ExecutorService

    constructor(scope: b_2,
                stateHolder: m0_2,
                callback: m0_2,
                lifecycleOwner: C_2,
                state: r_2,
                eventSink: k_2,
                viewModel: m0_2,
                viewModelOwner: c_2,
                executor: ExecutorService
    ) {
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

    constructor(scope: b_2,
                stateHolder: m0_2,
                lifecycleOwner: C_2,
                state: r_2,
                eventSink: k_2,
                callback: m0_2,
                viewModel: OrderLabelCheckViewModel,
                viewModelOwner: c_2,
                executor: ExecutorService
    ) {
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

    constructor(
        viewModel: z_2,
        scope: b_2,
        eventSink: k_2,
        stateHolder: m0_2,
        viewModelOwner: SKTCameraViewModel,
        executor: ExecutorService,
        callback: m0_2,
        lifecycleOwner: C_2,
        state: r_2,
    ) {
        // Any `kind` other than 0 or 1 falls to the SKT branch in `run()`.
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
