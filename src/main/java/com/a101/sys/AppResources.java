/*
 * Maps resource names to the integer IDs that Android resource APIs take, with one static holder
 * class per resource type, so code writes AppResources.layout.spinner_item where an API expects a
 * layout ID. Nothing here runs logic: callers read a field and hand the number to the platform,
 * which looks it up in the app's packaged resource table. A number that does not match that table
 * makes the lookup throw Resources.NotFoundException, or fetch some other resource that happens to
 * own the number. The only values that depend on each other are in styleable, whose arrays repeat
 * the attr IDs and whose index fields point into those arrays.
 */
package com.a101.sys;

/**
 * Serves only to group the typed holders below, and holds no state of its own. The fields in the
 * holders are public static int but not final, so Java treats them as ordinary variables. Their
 * values are read at run time, they cannot be used as case labels in a switch, and an assignment
 * anywhere would change the ID that every later reader sees. Each value is a bare int, so the
 * compiler cannot tell a string ID from a layout ID. A mix-up compiles and only shows up when the
 * platform resolves the number.
 */
public final class AppResources {
    /**
     * Private and empty, so nothing outside can create an instance. Each field is static and is
     * reached through its nested class name, for example AppResources.string.text_ok, so an
     * instance would carry nothing.
     */
    private AppResources() {
    }

    /**
     * Holds the IDs of the custom view attributes. The shown code does not use these four numbers
     * on their own. They reappear as elements of the styleable arrays further down, and a view
     * reading its XML attributes gets them through those arrays. Changing a value here without
     * changing the matching array element makes the two disagree. The index field for that
     * attribute would then point at a slot holding a different attribute.
     */
    public static final class attr {
        /**
         * header, 2130969122, is the first element of both styleable.CustomDateText and
         * styleable.CustomSpinner, which is why CustomDateText_header and CustomSpinner_header are
         * both 0. It is a different number from id.header (2131362062). They share a name only,
         * and passing the attribute ID to findViewById finds no view.
         */
        public static int header = 2130969122;
        /**
         * headerColor, 2130969123, appears only in styleable.CustomSpinner, at position 1,
         * matching CustomSpinner_headerColor = 1. CustomDateText has only two slots, and its slot
         * 1 holds placeHolder. Reading index 1 from a CustomDateText TypedArray therefore returns
         * the placeholder value, not a header color.
         */
        public static int headerColor = 2130969123;
        /**
         * placeHolder, 2130969502, sits at index 1 in CustomDateText but at index 2 in
         * CustomSpinner, because CustomSpinner has headerColor in between. The index to read
         * depends on which array was passed to obtainStyledAttributes, so it must come from that
         * array's own index field: CustomDateText_placeHolder = 1 or CustomSpinner_placeHolder =
         * 2.
         */
        public static int placeHolder = 2130969502;
        /**
         * radius, 2130969529, is the only element of styleable.RoundedBarChart. That array has
         * length 1 and its only valid index is RoundedBarChart_radius = 0.
         */
        public static int radius = 2130969529;

        private attr() {
        }
    }

    /**
     * Holds color resource IDs. The number is a key, not an ARGB value. To draw with it, code
     * resolves it through Context.getColor or ContextCompat.getColor, which return the packed
     * color int for the current theme and configuration. Passing the ID straight to a setter that
     * expects a color int, such as View.setBackgroundColor, compiles because both are int. The
     * view is then painted with whatever color the ID's bits form as ARGB.
     */
    public static final class color {
        /**
         * black (2131099682) and colorBlack (2131099704) are separate entries with separate IDs,
         * so changing the color behind one leaves views that use the other untouched.
         * white/colorWhite (2131100479 and 2131099724) and transparent/colorTransparent
         * (2131100475 and 2131099720) are separate in the same way.
         */
        public static int black = 2131099682;
        public static int colorA101Dark = 2131099701;
        public static int colorAccent = 2131099702;
        public static int colorAuditHighlight = 2131099703;
        public static int colorBlack = 2131099704;
        public static int colorBlue = 2131099705;
        public static int colorCompletedMission = 2131099706;
        public static int colorDefault = 2131099707;
        /**
         * colorGray, colorGrayDark and colorGrayLight follow each other (2131099708, 2131099709,
         * 2131099710) only because the names sort that way. Their order says nothing about which
         * shade is darker. Only the resolved color values show that.
         */
        public static int colorGray = 2131099708;
        public static int colorGrayDark = 2131099709;
        public static int colorGrayLight = 2131099710;
        public static int colorGreen = 2131099711;
        public static int colorGreenDark = 2131099712;
        public static int colorIkGray = 2131099713;
        public static int colorIsg = 2131099714;
        public static int colorPersonMission = 2131099715;
        public static int colorPrimary = 2131099716;
        public static int colorPrimaryDark = 2131099717;
        public static int colorRedDark = 2131099718;
        public static int colorRedLight = 2131099719;
        public static int colorTransparent = 2131099720;
        public static int colorTurkois = 2131099721;
        public static int colorWarning = 2131099722;
        public static int colorWarningText = 2131099723;
        public static int colorWhite = 2131099724;
        /**
         * colorWorkOrderEmptyAdd and colorWorkOrderEmptyIcon are consecutive IDs (2131099725,
         * 2131099726) but separate resources. A view must reference the exact one it means,
         * because nothing ties one to the other.
         */
        public static int colorWorkOrderEmptyAdd = 2131099725;
        public static int colorWorkOrderEmptyIcon = 2131099726;
        public static int colorWorkOrderFilterTiltNotSelected = 2131099727;
        public static int colorWorkOrderFilterTiltSelected = 2131099728;
        public static int colorWorkPlaningRejectColor = 2131099729;
        public static int colorYellow = 2131099730;
        public static int digital_ik_profile_image_bg = 2131099780;
        /**
         * ic_launcher_background also exists in the drawable holder, as 2131231132. This color
         * entry is 2131099791. The holder name in the reference picks which resource is meant, and
         * the two can resolve to different content.
         */
        public static int ic_launcher_background = 2131099791;
        public static int light_red = 2131099792;
        /**
         * Values in this holder are not contiguous: light_red is 2131099792 and the next entry,
         * qr_code_reader_square, is 2131100458. An ID for an entry cannot be worked out by adding
         * one to its neighbour. It has to equal the number the packaged resource table uses for
         * that name.
         */
        public static int qr_code_reader_square = 2131100458;
        public static int subTextColor = 2131100465;
        public static int text_color_black_b = 2131100472;
        public static int transparent = 2131100475;
        public static int unprintedLine = 2131100476;
        public static int white = 2131100479;

        private color() {
        }
    }

    /**
     * Holds dimension resource IDs. Resources.getDimension resolves one to a float already scaled
     * to pixels for the current display density. getDimensionPixelSize rounds that value to an int
     * and returns at least 1 for a non-zero size. getDimensionPixelOffset truncates instead. The
     * field itself carries no size, so arithmetic on the ID is meaningless.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int app_bar_height = 2131165267;
        public static int button_dialog_height = 2131165271;
        public static int button_height = 2131165272;
        public static int calender_max_height = 2131165273;
        public static int calender_min_height = 2131165274;
        /**
         * desc_padding (2131165287) is followed by dots_height at 2131165338, another jump in
         * numbering. As elsewhere, an entry's position in this list does not let its number be
         * derived.
         */
        public static int desc_padding = 2131165287;
        public static int dots_height = 2131165338;
        public static int dots_margin_bottom = 2131165339;
        public static int fab_margin = 2131165340;
        public static int fab_margin_isg = 2131165341;
        public static int hse_audit_store_margin_end = 2131165353;
        public static int hse_question_appbar_text_size = 2131165354;
        public static int hse_question_child_inner = 2131165355;
        public static int hse_question_child_outer = 2131165356;
        public static int hse_question_description_container_button_margin = 2131165357;
        public static int hse_question_description_container_button_size = 2131165358;
        public static int hse_question_description_container_height = 2131165359;
        public static int hse_question_description_container_margin = 2131165360;
        public static int hse_question_empty_image_height = 2131165361;
        public static int hse_question_empty_text_margin_top = 2131165362;
        public static int hse_question_empty_text_size = 2131165363;
        public static int hse_question_progress_bar_margin = 2131165364;
        public static int hse_question_radio_button_text_size = 2131165365;
        public static int img_width_height = 2131165366;
        /**
         * The margin_* names are sorted alphabetically (extra_large, large, medium, normal, small,
         * tiny, xlarge). Their order here does not rank them by size, and margin_xlarge and
         * margin_extra_large are distinct entries (2131165764 and 2131165758). Each can hold a
         * different dimension.
         */
        public static int margin_extra_large = 2131165758;
        public static int margin_large = 2131165759;
        public static int margin_medium = 2131165760;
        public static int margin_normal = 2131165761;
        public static int margin_small = 2131165762;
        public static int margin_tiny = 2131165763;
        public static int margin_xlarge = 2131165764;
        public static int nav_header_height = 2131166000;
        public static int nav_header_vertical_spacing = 2131166001;
        public static int slide_desc = 2131166017;
        public static int slide_title = 2131166018;
        public static int tab_margin_inner = 2131166024;
        public static int tab_margin_outer = 2131166025;
        public static int text_margin = 2131166026;
        /**
         * text_size_large, text_size_medium and text_size_normal are dimension IDs, not sizes. To
         * set them on a TextView, resolve them with getDimension and call setTextSize with
         * TypedValue.COMPLEX_UNIT_PX. The single-argument setTextSize treats its float as sp, so
         * passing an already-scaled pixel value would scale it a second time.
         */
        public static int text_size_large = 2131166027;
        public static int text_size_medium = 2131166028;
        public static int text_size_normal = 2131166029;
        public static int zero_dp = 2131166038;

        private dimen() {
        }
    }

    /**
     * Holds drawable resource IDs, resolved with ContextCompat.getDrawable or set directly through
     * ImageView.setImageResource. Many names here differ by one letter or a short suffix, and each
     * is a separate resource with its own number. A misspelled reference either fails to compile
     * or, when the misspelled form is also a field, shows another image without any error.
     */
    public static final class drawable {
        /**
         * The trailing underscore is part of this field's name and must be written exactly as is.
         * Code that refers to it by a different spelling does not compile.
         */
        public static int arrow_up_ = 2131230847;
        public static int audit = 2131230848;
        public static int background_circle_green = 2131230851;
        public static int background_edittext_rounded = 2131230852;
        public static int bell = 2131230854;
        public static int bg_digital_ik_main_white = 2131230855;
        public static int bs_tracking_link_done = 2131230856;
        public static int bs_tracking_link_start = 2131230857;
        public static int bs_tracking_play = 2131230858;
        public static int connection_issue = 2131230886;
        public static int custom_view_border = 2131230887;
        public static int delete_card = 2131230888;
        public static int dialog_bottom_circular = 2131230894;
        public static int dialog_rounded = 2131230895;
        public static int digital_ik_person_not_found = 2131230896;
        public static int digital_il_profile_back = 2131230897;
        public static int documents = 2131230899;
        public static int empty_announcement = 2131230900;
        public static int ic_a101_pin_big = 2131230906;
        public static int ic_a101_pin_big_favorite = 2131230907;
        public static int ic_a101_pin_small = 2131230908;
        public static int ic_a101_pin_small_favorite = 2131230909;
        public static int ic_a_101_sos_logo = 2131230910;
        public static int ic_accept = 2131230911;
        public static int ic_active_reactive_control = 2131230912;
        public static int ic_active_reactive_control_no = 2131230913;
        /**
         * ic_add_black (2131230914) and ic_add_black_v1 (2131230915) are two resources. Choosing
         * between them is a matter of which field the caller names, and nothing in this class
         * links them.
         */
        public static int ic_add_black = 2131230914;
        public static int ic_add_black_v1 = 2131230915;
        public static int ic_add_blue_circle = 2131230916;
        public static int ic_add_nonform = 2131230917;
        public static int ic_additional_inventory_confirmation = 2131230918;
        public static int ic_additional_jobs = 2131230919;
        public static int ic_additional_process = 2131230920;
        public static int ic_alarm = 2131230921;
        public static int ic_announcements = 2131230922;
        public static int ic_announcements_green = 2131230923;
        public static int ic_app_update = 2131230924;
        public static int ic_arrival_store = 2131230925;
        public static int ic_arrow_down_black = 2131230929;
        public static int ic_arrow_expand = 2131230930;
        public static int ic_arrow_left_black = 2131230931;
        public static int ic_arrow_line = 2131230932;
        public static int ic_arrow_right_blue = 2131230933;
        public static int ic_arrow_right_c = 2131230934;
        public static int ic_arrow_right_dark_gray = 2131230935;
        public static int ic_arrow_right_gray = 2131230936;
        public static int ic_arrow_to_bottom = 2131230937;
        public static int ic_arrows_left_circle = 2131230938;
        public static int ic_arrows_opposite_white = 2131230939;
        public static int ic_arrows_play_cycle = 2131230940;
        public static int ic_arrows_replace = 2131230941;
        public static int ic_asdos_inventory = 2131230942;
        public static int ic_assign_to_me = 2131230943;
        public static int ic_assisted_order = 2131230944;
        public static int ic_asterisk_key = 2131230945;
        public static int ic_astras_menu = 2131230946;
        public static int ic_audit_dashboard = 2131230947;
        public static int ic_barcode_scan = 2131230948;
        public static int ic_baseline_cancel_24 = 2131230949;
        public static int ic_baseline_lock = 2131230950;
        public static int ic_baseline_visibility = 2131230951;
        public static int ic_baseline_visibility_off = 2131230952;
        public static int ic_blue_line_border = 2131230953;
        public static int ic_blue_question = 2131230954;
        public static int ic_blue_trash = 2131230955;
        public static int ic_books_doc_search = 2131230956;
        public static int ic_books_view_list = 2131230957;
        public static int ic_bread_entry = 2131230958;
        public static int ic_bs_menu_avaiable = 2131230959;
        public static int ic_bs_tracking = 2131230960;
        public static int ic_bs_tracking_add = 2131230961;
        public static int ic_bs_tracking_clock = 2131230962;
        public static int ic_bs_tracking_store = 2131230963;
        public static int ic_bsqr = 2131230964;
        public static int ic_bstracking_multi_person = 2131230965;
        public static int ic_bstracking_ok = 2131230966;
        public static int ic_bstracking_pen = 2131230967;
        public static int ic_bstracking_person = 2131230968;
        public static int ic_bstracking_play = 2131230969;
        public static int ic_bstracking_store = 2131230970;
        public static int ic_bstracking_store_person = 2131230971;
        public static int ic_bstracking_x = 2131230972;
        public static int ic_bts_start_maintenance = 2131230973;
        public static int ic_bts_start_suse_ubuntu = 2131230974;
        public static int ic_bts_start_visit = 2131230975;
        public static int ic_buddy_bs_delete_icon = 2131230976;
        public static int ic_buddy_bs_history_empty = 2131230977;
        public static int ic_button_circle_24_copy = 2131230978;
        public static int ic_camera = 2131230985;
        public static int ic_camera_outlined = 2131230986;
        public static int ic_camera_small = 2131230987;
        public static int ic_case_report_dashboard = 2131230988;
        public static int ic_cashier_transactions = 2131230989;
        public static int ic_catom_brand_logo = 2131230990;
        public static int ic_charts_average = 2131230991;
        public static int ic_charts_chart_histogram = 2131230992;
        public static int ic_charts_data_zero = 2131230993;
        /**
         * ic_checbox_selected (2131230994) and ic_checbox_unselected (2131230995) are used as
         * written. A view that swaps images by state has to pass the exact field for each state,
         * since each number stands for one fixed image.
         */
        public static int ic_checbox_selected = 2131230994;
        public static int ic_checbox_unselected = 2131230995;
        public static int ic_check_blue = 2131230996;
        public static int ic_check_empty_circle = 2131230997;
        public static int ic_check_one = 2131230998;
        public static int ic_checked_circle_green = 2131230999;
        public static int ic_checked_circle_rejected = 2131231000;
        public static int ic_checkmark_white = 2131231001;
        public static int ic_circle_checked = 2131231002;
        public static int ic_circle_close_bg = 2131231003;
        public static int ic_circle_delete = 2131231004;
        public static int ic_circle_documents_blue = 2131231005;
        public static int ic_circle_gray = 2131231006;
        public static int ic_circle_outline = 2131231007;
        public static int ic_circle_printer = 2131231008;
        public static int ic_circle_product = 2131231009;
        public static int ic_circle_products = 2131231010;
        public static int ic_circle_timer = 2131231011;
        public static int ic_circular_add_trans = 2131231012;
        public static int ic_clear_circle_grey = 2131231014;
        public static int ic_clock_up = 2131231016;
        public static int ic_clock_up_no_data = 2131231017;
        public static int ic_close_bg = 2131231018;
        public static int ic_close_black = 2131231019;
        public static int ic_close_gray = 2131231020;
        public static int ic_close_one = 2131231021;
        public static int ic_close_one_circle = 2131231022;
        public static int ic_close_x = 2131231023;
        public static int ic_combine_inventory = 2131231024;
        public static int ic_competed_tick = 2131231025;
        public static int ic_complaints_dashboard = 2131231026;
        public static int ic_connect_tree_diagram = 2131231027;
        public static int ic_continous_inventory = 2131231028;
        public static int ic_continue_inventory = 2131231029;
        public static int ic_copy = 2131231030;
        public static int ic_corner_up_right_blue = 2131231031;
        public static int ic_correct_green = 2131231032;
        public static int ic_cricle_chat_blue = 2131231033;
        public static int ic_cumulative_sort = 2131231034;
        public static int ic_customer_notification_managment = 2131231035;
        public static int ic_daily_expense_track = 2131231036;
        public static int ic_dashboard_bts_audit = 2131231037;
        public static int ic_dashboard_buddy_bs = 2131231038;
        public static int ic_dashboard_catom_isg_audit = 2131231039;
        public static int ic_dashboard_inventory = 2131231040;
        public static int ic_dashboard_invoice_icon = 2131231041;
        public static int ic_dashboard_isg_audit = 2131231042;
        /**
         * The ic_dashboard_live_giro_1 to _4 entries hold consecutive IDs, 2131231043 to
         * 2131231046. An index computed as 2131231043 + (n - 1) only works while they stay
         * consecutive. Reading the fields by name does not depend on that.
         */
        public static int ic_dashboard_live_giro_1 = 2131231043;
        public static int ic_dashboard_live_giro_2 = 2131231044;
        public static int ic_dashboard_live_giro_3 = 2131231045;
        public static int ic_dashboard_live_giro_4 = 2131231046;
        public static int ic_dashboard_report = 2131231047;
        public static int ic_dashboard_right_arrow_bg_white = 2131231048;
        public static int ic_dashboard_store_transfer = 2131231049;
        public static int ic_dashboard_wastage = 2131231050;
        public static int ic_dashboard_waybills = 2131231051;
        public static int ic_date_icon_small = 2131231052;
        public static int ic_date_return = 2131231053;
        public static int ic_delete = 2131231054;
        public static int ic_delist_product = 2131231055;
        public static int ic_digital_ik = 2131231056;
        public static int ic_digital_ik_back = 2131231057;
        public static int ic_digital_ik_call = 2131231058;
        public static int ic_digital_ik_organization = 2131231059;
        public static int ic_digital_ik_profile = 2131231060;
        public static int ic_digital_ik_profile_circle = 2131231061;
        public static int ic_digital_ik_secondment = 2131231062;
        public static int ic_digital_ik_white_a101 = 2131231063;
        public static int ic_digital_organization_message = 2131231064;
        public static int ic_digitali_ik_secondment = 2131231065;
        public static int ic_divider_gray = 2131231066;
        public static int ic_documents = 2131231067;
        public static int ic_dropdown_chevron_down = 2131231068;
        public static int ic_dynamic_false = 2131231069;
        public static int ic_ebitda = 2131231070;
        public static int ic_edit = 2131231071;
        public static int ic_edit_done_all = 2131231072;
        public static int ic_edit_list_success = 2131231073;
        public static int ic_edit_more = 2131231074;
        public static int ic_empty_list = 2131231075;
        public static int ic_empty_storetransfer = 2131231076;
        public static int ic_energy_no_data = 2131231077;
        public static int ic_energy_rotation = 2131231078;
        public static int ic_error = 2131231079;
        public static int ic_error_rectangle_red = 2131231080;
        public static int ic_expense_entry = 2131231081;
        public static int ic_eye_tick = 2131231082;
        public static int ic_fab_label_control = 2131231083;
        public static int ic_fab_store = 2131231084;
        public static int ic_favorite = 2131231085;
        public static int ic_file_doc = 2131231086;
        public static int ic_file_generic = 2131231087;
        public static int ic_file_image = 2131231088;
        public static int ic_file_pdf = 2131231089;
        public static int ic_file_ppt = 2131231090;
        public static int ic_file_zip = 2131231091;
        public static int ic_filled_star = 2131231092;
        public static int ic_filter = 2131231093;
        public static int ic_filter_blue = 2131231094;
        public static int ic_filter_data = 2131231095;
        public static int ic_flashlight = 2131231096;
        public static int ic_folder_open = 2131231097;
        public static int ic_fragmented_inventory = 2131231098;
        public static int ic_frame = 2131231099;
        public static int ic_free_order_type_store = 2131231100;
        public static int ic_free_order_type_title = 2131231101;
        public static int ic_go_list = 2131231102;
        public static int ic_header_down_arrow = 2131231103;
        public static int ic_header_row_success = 2131231104;
        public static int ic_header_same = 2131231105;
        public static int ic_header_up_arrow = 2131231106;
        public static int ic_help = 2131231107;
        public static int ic_hourglass = 2131231108;
        public static int ic_hourglass_dialog = 2131231109;
        public static int ic_ice_cream = 2131231110;
        public static int ic_ice_cream_code_sample = 2131231111;
        public static int ic_ice_cream_empty = 2131231112;
        public static int ic_info = 2131231113;
        public static int ic_info_quesiton = 2131231114;
        public static int ic_info_small_blue = 2131231115;
        public static int ic_info_white_circle = 2131231116;
        /**
         * ic_inventory_empty (2131231117) and ic_invetory_empty (2131231120) are separate
         * drawables three numbers apart. Referencing one where the other was meant compiles and
         * shows whatever image the other entry holds.
         */
        public static int ic_inventory_empty = 2131231117;
        public static int ic_inventory_graph = 2131231118;
        public static int ic_inventory_sales = 2131231119;
        public static int ic_invetory_empty = 2131231120;
        public static int ic_invoice_cancelled_documents = 2131231121;
        public static int ic_invoice_expediture_icon = 2131231122;
        public static int ic_isg_audit_start_back = 2131231123;
        public static int ic_isg_audit_start_store = 2131231124;
        public static int ic_isg_audit_start_warehous = 2131231125;
        public static int ic_isg_last_10 = 2131231126;
        /**
         * ic_label_contorl_dashboard (2131231128) and ic_label_control_dashboard (2131231129)
         * differ only in spelling, but they are distinct resources with consecutive IDs. Each
         * reference picks one by its exact name.
         */
        public static int ic_label_contorl_dashboard = 2131231128;
        public static int ic_label_control_dashboard = 2131231129;
        public static int ic_label_time = 2131231130;
        /**
         * ic_launcher exists here as 2131231131 and in the mipmap holder as 2131755008. Both
         * resolve to launcher-style images, but they are separate resources, so updating the
         * drawable does not change the mipmap and the reverse.
         */
        public static int ic_launcher = 2131231131;
        public static int ic_launcher_background = 2131231132;
        public static int ic_launcher_catom_background = 2131231133;
        public static int ic_launcher_foreground = 2131231134;
        public static int ic_lens_container = 2131231135;
        public static int ic_live_giro_reload = 2131231136;
        public static int ic_loading = 2131231137;
        public static int ic_location_button = 2131231138;
        public static int ic_location_check = 2131231139;
        public static int ic_location_check_mid = 2131231140;
        public static int ic_loomis = 2131231141;
        public static int ic_mail_circle_blue = 2131231145;
        public static int ic_mail_edit = 2131231146;
        public static int ic_maintenance = 2131231147;
        public static int ic_map = 2131231148;
        public static int ic_map_location = 2131231149;
        public static int ic_megaphone = 2131231150;
        public static int ic_menu_wastage_approve = 2131231151;
        public static int ic_menu_wastage_list = 2131231152;
        public static int ic_menu_wastage_register = 2131231153;
        public static int ic_minus_blue_circle = 2131231154;
        public static int ic_minus_gray_circle = 2131231155;
        public static int ic_mock_order = 2131231156;
        public static int ic_money_optional_ciro = 2131231157;
        public static int ic_money_powerbi = 2131231158;
        public static int ic_money_turkish = 2131231159;
        public static int ic_monthly_quest_status = 2131231160;
        public static int ic_more_screen_blue = 2131231161;
        public static int ic_navigator_black = 2131231166;
        public static int ic_need_location = 2131231167;
        public static int ic_no_stolen_product = 2131231168;
        public static int ic_no_waiting_return = 2131231169;
        public static int ic_notice = 2131231170;
        public static int ic_notification_big = 2131231171;
        public static int ic_notification_delete = 2131231172;
        public static int ic_number_blue = 2131231173;
        public static int ic_okey_rectangle_green = 2131231174;
        public static int ic_order = 2131231175;
        public static int ic_order_dashboard = 2131231176;
        public static int ic_order_search = 2131231177;
        public static int ic_others_hourglass = 2131231179;
        public static int ic_others_international = 2131231180;
        public static int ic_otp_lock_open = 2131231181;
        public static int ic_outlined_star = 2131231182;
        public static int ic_partial_inventory = 2131231183;
        public static int ic_partial_inventory_approval = 2131231184;
        public static int ic_partial_inventory_new = 2131231185;
        public static int ic_pdf = 2131231186;
        public static int ic_pencil = 2131231187;
        public static int ic_pending_tasks = 2131231188;
        public static int ic_people = 2131231189;
        public static int ic_people_black = 2131231190;
        public static int ic_peoples_card = 2131231191;
        public static int ic_peoples_dashboard = 2131231192;
        public static int ic_peoples_every_user = 2131231193;
        public static int ic_peoples_id_card = 2131231194;
        public static int ic_person = 2131231195;
        public static int ic_person_blue = 2131231196;
        public static int ic_phone = 2131231197;
        public static int ic_phone_circle_blue = 2131231198;
        public static int ic_pie_chart = 2131231199;
        public static int ic_piecemal_inventory = 2131231200;
        public static int ic_plus = 2131231201;
        public static int ic_plus_blue_circle = 2131231202;
        public static int ic_plus_border = 2131231203;
        public static int ic_plus_gray_circle = 2131231204;
        public static int ic_preferences = 2131231205;
        public static int ic_printed_label = 2131231206;
        public static int ic_printer = 2131231207;
        public static int ic_printer_rect = 2131231208;
        public static int ic_product = 2131231209;
        public static int ic_product_check = 2131231210;
        public static int ic_product_check_expense = 2131231211;
        public static int ic_product_check_missing = 2131231212;
        public static int ic_product_delete = 2131231213;
        public static int ic_product_found = 2131231214;
        public static int ic_product_notfound = 2131231215;
        public static int ic_product_sort = 2131231216;
        public static int ic_products_return = 2131231217;
        public static int ic_profile = 2131231218;
        public static int ic_qr_code = 2131231219;
        public static int ic_qr_code_scanner_blue = 2131231220;
        public static int ic_receipt = 2131231221;
        public static int ic_rectangle_check = 2131231222;
        public static int ic_rectangle_error = 2131231223;
        public static int ic_rectangle_map = 2131231224;
        public static int ic_rectangle_question = 2131231225;
        public static int ic_rectangle_warning = 2131231226;
        public static int ic_red_trash = 2131231227;
        public static int ic_refund_process = 2131231228;
        public static int ic_region_inventory = 2131231229;
        public static int ic_report_no_data_icon = 2131231230;
        public static int ic_return_nok = 2131231231;
        public static int ic_return_ok = 2131231232;
        public static int ic_rounded_info = 2131231233;
        /**
         * ic_search_black is 2131231234 and ic_search_white is 2131231236, and no field in this
         * holder has 2131231235. The search drawable further down (2131231397) is yet another
         * entry with a similar name.
         */
        public static int ic_search_black = 2131231234;
        public static int ic_search_white = 2131231236;
        public static int ic_secure_login = 2131231237;
        public static int ic_selected_radio_button = 2131231238;
        public static int ic_send_message = 2131231239;
        public static int ic_sender_return = 2131231240;
        public static int ic_shipment_accept_dashboard = 2131231241;
        public static int ic_shipment_accept_info = 2131231242;
        public static int ic_show_list_warning = 2131231243;
        public static int ic_show_price_info = 2131231244;
        public static int ic_sip_buddy = 2131231245;
        public static int ic_sip_delete = 2131231246;
        public static int ic_skt_3d_box = 2131231247;
        public static int ic_skt_add = 2131231248;
        public static int ic_skt_dashboard = 2131231249;
        public static int ic_skt_delete = 2131231250;
        public static int ic_skt_directions = 2131231251;
        public static int ic_skt_menu = 2131231252;
        public static int ic_skt_region_entries = 2131231253;
        public static int ic_skt_save = 2131231254;
        public static int ic_skt_time = 2131231255;
        public static int ic_skt_time_up = 2131231256;
        public static int ic_sos_education = 2131231257;
        public static int ic_specto_area_info = 2131231258;
        public static int ic_specto_location_info = 2131231259;
        public static int ic_specto_product_info = 2131231260;
        public static int ic_specto_store_info = 2131231261;
        public static int ic_specto_user_info = 2131231262;
        public static int ic_stat_onesignal_default = 2131231263;
        public static int ic_store = 2131231264;
        public static int ic_store_black = 2131231265;
        public static int ic_store_list = 2131231266;
        public static int ic_store_performance = 2131231267;
        public static int ic_store_transfer_menu = 2131231268;
        public static int ic_store_visit_planning = 2131231269;
        public static int ic_stores_dashboard = 2131231270;
        public static int ic_sun_today = 2131231271;
        public static int ic_sync = 2131231272;
        public static int ic_tabber_info_gray = 2131231273;
        public static int ic_tabber_powerbi_gray = 2131231274;
        public static int ic_target = 2131231275;
        public static int ic_target_jobs = 2131231276;
        public static int ic_task_icon = 2131231277;
        public static int ic_time = 2131231278;
        public static int ic_time_calendar = 2131231279;
        public static int ic_time_calendar_dot = 2131231280;
        public static int ic_time_calendar_three = 2131231281;
        public static int ic_total_open_amount = 2131231282;
        public static int ic_transaction_no = 2131231283;
        public static int ic_transfer_between_stores = 2131231284;
        public static int ic_tree_diagram = 2131231285;
        public static int ic_un_selected_radio_button = 2131231286;
        public static int ic_unfavorite = 2131231287;
        public static int ic_unprinted_label = 2131231288;
        public static int ic_unprinted_label_check = 2131231289;
        public static int ic_update_now = 2131231290;
        public static int ic_visit_empty_view = 2131231291;
        public static int ic_visitation_dashboard = 2131231292;
        public static int ic_warehouse_shipment = 2131231293;
        public static int ic_warning_blue = 2131231294;
        public static int ic_warning_red = 2131231295;
        public static int ic_wastage_barcode = 2131231296;
        public static int ic_wastage_camera_frame = 2131231297;
        public static int ic_wastage_cancel = 2131231298;
        public static int ic_wastage_filter_selected = 2131231299;
        public static int ic_wastage_filter_unselected = 2131231300;
        public static int ic_wastage_left_arrow = 2131231301;
        public static int ic_wastage_product_not_found = 2131231302;
        public static int ic_wastage_right_arrow = 2131231303;
        public static int ic_weekly_quest_status = 2131231304;
        public static int ic_white_store = 2131231305;
        public static int ic_work_order_add = 2131231306;
        public static int ic_work_order_back = 2131231307;
        public static int ic_work_order_dashboard = 2131231308;
        public static int ic_work_order_empty = 2131231309;
        public static int ic_work_order_filter = 2131231310;
        public static int ic_work_order_search = 2131231311;
        public static int ic_workflow_dashboard = 2131231312;
        public static int ic_wrong_red = 2131231313;
        public static int icon_striped_box_plus = 2131231314;
        public static int indicator_rounded = 2131231316;
        public static int label_product_box = 2131231317;
        public static int logo = 2131231318;
        public static int logo_sos = 2131231319;
        public static int modal_top_handle_bg = 2131231341;
        public static int outline_minus = 2131231393;
        public static int progress_gradient = 2131231395;
        public static int question = 2131231396;
        public static int search = 2131231397;
        public static int searchview_rounded_bg = 2131231398;
        public static int status_bar = 2131231399;
        public static int status_bar_green = 2131231400;
        public static int vertical_gradient_background = 2131231404;
        public static int visitation = 2131231405;
        public static int workflow_ikonu = 2131231407;

        private drawable() {
        }
    }

    /**
     * Holds font resource IDs, loaded with ResourcesCompat.getFont, which returns a Typeface or
     * throws Resources.NotFoundException when the ID does not resolve. The five tt_fors entries
     * are separate resources for separate weights and a style. Picking tt_fors_bold loads its own
     * resource rather than asking Typeface to synthesize bold.
     */
    public static final class font {
        public static int tt_fors_bold = 2131296256;
        public static int tt_fors_demibold = 2131296257;
        public static int tt_fors_italic = 2131296258;
        public static int tt_fors_medium = 2131296259;
        public static int tt_fors_regular = 2131296260;

        private font() {
        }
    }

    /**
     * Holds view and navigation element IDs. findViewById and view binding match against these
     * numbers, so the ID set on a view and the field used in code must be the same entry.
     * findViewById returns null when no view in the searched tree carries the number. Several
     * names here also exist in other holders with other numbers: header, title, organization,
     * total, transactionNo, nav_graph and return_graph.
     */
    public static final class id {
        /**
         * CreatedAtDateContainer starts with a capital letter and is a separate field from
         * createdAtDate (2131361958) and createdAtDateHeader (2131361959). Java names are
         * case-sensitive, so the capital must be kept in any reference.
         */
        public static int CreatedAtDateContainer = 2131361796;
        public static int a101Icon = 2131361807;
        /**
         * The four actionTo* entries are plain IDs in this holder. When one is passed to
         * NavController.navigate, the navigation graph currently in use must define it. Otherwise
         * navigate throws IllegalArgumentException, even though the number is valid here.
         */
        public static int actionToDigitalIkProfile = 2131361843;
        public static int actionToOrganization = 2131361844;
        public static int actionToRefundDetail = 2131361845;
        public static int actionToSecondment = 2131361846;
        public static int approvedBy = 2131361877;
        public static int approvedByContainer = 2131361878;
        public static int approvedByHeader = 2131361879;
        public static int arrow = 2131361881;
        public static int bottomSheetPin = 2131361902;
        public static int btnDone = 2131361909;
        public static int button = 2131361910;
        public static int buttons = 2131361912;
        public static int callHeader = 2131361913;
        public static int callIcon = 2131361914;
        public static int circle = 2131361927;
        public static int circleLine = 2131361928;
        public static int clearSearch = 2131361930;
        public static int companyInfo = 2131361937;
        public static int companyMail = 2131361938;
        public static int companyPhone = 2131361939;
        public static int confirmReturnButton = 2131361943;
        /**
         * container (2131361946) is a general name that layouts can reuse. findViewById on an
         * activity returns the first match in the hierarchy when several inflated layouts carry
         * the same ID, so lookups should start from the view that owns the intended one.
         */
        public static int container = 2131361946;
        public static int containerEarnedPermission = 2131361947;
        public static int containerLeftPermission = 2131361948;
        public static int containerTransferredPermission = 2131361949;
        public static int containerUsedPermission = 2131361950;
        public static int createdAtDate = 2131361958;
        public static int createdAtDateHeader = 2131361959;
        public static int date = 2131361965;
        public static int dateAndProductCount = 2131361966;
        public static int dateContainer = 2131361967;
        public static int dateHeader = 2131361968;
        public static int dateText = 2131361969;
        public static int declineReturnButton = 2131361973;
        public static int detailButton = 2131361982;
        public static int digitalIkHome = 2131361984;
        public static int digitalIkProfile = 2131361985;
        public static int earnedData = 2131362000;
        public static int earnedHeader = 2131362001;
        public static int edittext = 2131362008;
        public static int endDate = 2131362012;
        public static int endTime = 2131362013;
        public static int filterData = 2131362032;
        public static int firstManagerName = 2131362037;
        public static int firstManagerTitle = 2131362038;
        public static int fragmentView = 2131362048;
        public static int goProfile = 2131362054;
        public static int header = 2131362062;
        public static int icBack = 2131362073;
        public static int icCopy = 2131362074;
        public static int imageNoReturn = 2131362082;
        public static int includeManager = 2131362083;
        public static int includeOrganization = 2131362084;
        public static int includePhone = 2131362085;
        public static int indicator = 2131362087;
        public static int indicatorContainer = 2131362088;
        public static int info = 2131362089;
        public static int infoText = 2131362090;
        public static int infos = 2131362091;
        public static int ivExpand = 2131362099;
        public static int ivImage = 2131362100;
        public static int ivProfile = 2131362101;
        public static int ivSearch = 2131362102;
        public static int layoutContent = 2131362107;
        public static int leftData = 2131362109;
        public static int leftHeader = 2131362110;
        public static int line = 2131362114;
        public static int mailAdress = 2131362124;
        public static int mailContent = 2131362125;
        public static int mailHeader = 2131362126;
        public static int mailIcon = 2131362127;
        public static int market = 2131362129;
        public static int marketName = 2131362130;
        /**
         * id.nav_graph (2131362191) is not the graph resource itself; that is navigation.nav_graph
         * (2131820544). Passing this number to NavController.setGraph or NavInflater.inflate
         * compiles but fails at run time, because 2131362191 is not a navigation resource.
         */
        public static int nav_graph = 2131362191;
        public static int noContainer = 2131362201;
        public static int noContainerHeader = 2131362202;
        public static int noContainerImage = 2131362203;
        public static int noContainerSubHeader = 2131362204;
        public static int noDataScreen = 2131362205;
        public static int organization = 2131362230;
        public static int organizationDetail = 2131362231;
        public static int organizationFragment = 2131362232;
        public static int organizationHeader = 2131362233;
        public static int organizationInfo = 2131362234;
        public static int person = 2131362257;
        public static int personalMail = 2131362258;
        public static int personelArea = 2131362259;
        public static int phoneContainer = 2131362260;
        public static int phoneContent = 2131362261;
        public static int phoneNumber = 2131362262;
        public static int price = 2131362268;
        public static int priceContainer = 2131362269;
        public static int priceHeader = 2131362270;
        public static int privatePhone = 2131362271;
        public static int productName = 2131362272;
        public static int productNo = 2131362273;
        /**
         * recylerView is the field name as written. A layout and the code using it have to agree
         * on this exact spelling for the lookup to find the view.
         */
        public static int recylerView = 2131362281;
        public static int refundMainDetail = 2131362282;
        public static int returnCodeHome = 2131362285;
        public static int returnText = 2131362286;
        /**
         * return_graph here (2131362287) is distinct from navigation.return_graph (2131820545).
         * Only the navigation one can be inflated as a graph, so the two must not be swapped.
         */
        public static int return_graph = 2131362287;
        public static int rvBanner = 2131362297;
        public static int rvPages = 2131362298;
        public static int rvTopContainer = 2131362299;
        public static int searchView = 2131362311;
        public static int secondManagerName = 2131362322;
        public static int secondManagerTitle = 2131362323;
        public static int secondment = 2131362324;
        public static int secondmentFragment = 2131362325;
        public static int secondmentPlace = 2131362326;
        public static int secondmentWarning = 2131362327;
        public static int sender = 2131362331;
        public static int senderContainer = 2131362332;
        public static int senderHeader = 2131362333;
        public static int seniortyYear = 2131362334;
        public static int shortCode = 2131362335;
        public static int shortName = 2131362336;
        public static int showOrganization = 2131362340;
        public static int showProfile = 2131362341;
        public static int spinner = 2131362355;
        public static int startDate = 2131362366;
        public static int startTime = 2131362368;
        public static int statusImage = 2131362373;
        public static int subHeader = 2131362377;
        public static int tabLayout = 2131362380;
        public static int temporaryDuty = 2131362395;
        public static int text = 2131362397;
        public static int timeContainer = 2131362415;
        /**
         * id.title (2131362416) and string.title (2132018169) share a name. Passing id.title to
         * TextView.setText(int) throws Resources.NotFoundException, because that number is not a
         * string resource.
         */
        public static int title = 2131362416;
        public static int topSection = 2131362423;
        public static int total = 2131362424;
        public static int totalContainer = 2131362425;
        public static int totalHeader = 2131362426;
        public static int totalPrice = 2131362427;
        public static int transactionContainer = 2131362429;
        public static int transactionHeader = 2131362430;
        public static int transactionNo = 2131362431;
        public static int transferData = 2131362432;
        public static int transferHeader = 2131362433;
        public static int tvName = 2131362446;
        public static int tvNoReturnHeader = 2131362447;
        public static int tvNoReturnText = 2131362448;
        public static int tvSerialNo = 2131362449;
        public static int tvSpinner = 2131362450;
        public static int tvStartDate = 2131362451;
        public static int tvTitle = 2131362452;
        public static int tvUserName = 2131362453;
        public static int usedData = 2131362459;
        public static int usedHeader = 2131362460;
        public static int userId = 2131362461;
        public static int userName = 2131362462;
        public static int viewPager = 2131362464;

        private id() {
        }
    }

    /**
     * Holds layout resource IDs, passed to setContentView, LayoutInflater.inflate or a Fragment
     * constructor that takes a layout. With inflate(id, parent, false) the view gets layout params
     * from the parent type but is not added to the parent. With true the view is attached at once,
     * and adapters such as RecyclerView throw if the view already has a parent.
     */
    public static final class layout {
        public static int activity_digital_ik = 2131558428;
        public static int activity_refund = 2131558430;
        public static int content_digital_ik_manager = 2131558435;
        public static int content_digital_ik_organization = 2131558436;
        public static int content_digital_ik_summary = 2131558437;
        public static int custom_date_text = 2131558438;
        public static int custom_search_view = 2131558440;
        public static int custom_spinner = 2131558441;
        public static int dialog_bottom_general = 2131558457;
        public static int dialog_bottom_organization = 2131558458;
        public static int dialog_return = 2131558459;
        public static int fragment_approved_refund = 2131558461;
        public static int fragment_detail_main = 2131558462;
        public static int fragment_digital_ik_home = 2131558463;
        public static int fragment_digital_ik_organization = 2131558464;
        public static int fragment_digital_ik_profile = 2131558465;
        public static int fragment_refund_detail = 2131558466;
        public static int fragment_refund_home = 2131558467;
        public static int fragment_refund_summary = 2131558468;
        public static int fragment_secondment = 2131558469;
        public static int fragment_waiting_refund = 2131558470;
        public static int item_digital_ik_home_banner = 2131558473;
        public static int item_digital_ik_organization = 2131558474;
        public static int item_digital_ik_pages = 2131558475;
        public static int item_digital_ik_section_1 = 2131558476;
        public static int item_refund_detail = 2131558477;
        public static int item_refund_product = 2131558478;
        public static int layout_loading_dialog = 2131558479;
        /**
         * spinner_item is 2131558553 while the entry before it, layout_loading_dialog, is
         * 2131558479. The gap is another case where neighbouring numbers give no way to derive an
         * ID.
         */
        public static int spinner_item = 2131558553;

        private layout() {
        }
    }

    /**
     * Holds launcher icon IDs in the mipmap type. Mipmap resources keep every density even when
     * the package is split by density. An icon shown at another density from the device's own, as
     * a launcher may do, therefore still has a matching image.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_catom = 2131755009;
        public static int ic_launcher_catom_foreground = 2131755010;
        public static int ic_launcher_catom_round = 2131755011;
        public static int ic_launcher_foreground = 2131755012;
        public static int ic_launcher_round = 2131755013;

        private mipmap() {
        }
    }

    /**
     * Holds navigation graph resource IDs, the values NavInflater.inflate and
     * NavController.setGraph accept. Each field names a whole graph. Action and destination IDs
     * inside a graph are id entries, not members of this holder.
     */
    public static final class navigation {
        public static int nav_graph = 2131820544;
        public static int return_graph = 2131820545;

        private navigation() {
        }
    }

    /**
     * Holds raw resource IDs. Resources.openRawResource(id) returns an InputStream over the stored
     * bytes with no parsing, and the caller must close it. openRawResourceFd only works for
     * entries stored uncompressed in the package and throws otherwise.
     */
    public static final class raw {
        public static int a101_ssl_certificate = 2131951616;
        public static int a101_ssl_certificate_1 = 2131951617;
        public static int a101_ssl_certificate_2 = 2131951618;
        public static int a101_ssl_certificate_new = 2131951619;
        public static int beep_error = 2131951620;
        public static int beep_short = 2131951621;
        public static int coming_soon = 2131951622;
        public static int loading = 2131951625;
        public static int map_style = 2131951626;
        public static int root = 2131951627;
        public static int test = 2131951628;

        private raw() {
        }
    }

    /**
     * Holds string resource IDs. getString(id) returns the text for the current locale.
     * getString(id, args) runs that text through String.format, so an entry containing format
     * specifiers needs arguments that match them. Too few arguments throw
     * MissingFormatArgumentException, and a wrong type throws IllegalFormatConversionException.
     */
    public static final class string {
        public static int a101_region = 2132017152;
        public static int acik = 2132017180;
        public static int active_reactive_control_header = 2132017181;
        public static int active_report_empty_page_description = 2132017182;
        public static int add_case_report_dialog_desc = 2132017183;
        public static int add_case_report_dialog_title = 2132017184;
        public static int add_case_report_error_message = 2132017185;
        public static int add_case_report_input = 2132017186;
        public static int add_case_report_input_hint = 2132017187;
        public static int add_case_report_store = 2132017188;
        public static int add_case_report_title = 2132017189;
        public static int add_option = 2132017190;
        public static int add_to_list = 2132017191;
        public static int add_work_order_dialog_content = 2132017192;
        public static int add_work_order_dialog_title = 2132017193;
        public static int add_work_order_end_date = 2132017194;
        public static int add_work_order_hint_text = 2132017195;
        public static int add_work_order_independent_limit_button = 2132017196;
        public static int add_work_order_independent_text = 2132017197;
        public static int add_work_order_new_add_question_button_text = 2132017198;
        public static int add_work_order_responsible_person_or_store_text = 2132017199;
        public static int add_work_order_responsible_person_postfix = 2132017200;
        public static int add_work_order_responsible_person_text = 2132017201;
        public static int add_work_order_responsible_title_text = 2132017202;
        public static int add_work_order_search_hint = 2132017203;
        public static int add_work_order_standard_text = 2132017204;
        public static int add_work_order_start_date = 2132017205;
        public static int add_work_order_title = 2132017206;
        public static int add_work_order_type = 2132017207;
        public static int additionalJobs = 2132017208;
        public static int additionalScreen = 2132017209;
        public static int additional_active_reactive_control = 2132017210;
        public static int additional_customer_notification_managment = 2132017211;
        public static int additional_daily_expense_track = 2132017212;
        public static int additional_expense_entry = 2132017213;
        public static int additional_header = 2132017214;
        public static int additional_partial_inventory_approval = 2132017215;
        public static int additional_refund_process = 2132017216;
        public static int additional_unprinted_label_check = 2132017217;
        public static int all_deselected = 2132017218;
        public static int all_selected = 2132017219;
        public static int all_stores = 2132017220;
        /**
         * alrighty, button_ok, text_ok and text_ok_text (2132017221, 2132017319, 2132018165,
         * 2132018166) are four separate entries. Changing the text behind one affects only the
         * screens that reference that exact field.
         */
        public static int alrighty = 2132017221;
        public static int an_error_occured = 2132017222;
        public static int announcement = 2132017224;
        public static int announcement_create_exit_error_message = 2132017225;
        public static int announcement_create_exit_error_title = 2132017226;
        public static int announcement_save_failed_modal_message = 2132017227;
        public static int announcement_search_hint = 2132017228;
        public static int announcement_successfully_saved_modal_message = 2132017229;
        public static int announcements = 2132017230;
        public static int app_name = 2132017231;
        public static int app_version_name_text = 2132017232;
        public static int appellation = 2132017234;
        public static int assignedToMe = 2132017235;
        public static int assisted_order_title = 2132017236;
        public static int astras_suggestion = 2132017237;
        public static int audit = 2132017238;
        public static int audit_detail_auditor = 2132017239;
        public static int audit_detail_auditor_title = 2132017240;
        public static int audit_detail_tab_title = 2132017241;
        public static int audit_detail_type_title = 2132017242;
        public static int audit_empty_message = 2132017243;
        public static int audit_empty_title = 2132017244;
        public static int audit_external_score = 2132017245;
        public static int audit_history = 2132017246;
        public static int audit_qna_tab_title = 2132017247;
        public static int audit_saved_message = 2132017248;
        public static int audit_saved_send_when_connected = 2132017249;
        public static int audit_score = 2132017250;
        public static int audit_submit_success_modal_msg = 2132017251;
        public static int audit_submit_success_modal_title = 2132017252;
        public static int audit_type_date_title = 2132017253;
        public static int audit_visit_tab_title = 2132017254;
        public static int audits = 2132017255;
        public static int barcode_control_empty_page_button_text = 2132017256;
        public static int barcode_control_empty_page_description = 2132017257;
        public static int bottom_organization = 2132017258;
        public static int bread_entry = 2132017265;
        public static int bs_close_without_save = 2132017266;
        public static int bs_form_bottom_sheet_close = 2132017267;
        public static int bs_form_bottom_sheet_next = 2132017268;
        public static int bs_form_bottom_sheet_previous = 2132017269;
        public static int bs_form_bottom_sheet_redirect = 2132017270;
        public static int bs_form_bottom_sheet_request = 2132017271;
        public static int bs_form_item_bottom_sheet_completed = 2132017272;
        public static int bs_form_item_bottom_sheet_start = 2132017273;
        public static int bs_region_button = 2132017274;
        public static int bs_saved_message = 2132017275;
        public static int bs_saved_title = 2132017276;
        public static int bs_success_message = 2132017277;
        public static int bs_tracking_camera_multi_choice = 2132017278;
        public static int bstracking_card_desc = 2132017279;
        public static int bstracking_work_plan = 2132017280;
        public static int btn_complete_order = 2132017281;
        public static int btn_view_incorrect_labels = 2132017282;
        public static int bts_audit_header = 2132017283;
        public static int bts_audit_history = 2132017284;
        public static int bts_audit_history_completed_title = 2132017285;
        public static int bts_audit_select_date_hint = 2132017286;
        public static int bts_audit_start = 2132017287;
        public static int bts_audit_start_maintenance_description = 2132017288;
        public static int bts_audit_start_maintenance_subtitle = 2132017289;
        public static int bts_audit_start_maintenance_title = 2132017290;
        public static int bts_audit_start_suse_ubuntu_description = 2132017291;
        public static int bts_audit_start_suse_ubuntu_subtitle = 2132017292;
        public static int bts_audit_start_suse_ubuntu_title = 2132017293;
        public static int bts_audit_start_visit_description = 2132017294;
        public static int bts_audit_start_visit_subtitle = 2132017295;
        public static int bts_audit_start_visit_title = 2132017296;
        public static int bts_audit_store_selection = 2132017297;
        public static int buddy_bs_assigned_to_me_tab = 2132017298;
        public static int buddy_bs_dialog_complete_delete_text = 2132017299;
        public static int buddy_bs_dialog_delete_title = 2132017300;
        public static int buddy_bs_district_manager = 2132017301;
        public static int buddy_bs_end_date = 2132017302;
        public static int buddy_bs_full_day = 2132017303;
        public static int buddy_bs_half_day_afternoon = 2132017304;
        public static int buddy_bs_half_day_before_noon = 2132017305;
        public static int buddy_bs_half_day_date_range = 2132017306;
        public static int buddy_bs_mandate_period = 2132017307;
        public static int buddy_bs_permit_date = 2132017308;
        public static int buddy_bs_proxies_tab = 2132017309;
        public static int buddy_bs_proxy_entry_tab = 2132017310;
        public static int buddy_bs_start_date = 2132017311;
        public static int buddy_bs_store_selection = 2132017312;
        public static int buddy_stores_1 = 2132017313;
        public static int buddy_stores_2 = 2132017314;
        public static int budy_bs_header = 2132017315;
        public static int button_cancel = 2132017316;
        public static int button_close = 2132017317;
        public static int button_continue_audit = 2132017318;
        public static int button_ok = 2132017319;
        public static int button_revise = 2132017320;
        public static int button_save = 2132017321;
        public static int button_send = 2132017322;
        public static int button_start_audit = 2132017323;
        public static int button_yes_im_sure = 2132017324;
        public static int calendar_title = 2132017325;
        public static int camera_component_title = 2132017333;
        public static int camera_permission_msg = 2132017334;
        public static int campaign_finished = 2132017335;
        public static int case_report_active_cases = 2132017336;
        public static int case_report_dialog_complete_content_text = 2132017337;
        public static int case_report_dialog_complete_title = 2132017338;
        public static int case_report_dialog_delete_content_text = 2132017339;
        public static int case_report_dialog_delete_title = 2132017340;
        public static int case_report_done_cases = 2132017341;
        public static int case_report_empty_page_button_text = 2132017342;
        public static int case_report_empty_page_description = 2132017343;
        public static int case_report_empty_page_title = 2132017344;
        public static int case_report_message_seen_text = 2132017345;
        public static int case_report_message_send_text = 2132017346;
        public static int case_report_modal_complete_text = 2132017347;
        public static int case_report_modal_delete_text = 2132017348;
        public static int case_report_modal_title = 2132017349;
        public static int cash_difference_central_cash = 2132017350;
        public static int cash_difference_central_cash_register = 2132017351;
        public static int cash_difference_date_title = 2132017352;
        public static int cash_difference_difference_cash_title = 2132017353;
        public static int cash_difference_difference_questionable_cash_title = 2132017354;
        public static int cash_difference_questionable_cash_title = 2132017355;
        public static int cash_difference_total_cash_title = 2132017356;
        public static int cash_difference_total_day_cash_title = 2132017357;
        public static int catom_audit_header = 2132017358;
        public static int catom_audit_start = 2132017359;
        public static int catom_audit_start_field_description = 2132017360;
        public static int catom_audit_start_field_title = 2132017361;
        public static int catom_audit_start_form_type = 2132017362;
        public static int catom_audit_start_store_description = 2132017363;
        public static int catom_audit_start_store_title = 2132017364;
        public static int catom_audit_store_selection = 2132017365;
        public static int catom_audit_warehouse_description = 2132017366;
        public static int catom_audit_warehouse_selection = 2132017367;
        public static int catom_audit_warehouse_title = 2132017368;
        /**
         * clear (2132017372) and clear_button (2132017373) are separate strings with consecutive
         * IDs. Which text a screen shows depends on which of the two it references.
         */
        public static int clear = 2132017372;
        public static int clear_button = 2132017373;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017377;
        public static int combined_button = 2132017378;
        public static int combined_inventory_cumulative_title = 2132017379;
        public static int completed_report_empty_page_description = 2132017398;
        public static int completed_works = 2132017399;
        public static int continuous_inventory_cumulative_title = 2132017402;
        public static int create_announcement = 2132017404;
        /**
         * The create_store_transfer_* entries sort as text, not as numbers, so the suffixes run 1,
         * 10, 11, … 19, 2, 20 … 29, 3, 4. For example _19 is 2132017416 and _2 is 2132017417. Code
         * that walks these by suffix must list the fields by name, since adding to the ID of _1
         * (2132017405) gives 2132017406, which is _10.
         */
        public static int create_store_transfer_1 = 2132017405;
        public static int create_store_transfer_10 = 2132017406;
        public static int create_store_transfer_11 = 2132017407;
        public static int create_store_transfer_12 = 2132017408;
        public static int create_store_transfer_13 = 2132017409;
        public static int create_store_transfer_14 = 2132017410;
        public static int create_store_transfer_15 = 2132017411;
        public static int create_store_transfer_16 = 2132017412;
        public static int create_store_transfer_17 = 2132017413;
        /**
         * create_store_transfer_17_1 (2132017414) sits between _17 (2132017413) and _18
         * (2132017415). It is a separate string, not a variant that resolving _17 would return.
         */
        public static int create_store_transfer_17_1 = 2132017414;
        public static int create_store_transfer_18 = 2132017415;
        public static int create_store_transfer_19 = 2132017416;
        public static int create_store_transfer_2 = 2132017417;
        public static int create_store_transfer_20 = 2132017418;
        public static int create_store_transfer_21 = 2132017419;
        public static int create_store_transfer_22 = 2132017420;
        public static int create_store_transfer_23 = 2132017421;
        public static int create_store_transfer_24 = 2132017422;
        public static int create_store_transfer_25 = 2132017423;
        public static int create_store_transfer_26 = 2132017424;
        public static int create_store_transfer_27 = 2132017425;
        public static int create_store_transfer_28 = 2132017426;
        public static int create_store_transfer_29 = 2132017427;
        public static int create_store_transfer_3 = 2132017428;
        public static int create_store_transfer_4 = 2132017429;
        public static int create_store_transfer_5 = 2132017430;
        public static int create_store_transfer_6 = 2132017431;
        public static int create_store_transfer_7 = 2132017432;
        public static int create_store_transfer_8 = 2132017433;
        public static int create_store_transfer_8_1 = 2132017434;
        public static int create_store_transfer_9 = 2132017435;
        public static int create_visitation_plan_title = 2132017436;
        public static int creatorName = 2132017437;
        public static int cumulative_button = 2132017438;
        public static int currency_unit = 2132017439;
        public static int dailyQuestStatus = 2132017440;
        public static int daily_expense_slip_region_code = 2132017441;
        public static int daily_expense_slip_returned_count = 2132017442;
        public static int daily_expense_slip_sales_total = 2132017443;
        public static int daily_expense_slip_stores = 2132017444;
        public static int daily_expense_slip_total = 2132017445;
        public static int daily_expense_slip_total_refund = 2132017446;
        public static int daily_expense_slip_total_refund_amount = 2132017447;
        public static int dashboard_cashier_transaction = 2132017448;
        public static int dashboard_good_day_title = 2132017449;
        public static int dashboard_my_approve_title = 2132017450;
        public static int dashboard_other_functions_title = 2132017451;
        public static int dashboard_pending_tasks_title = 2132017452;
        public static int dashboard_screen_name = 2132017453;
        public static int dashboard_transaction_title = 2132017454;
        public static int dashboard_work_order_title = 2132017455;
        public static int description_isg_audit_max_photo_count_exceed = 2132017459;
        public static int device_not_saved = 2132017461;
        public static int dialog_active_default_text = 2132017462;
        public static int dialog_app_icon_updated_info = 2132017463;
        public static int dialog_negative_default_text = 2132017464;
        public static int dialog_post_error = 2132017465;
        public static int dialog_post_error_info = 2132017466;
        public static int dialog_post_sent = 2132017467;
        public static int dialog_post_success = 2132017468;
        public static int dialog_post_success_info = 2132017469;
        public static int dialog_text_revise = 2132017470;
        public static int dialog_title = 2132017471;
        public static int dialog_title_revise = 2132017472;
        public static int digital_ik_header = 2132017473;
        public static int digital_ik_header2 = 2132017474;
        public static int dismiss_audit_dialog_message = 2132017475;
        public static int dismiss_audit_title = 2132017476;
        public static int ebitda_report_six_month_calculate_title = 2132017478;
        public static int ebitda_report_title = 2132017479;
        public static int ebitda_report_title2 = 2132017480;
        public static int empty_announcement_title = 2132017481;
        public static int empty_documents_message = 2132017482;
        public static int empty_documents_title = 2132017483;
        public static int empty_search_result_msg = 2132017484;
        public static int empty_search_result_title = 2132017485;
        public static int empty_string = 2132017486;
        public static int empty_string2 = 2132017487;
        /**
         * end (2132017488) and end_date (2132017489) are separate strings, as are start_date
         * (2132018080) and inventory_start_date. Each screen shows only the entry it names.
         */
        public static int end = 2132017488;
        public static int end_date = 2132017489;
        public static int energy_monitoring_consumption_tl_title = 2132017490;
        public static int energy_monitoring_daily_consumption_kw_title = 2132017491;
        public static int energy_monitoring_daily_consumption_kw_title2 = 2132017492;
        public static int energy_monitoring_first_read_date_title = 2132017493;
        public static int energy_monitoring_invoice_id_title = 2132017494;
        public static int energy_monitoring_last_read_date_title = 2132017495;
        public static int energy_monitoring_monthly_consumption_kw_title = 2132017496;
        public static int energy_monitoring_nodata_header = 2132017497;
        public static int energy_monitoring_nodata_text = 2132017498;
        public static int energy_monitoring_total_days_title = 2132017499;
        public static int error_message_text = 2132017502;
        public static int error_message_text_title = 2132017503;
        public static int favorites_stores = 2132017510;
        public static int filter_store_modal_search_hint = 2132017512;
        public static int filter_store_modal_see_results = 2132017513;
        public static int filter_store_modal_title = 2132017514;
        public static int filtrele = 2132017515;
        public static int financial_turnover_last_update_title = 2132017516;
        public static int financial_turnover_safes_title = 2132017517;
        public static int financial_turnover_total_ticket_count_title = 2132017518;
        public static int firebase_database_url = 2132017526;
        public static int fruit_and_vegetable_segment = 2132017527;
        public static int gcm_defaultSenderId = 2132017528;
        public static int google_api_key = 2132017532;
        public static int google_app_id = 2132017533;
        public static int google_crash_reporting_api_key = 2132017534;
        public static int google_maps_key = 2132017535;
        public static int google_storage_bucket = 2132017536;
        public static int hello_blank_fragment = 2132017537;
        public static int hint_write_answer = 2132017539;
        public static int ice_cream_approve_button = 2132017540;
        public static int ice_cream_approve_dialog_succes_message = 2132017541;
        public static int ice_cream_approve_dialog_succes_title = 2132017542;
        public static int ice_cream_approve_empty_message = 2132017543;
        public static int ice_cream_approve_empty_title = 2132017544;
        public static int ice_cream_approve_waybill_number = 2132017545;
        public static int ice_cream_entry_click_to_view_sample_code = 2132017546;
        public static int ice_cream_entry_digit_code_required = 2132017547;
        public static int ice_cream_entry_header = 2132017548;
        public static int ice_cream_entry_information_dialog_message = 2132017549;
        public static int ice_cream_entry_information_dialog_title = 2132017550;
        public static int ice_cream_entry_query_button = 2132017551;
        public static int ice_cream_input = 2132017552;
        public static int ice_cream_invalid_code_description = 2132017553;
        public static int ice_cream_invalid_code_header = 2132017554;
        public static int il_sec = 2132017556;
        public static int ilce_sec = 2132017557;
        public static int invalid_token_modal_msg = 2132017560;
        public static int invalid_token_modal_title = 2132017561;
        public static int inventory_date = 2132017562;
        public static int inventory_diff_waste_partial = 2132017563;
        public static int inventory_diff_waste_partial_turnover = 2132017564;
        public static int inventory_diffrent = 2132017565;
        public static int inventory_diffrent_turnover = 2132017566;
        public static int inventory_partial_amount = 2132017567;
        public static int inventory_partial_turnover = 2132017568;
        public static int inventory_sales_revenue = 2132017569;
        public static int inventory_start_date = 2132017570;
        public static int inventory_waste_turnover = 2132017571;
        public static int invoice_cancelled_documents_title = 2132017572;
        public static int invoice_cancelled_lines_title = 2132017573;
        public static int invoice_detail_receipt_number = 2132017574;
        public static int invoice_empty_document_cancellations_message = 2132017575;
        public static int invoice_empty_document_cancellations_title = 2132017576;
        public static int invoice_empty_line_cancellations_message = 2132017577;
        public static int invoice_empty_line_cancellations_title = 2132017578;
        public static int invoice_expenditure_title = 2132017579;
        public static int invoice_expenditure_total_refund_amount = 2132017580;
        public static int invoice_job_title_cashier = 2132017581;
        public static int invoice_landing_title = 2132017582;
        public static int invoice_tab_title_document_cancellations = 2132017583;
        public static int invoice_tab_title_line_cancellations = 2132017584;
        public static int isg_audit_header = 2132017585;
        public static int isg_audit_history = 2132017586;
        public static int isg_audit_start = 2132017587;
        public static int isg_audit_start_store_description = 2132017588;
        public static int isg_audit_start_store_title = 2132017589;
        public static int isg_audit_start_warehouse_description = 2132017590;
        public static int isg_audit_start_warehouse_title = 2132017591;
        public static int isg_audit_store_selection = 2132017592;
        public static int isg_audit_warehouse_selection = 2132017593;
        public static int isg_warehouse = 2132017594;
        public static int kapanmis = 2132017596;
        public static int kapat = 2132017597;
        public static int label_camera_permission_btn_text = 2132017598;
        public static int label_camera_permission_msg = 2132017599;
        public static int label_camera_permission_rationale_btn_text = 2132017600;
        public static int label_camera_permission_rationale_msg = 2132017601;
        public static int label_camera_permission_rationale_title = 2132017602;
        public static int label_camera_permission_title = 2132017603;
        public static int label_check_exit_alert_title = 2132017604;
        public static int label_check_product_list_title = 2132017605;
        public static int label_control_empty_page_button_text = 2132017606;
        public static int label_control_empty_page_description = 2132017607;
        /**
         * The label_control_report_* entries follow the same text order: _1 is 2132017608, _10 to
         * _15 are 2132017609 to 2132017614, and _2 is 2132017615. Suffix n is therefore not
         * 2132017607 + n beyond n = 1.
         */
        public static int label_control_report_1 = 2132017608;
        public static int label_control_report_10 = 2132017609;
        public static int label_control_report_11 = 2132017610;
        public static int label_control_report_12 = 2132017611;
        public static int label_control_report_13 = 2132017612;
        public static int label_control_report_14 = 2132017613;
        public static int label_control_report_15 = 2132017614;
        public static int label_control_report_2 = 2132017615;
        public static int label_control_report_3 = 2132017616;
        public static int label_control_report_4 = 2132017617;
        public static int label_control_report_5 = 2132017618;
        public static int label_control_report_6 = 2132017619;
        public static int label_control_report_7 = 2132017620;
        public static int label_control_report_8 = 2132017621;
        public static int label_control_report_9 = 2132017622;
        public static int label_control_ticket_title = 2132017623;
        public static int label_dialog_error_1 = 2132017624;
        public static int label_dialog_error_2 = 2132017625;
        public static int label_invalid_qr_code = 2132017626;
        public static int label_qr_code_not_detected = 2132017627;
        public static int label_record_not_found = 2132017628;
        public static int label_sync_failed = 2132017629;
        public static int label_sync_successful = 2132017630;
        public static int label_too_many_requests_message = 2132017631;
        public static int label_too_many_requests_title = 2132017632;
        public static int label_valid_qr_code = 2132017633;
        public static int labels_are_up_to_date = 2132017634;
        public static int last_10_order_title = 2132017635;
        public static int later_text = 2132017636;
        public static int loading_order_waiting = 2132017637;
        public static int location_cant_get = 2132017638;
        public static int location_cant_get_text = 2132017639;
        public static int location_check = 2132017640;
        public static int location_check_done_header = 2132017641;
        public static int location_check_done_text = 2132017642;
        public static int location_check_error_header = 2132017643;
        public static int location_check_error_text = 2132017644;
        public static int location_check_popup_header = 2132017645;
        public static int location_check_popup_text = 2132017646;
        public static int location_check_popup_waiting_header = 2132017647;
        public static int location_check_popup_waiting_text = 2132017648;
        public static int location_check_sended_header = 2132017649;
        public static int location_check_sended_text = 2132017650;
        public static int location_check_text = 2132017651;
        public static int location_false = 2132017652;
        public static int location_hint = 2132017653;
        public static int location_message = 2132017654;
        public static int location_true = 2132017659;
        public static int location_try_again = 2132017660;
        public static int login_description_text = 2132017661;
        public static int login_page_title = 2132017662;
        public static int login_screen_contact_us = 2132017663;
        public static int login_screen_login_button = 2132017664;
        public static int login_screen_password_hint = 2132017665;
        public static int login_screen_remember_text = 2132017666;
        public static int login_screen_username_hint = 2132017667;
        public static int login_tc_no_input_hint = 2132017668;
        public static int login_tc_no_modal_message = 2132017669;
        public static int login_tc_no_modal_title = 2132017670;
        public static int lokasyon = 2132017671;
        public static int loomis_cash_statement_difference_title = 2132017672;
        public static int loomis_cash_title = 2132017673;
        public static int loomis_date_title = 2132017674;
        public static int loomis_difference_store_title = 2132017675;
        public static int loomis_store_delivery_statement_title = 2132017676;
        public static int loomis_turnover_cash_register_title = 2132017677;
        public static int matching_results = 2132017751;
        public static int material_not_for_sale_description_title = 2132017764;
        public static int minus = 2132017775;
        public static int modal_button_text = 2132017776;
        public static int monthlyQuestStatus = 2132017777;
        public static int my_stores = 2132017840;
        public static int navigate_to_detail = 2132017843;
        public static int navigate_to_location = 2132017844;
        public static int near_me = 2132017846;
        public static int nearby_stores = 2132017847;
        public static int netSqureMeters = 2132017848;
        public static int no_announcement_assigned_to_you = 2132017849;
        public static int no_announcement_asssigned_by_you = 2132017850;
        public static int no_internet_connection = 2132017851;
        public static int no_products_in_list = 2132017852;
        public static int no_visitation_plan_message = 2132017853;
        public static int no_visitation_plan_title = 2132017854;
        public static int notes = 2132017856;
        public static int notifications_empty_message = 2132017859;
        public static int notifications_empty_title = 2132017860;
        public static int open_order_count_title = 2132017861;
        public static int opening_date = 2132017862;
        public static int operation_type = 2132017863;
        public static int option = 2132017864;
        public static int order_amount = 2132017865;
        public static int order_banner_limitation = 2132017866;
        public static int order_banner_reduction = 2132017867;
        public static int order_banner_replace = 2132017868;
        public static int order_banner_suggestion_title = 2132017869;
        public static int order_cant_take = 2132017870;
        public static int order_check_header = 2132017871;
        public static int order_check_text = 2132017872;
        public static int order_check_text_500 = 2132017873;
        public static int order_check_title_500 = 2132017874;
        public static int order_delete_warning_dialog_msg = 2132017875;
        public static int order_delete_warning_dialog_title = 2132017876;
        public static int order_detail_title = 2132017877;
        public static int order_dialog_color_message = 2132017878;
        public static int order_dialog_message = 2132017879;
        public static int order_fail_modal_msg = 2132017880;
        public static int order_fail_modal_title = 2132017881;
        public static int order_guide_title = 2132017882;
        public static int order_index = 2132017883;
        public static int order_msg = 2132017884;
        public static int order_no_internet_connection_warning = 2132017885;
        public static int order_package_amount = 2132017886;
        public static int order_percentage_warning_dialog_msg = 2132017887;
        public static int order_percentage_warning_dialog_title = 2132017888;
        public static int order_product_code = 2132017889;
        public static int order_product_empty_list_msg = 2132017890;
        public static int order_product_empty_list_title = 2132017891;
        public static int order_product_not_found = 2132017892;
        public static int order_product_not_found_text = 2132017893;
        public static int order_success_modal_msg = 2132017894;
        public static int order_success_modal_title = 2132017895;
        public static int order_text = 2132017896;
        public static int order_title = 2132017897;
        public static int order_top_bread = 2132017898;
        public static int order_top_count = 2132017899;
        public static int order_top_decrease = 2132017900;
        public static int order_top_fruit = 2132017901;
        public static int order_top_fruit_cold = 2132017902;
        public static int order_top_increase = 2132017903;
        public static int order_top_last_ten_sell = 2132017904;
        public static int order_top_limit = 2132017905;
        public static int order_top_meat = 2132017906;
        public static int order_top_open_order = 2132017907;
        public static int order_top_package = 2132017908;
        public static int order_top_suggest = 2132017909;
        public static int order_zero_amount_warning_dialog_msg = 2132017910;
        public static int order_zero_amount_warning_dialog_title = 2132017911;
        /**
         * string.organization (2132017912) shares its name with id.organization (2131362230).
         * setText and findViewById need the string and the view ID respectively, and each throws
         * or returns null when given the other.
         */
        public static int organization = 2132017912;
        public static int organization_no_person = 2132017913;
        public static int otp_again_otp_button_text = 2132017914;
        public static int otp_button_text = 2132017915;
        public static int otp_hint = 2132017916;
        public static int pageHeader = 2132017917;
        public static int partial_inventory_amount_title = 2132017918;
        public static int partial_inventory_barcode_title = 2132017919;
        public static int partial_inventory_count_quantity_title = 2132017920;
        public static int partial_inventory_cumulative_title = 2132017921;
        public static int partial_inventory_description_title = 2132017922;
        public static int partial_inventory_empty_message = 2132017923;
        public static int partial_inventory_empty_title = 2132017924;
        public static int partial_inventory_in_the_package_title = 2132017925;
        public static int partial_inventory_location_title = 2132017926;
        public static int partial_inventory_unit_title = 2132017927;
        public static int pending_task_send_fail_msg = 2132017934;
        public static int pending_task_send_fail_title = 2132017935;
        public static int pending_task_send_success_msg = 2132017936;
        public static int pending_task_send_success_title = 2132017937;
        public static int pending_tasks_dialog_msg = 2132017938;
        public static int pending_tasks_dialog_title = 2132017939;
        public static int person_search = 2132017943;
        public static int photo_hint = 2132017944;
        public static int piecemal_button = 2132017945;
        public static int piecemal_inventory_date = 2132017946;
        public static int piecemal_inventory_diff_waste_partial_turnover = 2132017947;
        public static int piecemal_inventory_diffrent = 2132017948;
        public static int piecemal_inventory_end_date = 2132017949;
        public static int piecemal_inventory_partial_amount = 2132017950;
        public static int piecemal_inventory_partial_turnover = 2132017951;
        public static int piecemal_inventory_sales_revenue = 2132017952;
        public static int piecemal_inventory_start_date = 2132017953;
        public static int piecemal_inventory_waste_turnover = 2132017954;
        public static int power_bi_cash_at_checkout_title = 2132017955;
        public static int previous_order_amount = 2132017956;
        public static int print_labels = 2132017957;
        public static int product_add = 2132017958;
        public static int product_category = 2132017959;
        public static int product_check = 2132017960;
        public static int product_check_list_approve_1 = 2132017961;
        public static int product_check_list_approve_2 = 2132017962;
        public static int product_check_list_approve_3 = 2132017963;
        public static int product_item_delete = 2132017964;
        public static int product_name_n_code = 2132017965;
        public static int product_quantity = 2132017966;
        public static int product_type = 2132017967;
        public static int profile_logout = 2132017968;
        public static int profile_modal_contact_us = 2132017969;
        public static int profile_modal_notifications = 2132017970;
        public static int profile_start_date_hint = 2132017971;
        public static int profile_sum_datas = 2132017972;
        public static int project_id = 2132017973;
        public static int receivableWorks = 2132017976;
        public static int region = 2132017977;
        public static int region_inventory_cumulative_title = 2132017978;
        public static int region_select = 2132017979;
        public static int regionalManager = 2132017980;
        public static int report_average_customer_count_title = 2132017981;
        public static int report_average_daily_consumption_of_kw_title = 2132017982;
        public static int report_average_financial_turnover_title = 2132017983;
        public static int report_cash_difference_title = 2132017984;
        public static int report_change_percentage_title = 2132017985;
        public static int report_continueally_inventory_title = 2132017986;
        public static int report_daily_financial_turnover_title = 2132017987;
        public static int report_daily_margin_and_financial_turnover_title = 2132017988;
        public static int report_daily_margin_title = 2132017989;
        public static int report_delist_products_title = 2132017990;
        public static int report_ebitda_title = 2132017991;
        public static int report_energy_monitoring_title = 2132017992;
        public static int report_financial_turnover_title = 2132017993;
        public static int report_fruit = 2132017994;
        public static int report_hourly_financial_turnover_title = 2132017995;
        public static int report_instant_financial_turnover_title = 2132017996;
        public static int report_instant_hadi_title = 2132017997;
        public static int report_instant_hadi_turnover_title = 2132017998;
        public static int report_inventory_empty = 2132017999;
        public static int report_inventory_title = 2132018000;
        public static int report_loomis_title = 2132018001;
        public static int report_month_title = 2132018002;
        public static int report_no_data_message = 2132018003;
        public static int report_no_data_title = 2132018004;
        public static int report_otv_revenue = 2132018005;
        public static int report_performance_title = 2132018006;
        public static int report_piecemal_inventory_sale_title = 2132018007;
        public static int report_piecemal_inventory_title = 2132018008;
        public static int report_piecemal_title = 2132018009;
        public static int report_product_group_hourly_financial_turnover_title = 2132018010;
        public static int report_stock_day_title = 2132018011;
        public static int report_turnover_title = 2132018012;
        public static int report_unsellable_materials_title = 2132018013;
        public static int report_zero_materials_title = 2132018014;
        public static int report_zero_stock_oc = 2132018015;
        public static int reports = 2132018016;
        public static int reports_audit_title = 2132018017;
        public static int reports_powerbi_title = 2132018018;
        public static int responsible_people = 2132018019;
        public static int responsible_region = 2132018020;
        public static int responsible_title = 2132018021;
        public static int safe_box_brand = 2132018022;
        public static int sales_manager = 2132018023;
        /**
         * saved_successfully (2132018024) and saved_successfully_dot (2132018025) are two entries.
         * Choosing one over the other is done by the field name at the call site, not by any
         * formatting applied to a shared string.
         */
        public static int saved_successfully = 2132018024;
        public static int saved_successfully_dot = 2132018025;
        public static int search_audit_hint = 2132018026;
        public static int search_person_title_hint = 2132018028;
        public static int search_show_price_hint = 2132018029;
        public static int search_store_hint = 2132018030;
        public static int seasonal_button = 2132018034;
        public static int secondment = 2132018035;
        public static int secondment_dialog_title = 2132018036;
        public static int secondment_info = 2132018037;
        public static int select = 2132018038;
        public static int select_date_title = 2132018039;
        public static int select_end_time_title = 2132018040;
        public static int select_people_all_select_title = 2132018041;
        public static int select_people_announcement_create_title = 2132018042;
        public static int select_people_message_title = 2132018043;
        public static int select_people_work_order_create_title = 2132018044;
        public static int select_photo_modal_camera_text = 2132018045;
        public static int select_photo_modal_gallery_text = 2132018046;
        public static int select_photo_modal_title = 2132018047;
        public static int select_start_time_title = 2132018048;
        public static int selectable_modal_filter_second_title = 2132018049;
        public static int selectable_modal_filter_title = 2132018050;
        public static int selectable_modal_title = 2132018051;
        public static int send = 2132018053;
        public static int send_pending_task_btn_title = 2132018054;
        public static int shipment_accept_approved_approver = 2132018055;
        public static int shipment_accept_approved_date = 2132018056;
        public static int shipment_accept_approved_empty_desc = 2132018057;
        public static int shipment_accept_approved_empty_title = 2132018058;
        public static int shipment_accept_approved_kyp_number = 2132018059;
        public static int shipment_accept_approved_last_day = 2132018060;
        public static int shipment_accept_approved_region_store = 2132018061;
        public static int shipment_accept_approved_tab = 2132018062;
        public static int shipment_accept_approved_today = 2132018063;
        public static int shipment_accept_confirm_button_text = 2132018064;
        public static int shipment_accept_deselect = 2132018065;
        public static int shipment_accept_select = 2132018066;
        public static int shipment_accept_waiting_empty_desc = 2132018067;
        public static int shipment_accept_waiting_empty_title = 2132018068;
        public static int shipment_accept_waiting_kyp_no = 2132018069;
        public static int shipment_accept_waiting_tab = 2132018070;
        public static int short_code = 2132018071;
        public static int show_location = 2132018072;
        public static int show_price_add_to_list = 2132018073;
        public static int show_price_header = 2132018074;
        public static int show_price_print_label = 2132018075;
        public static int spectro_1 = 2132018078;
        public static int squreMeters = 2132018079;
        public static int start_date = 2132018080;
        public static int status_completed = 2132018085;
        public static int status_denied = 2132018086;
        public static int status_in_progress = 2132018087;
        public static int stock_day_nodata_header_fixed = 2132018088;
        public static int stock_day_piece_title = 2132018089;
        public static int stock_day_piece_tl = 2132018090;
        public static int stock_day_product_title = 2132018091;
        public static int stock_day_title = 2132018092;
        public static int store_bread_turnover = 2132018093;
        public static int store_chicken_turnover = 2132018094;
        public static int store_code = 2132018095;
        public static int store_condition = 2132018096;
        public static int store_customer_count = 2132018097;
        public static int store_detail_financial_turnover_last_update_title = 2132018098;
        public static int store_detail_performance_view_daily_title = 2132018099;
        public static int store_detail_performance_view_monthly_title = 2132018100;
        public static int store_detail_performance_view_yearly_title = 2132018101;
        public static int store_detail_report_cash_difference_title = 2132018102;
        public static int store_detail_report_delist_products_title = 2132018103;
        public static int store_detail_report_ebitda_desc = 2132018104;
        public static int store_detail_report_ebitda_title = 2132018105;
        public static int store_detail_report_energy_monitoring_desc = 2132018106;
        public static int store_detail_report_error_message = 2132018107;
        public static int store_detail_report_loomis_desc = 2132018108;
        public static int store_detail_report_material = 2132018109;
        public static int store_detail_report_storage_condition = 2132018110;
        public static int store_detail_report_store_performance = 2132018111;
        public static int store_detail_title = 2132018112;
        public static int store_filter_title = 2132018113;
        public static int store_fruit_and_vegetable_turnover = 2132018114;
        public static int store_manager = 2132018115;
        public static int store_manager_assistant = 2132018116;
        public static int store_name = 2132018117;
        public static int store_net_square_meters = 2132018118;
        public static int store_organization_title = 2132018119;
        public static int store_personnel = 2132018120;
        public static int store_qr_validation_failed_msg = 2132018121;
        public static int store_qr_validation_failed_title = 2132018122;
        public static int store_reports_title = 2132018123;
        public static int store_representative = 2132018124;
        public static int store_screen_title = 2132018125;
        public static int store_segment = 2132018126;
        public static int store_transfer = 2132018127;
        public static int store_transfer_1 = 2132018128;
        public static int store_transfer_10 = 2132018129;
        public static int store_transfer_11 = 2132018130;
        public static int store_transfer_12 = 2132018131;
        public static int store_transfer_13 = 2132018132;
        public static int store_transfer_14 = 2132018133;
        public static int store_transfer_15 = 2132018134;
        public static int store_transfer_16 = 2132018135;
        public static int store_transfer_17 = 2132018136;
        public static int store_transfer_19 = 2132018137;
        public static int store_transfer_2 = 2132018138;
        public static int store_transfer_3 = 2132018139;
        public static int store_transfer_4 = 2132018140;
        public static int store_transfer_5 = 2132018141;
        public static int store_transfer_6 = 2132018142;
        public static int store_transfer_7 = 2132018143;
        public static int store_transfer_8 = 2132018144;
        public static int store_transfer_9 = 2132018145;
        public static int store_transfer_detail_1 = 2132018146;
        public static int store_turnover = 2132018147;
        public static int store_type = 2132018148;
        public static int store_visitations_title = 2132018149;
        public static int stores = 2132018150;
        public static int sub_organization = 2132018151;
        public static int submit_audit_result_message = 2132018152;
        public static int submit_audit_result_title = 2132018153;
        public static int tab_announcement_assigned_by_you = 2132018156;
        public static int tab_announcement_assigned_to_you = 2132018157;
        public static int targetJobs = 2132018158;
        public static int test1 = 2132018160;
        public static int test2 = 2132018161;
        public static int test3 = 2132018162;
        public static int test4 = 2132018163;
        public static int text_no = 2132018164;
        public static int text_ok = 2132018165;
        public static int text_ok_text = 2132018166;
        public static int text_yes = 2132018167;
        public static int these_are_not_the_product_you_are_searching_for = 2132018168;
        public static int title = 2132018169;
        public static int title_isg_audit_max_photo_count_exceed = 2132018170;
        /**
         * string.total (2132018173) and string.transactionNo (2132018174) have view counterparts
         * id.total (2131362424) and id.transactionNo (2131362431). A label and the view showing it
         * can share a name while holding unrelated numbers.
         */
        public static int total = 2132018173;
        public static int transactionNo = 2132018174;
        public static int transfer_between_stores = 2132018175;
        public static int turnover_report_screen_description_title = 2132018176;
        public static int type = 2132018177;
        public static int u2022 = 2132018178;
        public static int unassisted_order_title = 2132018179;
        public static int unprinted_label_check_header = 2132018180;
        public static int update = 2132018181;
        public static int validate_with_store_qr = 2132018182;
        public static int visit_date = 2132018183;
        public static int visitation_plan = 2132018184;
        public static int visitation_plan_create_form_title = 2132018185;
        public static int visitation_plan_create_store_title = 2132018186;
        public static int visitation_plan_create_visit_type_title = 2132018187;
        public static int visitation_plan_last_n_visit = 2132018188;
        public static int visitation_plan_save_failed = 2132018189;
        public static int visitation_plan_saved_successfully = 2132018190;
        public static int visitation_plan_summary_form_title = 2132018191;
        public static int visitation_plan_visitor = 2132018192;
        public static int visiting_time = 2132018193;
        public static int visitor = 2132018194;
        public static int vpn_modal_msg = 2132018195;
        public static int vpn_modal_title = 2132018196;
        public static int warehouse_shipment = 2132018197;
        public static int wastage_approve_menu = 2132018198;
        public static int wastage_approved_tab = 2132018199;
        public static int wastage_header = 2132018200;
        public static int wastage_list_menu = 2132018201;
        public static int wastage_product_code_and_barcode = 2132018202;
        public static int wastage_register_add_product_button = 2132018203;
        public static int wastage_register_add_wastage_button = 2132018204;
        public static int wastage_register_edit_wastage_button = 2132018205;
        public static int wastage_register_header = 2132018206;
        public static int wastage_register_max_photo_warning = 2132018207;
        public static int wastage_register_menu = 2132018208;
        public static int wastage_register_navigate_to_list = 2132018209;
        public static int wastage_register_read_product = 2132018210;
        public static int wastage_register_reason = 2132018211;
        public static int wastage_register_successfully_saved_modal_message = 2132018212;
        public static int wastage_waiting_tab = 2132018213;
        public static int waybills_title = 2132018214;
        public static int weeklyQuestStatus = 2132018215;
        public static int whatWillIDoToday = 2132018216;
        public static int work_flow_title = 2132018217;
        public static int work_order_answered_successfully = 2132018218;
        public static int work_order_appointees_to_me = 2132018219;
        public static int work_order_description = 2132018220;
        public static int work_order_detail_question = 2132018221;
        public static int work_order_detail_send_when_connected = 2132018222;
        public static int work_order_detail_title = 2132018223;
        public static int work_order_empty = 2132018224;
        public static int work_order_empty_by_me_info = 2132018225;
        public static int work_order_empty_page_title = 2132018226;
        public static int work_order_empty_to_me_info = 2132018227;
        public static int work_order_location_selected = 2132018228;
        public static int work_order_my_appointees = 2132018229;
        public static int work_order_question = 2132018230;
        public static int work_order_question_hint = 2132018231;
        public static int work_order_question_max_option = 2132018232;
        public static int work_order_question_type = 2132018233;
        public static int work_order_saved_successfully = 2132018234;
        public static int work_order_select_date_hint = 2132018235;
        public static int work_order_select_send_type = 2132018236;
        public static int work_order_select_send_type_title = 2132018237;
        /**
         * work_orders_answered_text (2132018238) and work_orders_answered_text_not_dot
         * (2132018239) are separate strings. Each is resolved on its own, so editing one does not
         * change the other.
         */
        public static int work_orders_answered_text = 2132018238;
        public static int work_orders_answered_text_not_dot = 2132018239;
        public static int work_orders_assigned_to_me = 2132018240;
        public static int work_orders_create_work_date_text = 2132018241;
        public static int work_orders_denied_text = 2132018242;
        public static int work_orders_detail_waiting_text = 2132018243;
        public static int work_orders_dialog_comment_hint = 2132018244;
        public static int work_orders_dialog_description = 2132018245;
        public static int work_orders_dialog_title = 2132018246;
        public static int work_orders_empty_button_text = 2132018247;
        public static int work_orders_empty_desc = 2132018248;
        public static int work_orders_empty_page_desc = 2132018249;
        public static int work_orders_empty_page_title = 2132018250;
        public static int work_orders_form_text = 2132018251;
        public static int work_orders_inspect_text = 2132018252;
        public static int work_orders_my_assigns = 2132018253;
        public static int work_orders_reject_text = 2132018254;
        public static int work_orders_reject_text_all = 2132018255;
        public static int work_orders_select_text = 2132018256;
        public static int work_orders_start_text = 2132018257;
        public static int work_orders_store_text = 2132018258;
        public static int work_orders_title_text = 2132018259;
        public static int wrong_label_dialog_message = 2132018260;
        public static int wrong_label_dialog_title = 2132018261;
        public static int yearlyQuestStatus = 2132018262;
        public static int zero_materials_day_title = 2132018263;
        public static int zero_materials_report_description_title = 2132018264;

        private string() {
        }
    }

    /**
     * Holds style and theme IDs. A theme passed to Activity.setTheme must be set before
     * setContentView or any view inflation, because views read theme attributes when they are
     * created. A later call leaves existing views as they are.
     */
    public static final class style {
        public static int AppTheme = 2132082699;
        public static int BottomSheetDialogTheme = 2132082981;
        public static int BottomSheetStyle = 2132082982;
        public static int CircularLoadingProgressBar = 2132082986;
        public static int MyCustomTextAppearance = 2132083012;
        /**
         * Java field names cannot contain dots, so resource names that use dots appear with
         * underscores. Theme_A101SOS, Theme_A101SOS_AppBarOverlay and Theme_A101SOS_PopupOverlay
         * are three separate styles with IDs 2132083231 to 2132083233.
         */
        public static int Theme_A101SOS = 2132083231;
        public static int Theme_A101SOS_AppBarOverlay = 2132083232;
        public static int Theme_A101SOS_PopupOverlay = 2132083233;

        private style() {
        }
    }

    /**
     * Holds attribute sets for custom views. A view passes one of the int arrays to
     * Context.obtainStyledAttributes and gets back a TypedArray whose slot i holds the value for
     * the array's element i. The matching name_attr int says which slot to read. The arrays
     * contain attr IDs, so they must stay in step with the attr holder. The TypedArray must be
     * recycled after reading.
     */
    public static final class styleable {
        /**
         * Worked example: obtainStyledAttributes(set, CustomDateText) followed by
         * getString(CustomDateText_header) reads slot 0, which is attribute 2130969122
         * (attr.header). The call returns null when the XML does not set that attribute.
         */
        public static int CustomDateText_header = 0;
        public static int CustomDateText_placeHolder = 1;
        /**
         * The three CustomSpinner indices 0, 1 and 2 line up with the elements of CustomSpinner.
         * For example, getColor(CustomSpinner_headerColor, fallback) reads slot 1, attribute
         * 2130969123. It returns fallback when the XML leaves headerColor unset.
         */
        public static int CustomSpinner_header = 0;
        public static int CustomSpinner_headerColor = 1;
        public static int CustomSpinner_placeHolder = 2;
        /**
         * With the RoundedBarChart array, getDimension(RoundedBarChart_radius, 0f) reads slot 0,
         * attribute 2130969529. The value comes back in pixels, or 0f when the XML sets no radius.
         */
        public static int RoundedBarChart_radius = 0;
        /**
         * Each array lists its attribute IDs in ascending order, and its index fields follow that
         * order. Adding an attribute between existing ones shifts every later index by one. The
         * index fields must then be updated with the array, or reads land on the wrong attribute.
         */
        public static int[] CustomDateText = {2130969122, 2130969502};
        /**
         * Length 3, so the valid indices are 0 to 2. Any index field for this array has to stay
         * inside that range, because a TypedArray built from it has only three slots.
         */
        public static int[] CustomSpinner = {2130969122, 2130969123, 2130969502};
        public static int[] RoundedBarChart = {2130969529};

        private styleable() {
        }
    }

    /**
     * Holds XML resource IDs. Resources.getXml returns an XmlResourceParser over the compiled
     * file, and the caller must close it when done. The parser reads events with next() until it
     * returns END_DOCUMENT.
     */
    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int network_security_config = 2132213764;
        public static int provider_paths = 2132213765;

        private xml() {
        }
    }
}
