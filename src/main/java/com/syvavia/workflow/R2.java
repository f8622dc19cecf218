/*
 * Defines integer identifiers in nested static classes named anim, array, attr, layout, menu,
 * plurals, string, style and styleable, which other code reads by qualified name; for example,
 * R2.string.app_name is 3529. Every field is a static final int set from a literal, so each one is
 * a compile-time constant. It can stand wherever Java requires a constant expression, such as an
 * annotation element or a switch case label, and javac copies the number into every class that
 * uses it. A changed value therefore reaches a caller only when that caller is recompiled. There
 * is no state and there are no methods, so no call order applies, and as listed no two fields in
 * the whole file share a number.
 */
package com.syvavia.workflow;

/**
 * R2 is final, so it cannot be extended, and it declares no fields of its own, so every value is
 * reached through one of its nested classes. The two ends of the numbering are
 * R2.anim.abc_fade_in, which gives 1, and R2.styleable.ViewStubCompat_android_layout, which gives
 * 6558; no other field in the file lies outside that range.
 */
public final class R2 {
    /**
     * Holds 33 fields numbered 1 to 33 with no gap, one number per line in the order shown, so the
     * last value equals the field count. The names run in ascending character-code order and the
     * numbers rise with them. The next number, 34, already belongs to R2.array.CameraGallery, so
     * an entry appended here with 34 would give two fields the same value. The lowest number left
     * free above both classes is 35.
     */
    public static final class anim {
        /**
         * No field anywhere in the file holds 0, so a zero read where one of these identifiers is
         * expected cannot match any of them.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Six btn_checkbox_ names take 13 to 18 and six btn_radio_ names follow at 19 to 24.
         * Numbers follow full-name order rather than pairing, so "to_off" and "to_on" versions of
         * the same suffix sit three apart: btn_radio_to_off_mtrl_dot_group_animation is 19 and
         * btn_radio_to_on_mtrl_dot_group_animation is 22. Likewise
         * btn_checkbox_to_checked_box_inner_merged_animation is 13 and its "to_unchecked"
         * counterpart is 16.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * Names that differ only in their leading prefix get unrelated numbers, because ordering
         * goes by the whole name. design_bottom_sheet_slide_in is 25, while
         * mtrl_bottom_sheet_slide_in, further down the alphabet, is 31.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fragment_fast_out_extra_slow_in = 29;
        public static final int matisse_anim_empty = 30;
        public static final int mtrl_bottom_sheet_slide_in = 31;
        public static final int mtrl_bottom_sheet_slide_out = 32;
        public static final int mtrl_card_lowers_interpolator = 33;
    }

    /**
     * Holds a single field whose value, 34, comes directly after the last anim value, 33. After
     * it, nothing in the file uses 35 through 1020.
     */
    public static final class array {
        public static final int CameraGallery = 34;
    }

    /**
     * Holds 109 fields covering 1021 to 1129 with no gap, in ascending character-code order of
     * name. In that order an uppercase letter sorts before any lowercase one, so titleMarginTop
     * (1063) comes before titleMargins (1064). Because numbers follow name order, inserting a name
     * in its sorted place while keeping the one-per-line pattern would shift every later number in
     * this class by one.
     */
    public static final class attr {
        /**
         * Several names in this class reappear in styleable behind a prefix, but under different
         * numbers. For example, textColorSearchUrl is 1028 here and Theme_textColorSearchUrl is
         * 6465 there. Since attr stays below 1130 and styleable starts at 5000, a value from one
         * class cannot equal any entry of the other.
         */
        public static final int textAppearancePopupMenuHeader = 1021;
        public static final int textAppearanceSearchResultSubtitle = 1022;
        public static final int textAppearanceSearchResultTitle = 1023;
        public static final int textAppearanceSmallPopupMenu = 1024;
        public static final int textAppearanceSubtitle1 = 1025;
        public static final int textAppearanceSubtitle2 = 1026;
        public static final int textColorAlertDialogListItem = 1027;
        public static final int textColorSearchUrl = 1028;
        public static final int textEndPadding = 1029;
        public static final int textInputLayoutFocusedRectEnabled = 1030;
        public static final int textInputStyle = 1031;
        public static final int textLocale = 1032;
        public static final int textStartPadding = 1033;
        /**
         * A bare name here and the same word at the end of a styleable name are still separate
         * numbers: theme is 1034, while View_theme is 6551 and View_android_theme is 6546.
         */
        public static final int theme = 1034;
        public static final int themeLineHeight = 1035;
        public static final int thickness = 1036;
        public static final int thumbColor = 1037;
        public static final int thumbElevation = 1038;
        public static final int thumbRadius = 1039;
        public static final int thumbStrokeColor = 1040;
        public static final int thumbStrokeWidth = 1041;
        public static final int thumbTextPadding = 1042;
        public static final int thumbTint = 1043;
        public static final int thumbTintMode = 1044;
        public static final int tickColor = 1045;
        public static final int tickColorActive = 1046;
        public static final int tickColorInactive = 1047;
        public static final int tickMark = 1048;
        public static final int tickMarkTint = 1049;
        public static final int tickMarkTintMode = 1050;
        public static final int tickVisible = 1051;
        public static final int tileBackgroundColor = 1052;
        public static final int tint = 1053;
        public static final int tintMode = 1054;
        public static final int title = 1055;
        public static final int titleCentered = 1056;
        public static final int titleCollapseMode = 1057;
        public static final int titleEnabled = 1058;
        public static final int titleMargin = 1059;
        public static final int titleMarginBottom = 1060;
        public static final int titleMarginEnd = 1061;
        public static final int titleMarginStart = 1062;
        public static final int titleMarginTop = 1063;
        public static final int titleMargins = 1064;
        public static final int titleTextAppearance = 1065;
        public static final int titleTextColor = 1066;
        public static final int titleTextStyle = 1067;
        public static final int toolbar = 1068;
        public static final int toolbarId = 1069;
        public static final int toolbarNavigationButtonStyle = 1070;
        public static final int toolbarStyle = 1071;
        public static final int tooltipForegroundColor = 1072;
        public static final int tooltipFrameBackground = 1073;
        public static final int tooltipStyle = 1074;
        public static final int tooltipText = 1075;
        public static final int topBottomBarArrowSize = 1076;
        public static final int touchAnchorId = 1077;
        public static final int touchAnchorSide = 1078;
        public static final int touchRegionId = 1079;
        public static final int track = 1080;
        public static final int trackColor = 1081;
        public static final int trackColorActive = 1082;
        public static final int trackColorInactive = 1083;
        public static final int trackCornerRadius = 1084;
        public static final int trackHeight = 1085;
        public static final int trackThickness = 1086;
        public static final int trackTint = 1087;
        public static final int trackTintMode = 1088;
        public static final int transitionDisable = 1089;
        public static final int transitionEasing = 1090;
        public static final int transitionFlags = 1091;
        public static final int transitionPathRotate = 1092;
        public static final int transitionShapeAppearance = 1093;
        public static final int triggerId = 1094;
        public static final int triggerReceiver = 1095;
        public static final int triggerSlack = 1096;
        public static final int ttcIndex = 1097;
        public static final int updatesContinuously = 1098;
        public static final int useCompatPadding = 1099;
        public static final int useMaterialThemeColors = 1100;
        public static final int useSimpleSummaryProvider = 1101;
        /**
         * The same holds for values (1102) and RangeSlider_values (6082), and for visibilityMode
         * below (1107) and PropertySet_visibilityMode (6079).
         */
        public static final int values = 1102;
        public static final int velocityFilterWeight = 1103;
        public static final int verticalOffset = 1104;
        public static final int verticalSpacing = 1105;
        public static final int viewInflaterClass = 1106;
        public static final int visibilityMode = 1107;
        public static final int voiceIcon = 1108;
        public static final int warmth = 1109;
        public static final int waveDecay = 1110;
        public static final int waveOffset = 1111;
        public static final int wavePeriod = 1112;
        public static final int waveShape = 1113;
        public static final int waveVariesBy = 1114;
        public static final int widgetLayout = 1115;
        public static final int windowActionBar = 1116;
        public static final int windowActionBarOverlay = 1117;
        public static final int windowActionModeOverlay = 1118;
        public static final int windowFixedHeightMajor = 1119;
        public static final int windowFixedHeightMinor = 1120;
        public static final int windowFixedWidthMajor = 1121;
        public static final int windowFixedWidthMinor = 1122;
        public static final int windowMinWidthMajor = 1123;
        public static final int windowMinWidthMinor = 1124;
        public static final int windowNoTitle = 1125;
        public static final int yearSelectedStyle = 1126;
        public static final int yearStyle = 1127;
        public static final int yearTodayStyle = 1128;
        /**
         * zoomEnabled, at 1129, is the highest attr value. No field in the file holds 1130 through
         * 3475, so that span is where this band can grow upward without meeting the layout numbers
         * that start at 3476.
         */
        public static final int zoomEnabled = 1129;
    }

    /**
     * The layouts that Epoxy model annotations name. They take 3476 to 3478, just below the menu
     * run, in the order of their names.
     */
    public static final class layout {
        public static final int item_user_response = 3476;
        public static final int list_item_workflow_started = 3477;
        public static final int workflow_input_recipient_layout = 3478;
    }

  /**
   * Holds three fields at 3479 to 3481, one per line. They sit directly after layout's 3478 and
   * directly before plurals' 3482, so no number is free between layout and plurals. Giving a
   * fourth menu entry the next number, 3482, would repeat R2.plurals.error_over_count.
   */
  public static final class menu {

    public static final int menu_customview_edit = 3479;

    public static final int menu_workflow_search = 3480;

    public static final int menu_workflow_search_with_edittext = 3481;
  }

  /**
   * Holds five fields at 3482 to 3486. The name error_over_count also appears in string with 3552,
   * so only the enclosing class tells the two apart: R2.plurals.error_over_count gives 3482 and
   * R2.string.error_over_count gives 3552. Code that imports both by simple name cannot use that
   * bare name without a compile error for ambiguity.
   */
  public static final class plurals {

    public static final int error_over_count = 3482;

    public static final int mtrl_badge_content_description = 3483;

    /**
     * The three workflow_ names take 3484 to 3486 in the order hours, minutes, seconds. That is
     * their character order, so the numbers carry no other ranking.
     */
    public static final int workflow_hours = 3484;

    public static final int workflow_minutes = 3485;

    public static final int workflow_seconds = 3486;
  }

  /**
   * Holds 378 fields covering 3487 through 3864 without a gap, in ascending character-code order.
   * In that order '_' (95) sorts after uppercase letters and before lowercase ones, so
   * abc_activity_chooser_view_see_all (3493) comes before
   * abc_activitychooserview_choose_application (3494). Because numbers track name order across the
   * whole class, keeping that pattern when a string is inserted by name means moving every later
   * string's number up by one. The style band would then need the same shift.
   */
  public static final class string {

    /**
     * The abc_ names fill 3487 to 3527, 41 fields in a row. The next name, album_name_all, starts
     * at 3528 because "ab" sorts before "al".
     */
    public static final int abc_action_bar_home_description = 3487;

    public static final int abc_action_bar_home_description_format = 3488;

    public static final int abc_action_bar_home_subtitle_description_format = 3489;

    public static final int abc_action_bar_up_description = 3490;

    public static final int abc_action_menu_overflow_description = 3491;

    public static final int abc_action_mode_done = 3492;

    public static final int abc_activity_chooser_view_see_all = 3493;

    public static final int abc_activitychooserview_choose_application = 3494;

    public static final int abc_capital_off = 3495;

    public static final int abc_capital_on = 3496;

    public static final int abc_font_family_body_1_material = 3497;

    public static final int abc_font_family_body_2_material = 3498;

    public static final int abc_font_family_button_material = 3499;

    public static final int abc_font_family_caption_material = 3500;

    public static final int abc_font_family_display_1_material = 3501;

    public static final int abc_font_family_display_2_material = 3502;

    public static final int abc_font_family_display_3_material = 3503;

    public static final int abc_font_family_display_4_material = 3504;

    public static final int abc_font_family_headline_material = 3505;

    public static final int abc_font_family_menu_material = 3506;

    public static final int abc_font_family_subhead_material = 3507;

    public static final int abc_font_family_title_material = 3508;

    public static final int abc_menu_alt_shortcut_label = 3509;

    public static final int abc_menu_ctrl_shortcut_label = 3510;

    public static final int abc_menu_delete_shortcut_label = 3511;

    public static final int abc_menu_enter_shortcut_label = 3512;

    public static final int abc_menu_function_shortcut_label = 3513;

    public static final int abc_menu_meta_shortcut_label = 3514;

    public static final int abc_menu_shift_shortcut_label = 3515;

    public static final int abc_menu_space_shortcut_label = 3516;

    public static final int abc_menu_sym_shortcut_label = 3517;

    public static final int abc_prepend_shortcut_label = 3518;

    public static final int abc_search_hint = 3519;

    public static final int abc_searchview_description_clear = 3520;

    public static final int abc_searchview_description_query = 3521;

    public static final int abc_searchview_description_search = 3522;

    public static final int abc_searchview_description_submit = 3523;

    public static final int abc_searchview_description_voice = 3524;

    public static final int abc_shareactionprovider_share_with = 3525;

    public static final int abc_shareactionprovider_share_with_application = 3526;

    public static final int abc_toolbar_collapse_description = 3527;

    /**
     * For a worked lookup, album_name_all is 3528 and app_name is 3529.
     * appbar_scrolling_view_behavior follows at 3530 because '_' sorts before 'b' in "app_"
     * against "appb".
     */
    public static final int album_name_all = 3528;

    public static final int app_name = 3529;

    public static final int appbar_scrolling_view_behavior = 3530;

    public static final int bottom_sheet_behavior = 3531;

    public static final int bottomsheet_action_expand_halfway = 3532;

    /**
     * The button_ names take 3533 to 3540, with each _default variant placed right after its base
     * name: button_apply is 3533 and button_apply_default is 3534.
     */
    public static final int button_apply = 3533;

    public static final int button_apply_default = 3534;

    public static final int button_back = 3535;

    public static final int button_ok = 3536;

    public static final int button_original = 3537;

    public static final int button_preview = 3538;

    public static final int button_sure = 3539;

    public static final int button_sure_default = 3540;

    public static final int character_counter_content_description = 3541;

    public static final int character_counter_overflowed_content_description = 3542;

    public static final int character_counter_pattern = 3543;

    public static final int chip_text = 3544;

    public static final int clear_text_end_icon_content_description = 3545;

    public static final int copy = 3546;

    public static final int define_roundedimageview = 3547;

    public static final int empty_text = 3548;

    public static final int error_file_type = 3549;

    public static final int error_icon_content_description = 3550;

    public static final int error_no_video_activity = 3551;

    /**
     * This field shares its simple name with R2.plurals.error_over_count, but the two numbers
     * differ by 70 (3552 here and 3482 there), so a comparison between them never matches.
     */
    public static final int error_over_count = 3552;

    public static final int error_over_count_default = 3553;

    public static final int error_over_original_count = 3554;

    public static final int error_over_original_size = 3555;

    public static final int error_over_quality = 3556;

    public static final int error_type_conflict = 3557;

    public static final int error_under_quality = 3558;

    public static final int expand_button_title = 3559;

    public static final int exposed_dropdown_menu_content_description = 3560;

    public static final int fab_transformation_scrim_behavior = 3561;

    public static final int fab_transformation_sheet_behavior = 3562;

    /**
     * The general_ names take 3563 to 3573, eleven consecutive values, from general_camera through
     * general_users.
     */
    public static final int general_camera = 3563;

    public static final int general_done = 3564;

    public static final int general_error = 3565;

    public static final int general_gallery = 3566;

    public static final int general_groups = 3567;

    public static final int general_members = 3568;

    public static final int general_select_all = 3569;

    public static final int general_selection_limit = 3570;

    public static final int general_show_more = 3571;

    public static final int general_user_require = 3572;

    public static final int general_users = 3573;

    public static final int hide_bottom_view_on_scroll_behavior = 3574;

    public static final int icon_content_description = 3575;

    public static final int item_view_role_description = 3576;

    /**
     * The library_roundedimageview_ names take 3577 to 3585, nine fields. Within them,
     * authorWebsite (3578) follows author (3577) because a shorter name that is a prefix of a
     * longer one sorts first.
     */
    public static final int library_roundedimageview_author = 3577;

    public static final int library_roundedimageview_authorWebsite = 3578;

    public static final int library_roundedimageview_isOpenSource = 3579;

    public static final int library_roundedimageview_libraryDescription = 3580;

    public static final int library_roundedimageview_libraryName = 3581;

    public static final int library_roundedimageview_libraryVersion = 3582;

    public static final int library_roundedimageview_libraryWebsite = 3583;

    public static final int library_roundedimageview_licenseId = 3584;

    public static final int library_roundedimageview_repositoryLink = 3585;

    /**
     * The material_ names take 3586 to 3605, twenty fields. The mdtp_ names then run from 3606 to
     * 3645, because "ma" sorts before "md".
     */
    public static final int material_clock_display_divider = 3586;

    public static final int material_clock_toggle_content_description = 3587;

    public static final int material_hour_selection = 3588;

    public static final int material_hour_suffix = 3589;

    public static final int material_minute_selection = 3590;

    public static final int material_minute_suffix = 3591;

    public static final int material_motion_easing_accelerated = 3592;

    public static final int material_motion_easing_decelerated = 3593;

    public static final int material_motion_easing_emphasized = 3594;

    public static final int material_motion_easing_linear = 3595;

    public static final int material_motion_easing_standard = 3596;

    public static final int material_slider_range_end = 3597;

    public static final int material_slider_range_start = 3598;

    public static final int material_timepicker_am = 3599;

    public static final int material_timepicker_clock_mode_description = 3600;

    public static final int material_timepicker_hour = 3601;

    public static final int material_timepicker_minute = 3602;

    public static final int material_timepicker_pm = 3603;

    public static final int material_timepicker_select_time = 3604;

    public static final int material_timepicker_text_input_mode_description = 3605;

    public static final int mdtp_am = 3606;

    public static final int mdtp_ampm_circle_radius_multiplier = 3607;

    public static final int mdtp_cancel = 3608;

    public static final int mdtp_circle_radius_multiplier = 3609;

    /**
     * mdtp_circle_radius_multiplier_24HourMode (3610) comes right after
     * mdtp_circle_radius_multiplier (3609), again because the shorter prefix name sorts first.
     */
    public static final int mdtp_circle_radius_multiplier_24HourMode = 3610;

    public static final int mdtp_date = 3611;

    public static final int mdtp_date_v1_monthyear = 3612;

    public static final int mdtp_date_v2_daymonthyear = 3613;

    public static final int mdtp_day_of_week_label_typeface = 3614;

    public static final int mdtp_day_picker_description = 3615;

    public static final int mdtp_deleted_key = 3616;

    public static final int mdtp_done_label = 3617;

    public static final int mdtp_hour_picker_description = 3618;

    public static final int mdtp_item_is_selected = 3619;

    public static final int mdtp_minute_picker_description = 3620;

    public static final int mdtp_next_month_arrow_description = 3621;

    public static final int mdtp_numbers_radius_multiplier_inner = 3622;

    public static final int mdtp_numbers_radius_multiplier_normal = 3623;

    public static final int mdtp_numbers_radius_multiplier_outer = 3624;

    public static final int mdtp_ok = 3625;

    public static final int mdtp_pm = 3626;

    public static final int mdtp_previous_month_arrow_description = 3627;

    public static final int mdtp_radial_numbers_typeface = 3628;

    public static final int mdtp_sans_serif = 3629;

    public static final int mdtp_second_picker_description = 3630;

    public static final int mdtp_select_day = 3631;

    public static final int mdtp_select_hours = 3632;

    public static final int mdtp_select_minutes = 3633;

    public static final int mdtp_select_seconds = 3634;

    public static final int mdtp_select_year = 3635;

    public static final int mdtp_selection_radius_multiplier = 3636;

    public static final int mdtp_text_size_multiplier_inner = 3637;

    public static final int mdtp_text_size_multiplier_inner_v2 = 3638;

    public static final int mdtp_text_size_multiplier_normal = 3639;

    public static final int mdtp_text_size_multiplier_outer = 3640;

    public static final int mdtp_text_size_multiplier_outer_v2 = 3641;

    public static final int mdtp_time = 3642;

    public static final int mdtp_time_placeholder = 3643;

    public static final int mdtp_time_separator = 3644;

    public static final int mdtp_year_picker_description = 3645;

    public static final int mtrl_badge_numberless_content_description = 3646;

    public static final int mtrl_chip_close_icon_content_description = 3647;

    public static final int mtrl_exceed_max_badge_number_content_description = 3648;

    public static final int mtrl_exceed_max_badge_number_suffix = 3649;

    /**
     * The mtrl_picker_ names take 3650 to 3680, thirty-one fields, after the four mtrl_ badge and
     * chip names at 3646 to 3649.
     */
    public static final int mtrl_picker_a11y_next_month = 3650;

    public static final int mtrl_picker_a11y_prev_month = 3651;

    public static final int mtrl_picker_announce_current_selection = 3652;

    public static final int mtrl_picker_cancel = 3653;

    public static final int mtrl_picker_confirm = 3654;

    public static final int mtrl_picker_date_header_selected = 3655;

    public static final int mtrl_picker_date_header_title = 3656;

    public static final int mtrl_picker_date_header_unselected = 3657;

    public static final int mtrl_picker_day_of_week_column_header = 3658;

    public static final int mtrl_picker_invalid_format = 3659;

    public static final int mtrl_picker_invalid_format_example = 3660;

    public static final int mtrl_picker_invalid_format_use = 3661;

    public static final int mtrl_picker_invalid_range = 3662;

    public static final int mtrl_picker_navigate_to_year_description = 3663;

    public static final int mtrl_picker_out_of_range = 3664;

    public static final int mtrl_picker_range_header_only_end_selected = 3665;

    public static final int mtrl_picker_range_header_only_start_selected = 3666;

    public static final int mtrl_picker_range_header_selected = 3667;

    public static final int mtrl_picker_range_header_title = 3668;

    public static final int mtrl_picker_range_header_unselected = 3669;

    public static final int mtrl_picker_save = 3670;

    public static final int mtrl_picker_text_input_date_hint = 3671;

    public static final int mtrl_picker_text_input_date_range_end_hint = 3672;

    public static final int mtrl_picker_text_input_date_range_start_hint = 3673;

    public static final int mtrl_picker_text_input_day_abbr = 3674;

    public static final int mtrl_picker_text_input_month_abbr = 3675;

    public static final int mtrl_picker_text_input_year_abbr = 3676;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 3677;

    public static final int mtrl_picker_toggle_to_day_selection = 3678;

    public static final int mtrl_picker_toggle_to_text_input_mode = 3679;

    public static final int mtrl_picker_toggle_to_year_selection = 3680;

    public static final int not_set = 3681;

    public static final int password_toggle_content_description = 3682;

    public static final int path_password_eye = 3683;

    public static final int path_password_eye_mask_strike_through = 3684;

    public static final int path_password_eye_mask_visible = 3685;

    public static final int path_password_strike_through = 3686;

    public static final int photo_grid_capture = 3687;

    public static final int preference_copied = 3688;

    public static final int search_menu_title = 3689;

    public static final int start_workflow_confirm = 3690;

    public static final int status_bar_notification_info_overflow = 3691;

    public static final int summary_collapsed_preference_list = 3692;

    public static final int v7_preference_off = 3693;

    public static final int v7_preference_on = 3694;

    /**
     * From here to the end of the class, the workflow_ names take 3695 through 3864, 170 fields in
     * a row. The last of them closes the string band, and style begins at 3865.
     */
    public static final int workflow_add_user = 3695;

    public static final int workflow_advance_search = 3696;

    public static final int workflow_attachment_add_more = 3697;

    public static final int workflow_attachment_enter_signature = 3698;

    public static final int workflow_attachment_retry = 3699;

    public static final int workflow_attachment_upload_failed = 3700;

    public static final int workflow_attachment_upload_files = 3701;

    public static final int workflow_attachment_upload_images = 3702;

    public static final int workflow_attachment_uploading = 3703;

    public static final int workflow_cancel_cancelling_title = 3704;

    public static final int workflow_cancel_confirmation = 3705;

    public static final int workflow_could_not_send_please_try_again = 3706;

    public static final int workflow_create_page_schedule_title = 3707;

    public static final int workflow_create_page_workflow_title = 3708;

    public static final int workflow_create_title = 3709;

    public static final int workflow_created_at = 3710;

    public static final int workflow_created_by_you = 3711;

    /**
     * The workflow_custom_view_ names take 3712 to 3733, twenty-two fields. Within that run, each
     * _hint name comes immediately before the _title name with the same middle part, for example
     * workflow_name_hint at 3724 and workflow_name_title at 3725.
     */
    public static final int workflow_custom_view_add_title = 3712;

    public static final int workflow_custom_view_delete_confirmation = 3713;

    public static final int workflow_custom_view_give_name_hint = 3714;

    public static final int workflow_custom_view_give_name_title = 3715;

    public static final int workflow_custom_view_keyword_hint = 3716;

    public static final int workflow_custom_view_keyword_title = 3717;

    public static final int workflow_custom_view_menu_delete = 3718;

    public static final int workflow_custom_view_menu_edit = 3719;

    public static final int workflow_custom_view_workflow_creator_hint = 3720;

    public static final int workflow_custom_view_workflow_creator_title = 3721;

    public static final int workflow_custom_view_workflow_end_date_hint = 3722;

    public static final int workflow_custom_view_workflow_end_date_title = 3723;

    public static final int workflow_custom_view_workflow_name_hint = 3724;

    public static final int workflow_custom_view_workflow_name_title = 3725;

    public static final int workflow_custom_view_workflow_priority_hint = 3726;

    public static final int workflow_custom_view_workflow_priority_title = 3727;

    public static final int workflow_custom_view_workflow_recipient_hint = 3728;

    public static final int workflow_custom_view_workflow_recipient_title = 3729;

    public static final int workflow_custom_view_workflow_start_date_hint = 3730;

    public static final int workflow_custom_view_workflow_start_date_title = 3731;

    public static final int workflow_custom_view_workflow_status_hint = 3732;

    public static final int workflow_custom_view_workflow_status_title = 3733;

    public static final int workflow_daily_log = 3734;

    public static final int workflow_daily_log_error = 3735;

    public static final int workflow_daily_log_new_log_header_title = 3736;

    public static final int workflow_daily_log_subtitle = 3737;

    /**
     * The workflow_data_validation_ names take 3738 to 3767, thirty fields. Their order is purely
     * by character code, so a number says nothing about which check it belongs to beyond where its
     * name sorts.
     */
    public static final int workflow_data_validation_boolean_improper_formatted = 3738;

    public static final int workflow_data_validation_date_improper_formatted = 3739;

    public static final int workflow_data_validation_date_max_required = 3740;

    public static final int workflow_data_validation_date_min_required = 3741;

    public static final int workflow_data_validation_duration_improper_formatted = 3742;

    public static final int workflow_data_validation_email_improper_formatted = 3743;

    public static final int workflow_data_validation_file_improper_formatted = 3744;

    public static final int workflow_data_validation_file_max_required = 3745;

    public static final int workflow_data_validation_file_min_required = 3746;

    public static final int workflow_data_validation_file_must_be_array = 3747;

    public static final int workflow_data_validation_multi_selection_improper_formatted = 3748;

    public static final int workflow_data_validation_multiple_selection_max_required = 3749;

    public static final int workflow_data_validation_multiple_selection_min_required = 3750;

    public static final int workflow_data_validation_number_improper_formatted = 3751;

    public static final int workflow_data_validation_number_max_required = 3752;

    public static final int workflow_data_validation_number_min_required = 3753;

    public static final int workflow_data_validation_required = 3754;

    public static final int workflow_data_validation_signature_improper_formatted = 3755;

    public static final int workflow_data_validation_single_selection_improper_formatted = 3756;

    public static final int workflow_data_validation_single_selection_value_not_option = 3757;

    public static final int workflow_data_validation_text_improper_formatted = 3758;

    public static final int workflow_data_validation_text_max_required = 3759;

    public static final int workflow_data_validation_text_min_required = 3760;

    public static final int workflow_data_validation_time_improper_formatted = 3761;

    public static final int workflow_data_validation_user_improper_formatted = 3762;

    public static final int workflow_data_validation_user_not_part_of_valid_list = 3763;

    public static final int workflow_data_validation_user_valid_user_list_not_defined = 3764;

    public static final int workflow_data_validation_user_wrong_formatted = 3765;

    public static final int workflow_data_validation_users_max_required = 3766;

    public static final int workflow_data_validation_users_min_required = 3767;

    public static final int workflow_date_and_time_hint = 3768;

    public static final int workflow_date_hint = 3769;

    public static final int workflow_deleting = 3770;

    public static final int workflow_detail_segment_comment = 3771;

    public static final int workflow_detail_segment_workflow = 3772;

    public static final int workflow_duedate = 3773;

    public static final int workflow_empty_stage_sub_title = 3774;

    public static final int workflow_empty_stage_title = 3775;

    public static final int workflow_fetching_error = 3776;

    public static final int workflow_field_is_required = 3777;

    public static final int workflow_form_input = 3778;

    public static final int workflow_from_name = 3779;

    /**
     * The workflow_general_ names take 3780 to 3789, ten fields, from cancel through yes.
     */
    public static final int workflow_general_cancel = 3780;

    public static final int workflow_general_confirm = 3781;

    public static final int workflow_general_delete_capital = 3782;

    public static final int workflow_general_from_user = 3783;

    public static final int workflow_general_next_capital = 3784;

    public static final int workflow_general_no = 3785;

    public static final int workflow_general_ok = 3786;

    public static final int workflow_general_save_capital = 3787;

    public static final int workflow_general_users = 3788;

    public static final int workflow_general_yes = 3789;

    public static final int workflow_hide = 3790;

    public static final int workflow_homeview = 3791;

    public static final int workflow_invalid_inputs = 3792;

    public static final int workflow_local_data_validation_phone_number_invalid = 3793;

    public static final int workflow_local_data_validation_phone_number_mismatch = 3794;

    public static final int workflow_name_already_exists = 3795;

    public static final int workflow_new_log = 3796;

    public static final int workflow_phone_number_confirmation = 3797;

    /**
     * The three priority titles take 3798 to 3800 in the order high, low, medium. That is name
     * order, so comparing these numbers with < gives only alphabetical position.
     */
    public static final int workflow_priority_high_title = 3798;

    public static final int workflow_priority_low_title = 3799;

    public static final int workflow_priority_medium_title = 3800;

    public static final int workflow_require_field_error = 3801;

    public static final int workflow_respond_confirmation = 3802;

    public static final int workflow_respond_responding_title = 3803;

    public static final int workflow_respond_to_stage_on = 3804;

    public static final int workflow_response_show_less = 3805;

    public static final int workflow_response_show_more = 3806;

    public static final int workflow_response_title = 3807;

    public static final int workflow_response_title_count = 3808;

    /**
     * The workflow_schedule_custom_repetition_ names take 3809 to 3820, twelve fields.
     */
    public static final int workflow_schedule_custom_repetition_at_title = 3809;

    public static final int workflow_schedule_custom_repetition_day = 3810;

    public static final int workflow_schedule_custom_repetition_ends_title = 3811;

    public static final int workflow_schedule_custom_repetition_month = 3812;

    public static final int workflow_schedule_custom_repetition_never_title = 3813;

    public static final int workflow_schedule_custom_repetition_now_title = 3814;

    public static final int workflow_schedule_custom_repetition_on_title = 3815;

    public static final int workflow_schedule_custom_repetition_repeats_every_title = 3816;

    public static final int workflow_schedule_custom_repetition_repeats_on_title = 3817;

    public static final int workflow_schedule_custom_repetition_starts_title = 3818;

    public static final int workflow_schedule_custom_repetition_week = 3819;

    public static final int workflow_schedule_custom_repetition_year = 3820;

    public static final int workflow_schedule_delete_confirmation = 3821;

    public static final int workflow_schedule_empty_stage_sub_title = 3822;

    public static final int workflow_schedule_empty_stage_title = 3823;

    public static final int workflow_schedule_update_confirmation = 3824;

    public static final int workflow_schedule_workflow_does_not_repeat = 3825;

    public static final int workflow_schedule_workflow_title = 3826;

    public static final int workflow_search = 3827;

    public static final int workflow_search_apply = 3828;

    public static final int workflow_search_empty_stage_title = 3829;

    public static final int workflow_search_reset = 3830;

    public static final int workflow_search_result_s = 3831;

    public static final int workflow_select_template = 3832;

    public static final int workflow_set_due_date = 3833;

    public static final int workflow_show_all = 3834;

    public static final int workflow_show_less = 3835;

    public static final int workflow_signature_change = 3836;

    public static final int workflow_signature_sign_title = 3837;

    public static final int workflow_signature_skip = 3838;

    public static final int workflow_stage_started = 3839;

    /**
     * The seven workflow_status_ names take 3840 to 3846 in the order all, awaiting, canceled,
     * completed, processing, rejected, unknown. The numbers reflect only that name order.
     */
    public static final int workflow_status_all = 3840;

    public static final int workflow_status_awaiting = 3841;

    public static final int workflow_status_canceled = 3842;

    public static final int workflow_status_completed = 3843;

    public static final int workflow_status_processing = 3844;

    public static final int workflow_status_rejected = 3845;

    public static final int workflow_status_unknown = 3846;

    public static final int workflow_submit = 3847;

    public static final int workflow_submit_daily_log_confirmation = 3848;

    public static final int workflow_submitting = 3849;

    public static final int workflow_template_empty_stage_sub_title = 3850;

    public static final int workflow_template_empty_stage_title = 3851;

    public static final int workflow_text_should_be_less_than = 3852;

    public static final int workflow_time_hint = 3853;

    public static final int workflow_upload_error = 3854;

    public static final int workflow_validation_error = 3855;

    public static final int workflow_workflow_sent = 3856;

    /**
     * Each singular name sits directly before its plural: workflow_x_hour_left is 3857 and
     * workflow_x_hours_left is 3858. The minute pair follows at 3859 and 3860, and the second pair
     * at 3861 and 3862.
     */
    public static final int workflow_x_hour_left = 3857;

    public static final int workflow_x_hours_left = 3858;

    public static final int workflow_x_minute_left = 3859;

    public static final int workflow_x_minutes_left = 3860;

    public static final int workflow_x_second_left = 3861;

    public static final int workflow_x_seconds_left = 3862;

    public static final int workflow_x_view_is_saved = 3863;

    /**
     * At 3864 this is the highest string value. The first style value, 3865, follows it directly.
     */
    public static final int workflow_you_started = 3864;
  }

  /**
   * Holds 148 fields covering 3865 through 4012 without a gap, in ascending character-code order,
   * where uppercase letters sort before '_'. As a result,
   * Base_DialogWindowTitleBackground_AppCompat (3880) comes before
   * Base_DialogWindowTitle_AppCompat (3881), and Base_ThemeOverlay_AppCompat (3937) comes before
   * Base_Theme_AppCompat (3949). No field in the file holds 4013 through 4999.
   */
  public static final class style {
    public static final int AlertDialog_AppCompat = 3865;

    public static final int AlertDialog_AppCompat_Light = 3866;

    public static final int AndroidThemeColorAccentYellow = 3867;

    public static final int Animation_AppCompat_Dialog = 3868;

    public static final int Animation_AppCompat_DropDownUp = 3869;

    public static final int Animation_AppCompat_Tooltip = 3870;

    public static final int Animation_Design_BottomSheetDialog = 3871;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 3872;

    /**
     * AppTheme (3873) sorts after the Animation_ names and before every Base_ name, because "Ap"
     * comes before "Ba".
     */
    public static final int AppTheme = 3873;

    public static final int Base_AlertDialog_AppCompat = 3874;

    public static final int Base_AlertDialog_AppCompat_Light = 3875;

    public static final int Base_Animation_AppCompat_Dialog = 3876;

    public static final int Base_Animation_AppCompat_DropDownUp = 3877;

    public static final int Base_Animation_AppCompat_Tooltip = 3878;

    public static final int Base_CardView = 3879;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 3880;

    public static final int Base_DialogWindowTitle_AppCompat = 3881;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3882;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3883;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3884;

    /**
     * The Base_TextAppearance_ names run from 3885 to 3936. The Base_ThemeOverlay_ names then take
     * 3937 to 3948, ahead of Base_Theme_ at 3949, because 'O' sorts before '_'.
     */
    public static final int Base_TextAppearance_AppCompat = 3885;

    public static final int Base_TextAppearance_AppCompat_Body1 = 3886;

    public static final int Base_TextAppearance_AppCompat_Body2 = 3887;

    public static final int Base_TextAppearance_AppCompat_Button = 3888;

    public static final int Base_TextAppearance_AppCompat_Caption = 3889;

    public static final int Base_TextAppearance_AppCompat_Display1 = 3890;

    public static final int Base_TextAppearance_AppCompat_Display2 = 3891;

    public static final int Base_TextAppearance_AppCompat_Display3 = 3892;

    public static final int Base_TextAppearance_AppCompat_Display4 = 3893;

    public static final int Base_TextAppearance_AppCompat_Headline = 3894;

    public static final int Base_TextAppearance_AppCompat_Inverse = 3895;

    public static final int Base_TextAppearance_AppCompat_Large = 3896;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3897;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3898;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3899;

    public static final int Base_TextAppearance_AppCompat_Medium = 3900;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3901;

    public static final int Base_TextAppearance_AppCompat_Menu = 3902;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 3903;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3904;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3905;

    public static final int Base_TextAppearance_AppCompat_Small = 3906;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3907;

    public static final int Base_TextAppearance_AppCompat_Subhead = 3908;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3909;

    public static final int Base_TextAppearance_AppCompat_Title = 3910;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3911;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 3912;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3913;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3914;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3915;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3916;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3917;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3918;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3919;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 3920;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3921;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3922;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3923;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3924;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3925;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3926;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3927;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3928;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3929;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 3930;

    public static final int Base_TextAppearance_MaterialComponents_Button = 3931;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3932;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3933;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3934;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3935;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3936;

    public static final int Base_ThemeOverlay_AppCompat = 3937;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3938;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 3939;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3940;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 3941;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3942;

    public static final int Base_ThemeOverlay_AppCompat_Light = 3943;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3944;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3945;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3946;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3947;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3948;

    public static final int Base_Theme_AppCompat = 3949;

    public static final int Base_Theme_AppCompat_CompactMenu = 3950;

    public static final int Base_Theme_AppCompat_Dialog = 3951;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 3952;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 3953;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3954;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3955;

    public static final int Base_Theme_AppCompat_Light = 3956;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3957;

    public static final int Base_Theme_AppCompat_Light_Dialog = 3958;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3959;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3960;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3961;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3962;

    /**
     * The Base_Theme_MaterialComponents names take 3963 to 3981, nineteen fields, directly after
     * the Base_Theme_AppCompat names that end at 3962.
     */
    public static final int Base_Theme_MaterialComponents = 3963;

    public static final int Base_Theme_MaterialComponents_Bridge = 3964;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 3965;

    public static final int Base_Theme_MaterialComponents_Dialog = 3966;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3967;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3968;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3969;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3970;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3971;

    public static final int Base_Theme_MaterialComponents_Light = 3972;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 3973;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3974;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3975;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 3976;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3977;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3978;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 3979;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3980;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3981;

    /**
     * The Base_V names with a version number come last, from 3982 to 4012. The digits always
     * appear in pairs here, so character order matches numeric order: V11 first, then V12, V14,
     * V21, V22 and V23.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3982;

    public static final int Base_V11_Theme_AppCompat_Dialog = 3983;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3984;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3985;

    public static final int Base_V12_Widget_AppCompat_EditText = 3986;

    /**
     * The Base_V14_ names take 3987 to 3999, thirteen fields. The Base_V21_ names then take 4000
     * to 4009.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 3987;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3988;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3989;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3990;

    public static final int Base_V14_Theme_MaterialComponents = 3991;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 3992;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 3993;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 3994;

    public static final int Base_V14_Theme_MaterialComponents_Light = 3995;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3996;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3997;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3998;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 3999;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4000;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 4001;

    public static final int Base_V21_Theme_AppCompat = 4002;

    public static final int Base_V21_Theme_AppCompat_Dialog = 4003;

    public static final int Base_V21_Theme_AppCompat_Light = 4004;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4005;

    public static final int Base_V21_Theme_MaterialComponents = 4006;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 4007;

    public static final int Base_V21_Theme_MaterialComponents_Light = 4008;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4009;

    public static final int Base_V22_Theme_AppCompat = 4010;

    public static final int Base_V22_Theme_AppCompat_Light = 4011;

    /**
     * At 4012 this is the last style value and the highest number below the styleable band.
     */
    public static final int Base_V23_Theme_AppCompat = 4012;
  }

    /**
     * Holds 860 fields between 5000 and 6558, but unlike the other classes the numbers do not form
     * one unbroken run. No field holds 5039 to 5045, 5120 to 5196, 5400 to 6007, 6044 to 6046 or
     * 6048 to 6051, while from 6052 to 6558 every number is used exactly once. Fields from
     * Preference_allowDividerAbove onward are indented less, but they still sit inside this class
     * up to its closing brace, so they are read as R2.styleable.Preference_key and so on. The line
     * order differs from numeric order in two places noted below.
     */
    public static final class styleable {
        /**
         * The Chip_ names take 5000 to 5038, thirty-nine fields. The four android_ names come
         * first at 5000 to 5003 because 'a' sorts before 'c', and Chip_checkedIcon follows at
         * 5004.
         */
        public static final int Chip_android_text = 5000;
        public static final int Chip_android_textAppearance = 5001;
        public static final int Chip_android_textColor = 5002;
        public static final int Chip_android_textSize = 5003;

        public static final int Chip_checkedIcon = 5004;

        public static final int Chip_checkedIconEnabled = 5005;

        public static final int Chip_checkedIconTint = 5006;

        public static final int Chip_checkedIconVisible = 5007;

        public static final int Chip_chipBackgroundColor = 5008;

        public static final int Chip_chipCornerRadius = 5009;

        public static final int Chip_chipEndPadding = 5010;

        public static final int Chip_chipIcon = 5011;

        public static final int Chip_chipIconEnabled = 5012;

        public static final int Chip_chipIconSize = 5013;

        public static final int Chip_chipIconTint = 5014;

        public static final int Chip_chipIconVisible = 5015;

        public static final int Chip_chipMinHeight = 5016;

        public static final int Chip_chipMinTouchTargetSize = 5017;

        public static final int Chip_chipStartPadding = 5018;

        public static final int Chip_chipStrokeColor = 5019;

        public static final int Chip_chipStrokeWidth = 5020;

        public static final int Chip_chipSurfaceColor = 5021;

        public static final int Chip_closeIcon = 5022;

        public static final int Chip_closeIconEnabled = 5023;

        public static final int Chip_closeIconEndPadding = 5024;

        public static final int Chip_closeIconSize = 5025;

        public static final int Chip_closeIconStartPadding = 5026;

        public static final int Chip_closeIconTint = 5027;

        public static final int Chip_closeIconVisible = 5028;

        public static final int Chip_ensureMinTouchTargetSize = 5029;

        public static final int Chip_hideMotionSpec = 5030;

        public static final int Chip_iconEndPadding = 5031;

        public static final int Chip_iconStartPadding = 5032;

        public static final int Chip_rippleColor = 5033;

        public static final int Chip_shapeAppearance = 5034;

        public static final int Chip_shapeAppearanceOverlay = 5035;

        public static final int Chip_showMotionSpec = 5036;

        public static final int Chip_textEndPadding = 5037;

        public static final int Chip_textStartPadding = 5038;

        /**
         * CircularProgressBar_ takes 5046 to 5050. The step up from Chip_textStartPadding (5038)
         * skips the seven unused numbers 5039 to 5045, which a new constant could take without a
         * clash.
         */
        public static final int CircularProgressBar_cpb_background_progressbar_color = 5046;

        public static final int CircularProgressBar_cpb_background_progressbar_width = 5047;

        public static final int CircularProgressBar_cpb_progress = 5048;

        public static final int CircularProgressBar_cpb_progressbar_color = 5049;

        public static final int CircularProgressBar_cpb_progressbar_width = 5050;

        /**
         * CircularProgressIndicator_ continues directly at 5051 to 5053, sorting after
         * CircularProgressBar_ because 'B' comes before 'I'.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 5051;

        public static final int CircularProgressIndicator_indicatorInset = 5052;

        public static final int CircularProgressIndicator_indicatorSize = 5053;

        /**
         * ClockFaceView_ takes 5054 and 5055, and ClockHandView_ takes 5056 to 5058.
         * ClockHandView_materialCircleRadius (5057) and RadialViewGroup_materialCircleRadius
         * (6080) share an ending but hold separate numbers.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 5054;

        public static final int ClockFaceView_clockNumberTextColor = 5055;

        public static final int ClockHandView_clockHandColor = 5056;

        public static final int ClockHandView_materialCircleRadius = 5057;

        public static final int ClockHandView_selectorSize = 5058;

        /**
         * The CollapsingToolbarLayout_ names take 5059 to 5078, twenty fields. The
         * CollapsingToolbarLayout_Layout_ names follow at 5079 and 5080. In plain character order
         * 'L' (76) would put the Layout_ names ahead of collapsedTitleGravity ('c', 99), so
         * sorting all these names as text alone would not reproduce their numbers.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5059;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5060;

        public static final int CollapsingToolbarLayout_contentScrim = 5061;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5062;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5063;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5064;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5065;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5066;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5067;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5068;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 5069;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 5070;

        public static final int CollapsingToolbarLayout_maxLines = 5071;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5072;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5073;

        public static final int CollapsingToolbarLayout_statusBarScrim = 5074;

        public static final int CollapsingToolbarLayout_title = 5075;

        public static final int CollapsingToolbarLayout_titleCollapseMode = 5076;

        public static final int CollapsingToolbarLayout_titleEnabled = 5077;

        public static final int CollapsingToolbarLayout_toolbarId = 5078;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5079;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5080;

        /**
         * ColorStateListItem_alpha (5081) and ColorStateListItem_android_alpha (5082) are separate
         * fields with separate numbers, so a check against one does not cover the other.
         */
        public static final int ColorStateListItem_alpha = 5081;

        public static final int ColorStateListItem_android_alpha = 5082;

        public static final int ColorStateListItem_android_color = 5083;

        /**
         * CompoundButton_ takes 5084 to 5087, four fields.
         */
        public static final int CompoundButton_android_button = 5084;

        public static final int CompoundButton_buttonCompat = 5085;

        public static final int CompoundButton_buttonTint = 5086;

        public static final int CompoundButton_buttonTintMode = 5087;

        /**
         * The Constraint_ names take 5088 to 5119, thirty-two fields. One suffix here maps to
         * different numbers in each group: Constraint_android_alpha is 5088,
         * ColorStateListItem_android_alpha is 5082, ConstraintSet_android_alpha is 5289 and
         * PropertySet_android_alpha is 6075.
         */
        public static final int Constraint_android_alpha = 5088;

        public static final int Constraint_android_elevation = 5089;

        public static final int Constraint_android_id = 5090;

        public static final int Constraint_android_layout_height = 5091;

        public static final int Constraint_android_layout_marginBottom = 5092;

        public static final int Constraint_android_layout_marginEnd = 5093;

        public static final int Constraint_android_layout_marginLeft = 5094;

        public static final int Constraint_android_layout_marginRight = 5095;

        public static final int Constraint_android_layout_marginStart = 5096;

        public static final int Constraint_android_layout_marginTop = 5097;

        public static final int Constraint_android_layout_width = 5098;

        public static final int Constraint_android_maxHeight = 5099;

        public static final int Constraint_android_maxWidth = 5100;

        public static final int Constraint_android_minHeight = 5101;

        public static final int Constraint_android_minWidth = 5102;

        public static final int Constraint_android_orientation = 5103;

        public static final int Constraint_android_rotation = 5104;

        public static final int Constraint_android_rotationX = 5105;

        public static final int Constraint_android_rotationY = 5106;

        public static final int Constraint_android_scaleX = 5107;

        public static final int Constraint_android_scaleY = 5108;

        public static final int Constraint_android_transformPivotX = 5109;

        public static final int Constraint_android_transformPivotY = 5110;

        public static final int Constraint_android_translationX = 5111;

        public static final int Constraint_android_translationY = 5112;

        public static final int Constraint_android_translationZ = 5113;

        public static final int Constraint_android_visibility = 5114;

        public static final int Constraint_animate_relativeTo = 5115;

        public static final int Constraint_barrierAllowsGoneWidgets = 5116;

        public static final int Constraint_barrierDirection = 5117;

        public static final int Constraint_barrierMargin = 5118;

        /**
         * After Constraint_chainUseRtl at 5119, the next value used is 5197, so the 77 numbers
         * from 5120 to 5196 are unclaimed.
         */
        public static final int Constraint_chainUseRtl = 5119;

        /**
         * The ConstraintLayout_Layout_ names take 5197 to 5286, ninety fields. Taking
         * barrierDirection as an example, it is 5117 under Constraint_, 5212 here and 5320 under
         * ConstraintSet_.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 5197;

        public static final int ConstraintLayout_Layout_android_maxHeight = 5198;

        public static final int ConstraintLayout_Layout_android_maxWidth = 5199;

        public static final int ConstraintLayout_Layout_android_minHeight = 5200;

        public static final int ConstraintLayout_Layout_android_minWidth = 5201;

        public static final int ConstraintLayout_Layout_android_orientation = 5202;

        public static final int ConstraintLayout_Layout_android_padding = 5203;

        public static final int ConstraintLayout_Layout_android_paddingBottom = 5204;

        public static final int ConstraintLayout_Layout_android_paddingEnd = 5205;

        public static final int ConstraintLayout_Layout_android_paddingLeft = 5206;

        public static final int ConstraintLayout_Layout_android_paddingRight = 5207;

        public static final int ConstraintLayout_Layout_android_paddingStart = 5208;

        public static final int ConstraintLayout_Layout_android_paddingTop = 5209;

        public static final int ConstraintLayout_Layout_android_visibility = 5210;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5211;

        public static final int ConstraintLayout_Layout_barrierDirection = 5212;

        public static final int ConstraintLayout_Layout_barrierMargin = 5213;

        public static final int ConstraintLayout_Layout_chainUseRtl = 5214;

        public static final int ConstraintLayout_Layout_constraintSet = 5215;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5216;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 5217;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 5218;

        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 5219;

        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 5220;

        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 5221;

        public static final int ConstraintLayout_Layout_flow_horizontalBias = 5222;

        public static final int ConstraintLayout_Layout_flow_horizontalGap = 5223;

        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 5224;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 5225;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 5226;

        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 5227;

        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 5228;

        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 5229;

        public static final int ConstraintLayout_Layout_flow_verticalAlign = 5230;

        public static final int ConstraintLayout_Layout_flow_verticalBias = 5231;

        public static final int ConstraintLayout_Layout_flow_verticalGap = 5232;

        public static final int ConstraintLayout_Layout_flow_verticalStyle = 5233;

        public static final int ConstraintLayout_Layout_flow_wrapMode = 5234;

        public static final int ConstraintLayout_Layout_layoutDescription = 5235;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5236;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5237;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5238;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5239;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5240;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5241;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5242;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5243;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5244;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5245;

        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5246;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5247;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5248;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5249;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5250;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5251;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5252;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5253;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5254;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5255;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5256;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5257;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5258;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5259;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5260;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5261;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5262;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5263;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5264;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5265;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5266;

        public static final int ConstraintLayout_Layout_layout_constraintTag = 5267;

        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5268;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5269;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5270;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5271;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5272;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5273;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5274;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5275;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5276;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5277;

        /**
         * The two layout_editor_ names take 5278 and 5279, X before Y.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5278;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5279;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5280;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5281;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5282;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5283;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5284;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5285;

        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5286;

        /**
         * The two ConstraintLayout_placeholder_ names take 5287 and 5288, after the whole
         * ConstraintLayout_Layout_ group.
         */
        public static final int ConstraintLayout_placeholder_content = 5287;

        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5288;

        /**
         * The ConstraintSet_ names take 5289 to 5399, one hundred eleven fields, which is the
         * largest group in the class.
         */
        public static final int ConstraintSet_android_alpha = 5289;

        public static final int ConstraintSet_android_elevation = 5290;

        public static final int ConstraintSet_android_id = 5291;

        public static final int ConstraintSet_android_layout_height = 5292;

        public static final int ConstraintSet_android_layout_marginBottom = 5293;

        public static final int ConstraintSet_android_layout_marginEnd = 5294;

        public static final int ConstraintSet_android_layout_marginLeft = 5295;

        public static final int ConstraintSet_android_layout_marginRight = 5296;

        public static final int ConstraintSet_android_layout_marginStart = 5297;

        public static final int ConstraintSet_android_layout_marginTop = 5298;

        public static final int ConstraintSet_android_layout_width = 5299;

        public static final int ConstraintSet_android_maxHeight = 5300;

        public static final int ConstraintSet_android_maxWidth = 5301;

        public static final int ConstraintSet_android_minHeight = 5302;

        public static final int ConstraintSet_android_minWidth = 5303;

        public static final int ConstraintSet_android_orientation = 5304;

        public static final int ConstraintSet_android_pivotX = 5305;

        public static final int ConstraintSet_android_pivotY = 5306;

        public static final int ConstraintSet_android_rotation = 5307;

        public static final int ConstraintSet_android_rotationX = 5308;

        public static final int ConstraintSet_android_rotationY = 5309;

        public static final int ConstraintSet_android_scaleX = 5310;

        public static final int ConstraintSet_android_scaleY = 5311;

        public static final int ConstraintSet_android_transformPivotX = 5312;

        public static final int ConstraintSet_android_transformPivotY = 5313;

        public static final int ConstraintSet_android_translationX = 5314;

        public static final int ConstraintSet_android_translationY = 5315;

        public static final int ConstraintSet_android_translationZ = 5316;

        public static final int ConstraintSet_android_visibility = 5317;

        public static final int ConstraintSet_animate_relativeTo = 5318;

        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5319;

        public static final int ConstraintSet_barrierDirection = 5320;

        public static final int ConstraintSet_barrierMargin = 5321;

        public static final int ConstraintSet_chainUseRtl = 5322;

        public static final int ConstraintSet_constraint_referenced_ids = 5323;

        public static final int ConstraintSet_deriveConstraintsFrom = 5324;

        public static final int ConstraintSet_drawPath = 5325;

        public static final int ConstraintSet_flow_firstHorizontalBias = 5326;

        public static final int ConstraintSet_flow_firstHorizontalStyle = 5327;

        public static final int ConstraintSet_flow_firstVerticalBias = 5328;

        public static final int ConstraintSet_flow_firstVerticalStyle = 5329;

        public static final int ConstraintSet_flow_horizontalAlign = 5330;

        public static final int ConstraintSet_flow_horizontalBias = 5331;

        public static final int ConstraintSet_flow_horizontalGap = 5332;

        public static final int ConstraintSet_flow_horizontalStyle = 5333;

        public static final int ConstraintSet_flow_lastHorizontalBias = 5334;

        public static final int ConstraintSet_flow_lastHorizontalStyle = 5335;

        public static final int ConstraintSet_flow_lastVerticalBias = 5336;

        public static final int ConstraintSet_flow_lastVerticalStyle = 5337;

        public static final int ConstraintSet_flow_maxElementsWrap = 5338;

        public static final int ConstraintSet_flow_verticalAlign = 5339;

        public static final int ConstraintSet_flow_verticalBias = 5340;

        public static final int ConstraintSet_flow_verticalGap = 5341;

        public static final int ConstraintSet_flow_verticalStyle = 5342;

        public static final int ConstraintSet_flow_wrapMode = 5343;

        public static final int ConstraintSet_layout_constrainedHeight = 5344;

        public static final int ConstraintSet_layout_constrainedWidth = 5345;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 5346;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5347;

        public static final int ConstraintSet_layout_constraintBottom_creator = 5348;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5349;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5350;

        public static final int ConstraintSet_layout_constraintCircle = 5351;

        public static final int ConstraintSet_layout_constraintCircleAngle = 5352;

        public static final int ConstraintSet_layout_constraintCircleRadius = 5353;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 5354;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5355;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5356;

        public static final int ConstraintSet_layout_constraintGuide_begin = 5357;

        public static final int ConstraintSet_layout_constraintGuide_end = 5358;

        public static final int ConstraintSet_layout_constraintGuide_percent = 5359;

        public static final int ConstraintSet_layout_constraintHeight_default = 5360;

        public static final int ConstraintSet_layout_constraintHeight_max = 5361;

        public static final int ConstraintSet_layout_constraintHeight_min = 5362;

        public static final int ConstraintSet_layout_constraintHeight_percent = 5363;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5364;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5365;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5366;

        public static final int ConstraintSet_layout_constraintLeft_creator = 5367;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5368;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5369;

        public static final int ConstraintSet_layout_constraintRight_creator = 5370;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5371;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5372;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5373;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5374;

        public static final int ConstraintSet_layout_constraintTag = 5375;

        public static final int ConstraintSet_layout_constraintTop_creator = 5376;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5377;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5378;

        public static final int ConstraintSet_layout_constraintVertical_bias = 5379;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5380;

        public static final int ConstraintSet_layout_constraintVertical_weight = 5381;

        public static final int ConstraintSet_layout_constraintWidth_default = 5382;

        public static final int ConstraintSet_layout_constraintWidth_max = 5383;

        public static final int ConstraintSet_layout_constraintWidth_min = 5384;

        public static final int ConstraintSet_layout_constraintWidth_percent = 5385;

        public static final int ConstraintSet_layout_editor_absoluteX = 5386;

        public static final int ConstraintSet_layout_editor_absoluteY = 5387;

        public static final int ConstraintSet_layout_goneMarginBottom = 5388;

        public static final int ConstraintSet_layout_goneMarginEnd = 5389;

        public static final int ConstraintSet_layout_goneMarginLeft = 5390;

        public static final int ConstraintSet_layout_goneMarginRight = 5391;

        public static final int ConstraintSet_layout_goneMarginStart = 5392;

        public static final int ConstraintSet_layout_goneMarginTop = 5393;

        public static final int ConstraintSet_motionProgress = 5394;

        public static final int ConstraintSet_motionStagger = 5395;

        public static final int ConstraintSet_pathMotionArc = 5396;

        public static final int ConstraintSet_pivotAnchor = 5397;

        public static final int ConstraintSet_transitionEasing = 5398;

        /**
         * At 5399 this is the last value before the largest unused span in the class: 608 numbers
         * from 5400 through 6007, with the next value at 6008.
         */
        public static final int ConstraintSet_transitionPathRotate = 5399;

    /**
     * The Preference_ names take 6008 to 6043, thirty-six fields. Each android_-prefixed name and
     * its plain counterpart are separate fields; for example, Preference_android_key is 6016 and
     * Preference_key is 6034.
     */
    public static final int Preference_allowDividerAbove = 6008;
    public static final int Preference_allowDividerBelow = 6009;
    public static final int Preference_android_defaultValue = 6010;
    public static final int Preference_android_dependency = 6011;
    public static final int Preference_android_enabled = 6012;
    public static final int Preference_android_fragment = 6013;
    public static final int Preference_android_icon = 6014;
    public static final int Preference_android_iconSpaceReserved = 6015;
    public static final int Preference_android_key = 6016;
    public static final int Preference_android_layout = 6017;
    public static final int Preference_android_order = 6018;
    public static final int Preference_android_persistent = 6019;
    public static final int Preference_android_selectable = 6020;
    public static final int Preference_android_shouldDisableView = 6021;
    public static final int Preference_android_singleLineTitle = 6022;
    public static final int Preference_android_summary = 6023;
    public static final int Preference_android_title = 6024;
    public static final int Preference_android_widgetLayout = 6025;
    public static final int Preference_defaultValue = 6026;
    public static final int Preference_dependency = 6027;
    public static final int Preference_enableCopying = 6028;
    public static final int Preference_enabled = 6029;
    public static final int Preference_fragment = 6030;
    public static final int Preference_icon = 6031;
    public static final int Preference_iconSpaceReserved = 6032;
    public static final int Preference_isPreferenceVisible = 6033;
    public static final int Preference_key = 6034;
    public static final int Preference_layout = 6035;
    public static final int Preference_order = 6036;
    public static final int Preference_persistent = 6037;
    public static final int Preference_selectable = 6038;
    public static final int Preference_shouldDisableView = 6039;
    public static final int Preference_singleLineTitle = 6040;
    public static final int Preference_summary = 6041;
    public static final int Preference_title = 6042;
    public static final int Preference_widgetLayout = 6043;
    /**
     * PreferenceFragment_android_layout is 6047, after the unused 6044 to 6046. PreferenceGroup_
     * resumes at 6052, after the unused 6048 to 6051. From 6052 on, no number up to 6558 is
     * skipped.
     */
    public static final int PreferenceFragment_android_layout = 6047;
    public static final int PreferenceGroup_android_orderingFromXml = 6052;
    public static final int PreferenceGroup_initialExpandedChildrenCount = 6053;
    public static final int PreferenceGroup_orderingFromXml = 6054;
    /**
     * PreferenceImageView_ takes 6055 to 6058. Its android_maxHeight (6056) and maxHeight (6057)
     * are distinct values.
     */
    public static final int PreferenceImageView_android_maxHeight = 6055;
    public static final int PreferenceImageView_android_maxWidth = 6056;
    public static final int PreferenceImageView_maxHeight = 6057;
    public static final int PreferenceImageView_maxWidth = 6058;
    /**
     * The PreferenceTheme_ names take 6059 to 6074, sixteen fields.
     */
    public static final int PreferenceTheme_checkBoxPreferenceStyle = 6059;
    public static final int PreferenceTheme_dialogPreferenceStyle = 6060;
    public static final int PreferenceTheme_dropdownPreferenceStyle = 6061;
    public static final int PreferenceTheme_editTextPreferenceStyle = 6062;
    public static final int PreferenceTheme_preferenceCategoryStyle = 6063;
    public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 6064;
    public static final int PreferenceTheme_preferenceFragmentCompatStyle = 6065;
    public static final int PreferenceTheme_preferenceFragmentListStyle = 6066;
    public static final int PreferenceTheme_preferenceFragmentStyle = 6067;
    public static final int PreferenceTheme_preferenceInformationStyle = 6068;
    public static final int PreferenceTheme_preferenceScreenStyle = 6069;
    public static final int PreferenceTheme_preferenceStyle = 6070;
    public static final int PreferenceTheme_preferenceTheme = 6071;
    public static final int PreferenceTheme_seekBarPreferenceStyle = 6072;
    public static final int PreferenceTheme_switchPreferenceCompatStyle = 6073;
    public static final int PreferenceTheme_switchPreferenceStyle = 6074;
    /**
     * PropertySet_ takes 6075 to 6079. PropertySet_visibilityMode (6079) is a different number
     * from attr's visibilityMode (1107).
     */
    public static final int PropertySet_android_alpha = 6075;
    public static final int PropertySet_android_visibility = 6076;
    public static final int PropertySet_layout_constraintTag = 6077;
    public static final int PropertySet_motionProgress = 6078;
    public static final int PropertySet_visibilityMode = 6079;
    /**
     * RadialViewGroup_materialCircleRadius is 6080, directly before RangeSlider_ at 6081 and 6082.
     */
    public static final int RadialViewGroup_materialCircleRadius = 6080;
    public static final int RangeSlider_minSeparation = 6081;
    public static final int RangeSlider_values = 6082;
    public static final int RecycleListView_paddingBottomNoButtons = 6083;
    public static final int RecycleListView_paddingTopNoTitle = 6084;
    /**
     * The RecyclerView_ names take 6085 to 6096, twelve fields. They follow the two
     * RecycleListView_ names at 6083 and 6084, because "RecycleL" sorts before "Recycler".
     */
    public static final int RecyclerView_android_clipToPadding = 6085;
    public static final int RecyclerView_android_descendantFocusability = 6086;
    public static final int RecyclerView_android_orientation = 6087;
    public static final int RecyclerView_fastScrollEnabled = 6088;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6089;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6090;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6091;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6092;
    public static final int RecyclerView_layoutManager = 6093;
    public static final int RecyclerView_reverseLayout = 6094;
    public static final int RecyclerView_spanCount = 6095;
    public static final int RecyclerView_stackFromEnd = 6096;
    /**
     * The RoundedImageView_ names take 6097 to 6109, thirteen fields.
     */
    public static final int RoundedImageView_android_scaleType = 6097;
    public static final int RoundedImageView_riv_border_color = 6098;
    public static final int RoundedImageView_riv_border_width = 6099;
    public static final int RoundedImageView_riv_corner_radius = 6100;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 6101;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 6102;
    public static final int RoundedImageView_riv_corner_radius_top_left = 6103;
    public static final int RoundedImageView_riv_corner_radius_top_right = 6104;
    public static final int RoundedImageView_riv_mutate_background = 6105;
    public static final int RoundedImageView_riv_oval = 6106;
    public static final int RoundedImageView_riv_tile_mode = 6107;
    public static final int RoundedImageView_riv_tile_mode_x = 6108;
    public static final int RoundedImageView_riv_tile_mode_y = 6109;
    public static final int ScrimInsetsFrameLayout_insetForeground = 6110;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6111;
    /**
     * The SearchView_ names take 6112 to 6128, seventeen fields. SearchView_voiceIcon (6128) is
     * distinct from attr's voiceIcon (1108).
     */
    public static final int SearchView_android_focusable = 6112;
    public static final int SearchView_android_imeOptions = 6113;
    public static final int SearchView_android_inputType = 6114;
    public static final int SearchView_android_maxWidth = 6115;
    public static final int SearchView_closeIcon = 6116;
    public static final int SearchView_commitIcon = 6117;
    public static final int SearchView_defaultQueryHint = 6118;
    public static final int SearchView_goIcon = 6119;
    public static final int SearchView_iconifiedByDefault = 6120;
    public static final int SearchView_layout = 6121;
    public static final int SearchView_queryBackground = 6122;
    public static final int SearchView_queryHint = 6123;
    public static final int SearchView_searchHintIcon = 6124;
    public static final int SearchView_searchIcon = 6125;
    public static final int SearchView_submitBackground = 6126;
    public static final int SearchView_suggestionRowLayout = 6127;
    public static final int SearchView_voiceIcon = 6128;
    /**
     * SeekBarPreference_ takes 6129 to 6135, seven fields.
     */
    public static final int SeekBarPreference_adjustable = 6129;
    public static final int SeekBarPreference_android_layout = 6130;
    public static final int SeekBarPreference_android_max = 6131;
    public static final int SeekBarPreference_min = 6132;
    public static final int SeekBarPreference_seekBarIncrement = 6133;
    public static final int SeekBarPreference_showSeekBarValue = 6134;
    public static final int SeekBarPreference_updatesContinuously = 6135;
    /**
     * The ShapeAppearance_ names take 6136 to 6145, and ShapeableImageView_ follows at 6146 to
     * 6156, because "ShapeA" sorts before "Shapea" ('A' 65 comes before 'a' 97).
     */
    public static final int ShapeAppearance_cornerFamily = 6136;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 6137;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 6138;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 6139;
    public static final int ShapeAppearance_cornerFamilyTopRight = 6140;
    public static final int ShapeAppearance_cornerSize = 6141;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 6142;
    public static final int ShapeAppearance_cornerSizeBottomRight = 6143;
    public static final int ShapeAppearance_cornerSizeTopLeft = 6144;
    public static final int ShapeAppearance_cornerSizeTopRight = 6145;
    public static final int ShapeableImageView_contentPadding = 6146;
    public static final int ShapeableImageView_contentPaddingBottom = 6147;
    public static final int ShapeableImageView_contentPaddingEnd = 6148;
    public static final int ShapeableImageView_contentPaddingLeft = 6149;
    public static final int ShapeableImageView_contentPaddingRight = 6150;
    public static final int ShapeableImageView_contentPaddingStart = 6151;
    public static final int ShapeableImageView_contentPaddingTop = 6152;
    public static final int ShapeableImageView_shapeAppearance = 6153;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 6154;
    public static final int ShapeableImageView_strokeColor = 6155;
    public static final int ShapeableImageView_strokeWidth = 6156;
    /**
     * SignaturePad_ takes 6157 to 6161. SignaturePad_velocityFilterWeight (6161) is separate from
     * attr's velocityFilterWeight (1103).
     */
    public static final int SignaturePad_clearOnDoubleClick = 6157;
    public static final int SignaturePad_penColor = 6158;
    public static final int SignaturePad_penMaxWidth = 6159;
    public static final int SignaturePad_penMinWidth = 6160;
    public static final int SignaturePad_velocityFilterWeight = 6161;
    /**
     * The Slider_ names take 6162 to 6183, twenty-two fields. Slider_thumbColor is 6171, whereas
     * attr's thumbColor is 1037.
     */
    public static final int Slider_android_enabled = 6162;
    public static final int Slider_android_stepSize = 6163;
    public static final int Slider_android_value = 6164;
    public static final int Slider_android_valueFrom = 6165;
    public static final int Slider_android_valueTo = 6166;
    public static final int Slider_haloColor = 6167;
    public static final int Slider_haloRadius = 6168;
    public static final int Slider_labelBehavior = 6169;
    public static final int Slider_labelStyle = 6170;
    public static final int Slider_thumbColor = 6171;
    public static final int Slider_thumbElevation = 6172;
    public static final int Slider_thumbRadius = 6173;
    public static final int Slider_thumbStrokeColor = 6174;
    public static final int Slider_thumbStrokeWidth = 6175;
    public static final int Slider_tickColor = 6176;
    public static final int Slider_tickColorActive = 6177;
    public static final int Slider_tickColorInactive = 6178;
    public static final int Slider_tickVisible = 6179;
    public static final int Slider_trackColor = 6180;
    public static final int Slider_trackColorActive = 6181;
    public static final int Slider_trackColorInactive = 6182;
    public static final int Slider_trackHeight = 6183;
    /**
     * Snackbar_ takes 6184 to 6186, and SnackbarLayout_ follows at 6187 to 6194.
     */
    public static final int Snackbar_snackbarButtonStyle = 6184;
    public static final int Snackbar_snackbarStyle = 6185;
    public static final int Snackbar_snackbarTextViewStyle = 6186;
    public static final int SnackbarLayout_actionTextColorAlpha = 6187;
    public static final int SnackbarLayout_android_maxWidth = 6188;
    public static final int SnackbarLayout_animationMode = 6189;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6190;
    public static final int SnackbarLayout_backgroundTint = 6191;
    public static final int SnackbarLayout_backgroundTintMode = 6192;
    public static final int SnackbarLayout_elevation = 6193;
    public static final int SnackbarLayout_maxActionInlineWidth = 6194;
    /**
     * The Spinner_ names take 6195 to 6208, fourteen fields.
     */
    public static final int Spinner_android_background = 6195;
    public static final int Spinner_android_dropDownHorizontalOffset = 6196;
    public static final int Spinner_android_dropDownSelector = 6197;
    public static final int Spinner_android_dropDownVerticalOffset = 6198;
    public static final int Spinner_android_dropDownWidth = 6199;
    public static final int Spinner_android_entries = 6200;
    public static final int Spinner_android_gravity = 6201;
    public static final int Spinner_android_popupBackground = 6202;
    public static final int Spinner_android_prompt = 6203;
    public static final int Spinner_disableChildrenWhenDisabled = 6204;
    public static final int Spinner_popupPromptView = 6205;
    public static final int Spinner_popupTheme = 6206;
    public static final int Spinner_prompt = 6207;
    public static final int Spinner_spinnerMode = 6208;
    /**
     * State_ takes 6209 and 6210. By value, the groups that follow run StateListDrawable_ at 6211
     * to 6216, then StateListDrawableItem_ at 6217, then StateSet_ at 6218.
     */
    public static final int State_android_id = 6209;
    public static final int State_constraints = 6210;
    /**
     * This line sits above the StateListDrawable_ lines but holds 6217, a number larger than
     * theirs (6211 to 6216). Field order has no effect on a constant's value, so moving this line
     * changes nothing for callers.
     */
    public static final int StateListDrawableItem_android_drawable = 6217;
    public static final int StateListDrawable_android_constantSize = 6211;
    public static final int StateListDrawable_android_dither = 6212;
    public static final int StateListDrawable_android_enterFadeDuration = 6213;
    public static final int StateListDrawable_android_exitFadeDuration = 6214;
    public static final int StateListDrawable_android_variablePadding = 6215;
    public static final int StateListDrawable_android_visible = 6216;
    public static final int StateSet_defaultState = 6218;
    /**
     * SubsamplingScaleImageView_ takes 6219 to 6224. Its zoomEnabled (6224) and
     * tileBackgroundColor (6223) differ from attr's zoomEnabled (1129) and tileBackgroundColor
     * (1052).
     */
    public static final int SubsamplingScaleImageView_assetName = 6219;
    public static final int SubsamplingScaleImageView_panEnabled = 6220;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 6221;
    public static final int SubsamplingScaleImageView_src = 6222;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 6223;
    public static final int SubsamplingScaleImageView_zoomEnabled = 6224;
    /**
     * The SwitchCompat_ names take 6225 to 6238, fourteen fields, and
     * SwitchMaterial_useMaterialThemeColors follows at 6239.
     */
    public static final int SwitchCompat_android_textOff = 6225;
    public static final int SwitchCompat_android_textOn = 6226;
    public static final int SwitchCompat_android_thumb = 6227;
    public static final int SwitchCompat_showText = 6228;
    public static final int SwitchCompat_splitTrack = 6229;
    public static final int SwitchCompat_switchMinWidth = 6230;
    public static final int SwitchCompat_switchPadding = 6231;
    public static final int SwitchCompat_switchTextAppearance = 6232;
    public static final int SwitchCompat_thumbTextPadding = 6233;
    public static final int SwitchCompat_thumbTint = 6234;
    public static final int SwitchCompat_thumbTintMode = 6235;
    public static final int SwitchCompat_track = 6236;
    public static final int SwitchCompat_trackTint = 6237;
    public static final int SwitchCompat_trackTintMode = 6238;
    public static final int SwitchMaterial_useMaterialThemeColors = 6239;
    /**
     * SwitchPreference_ takes 6240 to 6249, and SwitchPreferenceCompat_ takes 6250 to 6259. The
     * two groups list the same ten suffixes in the same order, so matching fields differ by
     * exactly 10: SwitchPreference_summaryOn is 6247 and SwitchPreferenceCompat_summaryOn is 6257.
     */
    public static final int SwitchPreference_android_disableDependentsState = 6240;
    public static final int SwitchPreference_android_summaryOff = 6241;
    public static final int SwitchPreference_android_summaryOn = 6242;
    public static final int SwitchPreference_android_switchTextOff = 6243;
    public static final int SwitchPreference_android_switchTextOn = 6244;
    public static final int SwitchPreference_disableDependentsState = 6245;
    public static final int SwitchPreference_summaryOff = 6246;
    public static final int SwitchPreference_summaryOn = 6247;
    public static final int SwitchPreference_switchTextOff = 6248;
    public static final int SwitchPreference_switchTextOn = 6249;
    public static final int SwitchPreferenceCompat_android_disableDependentsState = 6250;
    public static final int SwitchPreferenceCompat_android_summaryOff = 6251;
    public static final int SwitchPreferenceCompat_android_summaryOn = 6252;
    public static final int SwitchPreferenceCompat_android_switchTextOff = 6253;
    public static final int SwitchPreferenceCompat_android_switchTextOn = 6254;
    public static final int SwitchPreferenceCompat_disableDependentsState = 6255;
    public static final int SwitchPreferenceCompat_summaryOff = 6256;
    public static final int SwitchPreferenceCompat_summaryOn = 6257;
    public static final int SwitchPreferenceCompat_switchTextOff = 6258;
    public static final int SwitchPreferenceCompat_switchTextOn = 6259;
    /**
     * TabItem_ takes 6260 to 6262, and the TabLayout_ names follow at 6263 to 6288, twenty-six
     * fields.
     */
    public static final int TabItem_android_icon = 6260;
    public static final int TabItem_android_layout = 6261;
    public static final int TabItem_android_text = 6262;
    public static final int TabLayout_tabBackground = 6263;
    public static final int TabLayout_tabContentStart = 6264;
    public static final int TabLayout_tabGravity = 6265;
    public static final int TabLayout_tabIconTint = 6266;
    public static final int TabLayout_tabIconTintMode = 6267;
    public static final int TabLayout_tabIndicator = 6268;
    public static final int TabLayout_tabIndicatorAnimationDuration = 6269;
    public static final int TabLayout_tabIndicatorAnimationMode = 6270;
    public static final int TabLayout_tabIndicatorColor = 6271;
    public static final int TabLayout_tabIndicatorFullWidth = 6272;
    public static final int TabLayout_tabIndicatorGravity = 6273;
    public static final int TabLayout_tabIndicatorHeight = 6274;
    public static final int TabLayout_tabInlineLabel = 6275;
    public static final int TabLayout_tabMaxWidth = 6276;
    public static final int TabLayout_tabMinWidth = 6277;
    public static final int TabLayout_tabMode = 6278;
    public static final int TabLayout_tabPadding = 6279;
    public static final int TabLayout_tabPaddingBottom = 6280;
    public static final int TabLayout_tabPaddingEnd = 6281;
    public static final int TabLayout_tabPaddingStart = 6282;
    public static final int TabLayout_tabPaddingTop = 6283;
    public static final int TabLayout_tabRippleColor = 6284;
    public static final int TabLayout_tabSelectedTextColor = 6285;
    public static final int TabLayout_tabTextAppearance = 6286;
    public static final int TabLayout_tabTextColor = 6287;
    public static final int TabLayout_tabUnboundedRipple = 6288;
    /**
     * The TextAppearance_ names take 6289 to 6304, sixteen fields. The twelve android_ names come
     * first because 'a' sorts before 'f'.
     */
    public static final int TextAppearance_android_fontFamily = 6289;
    public static final int TextAppearance_android_shadowColor = 6290;
    public static final int TextAppearance_android_shadowDx = 6291;
    public static final int TextAppearance_android_shadowDy = 6292;
    public static final int TextAppearance_android_shadowRadius = 6293;
    public static final int TextAppearance_android_textColor = 6294;
    public static final int TextAppearance_android_textColorHint = 6295;
    public static final int TextAppearance_android_textColorLink = 6296;
    public static final int TextAppearance_android_textFontWeight = 6297;
    public static final int TextAppearance_android_textSize = 6298;
    public static final int TextAppearance_android_textStyle = 6299;
    public static final int TextAppearance_android_typeface = 6300;
    public static final int TextAppearance_fontFamily = 6301;
    public static final int TextAppearance_fontVariationSettings = 6302;
    public static final int TextAppearance_textAllCaps = 6303;
    public static final int TextAppearance_textLocale = 6304;
    /**
     * TextInputEditText_ holds only 6305. The TextInputLayout_ names that follow take 6306 to
     * 6370, sixty-five fields.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6305;
    public static final int TextInputLayout_android_enabled = 6306;
    public static final int TextInputLayout_android_hint = 6307;
    public static final int TextInputLayout_android_maxWidth = 6308;
    public static final int TextInputLayout_android_minWidth = 6309;
    public static final int TextInputLayout_android_textColorHint = 6310;
    public static final int TextInputLayout_boxBackgroundColor = 6311;
    public static final int TextInputLayout_boxBackgroundMode = 6312;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 6313;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6314;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 6315;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 6316;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 6317;
    public static final int TextInputLayout_boxStrokeColor = 6318;
    public static final int TextInputLayout_boxStrokeErrorColor = 6319;
    public static final int TextInputLayout_boxStrokeWidth = 6320;
    public static final int TextInputLayout_boxStrokeWidthFocused = 6321;
    public static final int TextInputLayout_counterEnabled = 6322;
    public static final int TextInputLayout_counterMaxLength = 6323;
    public static final int TextInputLayout_counterOverflowTextAppearance = 6324;
    public static final int TextInputLayout_counterOverflowTextColor = 6325;
    public static final int TextInputLayout_counterTextAppearance = 6326;
    public static final int TextInputLayout_counterTextColor = 6327;
    public static final int TextInputLayout_endIconCheckable = 6328;
    public static final int TextInputLayout_endIconContentDescription = 6329;
    public static final int TextInputLayout_endIconDrawable = 6330;
    public static final int TextInputLayout_endIconMode = 6331;
    public static final int TextInputLayout_endIconTint = 6332;
    public static final int TextInputLayout_endIconTintMode = 6333;
    public static final int TextInputLayout_errorContentDescription = 6334;
    public static final int TextInputLayout_errorEnabled = 6335;
    public static final int TextInputLayout_errorIconDrawable = 6336;
    public static final int TextInputLayout_errorIconTint = 6337;
    public static final int TextInputLayout_errorIconTintMode = 6338;
    public static final int TextInputLayout_errorTextAppearance = 6339;
    public static final int TextInputLayout_errorTextColor = 6340;
    public static final int TextInputLayout_expandedHintEnabled = 6341;
    public static final int TextInputLayout_helperText = 6342;
    public static final int TextInputLayout_helperTextEnabled = 6343;
    public static final int TextInputLayout_helperTextTextAppearance = 6344;
    public static final int TextInputLayout_helperTextTextColor = 6345;
    public static final int TextInputLayout_hintAnimationEnabled = 6346;
    public static final int TextInputLayout_hintEnabled = 6347;
    public static final int TextInputLayout_hintTextAppearance = 6348;
    public static final int TextInputLayout_hintTextColor = 6349;
    public static final int TextInputLayout_passwordToggleContentDescription = 6350;
    public static final int TextInputLayout_passwordToggleDrawable = 6351;
    public static final int TextInputLayout_passwordToggleEnabled = 6352;
    public static final int TextInputLayout_passwordToggleTint = 6353;
    public static final int TextInputLayout_passwordToggleTintMode = 6354;
    public static final int TextInputLayout_placeholderText = 6355;
    public static final int TextInputLayout_placeholderTextAppearance = 6356;
    public static final int TextInputLayout_placeholderTextColor = 6357;
    public static final int TextInputLayout_prefixText = 6358;
    public static final int TextInputLayout_prefixTextAppearance = 6359;
    public static final int TextInputLayout_prefixTextColor = 6360;
    public static final int TextInputLayout_shapeAppearance = 6361;
    public static final int TextInputLayout_shapeAppearanceOverlay = 6362;
    public static final int TextInputLayout_startIconCheckable = 6363;
    public static final int TextInputLayout_startIconContentDescription = 6364;
    public static final int TextInputLayout_startIconDrawable = 6365;
    public static final int TextInputLayout_startIconTint = 6366;
    public static final int TextInputLayout_startIconTintMode = 6367;
    public static final int TextInputLayout_suffixText = 6368;
    public static final int TextInputLayout_suffixTextAppearance = 6369;
    public static final int TextInputLayout_suffixTextColor = 6370;
    /**
     * The Theme_ group covers 6371 to 6477, one hundred seven numbers in a row, even though its
     * lines are split. The first six, through Theme_actionBarStyle at 6376, come before the
     * ThemeEnforcement_ lines, and Theme_actionBarTabBarStyle resumes at 6377 after them.
     */
    public static final int Theme_actionBarDivider = 6371;
    public static final int Theme_actionBarItemBackground = 6372;
    public static final int Theme_actionBarPopupTheme = 6373;
    public static final int Theme_actionBarSize = 6374;
    public static final int Theme_actionBarSplitStyle = 6375;
    public static final int Theme_actionBarStyle = 6376;
    /**
     * The three ThemeEnforcement_ fields sit between Theme_ lines but hold 6478 to 6480. By value
     * they lie between Theme_windowNoTitle (6477) and Toolbar_android_gravity (6481).
     */
    public static final int ThemeEnforcement_android_textAppearance = 6478;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6479;
    public static final int ThemeEnforcement_enforceTextAppearance = 6480;

    /**
     * Numbering picks up here from Theme_actionBarStyle (6376), so the Theme_ values run unbroken
     * whatever line they appear on.
     */
    public static final int Theme_actionBarTabBarStyle = 6377;

    public static final int Theme_actionBarTabStyle = 6378;

    public static final int Theme_actionBarTabTextStyle = 6379;

    public static final int Theme_actionBarTheme = 6380;

    public static final int Theme_actionBarWidgetTheme = 6381;

    public static final int Theme_actionButtonStyle = 6382;

    public static final int Theme_actionDropDownStyle = 6383;

    public static final int Theme_actionMenuTextAppearance = 6384;

    public static final int Theme_actionMenuTextColor = 6385;

    public static final int Theme_actionModeBackground = 6386;

    public static final int Theme_actionModeCloseButtonStyle = 6387;

    public static final int Theme_actionModeCloseDrawable = 6388;

    public static final int Theme_actionModeCopyDrawable = 6389;

    public static final int Theme_actionModeCutDrawable = 6390;

    public static final int Theme_actionModeFindDrawable = 6391;

    public static final int Theme_actionModePasteDrawable = 6392;

    public static final int Theme_actionModePopupWindowStyle = 6393;

    public static final int Theme_actionModeSelectAllDrawable = 6394;

    public static final int Theme_actionModeShareDrawable = 6395;

    public static final int Theme_actionModeSplitBackground = 6396;

    public static final int Theme_actionModeStyle = 6397;

    public static final int Theme_actionModeWebSearchDrawable = 6398;

    public static final int Theme_actionOverflowButtonStyle = 6399;

    public static final int Theme_actionOverflowMenuStyle = 6400;

    public static final int Theme_activityChooserViewStyle = 6401;

    public static final int Theme_alertDialogButtonGroupStyle = 6402;

    public static final int Theme_alertDialogCenterButtons = 6403;

    public static final int Theme_alertDialogStyle = 6404;

    public static final int Theme_alertDialogTheme = 6405;

    /**
     * The two Theme_android_ names (6406 and 6407) fall between Theme_alertDialogTheme and
     * Theme_autoCompleteTextViewStyle, because "an" sorts between "al" and "au".
     */
    public static final int Theme_android_windowAnimationStyle = 6406;

    public static final int Theme_android_windowIsFloating = 6407;

    public static final int Theme_autoCompleteTextViewStyle = 6408;

    public static final int Theme_borderlessButtonStyle = 6409;

    public static final int Theme_buttonBarButtonStyle = 6410;

    public static final int Theme_buttonBarNegativeButtonStyle = 6411;

    public static final int Theme_buttonBarNeutralButtonStyle = 6412;

    public static final int Theme_buttonBarPositiveButtonStyle = 6413;

    public static final int Theme_buttonBarStyle = 6414;

    public static final int Theme_buttonStyle = 6415;

    public static final int Theme_buttonStyleSmall = 6416;

    public static final int Theme_checkboxStyle = 6417;

    public static final int Theme_checkedTextViewStyle = 6418;

    public static final int Theme_colorAccent = 6419;

    public static final int Theme_colorButtonNormal = 6420;

    public static final int Theme_colorControlActivated = 6421;

    public static final int Theme_colorControlHighlight = 6422;

    public static final int Theme_colorControlNormal = 6423;

    public static final int Theme_colorPrimary = 6424;

    public static final int Theme_colorPrimaryDark = 6425;

    public static final int Theme_colorSwitchThumbNormal = 6426;

    public static final int Theme_dialogPreferredPadding = 6427;

    public static final int Theme_dialogTheme = 6428;

    public static final int Theme_dividerHorizontal = 6429;

    public static final int Theme_dividerVertical = 6430;

    public static final int Theme_dropDownListViewStyle = 6431;

    public static final int Theme_dropdownListPreferredItemHeight = 6432;

    public static final int Theme_editTextBackground = 6433;

    public static final int Theme_editTextColor = 6434;

    public static final int Theme_editTextStyle = 6435;

    public static final int Theme_homeAsUpIndicator = 6436;

    public static final int Theme_listChoiceBackgroundIndicator = 6437;

    public static final int Theme_listDividerAlertDialog = 6438;

    public static final int Theme_listPopupWindowStyle = 6439;

    public static final int Theme_listPreferredItemHeight = 6440;

    public static final int Theme_listPreferredItemHeightLarge = 6441;

    public static final int Theme_listPreferredItemHeightSmall = 6442;

    public static final int Theme_listPreferredItemPaddingLeft = 6443;

    public static final int Theme_listPreferredItemPaddingRight = 6444;

    public static final int Theme_panelBackground = 6445;

    public static final int Theme_panelMenuListTheme = 6446;

    public static final int Theme_panelMenuListWidth = 6447;

    public static final int Theme_popupMenuStyle = 6448;

    public static final int Theme_popupWindowStyle = 6449;

    public static final int Theme_radioButtonStyle = 6450;

    public static final int Theme_ratingBarStyle = 6451;

    public static final int Theme_searchViewStyle = 6452;

    public static final int Theme_selectableItemBackground = 6453;

    public static final int Theme_selectableItemBackgroundBorderless = 6454;

    public static final int Theme_spinnerDropDownItemStyle = 6455;

    public static final int Theme_spinnerStyle = 6456;

    public static final int Theme_switchStyle = 6457;

    public static final int Theme_textAppearanceLargePopupMenu = 6458;

    public static final int Theme_textAppearanceListItem = 6459;

    public static final int Theme_textAppearanceListItemSmall = 6460;

    public static final int Theme_textAppearanceSearchResultSubtitle = 6461;

    public static final int Theme_textAppearanceSearchResultTitle = 6462;

    public static final int Theme_textAppearanceSmallPopupMenu = 6463;

    public static final int Theme_textColorAlertDialogListItem = 6464;

    public static final int Theme_textColorSearchUrl = 6465;

    public static final int Theme_toolbarNavigationButtonStyle = 6466;

    public static final int Theme_toolbarStyle = 6467;

    public static final int Theme_windowActionBar = 6468;

    public static final int Theme_windowActionBarOverlay = 6469;

    public static final int Theme_windowActionModeOverlay = 6470;

    public static final int Theme_windowFixedHeightMajor = 6471;

    public static final int Theme_windowFixedHeightMinor = 6472;

    public static final int Theme_windowFixedWidthMajor = 6473;

    public static final int Theme_windowFixedWidthMinor = 6474;

    public static final int Theme_windowMinWidthMajor = 6475;

    public static final int Theme_windowMinWidthMinor = 6476;

    /**
     * At 6477 this is the last Theme_ value. It is distinct from attr's windowNoTitle (1125).
     */
    public static final int Theme_windowNoTitle = 6477;

    /**
     * The Toolbar_ names take 6481 to 6510, thirty fields. Toolbar_title is 6502, while attr's
     * title is 1055 and CollapsingToolbarLayout_title is 5075.
     */
    public static final int Toolbar_android_gravity = 6481;

    public static final int Toolbar_android_minHeight = 6482;

    public static final int Toolbar_buttonGravity = 6483;

    public static final int Toolbar_collapseContentDescription = 6484;

    public static final int Toolbar_collapseIcon = 6485;

    public static final int Toolbar_contentInsetEnd = 6486;

    public static final int Toolbar_contentInsetEndWithActions = 6487;

    public static final int Toolbar_contentInsetLeft = 6488;

    public static final int Toolbar_contentInsetRight = 6489;

    public static final int Toolbar_contentInsetStart = 6490;

    public static final int Toolbar_contentInsetStartWithNavigation = 6491;

    public static final int Toolbar_logo = 6492;

    public static final int Toolbar_logoDescription = 6493;

    public static final int Toolbar_maxButtonHeight = 6494;

    public static final int Toolbar_menu = 6495;

    public static final int Toolbar_navigationContentDescription = 6496;

    public static final int Toolbar_navigationIcon = 6497;

    public static final int Toolbar_popupTheme = 6498;

    public static final int Toolbar_subtitle = 6499;

    public static final int Toolbar_subtitleTextAppearance = 6500;

    public static final int Toolbar_subtitleTextColor = 6501;

    public static final int Toolbar_title = 6502;

    public static final int Toolbar_titleMargin = 6503;

    public static final int Toolbar_titleMarginBottom = 6504;

    public static final int Toolbar_titleMarginEnd = 6505;

    public static final int Toolbar_titleMarginStart = 6506;

    public static final int Toolbar_titleMarginTop = 6507;

    public static final int Toolbar_titleMargins = 6508;

    public static final int Toolbar_titleTextAppearance = 6509;

    public static final int Toolbar_titleTextColor = 6510;

    /**
     * Tooltip_ takes 6511 to 6517, seven fields.
     */
    public static final int Tooltip_android_layout_margin = 6511;

    public static final int Tooltip_android_minHeight = 6512;

    public static final int Tooltip_android_minWidth = 6513;

    public static final int Tooltip_android_padding = 6514;

    public static final int Tooltip_android_text = 6515;

    public static final int Tooltip_android_textAppearance = 6516;

    public static final int Tooltip_backgroundTint = 6517;

    /**
     * Transform_ takes 6518 to 6528, eleven fields. Transform_android_translationZ (6528) is
     * separate from Constraint_android_translationZ (5113) and ConstraintSet_android_translationZ
     * (5316).
     */
    public static final int Transform_android_elevation = 6518;

    public static final int Transform_android_rotation = 6519;

    public static final int Transform_android_rotationX = 6520;

    public static final int Transform_android_rotationY = 6521;

    public static final int Transform_android_scaleX = 6522;

    public static final int Transform_android_scaleY = 6523;

    public static final int Transform_android_transformPivotX = 6524;

    public static final int Transform_android_transformPivotY = 6525;

    public static final int Transform_android_translationX = 6526;

    public static final int Transform_android_translationY = 6527;

    public static final int Transform_android_translationZ = 6528;

    /**
     * The Transition_ names take 6529 to 6539. Transition_transitionFlags is 6539, whereas attr's
     * transitionFlags is 1091.
     */
    public static final int Transition_android_id = 6529;

    public static final int Transition_autoTransition = 6530;

    public static final int Transition_constraintSetEnd = 6531;

    public static final int Transition_constraintSetStart = 6532;

    public static final int Transition_duration = 6533;

    public static final int Transition_layoutDuringTransition = 6534;

    public static final int Transition_motionInterpolator = 6535;

    public static final int Transition_pathMotionArc = 6536;

    public static final int Transition_staggered = 6537;

    public static final int Transition_transitionDisable = 6538;

    public static final int Transition_transitionFlags = 6539;

    /**
     * Variant_ takes 6540 to 6544, five fields.
     */
    public static final int Variant_constraints = 6540;

    public static final int Variant_region_heightLessThan = 6541;

    public static final int Variant_region_heightMoreThan = 6542;

    public static final int Variant_region_widthLessThan = 6543;

    public static final int Variant_region_widthMoreThan = 6544;

    /**
     * View_ takes 6545 to 6551. View_android_theme (6546) and View_theme (6551) are distinct
     * fields five apart.
     */
    public static final int View_android_focusable = 6545;

    public static final int View_android_theme = 6546;

    public static final int View_backgroundTint = 6547;

    public static final int View_backgroundTintMode = 6548;

    public static final int View_paddingEnd = 6549;

    public static final int View_paddingStart = 6550;

    public static final int View_theme = 6551;

    /**
     * ViewBackgroundHelper_ takes 6552 to 6554. ViewPager2_android_orientation follows at 6555,
     * because "ViewB" sorts before "ViewP".
     */
    public static final int ViewBackgroundHelper_android_background = 6552;

    public static final int ViewBackgroundHelper_backgroundTint = 6553;

    public static final int ViewBackgroundHelper_backgroundTintMode = 6554;

    public static final int ViewPager2_android_orientation = 6555;

    /**
     * ViewStubCompat_ takes 6556 to 6558, the last three numbers in the file. Since 6558 is the
     * highest value anywhere in R2, a new styleable constant can take 6559 or any number in the
     * unused spans listed above without repeating an existing value.
     */
    public static final int ViewStubCompat_android_id = 6556;

    public static final int ViewStubCompat_android_inflatedId = 6557;

    public static final int ViewStubCompat_android_layout = 6558;
    }
}
