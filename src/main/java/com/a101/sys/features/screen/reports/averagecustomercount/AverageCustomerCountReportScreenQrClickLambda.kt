/*
 * Holds the parameterless callback that the QR action button passes as its onClick.
 */
package com.a101.sys.features.screen.reports.averagecustomercount

internal val AverageCustomerCountReportScreenQrClickLambda: () -> Unit = {}
