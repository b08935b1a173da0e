/*
 * Builds the SKT nested graph, which opens on the product check screen and links the product
 * group, search, detail, camera, create and store select destinations. Data moves between them in
 * three ways. Ids and store values travel as route arguments, results go into the previous
 * back-stack entry's saved state before a pop, and the create screen's products live in the
 * process-wide SKTGraph list. Store select writes the chosen store into the entry below it. Create
 * writes its result there as JSON, which the camera destination parses with custom Gson adapters.
 */
package com.a101.sys.features.navigation.nested.skt

import com.a101.sys.data.model.skt.SktProductDetailData
import java.util.ArrayList
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.a101.sys.data.model.offline.GetOtpsResponsePayloadOTPCode
import com.a101.sys.data.model.offline.OtpCodeDeserializer
import com.a101.sys.data.model.skt.SktProductDetailDataDeserializer
import com.a101.sys.data.remote.utils.json.BarCodeDeserializer
import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.ProductDTO
import com.a101.sys.data.remote.utils.json.ProductDeserializer
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.NestedNavScreen
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraScreen
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateScreen
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckScreen
import com.a101.sys.features.screen.skt.sktproductdetail.SKTProductDetailScreen
import com.a101.sys.features.screen.skt.sktproductgroup.SKTProductGroupScreen
import com.a101.sys.features.screen.skt.sktsearchproduct.SKTSearchProductScreen
import com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectScreen
import com.a101.sys.features.screen.skt.sktstoreselect.SktStoreSelectViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * A singleton, so its list lives as long as the app process and does not depend on any back-stack
 * entry.
 */
object SKTGraph {
    var sktData: ArrayList<SktProductDetailData> = ArrayList()
}

/**
 * Store select writes these keys into saved state and the product group screen reads them there,
 * while search and detail read the same keys from route arguments.
 */
const val args_skt_store_code = "args_wastage_store_code"
const val args_skt_store_name = "args_wastage_store_name"

fun NavGraphBuilder.sktGraph(
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    navController: NavController
) {
    navigation(
        startDestination = NavScreen.SKTProductCheckScreen.route,
        route = NestedNavScreen.SKTGraph.route
    ) {
        composable(NavScreen.SKTProductCheckScreen.route) {
            SKTProductCheckScreen(
                navigate = {
                    navController.navigate(it)
                },
                navigateBack = {
                    navController.navigateUp()
                }
            )
        }

        composable(NavScreen.SKTProductGroupScreen.route) {
            // Both stay null until a destination above this entry writes them into its saved
            // state, as store select does for the entry beneath it before popping, and the screen
            // then gets empty strings.
            val storeCode = it.savedStateHandle.get<String>(args_skt_store_code)
            val storeName = it.savedStateHandle.get<String>(args_skt_store_name)
            SKTProductGroupScreen(
                storeCode = storeCode ?: "",
                storeName = storeName ?: "",
                navigate = { navigationCode ->
                    navController.navigate(navigationCode)
                },
                navigateBack = {
                    navController.navigateUp()
                }
            )
        }

        composable(NavScreen.SKTSearchProductScreen.routeWithArgument) {
            // Missing arguments fall back to empty strings, so the screen always gets three
            // non-null values.
            val categoryId = it.arguments?.getString("id")
            val storeCode = it.arguments?.getString(args_skt_store_code)
            val storeName = it.arguments?.getString(args_skt_store_name)
            SKTSearchProductScreen(
                categoryId ?: "", storeCode ?: "", storeName ?: "",
                navigate = { navigationCode ->
                    navController.navigate(navigationCode)
                },
                navigateBack = {
                    navController.navigateUp()
                }
            )
        }

        composable(NavScreen.SKTProductDetailScreen.routeWithArgument) {
            val productId = it.arguments?.getString("id")
            val storeCode = it.arguments?.getString(args_skt_store_code)
            val storeName = it.arguments?.getString(args_skt_store_name)
            SKTProductDetailScreen(
                productId ?: "", storeCode ?: "", storeName ?: "",
                navigate = { navigationCode ->
                    navController.navigate(navigationCode)
                },
                navigateBack = {
                    navController.navigateUp()
                }
            )
        }


        composable(NavScreen.SKTCameraScreen.routeWithArgument) {
            val storeId = it.arguments?.getString("storeCode")
            // Product list handed back by the create screen through the saved state
            val jsonModel = it.savedStateHandle.get<String>("jsonModel")
            // The anonymous TypeToken subclass keeps the generic element type, which plain
            // List::class would lose to erasure.
            val myType = object : TypeToken<List<SktProductDetailData>?>() {}.type

            var parsedModel: List<SktProductDetailData>? = null
            if (jsonModel != null) {
                // Only this parse registers the custom adapters, so each of the four registered
                // types is built by its own deserializer. An empty string, which create stores
                // when serialization fails, yields null here.
                parsedModel = GsonBuilder()
                    .registerTypeAdapter(ProductDTO::class.java, ProductDeserializer.INSTANCE)
                    .registerTypeAdapter(BarcodeDTO::class.java, BarCodeDeserializer.INSTANCE)
                    .registerTypeAdapter(GetOtpsResponsePayloadOTPCode::class.java, OtpCodeDeserializer.INSTANCE)
                    .registerTypeAdapter(SktProductDetailData::class.java, SktProductDetailDataDeserializer.INSTANCE)
                    .create()
                    .fromJson<List<SktProductDetailData>?>(jsonModel, myType)
            }

            SKTCameraScreen(
                list = arrayListOf<SktProductDetailData>().apply {
                    parsedModel?.let { products -> addAll(products) }
                },
                storeId,
                navigate = { navigationCode ->
                    navController.navigate(navigationCode)
                },
                navigateBack = {
                    navController.navigateUp()
                }
            )
        }

        composable(NavScreen.SKTCreateScreen.routeWithArgument) {
            val storeId = it.arguments?.getString("storeCode")
            SKTCreateScreen(
                productList = SKTGraph.sktData,
                storeCode = storeId,
                navigate = { navigationCode ->
                    navController.navigate(navigationCode)
                },
                navigateBack = { result ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "jsonModel", try {
                            // A plain Gson without the custom adapters writes the result, and if
                            // that throws, the empty string is stored instead.
                            Gson().toJson(result)
                        } catch (e: Exception) {
                            ""
                        }
                    )
                    navController.popBackStack()
                },
                navigatePopTo = { navigationCode ->
                    navController.popBackStack(navigationCode, false)
                }
            )
        }

        composable(NavScreen.SKTStoreSelect.route) {
            // Guards against popping the back stack more than once
            var isNavPopback by remember { mutableStateOf(false) }
            // System back returns straight to the product check screen, keeping it, and pops every
            // entry above it rather than only store select.
            BackHandler {
                navController.popBackStack(NavScreen.SKTProductCheckScreen.route, false)
            }
            SktStoreSelectScreen(
                viewModel = hiltViewModel<SktStoreSelectViewModel>(),
                navigateToBack = {
                    navController.popBackStack(NavScreen.SKTProductCheckScreen.route, false)
                },
                navigateToSelected = { storeCode, storeName ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        args_skt_store_code,
                        storeCode
                    )
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        args_skt_store_name,
                        storeName
                    )
                    if (!isNavPopback){
                        // If the callback fires again before the pop is done, the values are
                        // rewritten but popBackStack is skipped, so the entry below is not popped
                        // as well.
                        isNavPopback = true
                        navController.popBackStack()
                    }
                },
                unauthorized = {
                    onUnauthorizedAccess.invoke()
                },
                forbidden = {
                    onForbiddenAccess.invoke()
                }
            )
        }
    }
}
