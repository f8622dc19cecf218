package com.syvavia.workflow;

/**
 * Every field here is a static final int initialized with a literal, so each is a compile-time
 * constant that javac copies into any class that reads it. Changing a value has no effect on such
 * a class until it is recompiled. Because they are constants, they can be used as switch case
 * labels and as annotation element values.
 */
public final class R2 {

    /**
     * Each nested class only groups its constants under a prefix such as anim. or attr. The
     * nesting does not keep values apart, so the no-overlap rule has to hold across all the nested
     * classes, not just within each one.
     */
    public static final class anim {
        /**
         * The values in this class run from 1 to 33 in steps of one, in the order the fields are
         * declared. Adding a field in the middle means renumbering every field after it, or two
         * names end up with the same value.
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

    public static final class array {
        /**
         * This continues straight after the last anim value, 33, so no value is shared between
         * anim and array. A new anim entry must not reuse 34, or code that handles both kinds by
         * their int value could mistake one for the other.
         */
        public static final int CameraGallery = 34;
    }

    public static final class attr {
        /**
         * The numbers in this class count up by one from 1021 to 1129, again in declaration order.
         * They do not overlap the 1 to 34 used above, so every int value in this file belongs to
         * exactly one name.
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
        public static final int zoomEnabled = 1129;
    }

}
