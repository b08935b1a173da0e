package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import w0.R1_2

/**
 * Same body as hideModalOnLaunch; both only call modalState.c() and suspend.
 */
suspend fun hideModalFromEvent(modalState: R1_2) { modalState.c() }
