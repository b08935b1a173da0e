/*
 * Screen state: the last parsed OTP code, empty by default, and the brand, A101 by default.
 */
package com.a101.sys

import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.domain.viewstate.IViewState

data class A101SosActivityViewState(
    val otpCode: String = "",
    val brand: Brands = Brands.A101
) : IViewState
