package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import w0.R1_2

/**
 * Calls modalState.c(), the same call hideModalFromEvent makes, and suspends until it returns.
 */
suspend fun hideModalOnLaunch(modalState: R1_2) { modalState.c() }
