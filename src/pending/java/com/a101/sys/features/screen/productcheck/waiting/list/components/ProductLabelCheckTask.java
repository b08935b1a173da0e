/*
 * Stores ten references, among them a ListenableFuture, three MutableState holders, an
 * OrderLabelCheckViewModel and an ExecutorService. A later call to run then invokes bindCamera
 * with exactly those values, unchanged and in constructor order.
 */
package com.a101.sys.features.screen.productcheck.waiting.list.components;

import androidx.camera.core.CameraSelector;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function1;

import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel;

import java.util.concurrent.ExecutorService;

/**
 * Runnable that forwards its captured arguments to {@link ProductLabelCheckScreenKt#bindCamera}.
 */
public final class ProductLabelCheckTask implements Runnable {
    /**
     * All ten fields are public and final and are set only in the constructor. Their declaration
     * order matches the argument order used in run.
     */
    public final ListenableFuture stateHolder;
    public final MutableState scope;
    public final LifecycleOwner lifecycleOwner;
    /**
     * This field holds a CameraSelector and the next one holds a PreviewView, whatever their names
     * suggest. They go to bindCamera as its fourth and fifth arguments.
     */
    public final CameraSelector labelPrinter;
    public final PreviewView printerConfig;
    public final MutableState dialogController;
    public final OrderLabelCheckViewModel orderLabelCheckViewModel;
    public final Function1 labelFormatter;
    public final MutableState toastController;
    public final ExecutorService executor;

    public ProductLabelCheckTask(ListenableFuture stateHolder, MutableState scope, LifecycleOwner lifecycleOwner, CameraSelector labelPrinter, PreviewView printerConfig, MutableState dialogController, OrderLabelCheckViewModel orderLabelCheckViewModel, Function1 labelFormatter, MutableState toastController, ExecutorService executor) {
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
        this.labelPrinter = labelPrinter;
        this.printerConfig = printerConfig;
        this.dialogController = dialogController;
        this.orderLabelCheckViewModel = orderLabelCheckViewModel;
        this.labelFormatter = labelFormatter;
        this.toastController = toastController;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // Every call reads the same stored references, so running the task twice calls bindCamera
        // twice with identical arguments. Exceptions from bindCamera are not caught here and
        // propagate to whoever runs the task.
        ProductLabelCheckScreenKt.bindCamera(this.stateHolder, this.scope, this.lifecycleOwner, this.labelPrinter, this.printerConfig, this.dialogController, this.orderLabelCheckViewModel, this.labelFormatter, this.toastController, this.executor);
    }
}
