/*
 * Routes a chosen store onward: when validation is required it opens the store QR reading screen
 * with the code as a path segment, otherwise the register screen with the code as a query
 * argument.
 */
package com.a101.sys.features.navigation.nested.wastage

import androidx.navigation.NavController
import com.a101.sys.features.navigation.NavScreen

class StoreCodeNavigation(
    private val shouldValidateStoreWastage: () -> Boolean,
    private val navController: NavController
) : (String, String) -> Unit {
    override operator fun invoke(storeCode:String, storeName:String){
        if(shouldValidateStoreWastage()) {
            navController.navigate(
                "${NavScreen.WastageRegisterStoreQrReadScreen.route}/$storeCode",
            )
        }else{
            navController.navigate(
                "${NavScreen.WastageRegister.route}?arg_store_code=$storeCode")
        }
    }
}
