package com.a101.sys.features.navigation.nested.workorder

/**
 * Routes of the work-order create graphs, written from their callers; the strings are the ones
 * the NavHosts of AddWorkOrderScreenYigit declare.
 */
object NavigationEnum {
    object WorkOrder {
        fun getRoleDropDownRouteForNavHost() = "sorumlu-unvan/type/{type}"
    }

    enum class NavWorkOrderStandard(private val route: String) {
        NoOp("home"), SavedSheet("SuccessPopup"), StoreCheck("StandardStores"), TypeDropDown("FormModal"), PeopleSheet("regionals");

        fun getRoute() = route
    }
}
