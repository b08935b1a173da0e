/*
 * Defines the app's navigation destinations as a sealed set of singleton objects. Each object
 * holds a fixed route name. Screens that take input also hold a pattern with brace-delimited
 * placeholders and, often, constants naming those placeholders. Patterns come in two forms: path
 * segments such as "name/{storeCode}" and query strings such as
 * "name?storeCode={storeCode}&storeName={storeName}". A few objects offer functions that put real
 * values into their pattern, and a few carry mutable view-model slots that, living on singletons,
 * are shared by all code that reads or writes them.
 */
package com.a101.sys.features.navigation

import com.a101.sys.features.screen.productcheck.ProductCheckApproveSharedViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewModel
import com.a101.sys.features.screen.wastage.approve.WastageApproveViewModel
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

/**
 * Every subclass is an object, so each destination exists exactly once and a when over NavScreen
 * can be exhaustive. route is the bare name with no placeholders. It is used as is for screens
 * without arguments and is the prefix of every pattern built with $route.
 */
sealed class NavScreen(val route: String) {
    object Splash : NavScreen("splash")
    object Login : NavScreen("login")
    object SecureLogin : NavScreen("secure_login")
    object SecureLoginAuthenticationScreen : NavScreen("secure_login_authentication")
    object LoomisReport : NavScreen("loomis_report") {
        /**
         * A const val cannot interpolate route, because route is a constructor property rather
         * than a compile-time constant. This pattern therefore repeats the name literally, so
         * renaming the route means editing both strings.
         */
        const val routeWithArgument: String = "loomis_report/{storeCode}"
    }

    object StockDayReport : NavScreen("stock_day_report") {
        const val routeWithArgument: String = "stock_day_report/{storeCode}"
    }

    object StoreSelect : NavScreen("store_select")
    object Store : NavScreen("store")

    object StoreDetail : NavScreen("store_detail")

    object Otp : NavScreen("otp") {
        /**
         * Query form that expands to "otp?phoneNumber={phoneNumber}&tcNoNumber={tcNoNumber}". It
         * is built from $route, so it is a plain val, computed once when the object is first
         * initialised.
         */
        val routeWithArgument: String = "$route?phoneNumber={phoneNumber}&tcNoNumber={tcNoNumber}"
    }

    object AverageCustomerCountReport : NavScreen("average_customer_count_report") {
        const val routeWithArgument: String = "average_customer_count_report/{storeCode}"
    }

    object AverageFinancialTurnoverReport : NavScreen("average_financial_turnover_report") {
        const val routeWithArgument: String = "average_financial_turnover_report/{storeCode}"
    }

    object EnergyMonitoringReport : NavScreen("energy_monitoring_report") {
        const val routeWithArgument: String = "energy_monitoring_report/{storeCode}"
    }

    object MaterialsNotForSaleReport : NavScreen("materials_not_for_sale_report") {
        const val routeWithArgument: String = "materials_not_for_sale_report/{storeCode}"
    }

    object ZeroMaterialsReport : NavScreen("zero_materials_report") {
        /**
         * The argument key is kept as a const so the same text can be used both in the pattern and
         * where the argument is read back. Here the pattern becomes
         * "zero_materials_report/{storeCode}".
         */
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object StorePerformanceReport : NavScreen("store_performance_report") {
        const val routeWithArgument: String = "store_performance_report/{storeCode}"
    }

    object DelistProductsReport : NavScreen("delist_products_report") {
        const val routeWithArgument: String = "delist_products_report/{storeCode}"
    }

    object FinancialTurnoverReport : NavScreen("financial_turnover_report") {
        const val routeWithArgument: String = "financial_turnover_report/{storeCode}"
    }

    object EbitdaReport : NavScreen("ebitda_report") {
        const val routeWithArgument: String = "ebitda_report/{storeCode}"
    }

    object CashDifferenceReport : NavScreen("cash_difference_report") {
        const val routeWithArgument: String = "cash_difference_report/{storeCode}"
    }

    object CashierTransaction : NavScreen("cashier_transaction") {
        const val argStoreCode: String = "storeCode"
        /**
         * A const val may interpolate another const, so this one can use argStoreCode but must
         * still spell out the route name by hand.
         */
        const val routeWithArgument: String = "cashier_transaction/{$argStoreCode}"
    }

    object DailyExpenseTracking : NavScreen("daily_expense_tracking")

    object MasrafGirisi : NavScreen("masraf_girisi")

    object WarehouseShipment : NavScreen("warehouse_shipment") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ShipmentAccept : NavScreen("shipment_accept") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object WayBillsStoreList : NavScreen("waybills_store_list")

    object WayBillsScreen : NavScreen("waybills_screen") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object InvoiceCancelledDocumentsScreen : NavScreen("invoice_cancelled_documents") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object InvoiceCancelledLinesScreen : NavScreen("invoice_cancelled_lines") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object InvoiceExpenditureScreen : NavScreen("invoice_expenditure") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    /**
     * The route name here is camelCase, and the pattern copies it exactly:
     * "inventorySales/{storeCode}".
     */
    object InventorySales : NavScreen("inventorySales") {
        const val routeWithArgument: String = "inventorySales/{storeCode}"
    }

    object AuditAnswered : NavScreen("audit_answered") {
        /**
         * Four query parameters, each with a key equal to its placeholder name. A caller replaces
         * each {name}, for example storeCode={storeCode} becomes storeCode=1234.
         */
        val routeWithArgument: String =
            "$route?storeCode={storeCode}&storeName={storeName}&auditId={auditId}&completedFormId={completedFormId}"
    }

    object AuditList : NavScreen("audit_list") {
        /**
         * Seven query parameters in one pattern. Some of the values (hasAudit,
         * isComeFromStoreDetail, isScoreVisible) are flags, but they travel as text like the rest.
         */
        val routeWithArgument: String =
            "$route?storeCode={storeCode}&storeName={storeName}&hasAudit={hasAudit}&currentAuditId={currentAuditId}&isComeFromStoreDetail={isComeFromStoreDetail}&isScoreVisible={isScoreVisible}&auditFormId={auditFormId}"
    }

    object Audit : NavScreen("audit") {
        /**
         * A standalone key string that is not part of any route; neither pattern in this object
         * contains it.
         */
        const val auditReloadData = "AUDIT_RELOAD_DATA"

        val routeWithArgument: String =
            "$route?storeCode={storeCode}&storeName={storeName}&auditId={auditId}&hasOngoingAudit={hasOngoingAudit}"
    }

    object AuditStoreList : NavScreen("audit_store_list")

    object LabelControl : NavScreen("label_control") {
        /**
         * This screen family uses "arg_store_code" as its store-code key, whereas many report
         * screens use "storeCode". Code reading the argument must use the constant of the same
         * object.
         */
        const val argStoreCode: String = "arg_store_code"
        const val routeWithArgument: String = "label_control/{$argStoreCode}"
    }

    object ProductList : NavScreen("product_list") {
        const val argStoreCode: String = "arg_store_code"
        const val argLabelCount: String = "arg_label_count"
        /**
         * Two path segments in a fixed order, "product_list/{arg_store_code}/{arg_label_count}". A
         * filled route such as "product_list/1234/20" carries the store first and the count
         * second.
         */
        val routeWithArgument: String = "$route/{$argStoreCode}/{$argLabelCount}"
    }

    object LabelControlReport : NavScreen("label_control_report") {
        const val argStoreCode: String = "arg_store_code"
        const val argLabelCount: String = "arg_label_count"
        val routeWithArgument: String = "$route/{$argStoreCode}/{$argLabelCount}"
    }

    object LabelControlQuest : NavScreen("label_control_quest") {
        const val argStoreCode: String = "arg_store_code"
        const val condition: String = "condition"
        /**
         * Expands to "label_control_quest/{arg_store_code}/{condition}". The constant named
         * condition doubles as the key for reading that segment.
         */
        val routeWithArgument: String = "$route/{$argStoreCode}/{$condition}"
    }

    object UnprintedLabel : NavScreen("unprinted_label")

    object Reports : NavScreen("reports")

    object SupersetReports : NavScreen("superset_reports")

    object ReportsSelectStore : NavScreen("reports_select_store") {
        /**
         * The single segment carries initialScreenName rather than a store code.
         */
        const val routeWithArgument: String = "reports_select_store/{initialScreenName}"
    }

    object ReportsPdfDetail : NavScreen("reports_pdf_detail") {
        const val routeWithArgument: String = "reports_pdf_detail/{id}"
    }

    object TurnoverReport : NavScreen("report_view_turnover") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object OrderGuide : NavScreen("order_guide")

    object OrderSelectStore : NavScreen("orders_select_store") {
        /**
         * Same shape as ReportsSelectStore, with its own route name.
         */
        const val routeWithArgument: String = "orders_select_store/{initialScreenName}"

    }

    object OrderTypeSelect : NavScreen("order_type_select") {
        const val routeWithArgument: String = "order_type_select/{storeCode}"
    }

    object UnassistedOrder : NavScreen("unassisted_order")

    object OrderLabelDetail : NavScreen("order_label_detail") {
        const val routeWithArgument: String = "order_label_detail/{storeCode}"
    }

    object OrderLabelCheck : NavScreen("order_label_check") {
        const val routeWithArgument: String = "order_label_check/{storeCode}"
        /**
         * Both patterns share the prefix "order_label_check/" and have one segment each. They
         * differ only in the placeholder name: storeCode in one, isBackBarcode in the other.
         */
        const val routeWithArguments: String = "order_label_check/{isBackBarcode}"
    }

    object OrderLabelCheck2 : NavScreen("order_label_check2") {
        const val alteration = "alteration"
        const val limitation = "limitation"
        /**
         * Expands to "order_label_check2/{alteration}/{limitation}". The two constants are at once
         * the placeholder names and the keys for reading the values.
         */
        val routeWithArgument = "$route/{$alteration}/{$limitation}"
    }

    object ProductLabelCheck : NavScreen("product_label_check") {
        /**
         * Despite the constant's name, its value and placeholder is isBackBarcode, giving
         * "product_label_check/{isBackBarcode}".
         */
        const val argStoreCode: String = "isBackBarcode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object AssistedOrder : NavScreen("assisted_order") {
        const val routeWithArgument: String = "assisted_order/{storeCode}"
    }

    object BuddyStores : NavScreen("buddy_stores") {
        /**
         * The constant named argStoreCode holds "sapRegister", so the key to read back is
         * sapRegister.
         */
        const val argStoreCode: String = "sapRegister"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object Wastage : NavScreen("wastage") {
        const val argStoreCode: String = "arg_store_code"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object Notifications : NavScreen("notifications")

    object Dashboard : NavScreen("dashboard")

    object NotificationsDetail : NavScreen("notifications_detail") {
        const val title: String = "arg_title"
        const val desc: String = "arg_desc"
        /**
         * Title and description travel as path segments:
         * "notifications_detail/{arg_title}/{arg_desc}". A value containing an unencoded slash
         * would change the segment count, so values must contain no bare slash.
         */
        val routeWithArgument: String = "$route/{$title}/{$desc}"
    }

    object DigitalIkWebView : NavScreen("digitalIkWebView")

    object ShowPriceList : NavScreen("showPriceList")

    object Documents : NavScreen("documents")

    object LiveGiroWebView : NavScreen("LiveGiroWebView")

    object ShowPriceBarcodes : NavScreen("showPriceBarcode") {
        const val argStoreCode: String = "arg_store_code"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ShowPrice : NavScreen("showPrice")

    object ShowPriceCamera : NavScreen("show_price_camera") {
        const val argStoreCode: String = "arg_store_code"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object BSTrackingMain : NavScreen("bs_tracking_main")

    object BSTracking : NavScreen("bs_tracking") {
        /**
         * Here argStoreCode holds "userId", so the single segment is read back under the key
         * userId.
         */
        const val argStoreCode: String = "userId"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object BSTrackingQuestions : NavScreen("bs_tracking_questions") {
        /**
         * The first three query keys match their placeholders. The fourth key is lowercase
         * issurveyrequired while its placeholder is isSurveyRequired, so the key text and the
         * placeholder name are not the same string.
         */
        val routeWithArgument: String =
            "$route?id={id}&location={location}&title={title}&issurveyrequired={isSurveyRequired}"
    }

    object BSTrackingMainUserList : NavScreen("bs_tracking_main_user_list") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object BSTrackingQrScanner : NavScreen("bs_tracking_qr_scanner") {
        const val argStoreId: String = "storeId"
        const val argStoreCode: String = "storeCode"
        const val qrLocation: String = "qrLocation"
        /**
         * Three segments in the order storeId, storeCode, qrLocation. A filled route swaps all
         * three in that order.
         */
        val routeWithArgument: String =
            "$route/{$argStoreId}/{$argStoreCode}/{$qrLocation}"
    }

    object BSTrackingTargetStore :
        NavScreen("bs_tracking_target_store") {
        const val argFormId: String = "formId"
        const val argFormTitle: String = "formTitle"
        /**
         * Expands to "bs_tracking_target_store/{formId}/{formTitle}".
         */
        val routeWithArgument: String =
            "$route/{$argFormId}/{$argFormTitle}"
    }

    object BSTrackingAfterQrScanner :
        NavScreen("bs_tracking_after_qr_scanner") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String =
            "$route/{$argStoreCode}"
    }

    object BuddyBsProxyDetail: NavScreen("BuddyBsProxyDetailScreen") {
        const val argBuddyBsId: String = "arg_buddy_bs_id"
        /**
         * The route name is mixed case, "BuddyBsProxyDetailScreen", and the pattern appends one
         * segment keyed arg_buddy_bs_id.
         */
        val routeWithArgument: String = "$route/{$argBuddyBsId}"
    }

    object LocationCheckScreen : NavScreen("location_check_screen") {
        const val argStoreId: String = "storeId"
        const val argStoreCode: String = "storeCode"
        const val argLatitude: String = "latitude"
        const val argLongitude: String = "longitude"
        /**
         * Four segments in order. For example, store 7, code 1234 and coordinates 12.5 and 34.25
         * give "location_check_screen/7/1234/12.5/34.25".
         */
        val routeWithArgument: String =
            "$route/{$argStoreId}/{$argStoreCode}/{$argLatitude}/{$argLongitude}"
    }

    object OrganizationList : NavScreen("organization_list")

    /**
     * This object and the inventory objects after it share one shape, <route>/{<store-code key>},
     * differing only in route name. PartialInventoryApproval alone uses arg_store_code as its key;
     * the rest use storeCode.
     */
    object CumulativeInventory :
        NavScreen("cumulative_inventory") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ContinuallyInventory :
        NavScreen("report_inventory_continually") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object PartialInventoryCumulative :
        NavScreen("partial_inventory_cumulative") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object PartialInventoryApproval : NavScreen("partial_inventory_approval") {
        const val argStoreCode: String = "arg_store_code"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object PiecemalInventory :
        NavScreen("report_view_partial_inventory") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ContinuousInventoryCumulative :
        NavScreen("continuous_inventory_cumulative") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object CombinedInventoryCumulative : NavScreen("combined_inventory_cumulative") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object RegionInventoryCumulative : NavScreen("region_inventory_cumulative") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object PowerBiReport : NavScreen("power_bi_report")
    object PowerBiDetailReport : NavScreen("power_bi_detail_report") {
        /**
         * The single segment carries a reportType value instead of a store code.
         */
        const val routeWithArgument: String = "power_bi_detail_report/{reportType}"
    }

    object OrganizationPersonalDetail :
        NavScreen("organization_personal_detail")

    object AddWorkOrderScreenRoute : NavScreen("add_work_order") {
        const val argument0 = "cameraUriData"
        /**
         * Unlike most patterns, this one omits the route name and starts with a slash, giving
         * "/cameraUriData={cameraUriData}". The segment text has the form key=placeholder rather
         * than a bare placeholder.
         */
        const val routeWithArgument: String = "/$argument0={$argument0}"
        /**
         * A standalone key string; no pattern in this object mentions it.
         */
        const val addWorkOrderReloadData = "ADD_WORK_ORDER_RELOAD_DATA"
    }

    object RespondToWorkOrderDetail :
        NavScreen("respond_to_work_order") {
        /**
         * createRoute below puts the given text in place of {id} exactly as passed, with no
         * encoding. For example, "15" gives "respond_to_work_order/15".
         */
        const val routeWithArgument = "respond_to_work_order/{id}"

        // Fills the id placeholder of routeWithArgument.
        fun createRoute(id: String) = routeWithArgument.replace("{id}", id)
    }

    object WorkOrdersScreenRoute : NavScreen("work_orders_screen")

    object WorkOrderBeforeScreenRoute : NavScreen("work-order-gozlemle") {
        const val id: String = "id"
        const val title: String = "title"
        /**
         * Expands to "work-order-gozlemle/{id}/{title}". The route uses hyphens where most others
         * use underscores.
         */
        val routeWithArgument: String = "$route/{$id}/{$title}"
    }

    object WorkOrderDetail : NavScreen("work_order_detail") {
        const val id: String = "workOrderId"
        const val title: String = "workOrderType"
        /**
         * The constants named id and title hold "workOrderId" and "workOrderType", which are the
         * keys for reading these two segments back.
         */
        val routeWithArgument: String = "$route/{$id}/{$title}"
    }

    object WorkOrderQuestionDetail : NavScreen("work_order_question_detail") {
        const val workOrderReloadData = "WORK_ORDER_QUESTION_DETAIL_RELOAD_DATA"
        /**
         * A standalone reload key beside a one-segment pattern whose placeholder is
         * workOrderQuestionInitialData.
         */
        const val routeWithArgument = "work_order_question_detail/{workOrderQuestionInitialData}"
    }

    object WorkOrderAnswerDetail : NavScreen("work_order_answer_detail") {
        const val argument0 = "workOrderAnswerInitialData"
        const val routeWithArgument = "work_order_answer_detail/{$argument0}"
    }

    object WorkFlow : NavScreen("work_flow")

    object CaseReport : NavScreen("case_report") {
        /**
         * Like AddWorkOrderScreenRoute, this holds only a suffix,
         * "/cameraUriData={cameraUriData}/chatId={chatId}", without the route name. It has two
         * key=placeholder segments.
         */
        const val routeWithArgument: String = "/cameraUriData={cameraUriData}/chatId={chatId}"
    }

    object AddCaseReport : NavScreen("add_case_report") {
        const val addCaseReportReloadData = "ADD_CASE_REPORT_RELOAD_DATA"
        const val routeWithArgument =
            "add_case_report/{addCaseReportReloadData}"
    }

    object WastageListScreen : NavScreen("wastageListScreen")
    object WastageRegister : NavScreen("wastageRegister") {
        const val wastageRegisterReloadData = "WASTAGE_REGISTER_RELOAD_DATA"
        const val routeWithArgument =
            "wastageRegister/{wastageRegisterReloadData}"
    }

    object WastageRegisterStoreSelectScreen :
        NavScreen("wastage_register_store_select")

    object WastageRegisterStoreQrReadScreen :
        NavScreen("wastageRegisterStoreQrReadScreen") {
            const val argStoreCode: String = "arg_store_code"
            val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object WastageStoreSelect :
        NavScreen("wastage_store_select")

    object WastageStoreQrReadScreen : NavScreen("wastageStoreQrReadScreen") {
        const val argStoreCode: String = "arg_store_code"
        const val argStoreName: String = "arg_store_name"
        /**
         * Store code and store name in that order,
         * "wastageStoreQrReadScreen/{arg_store_code}/{arg_store_name}".
         */
        val routeWithArgument: String = "$route/{$argStoreCode}/{$argStoreName}"
    }

    object WastageApproveScreen : NavScreen("wastageApproveScreen") {
        /**
         * A mutable slot on a singleton. Whatever is stored here stays reachable from every caller
         * until it is overwritten or set back to null, and readers must expect null.
         */
        var viewModel: WastageApproveViewModel? = null
        const val argId: String = "arg_id"
        const val argTab: String = "arg_tab"
        /**
         * The pattern puts the tab before the id: "wastageApproveScreen/{arg_tab}/{arg_id}".
         */
        val routeWithArgument: String = "$route/{$argTab}/{$argId}"

        /**
         * This overload shares the property's name but takes the id first and the tab second,
         * while the path puts the tab first. For example, routeWithArgument("42", "pending") gives
         * "wastageApproveScreen/pending/42".
         */
        fun routeWithArgument(id: String, tab: String) = "$route/$tab/$id"
    }

    object WastageBarcodeCamera : NavScreen("wastageBarcodeCamera")

    object WastageRegisterSendApproval :
        NavScreen("wastageRegisterSendApproval") {
        /**
         * The same shared, nullable singleton slot as in WastageApproveScreen, here for the
         * register view model.
         */
        var viewModel: WastageRegisterViewModel? = null
    }

    object AdditionalProcess : NavScreen("additional_process") {
        const val id: String = "id"
        /**
         * Expands to "additional_process?id={id}", an optional-looking query form rather than a
         * path segment.
         */
        val routeWithArgument: String = "$route" + "?$id={$id}"
        /**
         * Fills the query value directly: "7" gives "additional_process?id=7". The value is
         * inserted as given.
         */
        fun routeWithArgument(pageId: String) = "$route?$id=$pageId"
    }

    object StoreTransferScreen : NavScreen("store_transfer_screen") {
        const val argSelectedTab: String = "selectedTab"
        const val argMosId: String = "mosId"
        /**
         * Two segments, selectedTab then mosId.
         */
        val routeWithArgument: String = "$route/{$argSelectedTab}/{$argMosId}"
    }

    object Announcement : NavScreen("announcement") {
        const val id: String = "id"
        val routeWithArgument: String = "$route?$id={$id}"
        /**
         * Mirrors AdditionalProcess: "3" gives "announcement?id=3", matching the pattern
         * "announcement?id={id}".
         */
        fun routeWithArgument(announcementId: String) = "$route?$id=$announcementId"
    }

    object AnnouncementCreate : NavScreen("announcementCreate") {
        const val announcementReloadData = "ANNOUNCEMENT_CREATE_RELOAD_DATA"
        const val routeWithArgument =
            "announcementCreate/{announcementCreateReloadData}"
    }

    object Camera : NavScreen("camera")
    object AnnouncementDetail : NavScreen("announcementDetail") {
        const val routeWithArgument =
            "announcementDetail/{announcementId}"
    }

    object BannerDetail : NavScreen("banner_detail") {
        /**
         * The query key is json but the placeholder is bannerDetailData, so the two are not the
         * same text.
         */
        const val routeWithArgument = "banner_detail?json={bannerDetailData}"
    }

    object VisitationCalendar : NavScreen("visitation_calendar")

    object Visitation : NavScreen("visitation")
    object VisitationCreate :
        NavScreen("visitation_create")

    object StoreTransferGibScreen :
        NavScreen("store_transfer_gib") {
        const val argGibId: String = "gibId"
        val routeWithArgument: String = "$route/{$argGibId}"
    }

    object ActiveReactiveControl :
        NavScreen("active_reactive_control")

    object NavAstrasSuggestionScreen :
        NavScreen("astras_suggestion_screen")

    object CatomIsgAuditScreen : NavScreen("catom_isg_audit_screen")

    object CustomerFeedbackScreen : NavScreen("customer_feedback")

    object CaseReportCameraWithMessage :
        NavScreen("case_report_camera_with_message")

    object CaseReportChat : NavScreen("caseReportChat") {
        const val argument0 = "chatId"
        const val caseReportChatReloadData = "CASE_REPORT_CHAT_RELOAD_DATA"
        /**
         * One segment keyed chatId. caseReportChatReloadData is a separate key that appears in no
         * pattern.
         */
        const val routeWithArgument =
            "caseReportChat/{$argument0}"
    }

    object CaseReportChatImageDetail : NavScreen("case_report_chat_image_detail") {
        const val argument0 = "chatImagesData"
        /**
         * One segment keyed chatImagesData.
         */
        const val routeWithArgument =
            "case_report_chat_image_detail/{$argument0}"
    }

    object StoreTransferBarcodeCamera :
            NavScreen("storeTransferBarcodeCamera") {
        /**
         * Another shared nullable view-model slot, here holding the transfer-creation view model
         * across screens.
         */
        var viewModel: CreateStoreTransferViewModel? = null
    }

    object StoreTransferProductSearchNav :
            NavScreen("store_transfer_product_search")

    object StoreTransferCheckListNav :
            NavScreen("store_transfer_check_list")

    object BsTrackingAudit : NavScreen("bs_tracking_audit") {
        const val argStoreCode: String = "arg_store_code"
        const val isComeFromBsTracking: String = "isComeFromBsTracking"
        /**
         * Store code then the isComeFromBsTracking flag, both as path segments.
         */
        val routeWithArgument = "$route/{$argStoreCode}/{$isComeFromBsTracking}"
    }

    object BtsAuditScreen : NavScreen("bts_audit_screen")

    object BtsAuditListScreen : NavScreen("bts_audit_list_screen") {
        const val type: String = "type"
        const val formTitle: String = "formTitle"
        /**
         * Expands to "bts_audit_list_screen/{type}/{formTitle}". CatomAuditListScreen below has
         * the same shape.
         */
        val routeWithArgument: String = "$route/{$type}/{$formTitle}"
    }

    object BtsTabScreen: NavScreen("bts_tab_screen"){
        /**
         * The same five-parameter query appears in IsgTabScreen and CatomTabScreen; only the route
         * names differ.
         */
        val routeWithArgument: String =
            "$route?storeCode={storeCode}&storeName={storeName}&type={type}&auditId={auditId}&hasOngoingAudit={hasOngoingAudit}"
    }

    object BsTrackingCamera : NavScreen("bs_tracking_camera") {
        const val argStoreCode: String = "arg_store_code"
        const val argIsImages: String = "arg_is_images"
        /**
         * ${route} and $route produce the same text; the braces here only delimit the template.
         */
        val routeWithArgument: String = "${route}/{$argStoreCode}/{$argIsImages}"
    }

    object IsgAuditScreen : NavScreen("isg_audit_screen")

    object IsgAuditListScreen : NavScreen("isg_audit_list_screen"){
        const val type: String = "type"
        val routeWithArgument: String = "$route/{$type}"
    }
    object IsgTabScreen: NavScreen("isg_tab_screen"){
        val routeWithArgument: String =
            "$route?storeCode={storeCode}&storeName={storeName}&type={type}&auditId={auditId}&hasOngoingAudit={hasOngoingAudit}"
    }
    object CatomAuditScreen : NavScreen("catom_audit_screen")

    object CatomAuditListScreen : NavScreen("catom_list_screen"){
        const val type: String = "type"
        const val formTitle: String = "formTitle"
        val routeWithArgument: String = "$route/{$type}/{$formTitle}"
    }

    object CatomTabScreen: NavScreen("catom_tab_screen"){
        val routeWithArgument: String =
            "$route?storeCode={storeCode}&storeName={storeName}&type={type}&auditId={auditId}&hasOngoingAudit={hasOngoingAudit}"
    }

    object InventoryStoreSelectScreen : NavScreen("inventory_store_select_screen")
    object InventoryMainScreen : NavScreen("inventory_main_screen")
    object InventoryApproveScreen: NavScreen("inventory_approve_screen"){
        var storeCode: String = "storeCode"
        var storeName: String = "storeName"
        var status: String = "status"
        /**
         * The keys are vars, but routeWithArgument is computed once from their values at object
         * initialisation. Reassigning storeCode later does not change the stored pattern
         * "inventory_approve_screen/{storeCode}/{storeName}/{status}".
         */
        val routeWithArgument = route.plus("/{").plus(storeCode).plus("}/{").plus(storeName).plus("}/{").plus(status).plus("}")
    }
    object InventoryTypeSelectScreen: NavScreen("inventoryTypeSelectScreen"){
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }
    object InventoryPlanScreen: NavScreen("inventory_plan_screen")
    object InventoryPlanDetailScreen: NavScreen("inventory_plan_detail_screen"){
        var storeCode: String = "storeCode"
        var isUpdate: String = "isUpdate"
        var regionCode: String = "regionCode"
        var groupNo: String = "groupNo"
        /**
         * The segment order is not the declaration order. It gives
         * "inventory_plan_detail_screen/{storeCode}/{regionCode}/{isUpdate}/{groupNo}", so
         * regionCode comes before isUpdate.
         */
        val routeWithArgument = route.plus("/{").plus(storeCode).plus("}/{").plus(regionCode).plus("}/{").plus(isUpdate).plus("}/{").plus(groupNo).plus("}")
    }
    object AsdosInventoryRegisterScreen : NavScreen("asdos_inventory_register_screen"){
        private val storeCode: String = "storeCode"
        private val status: String = "status"
        private val inventoryType: String = "inventoryType"
        private val username: String = "username"
        fun getStoreCode(): String = storeCode
        fun getStatus(): String = status
        fun getInventoryType(): String = inventoryType
        fun getUsername(): String = username
        /**
         * The keys are private and exposed only through the getters above. This gives
         * "asdos_inventory_register_screen/{storeCode}/{status}/{inventoryType}/{username}".
         */
        val routeWithArgument = route.plus("/{").plus(storeCode).plus("}/{").plus(status).plus("}/{").plus(inventoryType).plus("}/{").plus(username).plus("}")
    }
    object AsdosPlanningInventoryListScreen : NavScreen("asdos_planning_inventory_list_screen")
    object AsdosMakingInventoryLandingScreen : NavScreen("asdos_making_inventory_landing_screen")
    object QrCodeReaderScreen: NavScreen("qr_code_reader"){
        var storeCode: String = "storeCode"
        var type: String = "type"
        /**
         * Built the same way as InventoryApproveScreen: "qr_code_reader/{storeCode}/{type}", fixed
         * at initialisation.
         */
        val routeWithArgument = route.plus("/{").plus(storeCode).plus("}/{").plus(type).plus("}")
    }
    object ImageDetailScreen: NavScreen("image_detail"){
        const val argument0 = "initialData"
        /**
         * One segment keyed initialData.
         */
        const val routeWithArgument = "image_detail/{$argument0}"
    }

    object BuddyBs : NavScreen("BuddyBsScreen")

    object SubOrganizationList : NavScreen(" sub_organization_list") {
        const val argStoreCode: String = "arg_store_code"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object MyAppointeesPersonalDetail : NavScreen("my_appointees_personal_detail") {
        const val argument0 = "personalDetailData"
        /**
         * One segment keyed personalDetailData.
         */
        const val routeWithArgument =
            "my_appointees_personal_detail/{$argument0}"
    }

    object Camera2 : NavScreen("camera2") {
        const val argStoreCode: String = "arg_store_code"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object MonthlyTurnover : NavScreen("monthly_turnover") {
        const val argStoreCode: String = "storeCode"
        /**
         * The monthly turnover objects and the entry objects that follow all use the shape
         * <route>/{storeCode}.
         */
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object MonthlyMeatChickenTurnover : NavScreen("monthly_meat_chicken_turnover") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object MonthlyFruitTurnover : NavScreen("monthly_fruit_turnover") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object MonthlyBreadTurnover : NavScreen("monthly_bread_turnover") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object IceCreamEntry : NavScreen("ice_cream_entry") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object IceCreamApproveScreen: NavScreen("ice_cream_approve") {
        const val argWayBillsData: String = "argWayBillsData"
        const val productCode: String = "productCode"
        /**
         * Two segments, argWayBillsData then productCode. Here the constant names equal their
         * values.
         */
        val routeWithArgument: String = "$route/{$argWayBillsData}/{$productCode}"
    }
    object BreadEntry : NavScreen("bread_entry") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object StoreQrRead : NavScreen("store_qr_read") {
        val routeWithArgument: String =
            "$route/{storeCode}/{targetRoute}"
    }

    object InvoiceScreen : NavScreen("invoiceScreen")

    object ProductCheckLanding : NavScreen("product_check_landing") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ProductCheckDetail : NavScreen("product_check_detail") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ProductCheckDoneDetail : NavScreen("product_check_done_detail") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object ProductCheckApprove : NavScreen("product_check_approve") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
        /**
         * A shared nullable slot for the approve flow's shared view model, alongside the usual
         * store-code pattern.
         */
        var sharedViewModel: ProductCheckApproveSharedViewModel? = null
    }

    object ProductCheckProductSearch : NavScreen("product_check_product_search")

    object NavStoreTransferMenuScreen : NavScreen("store_transfer_menu_screen")
    object StoreTransferApproveNav : NavScreen("store_transfer_approve")

    object CreateStoreTransferScreen : NavScreen("create_transfer_screen") {
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }

    object SpectoScreen : NavScreen("specto_screen")

    object SpectoDetailScreen : NavScreen("specto_detail_screen")

    object SpectoTakeActionScreen : NavScreen("specto_take_action_screen")

    object SKTProductCheckScreen : NavScreen("skt_product_check_screen")

    object SKTProductGroupScreen : NavScreen("skt_product_group_screen")

    object SKTStoreSelect : NavScreen("skt_store_select")

    object SKTCameraScreen : NavScreen("skt_camera_screen"){
        const val argStoreCode: String = "storeCode"
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }
    object SKTSearchProductScreen : NavScreen("skt_search_product_screen"){
        const val argId: String = "id"
        /**
         * Only the first placeholder has a constant. The other two, args_wastage_store_code and
         * args_wastage_store_name, appear only as literal text in the pattern.
         */
        val routeWithArgument: String ="$route/{$argId}/{args_wastage_store_code}/{args_wastage_store_name}"
    }

    object SKTProductDetailScreen : NavScreen("skt_product_detail_screen"){
        const val argId: String = "id"
        /**
         * Same shape and placeholder names as SKTSearchProductScreen, under a different route
         * name.
         */
        val routeWithArgument: String ="$route/{$argId}/{args_wastage_store_code}/{args_wastage_store_name}"
    }

    object SKTCreateScreen : NavScreen("skt_create_screen"){
        const val argStoreCode: String = "storeCode"
        /**
         * The usual <route>/{storeCode} shape, giving "skt_create_screen/{storeCode}".
         */
        val routeWithArgument: String = "$route/{$argStoreCode}"
    }
}
