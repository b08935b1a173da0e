/*
 * Turns a deeplink path string into a navigation route and navigates there. handleDeeplink calls
 * routeController, which first picks the DeeplinkRouter entry whose pattern shares the most
 * segments with the path. It then collects placeholder values from matching positions into a map
 * and reduces that map to a DeeplinkDataModel. The chosen entry and that model decide the final
 * route string, with Dashboard as the fallback when no route is built. The object keeps no state,
 * so each call works only from its argument and the enum table.
 */
package com.a101.sys.features.navigation

import androidx.navigation.NavController

object DeeplinkHandler {

    /**
     * Reads the two keys named by the constants at the bottom; a key the path did not fill becomes
     * null.
     */
    private fun getDataModel(pathData: HashMap<String, String>): DeeplinkDataModel {
        return DeeplinkDataModel(
            id = pathData[id],
            storeCode = pathData[storecode]
        )
    }

    private fun getDeeplinkRouter(deeplinkPath: String): DeeplinkRouter {
        // Blank parts are dropped so leading, trailing or doubled slashes do not shift the
        // positions compared below.
        val deeplinkPathParts =
            deeplinkPath.split("/").filter { it.trim() != "" }
        var deeplinkRouter: DeeplinkRouter? = null
        var maxHitSize = 0
        // Scores each entry by counting positions where path and pattern parts are equal ignoring
        // case. For "wastage/list/S1/42", WastageAprroval scores 1 and WastageList scores 2, so
        // WastageList wins. A placeholder such as {id} only matches a literal "{id}" in the path.
        DeeplinkRouter.entries.forEach { deeplinkRouterModel ->

            val deeplinkRoutePath =
                deeplinkRouterModel.deeplinkRoute.split("/")
                    .filter { it.trim() != "" }
            var hitSize = 0

            deeplinkPathParts.forEachIndexed { index, s ->
                val dl = deeplinkRoutePath.getOrNull(index) ?: "NONE"
                if (s.equals(dl, true)) {
                    hitSize++
                }
            }
            // The strict comparison keeps the earlier-declared entry on a tie, and if every score
            // is zero the result stays null and becomes None.
            if (hitSize > maxHitSize) {
                maxHitSize = hitSize
                deeplinkRouter = deeplinkRouterModel
            }
        }
        return deeplinkRouter ?: DeeplinkRouter.None
    }

    private fun getPathData(
        deeplinkRouter: DeeplinkRouter,
        deeplinkPath: String
    ): HashMap<String, String> {
        val pathData = hashMapOf<String, String>()

        // Counts both brace kinds in the incoming path. A path with no braces gives 0/2%2 = 0 and
        // is parsed, while one with two braces gives 2/2%2 = 1 and yields an empty map.
        val open = deeplinkPath.filter { it == '{' || it == '}' }.length

        if (open / 2 % 2 == 0) {
            val deeplinkPathParts = deeplinkPath.split("/").filter { it.trim() != "" }
            val deeplinkRoutePath =
                deeplinkRouter.deeplinkRoute.split("/").filter { it.trim() != "" }
            // Each pattern part holding a brace names a key, filled from the path part at the same
            // index. For "wastage/list/S1/42" against "wastage/list/{storecode}/{id}" this gives
            // storecode=S1 and id=42. A shorter path leaves the missing keys out.
            deeplinkRoutePath.forEachIndexed { index, route ->
                if (route.contains("{")) {
                    deeplinkPathParts.getOrNull(index)?.let {
                        pathData[route.replace("{", "").replace("}", "")] = it
                    }
                }
            }
        } else println("Deeplink path hatalı")
        return pathData
    }

    private fun routeController(deeplink: String, navController: NavController):DeeplinkNavigationModel {
        val deeplinkRouter = getDeeplinkRouter(deeplinkPath = deeplink)
        val dataModel = getDataModel(pathData = getPathData(deeplinkRouter, deeplink))

        val route = when (deeplinkRouter) {

            DeeplinkRouter.Announcement -> {
                val id = dataModel.id
                id?.let { NavScreen.Announcement.routeWithArgument(it) }
                    ?: NavScreen.Announcement.route
            }

            // Without an id this branch yields null, which the return below replaces with the
            // Dashboard route.
            DeeplinkRouter.Payback -> {
                val id = dataModel.id
                if (id != null) {
                    NavScreen.AdditionalProcess.routeWithArgument(id)
                } else null
            }
            DeeplinkRouter.WastageList ->{

                if (dataModel.id != null  && dataModel.storeCode != null) {
                    // Both values go in the route, from which the list's entry takes its
                    // arguments; an entry's arguments bundle is a copy and cannot be written.
                    "${NavScreen.WastageListScreen.route}?wastage_id=${dataModel.id}&wastage_store_code=${dataModel.storeCode}"
                } else NavScreen.WastageListScreen.route
            }

            DeeplinkRouter.WastageAprroval ->{
                // The query-string route needs both values; if either is missing, the plain
                // approval screen route is used.
                if (dataModel.id != null && dataModel.storeCode != null) {

                    "DeepLinkWastageApproveScreen?wastage_id=${dataModel.id}&wastage_store_code=${dataModel.storeCode}"
                }else{ NavScreen.WastageApproveScreen.route }
            }
            // The three transfer entries map to fixed suffixes on the same screen, and only
            // ReceiverBS puts the parsed id into its route.
            DeeplinkRouter.ProductTransferApprovalBS ->{
                NavScreen.StoreTransferScreen.route+"/0/0"
            }
            DeeplinkRouter.ProductTransferApprovalMS ->{
                NavScreen.StoreTransferScreen.route+"/1/0"
            }
            DeeplinkRouter.ProductTransferReceiverBS ->{
                NavScreen.StoreTransferScreen.route+"/1/${dataModel.id}"
            }
            else ->deeplinkRouter.navScreenRoute.route
        }

        // Every enum entry passes null as its nested screen, so nestedNavGraph is null for all of
        // them.
        return DeeplinkNavigationModel(navGraphRoute = route ?: NavScreen.Dashboard.route, nestedNavGraph = deeplinkRouter.navNestedNavScreen)
    }

    fun handleDeeplink(deeplink: String, navController: NavController){
        val route = routeController(deeplink, navController)
        // The nested graph is opened first if present, then Dashboard, then the target, so the
        // target sits above Dashboard in the back stack and Back returns there.
        route.nestedNavGraph?.route?.let { navController.navigate(it) }
        navController.navigate(NavScreen.Dashboard.route)
        navController.navigate(route.navGraphRoute)
    }

    /**
     * deeplinkRoute is a slash-separated pattern of literal parts and {name} placeholders;
     * declaration order settles ties in getDeeplinkRouter.
     */
    enum class DeeplinkRouter(
        val deeplinkRoute: String,
        val navNestedNavScreen: NestedNavScreen? = null,
        val navScreenRoute: NavScreen
    ) {

        Workflow(
            "workflow",
            null,
            NavScreen.WorkFlow
        ),

        WorkOrder(
            "workorder",
            null,
            NavScreen.WorkOrdersScreenRoute
        ),

        Payback(
            "payback/{id}",
            null,
            NavScreen.AdditionalProcess,
        ),

        Announcement(
            "announcement/{id}",
            null,
            NavScreen.Announcement
        ),

        WastageAprroval(
            "wastage/approval/{storecode}/{id}",
            null,
            NavScreen.WastageApproveScreen
        ),

        WastageList(
            "wastage/list/{storecode}/{id}",
            null,
            NavScreen.WastageListScreen
        ),

        /**
         * The leading slash does not matter, because blank parts are filtered out before matching.
         */
        ProductTransferApprovalBS(
            "/ProductTransfer/ApprovalBS/{id}",
            null,
            NavScreen.StoreTransferScreen
        ),
        ProductTransferApprovalMS(
            "/ProductTransfer/ApprovalMS/{id}",
            null,
            NavScreen.StoreTransferScreen
        ),
        ProductTransferReceiverBS(
            "/ProductTransfer/ReceiverBS/{id}",
            null,
            NavScreen.StoreTransferScreen
        ),

        /**
         * Its empty pattern has no parts and so never scores; it is returned only as the fallback.
         */
        None(
            "",
            null,
            NavScreen.Dashboard
        )

    }

    data class DeeplinkDataModel(
        val id: String? = null,
        val storeCode: String? = null
    )

    /**
     * These keys must match the placeholder names inside the deeplinkRoute patterns, because
     * getPathData keys its map by those names.
     */
    const val id = "id"
    const val storecode = "storecode"
}
