package com.a101.sys.features.screen.productcheck.waiting.list.components;

import A0.m0_2;

import E.r_2;

import Ib.c_2;

import J.b_2;

import X.k_2;

import androidx.lifecycle.C_2;

import com.a101.sys.features.screen.order.camera.OrderLabelCheckViewModel;

import java.util.concurrent.ExecutorService;

/**
 * Runnable that forwards its captured arguments to {@link ProductLabelCheckScreenKt#bindCamera}.
 */
public final class ProductLabelCheckTask implements Runnable {
    /**
     * All fields are final, so run() always sees the references given to the constructor.
     */
    public final b_2 stateHolder;
    public final m0_2 scope;
    public final C_2 lifecycleOwner;
    public final r_2 labelPrinter;
    public final k_2 printerConfig;
    /**
     * scope, dialogController and toastController share one type, so swapping them in a
     * constructor call still compiles.
     */
    public final m0_2 dialogController;
    public final OrderLabelCheckViewModel orderLabelCheckViewModel;
    public final c_2 labelFormatter;
    public final m0_2 toastController;
    public final ExecutorService executor;

    /**
     * Stores references as given, without copying or null checks.
     */
    public ProductLabelCheckTask(b_2 stateHolder, m0_2 scope, C_2 lifecycleOwner, r_2 labelPrinter, k_2 printerConfig, m0_2 dialogController, OrderLabelCheckViewModel orderLabelCheckViewModel, c_2 labelFormatter, m0_2 toastController, ExecutorService executor) {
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

    /**
     * May run more than once; each run makes a new bindCamera call with the same captured objects,
     * in field order.
     */
    @Override
    public final void run() {
        ProductLabelCheckScreenKt.bindCamera(this.stateHolder, this.scope, this.lifecycleOwner, this.labelPrinter, this.printerConfig, this.dialogController, this.orderLabelCheckViewModel, this.labelFormatter, this.toastController, this.executor);
    }
}
