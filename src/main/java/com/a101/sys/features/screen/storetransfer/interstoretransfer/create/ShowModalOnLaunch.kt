package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import w0.R1_2

/**
 * Calls modalState.e() and suspends until it returns; it adds no other step.
 */
suspend fun showModalOnLaunch(modalState: R1_2) { modalState.e() }
