package com.syvavia.qrcode;

/**
 * Every field in this class is a static final int with a literal initializer, so javac treats it
 * as a compile-time constant and copies the number into each class that refers to it. A caller
 * compiled earlier keeps the old number until it is rebuilt too. Because the values are constants,
 * they may appear in annotation arguments and in switch case labels, where a non-final or computed
 * field would not compile.
 */
public final class R2 {

    /**
     * The values in this group rise by exactly one per field, in the same order as the
     * alphabetically sorted names, from 32 to 209. A new name sorted into the middle would need to
     * renumber every field after it, or take a number outside the run. Renumbering recompiles
     * every switch and annotation that used the old numbers.
     */
    public static final class attr {
        /**
         * 32 is the lowest value in the whole class. Nothing below it is defined, so 0 never
         * matches any field here.
         */
        public static final int actionBarDivider = 32;
        public static final int actionBarItemBackground = 33;
        public static final int actionBarPopupTheme = 34;
        public static final int actionBarSize = 35;
        public static final int actionBarSplitStyle = 36;
        public static final int actionBarStyle = 37;
        public static final int actionBarTabBarStyle = 38;
        public static final int actionBarTabStyle = 39;
        public static final int actionBarTabTextStyle = 40;
        public static final int actionBarTheme = 41;
        public static final int actionBarWidgetTheme = 42;
        public static final int actionButtonStyle = 43;
        public static final int actionDropDownStyle = 44;
        public static final int actionLayout = 45;
        public static final int actionMenuTextAppearance = 46;
        public static final int actionMenuTextColor = 47;
        public static final int actionModeBackground = 48;
        public static final int actionModeCloseButtonStyle = 49;
        public static final int actionModeCloseDrawable = 50;
        public static final int actionModeCopyDrawable = 51;
        public static final int actionModeCutDrawable = 52;
        public static final int actionModeFindDrawable = 53;
        public static final int actionModePasteDrawable = 54;
        public static final int actionModePopupWindowStyle = 55;
        public static final int actionModeSelectAllDrawable = 56;
        public static final int actionModeShareDrawable = 57;
        public static final int actionModeSplitBackground = 58;
        public static final int actionModeStyle = 59;
        public static final int actionModeWebSearchDrawable = 60;
        public static final int actionOverflowButtonStyle = 61;
        public static final int actionOverflowMenuStyle = 62;
        public static final int actionProviderClass = 63;
        public static final int actionTextColorAlpha = 64;
        public static final int actionViewClass = 65;
        public static final int activityChooserViewStyle = 66;
        public static final int adjustable = 67;
        public static final int alertDialogButtonGroupStyle = 68;
        public static final int alertDialogCenterButtons = 69;
        public static final int alertDialogStyle = 70;
        public static final int alertDialogTheme = 71;
        public static final int allowDividerAbove = 72;
        public static final int allowDividerAfterLastItem = 73;
        public static final int allowDividerBelow = 74;
        public static final int allowStacking = 75;
        /**
         * The field names are used exactly as written, whether camelCase here or snake_case in
         * names such as animate_relativeTo. Java field names are case-sensitive, so alpha and an
         * Alpha would be two separate constants.
         */
        public static final int alpha = 76;
        public static final int alphabeticModifiers = 77;
        public static final int altSrc = 78;
        /**
         * This name mixes an underscore with camel case. References must spell it exactly this
         * way, because no other spelling resolves to the constant 79.
         */
        public static final int animate_relativeTo = 79;
        public static final int animationMode = 80;
        public static final int appBarLayoutStyle = 81;
        public static final int applyMotionScene = 82;
        public static final int arcMode = 83;
        public static final int arrowHeadLength = 84;
        public static final int arrowShaftLength = 85;
        public static final int attributeName = 86;
        public static final int autoCompleteTextViewStyle = 87;
        public static final int autoSizeMaxTextSize = 88;
        public static final int autoSizeMinTextSize = 89;
        public static final int autoSizePresetSizes = 90;
        public static final int autoSizeStepGranularity = 91;
        public static final int autoSizeTextType = 92;
        public static final int autoTransition = 93;
        public static final int background = 94;
        public static final int backgroundColor = 95;
        public static final int backgroundInsetBottom = 96;
        public static final int backgroundInsetEnd = 97;
        public static final int backgroundInsetStart = 98;
        public static final int backgroundInsetTop = 99;
        public static final int backgroundOverlayColorAlpha = 100;
        public static final int backgroundSplit = 101;
        public static final int backgroundStacked = 102;
        public static final int backgroundTint = 103;
        public static final int backgroundTintMode = 104;
        public static final int badgeGravity = 105;
        public static final int badgeStyle = 106;
        public static final int badgeTextColor = 107;
        public static final int barLength = 108;
        public static final int barrierAllowsGoneWidgets = 109;
        public static final int barrierDirection = 110;
        public static final int barrierMargin = 111;
        /**
         * The behavior_ fields, 112 to 122, form one contiguous block of eleven values inside the
         * attr run. Code that tests a range such as 112 to 122 instead of single names would break
         * silently if a field were inserted or renumbered inside that span.
         */
        public static final int behavior_autoHide = 112;
        public static final int behavior_autoShrink = 113;
        public static final int behavior_draggable = 114;
        public static final int behavior_expandedOffset = 115;
        public static final int behavior_fitToContents = 116;
        public static final int behavior_halfExpandedRatio = 117;
        public static final int behavior_hideable = 118;
        public static final int behavior_overlapTop = 119;
        public static final int behavior_peekHeight = 120;
        public static final int behavior_saveFlags = 121;
        public static final int behavior_skipCollapsed = 122;
        public static final int borderWidth = 123;
        public static final int borderlessButtonStyle = 124;
        public static final int bottomAppBarStyle = 125;
        public static final int bottomNavigationStyle = 126;
        public static final int bottomSheetDialogTheme = 127;
        public static final int bottomSheetStyle = 128;
        public static final int boundedHeight = 129;
        public static final int boxBackgroundColor = 130;
        public static final int boxBackgroundMode = 131;
        public static final int boxCollapsedPaddingTop = 132;
        public static final int boxCornerRadiusBottomEnd = 133;
        public static final int boxCornerRadiusBottomStart = 134;
        public static final int boxCornerRadiusTopEnd = 135;
        public static final int boxCornerRadiusTopStart = 136;
        public static final int boxStrokeColor = 137;
        public static final int boxStrokeErrorColor = 138;
        public static final int boxStrokeWidth = 139;
        public static final int boxStrokeWidthFocused = 140;
        public static final int brightness = 141;
        public static final int buttonBarButtonStyle = 142;
        public static final int buttonBarNegativeButtonStyle = 143;
        public static final int buttonBarNeutralButtonStyle = 144;
        public static final int buttonBarPositiveButtonStyle = 145;
        public static final int buttonBarStyle = 146;
        public static final int buttonCompat = 147;
        public static final int buttonGravity = 148;
        public static final int buttonIconDimen = 149;
        public static final int buttonPanelSideLayout = 150;
        public static final int buttonStyle = 151;
        public static final int buttonStyleSmall = 152;
        public static final int buttonTint = 153;
        public static final int buttonTintMode = 154;
        public static final int captureMode = 155;
        public static final int cardBackgroundColor = 156;
        public static final int cardCornerRadius = 157;
        public static final int cardElevation = 158;
        public static final int cardForegroundColor = 159;
        public static final int cardMaxElevation = 160;
        public static final int cardPreventCornerOverlap = 161;
        public static final int cardUseCompatPadding = 162;
        public static final int cardViewStyle = 163;
        public static final int chainUseRtl = 164;
        public static final int checkBoxPreferenceStyle = 165;
        public static final int checkboxStyle = 166;
        public static final int checkedButton = 167;
        public static final int checkedChip = 168;
        public static final int checkedIcon = 169;
        public static final int checkedIconEnabled = 170;
        public static final int checkedIconMargin = 171;
        public static final int checkedIconSize = 172;
        public static final int checkedIconTint = 173;
        public static final int checkedIconVisible = 174;
        public static final int checkedTextViewStyle = 175;
        public static final int chipBackgroundColor = 176;
        public static final int chipCornerRadius = 177;
        public static final int chipEndPadding = 178;
        public static final int chipGroupStyle = 179;
        public static final int chipIcon = 180;
        public static final int chipIconEnabled = 181;
        public static final int chipIconSize = 182;
        public static final int chipIconTint = 183;
        public static final int chipIconVisible = 184;
        public static final int chipMinHeight = 185;
        public static final int chipMinTouchTargetSize = 186;
        public static final int chipSpacing = 187;
        public static final int chipSpacingHorizontal = 188;
        public static final int chipSpacingVertical = 189;
        public static final int chipStandaloneStyle = 190;
        public static final int chipStartPadding = 191;
        public static final int chipStrokeColor = 192;
        public static final int chipStrokeWidth = 193;
        public static final int chipStyle = 194;
        public static final int chipSurfaceColor = 195;
        public static final int circleRadius = 196;
        public static final int circularProgressIndicatorStyle = 197;
        public static final int clickAction = 198;
        public static final int clockFaceBackgroundColor = 199;
        public static final int clockHandColor = 200;
        public static final int clockIcon = 201;
        public static final int clockNumberTextColor = 202;
        public static final int closeIcon = 203;
        public static final int closeIconEnabled = 204;
        public static final int closeIconEndPadding = 205;
        public static final int closeIconSize = 206;
        public static final int closeIconStartPadding = 207;
        public static final int closeIconTint = 208;
        /**
         * 209 ends the attr run, and 210 is still unused before the bool group begins. A value
         * placed past 980 instead would collide with bool at 981.
         */
        public static final int closeIconVisible = 209;
    }

    /**
     * The name bool is legal for a nested class because Java's keyword is boolean, not bool. This
     * group holds only five values, 981 to 985, and sits directly below color with no gap.
     */
    public static final class bool {
        /**
         * 981 opens the bool group. The values rise by one per field through 985, again following
         * the sorted order of the names.
         */
        public static final int abc_action_bar_embed_tabs = 981;
        public static final int abc_allow_stacked_button_bar = 982;
        public static final int abc_config_actionMenuItemAllCaps = 983;
        public static final int config_materialPreferenceIconSpaceReserved = 984;
        /**
         * 985 is the last number before the color group starts at 986. Any further bool field
         * needs a number that color does not already use.
         */
        public static final int mtrl_btn_textappearance_all_caps = 985;
    }

    /**
     * The first color value, 986, directly follows the last bool value, 985. Extending bool with
     * the next free number, 986, would give it the same value as
     * abc_background_cache_hint_selector_material_dark. Java allows that because the two fields
     * live in different nested classes. A single switch or lookup table that mixes both groups
     * would then fail, either as a duplicate case label at compile time or as a silent match on
     * the wrong entry.
     */
    public static final class color {
        /**
         * 986 starts the color group, one past the end of bool. From here the numbers rise by one
         * per field, through 263 fields, to 1248.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 986;
        public static final int abc_background_cache_hint_selector_material_light = 987;
        public static final int abc_btn_colored_borderless_text_material = 988;
        public static final int abc_btn_colored_text_material = 989;
        public static final int abc_color_highlight_material = 990;
        public static final int abc_decor_view_status_guard = 991;
        public static final int abc_decor_view_status_guard_light = 992;
        public static final int abc_hint_foreground_material_dark = 993;
        public static final int abc_hint_foreground_material_light = 994;
        public static final int abc_input_method_navigation_guard = 995;
        public static final int abc_primary_text_disable_only_material_dark = 996;
        public static final int abc_primary_text_disable_only_material_light = 997;
        public static final int abc_primary_text_material_dark = 998;
        public static final int abc_primary_text_material_light = 999;
        public static final int abc_search_url_text = 1000;
        public static final int abc_search_url_text_normal = 1001;
        public static final int abc_search_url_text_pressed = 1002;
        public static final int abc_search_url_text_selected = 1003;
        public static final int abc_secondary_text_material_dark = 1004;
        public static final int abc_secondary_text_material_light = 1005;
        public static final int abc_tint_btn_checkable = 1006;
        public static final int abc_tint_default = 1007;
        public static final int abc_tint_edittext = 1008;
        public static final int abc_tint_seek_thumb = 1009;
        public static final int abc_tint_spinner = 1010;
        public static final int abc_tint_switch_track = 1011;
        public static final int accent_material_dark = 1012;
        public static final int accent_material_light = 1013;
        public static final int action_color = 1014;
        public static final int androidx_core_ripple_material_light = 1015;
        public static final int androidx_core_secondary_text_default_material_light = 1016;
        public static final int app_bg_color = 1017;
        public static final int app_dark_bg = 1018;
        public static final int background_floating_material_dark = 1019;
        public static final int background_floating_material_light = 1020;
        public static final int background_material_dark = 1021;
        public static final int background_material_light = 1022;
        public static final int black_alpha_14 = 1023;
        public static final int black_alpha_40 = 1024;
        public static final int black_alpha_65 = 1025;
        public static final int blue_hilight_color = 1026;
        public static final int border_color = 1027;
        public static final int bright_foreground_disabled_material_dark = 1028;
        public static final int bright_foreground_disabled_material_light = 1029;
        public static final int bright_foreground_inverse_material_dark = 1030;
        public static final int bright_foreground_inverse_material_light = 1031;
        public static final int bright_foreground_material_dark = 1032;
        public static final int bright_foreground_material_light = 1033;
        public static final int button_material_dark = 1034;
        public static final int button_material_light = 1035;
        public static final int cancel_button_color = 1036;
        public static final int cardview_dark_background = 1037;
        public static final int cardview_light_background = 1038;
        public static final int cardview_shadow_end_color = 1039;
        public static final int cardview_shadow_start_color = 1040;
        public static final int checkbox_themeable_attribute_color = 1041;
        public static final int confirm_button_color = 1042;
        public static final int custom_view_hilight_color = 1043;
        public static final int custom_view_unhilight_color = 1044;
        public static final int dark_translucent = 1045;
        public static final int dashed_line_color = 1046;
        public static final int design_bottom_navigation_shadow_color = 1047;
        public static final int design_box_stroke_color = 1048;
        public static final int design_dark_default_color_background = 1049;
        public static final int design_dark_default_color_error = 1050;
        public static final int design_dark_default_color_on_background = 1051;
        public static final int design_dark_default_color_on_error = 1052;
        public static final int design_dark_default_color_on_primary = 1053;
        public static final int design_dark_default_color_on_secondary = 1054;
        public static final int design_dark_default_color_on_surface = 1055;
        public static final int design_dark_default_color_primary = 1056;
        public static final int design_dark_default_color_primary_dark = 1057;
        public static final int design_dark_default_color_primary_variant = 1058;
        public static final int design_dark_default_color_secondary = 1059;
        public static final int design_dark_default_color_secondary_variant = 1060;
        public static final int design_dark_default_color_surface = 1061;
        public static final int design_default_color_background = 1062;
        public static final int design_default_color_error = 1063;
        public static final int design_default_color_on_background = 1064;
        public static final int design_default_color_on_error = 1065;
        public static final int design_default_color_on_primary = 1066;
        public static final int design_default_color_on_secondary = 1067;
        public static final int design_default_color_on_surface = 1068;
        public static final int design_default_color_primary = 1069;
        public static final int design_default_color_primary_dark = 1070;
        public static final int design_default_color_primary_variant = 1071;
        public static final int design_default_color_secondary = 1072;
        public static final int design_default_color_secondary_variant = 1073;
        public static final int design_default_color_surface = 1074;
        public static final int design_error = 1075;
        public static final int design_fab_shadow_end_color = 1076;
        public static final int design_fab_shadow_mid_color = 1077;
        public static final int design_fab_shadow_start_color = 1078;
        public static final int design_fab_stroke_end_inner_color = 1079;
        public static final int design_fab_stroke_end_outer_color = 1080;
        public static final int design_fab_stroke_top_inner_color = 1081;
        public static final int design_fab_stroke_top_outer_color = 1082;
        public static final int design_icon_tint = 1083;
        public static final int design_snackbar_background_color = 1084;
        public static final int dim_foreground_disabled_material_dark = 1085;
        public static final int dim_foreground_disabled_material_light = 1086;
        public static final int dim_foreground_material_dark = 1087;
        public static final int dim_foreground_material_light = 1088;
        public static final int divider_color = 1089;
        public static final int edge_color = 1090;
        public static final int error_color = 1091;
        public static final int error_color_material_dark = 1092;
        public static final int error_color_material_light = 1093;
        public static final int filter_grey_bg = 1094;
        public static final int foreground_material_dark = 1095;
        public static final int foreground_material_light = 1096;
        public static final int grey_bg_button_color = 1097;
        public static final int grey_bg_color = 1098;
        public static final int grey_bg_tint_color = 1099;
        public static final int grey_icon_tint_color = 1100;
        public static final int grey_line_color = 1101;
        public static final int grey_text_color = 1102;
        public static final int highlighted_text_material_dark = 1103;
        public static final int highlighted_text_material_light = 1104;
        public static final int hint_text_color = 1105;
        public static final int inactive_color = 1106;
        public static final int just_black = 1107;
        public static final int just_white = 1108;
        public static final int label_bg_color = 1109;
        public static final int material_blue_grey_800 = 1110;
        public static final int material_blue_grey_900 = 1111;
        public static final int material_blue_grey_950 = 1112;
        public static final int material_cursor_color = 1113;
        public static final int material_deep_teal_200 = 1114;
        public static final int material_deep_teal_500 = 1115;
        public static final int material_grey_100 = 1116;
        public static final int material_grey_300 = 1117;
        public static final int material_grey_50 = 1118;
        public static final int material_grey_600 = 1119;
        public static final int material_grey_800 = 1120;
        public static final int material_grey_850 = 1121;
        public static final int material_grey_900 = 1122;
        public static final int material_on_background_disabled = 1123;
        public static final int material_on_background_emphasis_high_type = 1124;
        public static final int material_on_background_emphasis_medium = 1125;
        public static final int material_on_primary_disabled = 1126;
        public static final int material_on_primary_emphasis_high_type = 1127;
        public static final int material_on_primary_emphasis_medium = 1128;
        public static final int material_on_surface_disabled = 1129;
        public static final int material_on_surface_emphasis_high_type = 1130;
        public static final int material_on_surface_emphasis_medium = 1131;
        public static final int material_on_surface_stroke = 1132;
        public static final int material_slider_active_tick_marks_color = 1133;
        public static final int material_slider_active_track_color = 1134;
        public static final int material_slider_halo_color = 1135;
        public static final int material_slider_inactive_tick_marks_color = 1136;
        public static final int material_slider_inactive_track_color = 1137;
        public static final int material_slider_thumb_color = 1138;
        public static final int material_timepicker_button_background = 1139;
        public static final int material_timepicker_button_stroke = 1140;
        public static final int material_timepicker_clock_text_color = 1141;
        public static final int material_timepicker_clockface = 1142;
        public static final int material_timepicker_modebutton_tint = 1143;
        public static final int mtrl_bottom_nav_colored_item_tint = 1144;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1145;
        public static final int mtrl_bottom_nav_item_tint = 1146;
        public static final int mtrl_bottom_nav_ripple_color = 1147;
        public static final int mtrl_btn_bg_color_selector = 1148;
        public static final int mtrl_btn_ripple_color = 1149;
        public static final int mtrl_btn_stroke_color_selector = 1150;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1151;
        public static final int mtrl_btn_text_btn_ripple_color = 1152;
        public static final int mtrl_btn_text_color_disabled = 1153;
        public static final int mtrl_btn_text_color_selector = 1154;
        public static final int mtrl_btn_transparent_bg_color = 1155;
        public static final int mtrl_calendar_item_stroke_color = 1156;
        public static final int mtrl_calendar_selected_range = 1157;
        public static final int mtrl_card_view_foreground = 1158;
        public static final int mtrl_card_view_ripple = 1159;
        public static final int mtrl_chip_background_color = 1160;
        public static final int mtrl_chip_close_icon_tint = 1161;
        public static final int mtrl_chip_surface_color = 1162;
        public static final int mtrl_chip_text_color = 1163;
        public static final int mtrl_choice_chip_background_color = 1164;
        public static final int mtrl_choice_chip_ripple_color = 1165;
        public static final int mtrl_choice_chip_text_color = 1166;
        public static final int mtrl_error = 1167;
        public static final int mtrl_fab_bg_color_selector = 1168;
        public static final int mtrl_fab_icon_text_color_selector = 1169;
        public static final int mtrl_fab_ripple_color = 1170;
        public static final int mtrl_filled_background_color = 1171;
        public static final int mtrl_filled_icon_tint = 1172;
        public static final int mtrl_filled_stroke_color = 1173;
        public static final int mtrl_indicator_text_color = 1174;
        public static final int mtrl_navigation_item_background_color = 1175;
        public static final int mtrl_navigation_item_icon_tint = 1176;
        public static final int mtrl_navigation_item_text_color = 1177;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1178;
        public static final int mtrl_on_surface_ripple_color = 1179;
        public static final int mtrl_outlined_icon_tint = 1180;
        public static final int mtrl_outlined_stroke_color = 1181;
        public static final int mtrl_popupmenu_overlay_color = 1182;
        public static final int mtrl_scrim_color = 1183;
        public static final int mtrl_tabs_colored_ripple_color = 1184;
        public static final int mtrl_tabs_icon_color_selector = 1185;
        public static final int mtrl_tabs_icon_color_selector_colored = 1186;
        public static final int mtrl_tabs_legacy_text_color_selector = 1187;
        public static final int mtrl_tabs_ripple_color = 1188;
        public static final int mtrl_text_btn_text_color_selector = 1189;
        public static final int mtrl_textinput_default_box_stroke_color = 1190;
        public static final int mtrl_textinput_disabled_color = 1191;
        public static final int mtrl_textinput_filled_box_default_background_color = 1192;
        public static final int mtrl_textinput_focused_box_stroke_color = 1193;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1194;
        public static final int notification_action_color_filter = 1195;
        public static final int notification_icon_bg_color = 1196;
        public static final int notification_material_background_media_default_color = 1197;
        public static final int over_duedate_color = 1198;
        public static final int preference_fallback_accent_color = 1199;
        public static final int primary_dark_material_dark = 1200;
        public static final int primary_dark_material_light = 1201;
        public static final int primary_material_dark = 1202;
        public static final int primary_material_light = 1203;
        public static final int primary_text_color = 1204;
        public static final int primary_text_default_material_dark = 1205;
        public static final int primary_text_default_material_light = 1206;
        public static final int primary_text_disabled_material_dark = 1207;
        public static final int primary_text_disabled_material_light = 1208;
        public static final int priority_high_color = 1209;
        public static final int priority_low_color = 1210;
        public static final int priority_medium_color = 1211;
        public static final int radiobutton_themeable_attribute_color = 1212;
        public static final int ripple_material_dark = 1213;
        public static final int ripple_material_light = 1214;
        public static final int secondary_text = 1215;
        public static final int secondary_text_color = 1216;
        public static final int secondary_text_default_material_dark = 1217;
        public static final int secondary_text_default_material_light = 1218;
        public static final int secondary_text_disabled_material_dark = 1219;
        public static final int secondary_text_disabled_material_light = 1220;
        public static final int section_breaker_bg = 1221;
        public static final int show_more_color = 1222;
        public static final int stage_separator_bg_color = 1223;
        public static final int status_awaiting_color = 1224;
        public static final int status_canceled_color = 1225;
        public static final int status_completed_color = 1226;
        public static final int status_processing_color = 1227;
        public static final int status_rejected_color = 1228;
        public static final int subtitle_color = 1229;
        public static final int switch_thumb_disabled_material_dark = 1230;
        public static final int switch_thumb_disabled_material_light = 1231;
        public static final int switch_thumb_material_dark = 1232;
        public static final int switch_thumb_material_light = 1233;
        public static final int switch_thumb_normal_material_dark = 1234;
        public static final int switch_thumb_normal_material_light = 1235;
        public static final int tertiary_text_color = 1236;
        /**
         * The test_ prefixed fields are ordinary constants like the rest, at 1237 and 1238.
         * Removing them would shift nothing else, but any switch label that names them would then
         * fail to compile.
         */
        public static final int test_mtrl_calendar_day = 1237;
        public static final int test_mtrl_calendar_day_selected = 1238;
        public static final int text_response_color = 1239;
        public static final int theme_color = 1240;
        public static final int timeline_bg_color = 1241;
        public static final int title_color = 1242;
        public static final int tooltip_background_dark = 1243;
        public static final int tooltip_background_light = 1244;
        public static final int transparent = 1245;
        public static final int under_line_color = 1246;
        public static final int unread_blue_color = 1247;
        /**
         * 1248 is the highest value in the class. The next free number after this group is 1249.
         */
        public static final int unread_color = 1248;
    }
}
