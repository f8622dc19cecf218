package com.syvavia.qrcode;

/**
 * Every member is a public static final int set to a literal, so each one is a compile-time
 * constant. That lets the values serve as switch case labels and annotation arguments. It also
 * means javac copies the number into every class that reads it. If a value changes here, every
 * class that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The values run from 1 to 31 with no gaps, one per name. No two names share a value, so a
     * value identifies exactly one entry in this class.
     */
    public static final class anim {

        /**
         * Names are in ascending character order and the values rise with them. Adding a name in
         * the middle therefore shifts the value of every name after it. For example, a new entry
         * between abc_fade_out and abc_grow_fade_in_from_bottom would take 3 and push the rest up
         * to 32.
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
         * This is the first name after the abc_ entries, and ordering continues across prefix
         * groups. The btn_, design_ and mtrl_ entries keep counting from where the previous group
         * stopped rather than restarting.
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
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int mtrl_bottom_sheet_slide_in = 29;
        public static final int mtrl_bottom_sheet_slide_out = 30;
        public static final int mtrl_card_lowers_interpolator = 31;
    }

    /**
     * This block runs from 705 to 980 with no gaps, which is 980 - 705 + 1 = 276 names. Its range
     * does not overlap the 1 to 31 used in anim, so within these two classes a number never stands
     * for both an anim and an attr entry.
     */
    public static final class attr {

        /**
         * Ordering here is by character code, not by a case-insensitive comparison. Values step by
         * exactly one from each name to the next, so a name's value equals 705 plus its position
         * in this list.
         */
        public static final int placeholderTextAppearance = 705;
        public static final int placeholderTextColor = 706;
        /**
         * An underscore has a higher character code than any capital letter, which is why this
         * name comes after placeholderTextColor. Re-sorting while ignoring case or underscores
         * would move it and renumber the neighbouring entries.
         */
        public static final int placeholder_emptyVisibility = 707;
        public static final int popupMenuBackground = 708;
        public static final int popupMenuStyle = 709;
        public static final int popupTheme = 710;
        public static final int popupWindowStyle = 711;
        public static final int positiveButtonText = 712;
        public static final int preferenceCategoryStyle = 713;
        public static final int preferenceCategoryTitleTextAppearance = 714;
        public static final int preferenceFragmentCompatStyle = 715;
        public static final int preferenceFragmentListStyle = 716;
        public static final int preferenceFragmentStyle = 717;
        public static final int preferenceInformationStyle = 718;
        public static final int preferenceScreenStyle = 719;
        public static final int preferenceStyle = 720;
        public static final int preferenceTheme = 721;
        public static final int prefixText = 722;
        public static final int prefixTextAppearance = 723;
        public static final int prefixTextColor = 724;
        public static final int preserveIconSpacing = 725;
        public static final int pressedTranslationZ = 726;
        public static final int progressBarPadding = 727;
        public static final int progressBarStyle = 728;
        public static final int queryBackground = 729;
        public static final int queryHint = 730;
        public static final int radioButtonStyle = 731;
        public static final int rangeFillColor = 732;
        public static final int ratingBarStyle = 733;
        public static final int ratingBarStyleIndicator = 734;
        public static final int ratingBarStyleSmall = 735;
        public static final int recyclerViewStyle = 736;
        /**
         * Names with underscores, such as the region_ group, are placed by plain character order
         * among the camel-case names. "re" followed by 'g' sorts after "rec", which puts these
         * four after recyclerViewStyle.
         */
        public static final int region_heightLessThan = 737;
        public static final int region_heightMoreThan = 738;
        public static final int region_widthLessThan = 739;
        public static final int region_widthMoreThan = 740;
        public static final int reverseLayout = 741;
        public static final int rippleColor = 742;
        /**
         * A name that is a prefix of another sorts first. That is why round gets 743 and
         * roundPercent gets 744.
         */
        public static final int round = 743;
        public static final int roundPercent = 744;
        public static final int saturation = 745;
        public static final int scaleType = 746;
        public static final int scrimAnimationDuration = 747;
        public static final int scrimBackground = 748;
        public static final int scrimVisibleHeightTrigger = 749;
        public static final int searchHintIcon = 750;
        public static final int searchIcon = 751;
        public static final int searchViewStyle = 752;
        public static final int seekBarIncrement = 753;
        public static final int seekBarPreferenceStyle = 754;
        public static final int seekBarStyle = 755;
        public static final int selectable = 756;
        public static final int selectableItemBackground = 757;
        public static final int selectableItemBackgroundBorderless = 758;
        public static final int selectionRequired = 759;
        public static final int selectorSize = 760;
        public static final int shapeAppearance = 761;
        public static final int shapeAppearanceLargeComponent = 762;
        public static final int shapeAppearanceMediumComponent = 763;
        public static final int shapeAppearanceOverlay = 764;
        public static final int shapeAppearanceSmallComponent = 765;
        public static final int shouldDisableView = 766;
        public static final int showAnimationBehavior = 767;
        public static final int showAsAction = 768;
        public static final int showDelay = 769;
        public static final int showDividers = 770;
        public static final int showMotionSpec = 771;
        public static final int showPaths = 772;
        public static final int showSeekBarValue = 773;
        public static final int showText = 774;
        public static final int showTitle = 775;
        public static final int shrinkMotionSpec = 776;
        public static final int singleChoiceItemLayout = 777;
        public static final int singleLine = 778;
        public static final int singleLineTitle = 779;
        public static final int singleSelection = 780;
        public static final int sizePercent = 781;
        public static final int sliderStyle = 782;
        public static final int snackbarButtonStyle = 783;
        public static final int snackbarStyle = 784;
        public static final int snackbarTextViewStyle = 785;
        public static final int spanCount = 786;
        public static final int spinBars = 787;
        public static final int spinnerDropDownItemStyle = 788;
        public static final int spinnerStyle = 789;
        public static final int splitTrack = 790;
        public static final int srcCompat = 791;
        public static final int stackFromEnd = 792;
        public static final int staggered = 793;
        public static final int startIconCheckable = 794;
        public static final int startIconContentDescription = 795;
        public static final int startIconDrawable = 796;
        public static final int startIconTint = 797;
        public static final int startIconTintMode = 798;
        /**
         * The state_ names are ordered the same way as every other entry. Here state_above_anchor
         * through state_lifted take the consecutive values 799 to 804.
         */
        public static final int state_above_anchor = 799;
        public static final int state_collapsed = 800;
        public static final int state_collapsible = 801;
        public static final int state_dragged = 802;
        public static final int state_liftable = 803;
        public static final int state_lifted = 804;
        public static final int statusBarBackground = 805;
        public static final int statusBarForeground = 806;
        public static final int statusBarScrim = 807;
        public static final int strokeColor = 808;
        public static final int strokeWidth = 809;
        public static final int subMenuArrow = 810;
        public static final int submitBackground = 811;
        public static final int subtitle = 812;
        public static final int subtitleTextAppearance = 813;
        public static final int subtitleTextColor = 814;
        public static final int subtitleTextStyle = 815;
        public static final int suffixText = 816;
        public static final int suffixTextAppearance = 817;
        public static final int suffixTextColor = 818;
        public static final int suggestionRowLayout = 819;
        public static final int summary = 820;
        public static final int summaryOff = 821;
        public static final int summaryOn = 822;
        public static final int switchMinWidth = 823;
        public static final int switchPadding = 824;
        public static final int switchPreferenceCompatStyle = 825;
        public static final int switchPreferenceStyle = 826;
        public static final int switchStyle = 827;
        public static final int switchTextAppearance = 828;
        public static final int switchTextOff = 829;
        public static final int switchTextOn = 830;
        public static final int tabBackground = 831;
        public static final int tabContentStart = 832;
        public static final int tabGravity = 833;
        public static final int tabIconTint = 834;
        public static final int tabIconTintMode = 835;
        public static final int tabIndicator = 836;
        public static final int tabIndicatorAnimationDuration = 837;
        public static final int tabIndicatorAnimationMode = 838;
        public static final int tabIndicatorColor = 839;
        public static final int tabIndicatorFullWidth = 840;
        public static final int tabIndicatorGravity = 841;
        public static final int tabIndicatorHeight = 842;
        public static final int tabInlineLabel = 843;
        public static final int tabMaxWidth = 844;
        public static final int tabMinWidth = 845;
        public static final int tabMode = 846;
        public static final int tabPadding = 847;
        public static final int tabPaddingBottom = 848;
        public static final int tabPaddingEnd = 849;
        public static final int tabPaddingStart = 850;
        public static final int tabPaddingTop = 851;
        public static final int tabRippleColor = 852;
        public static final int tabSelectedTextColor = 853;
        public static final int tabStyle = 854;
        public static final int tabTextAppearance = 855;
        public static final int tabTextColor = 856;
        public static final int tabUnboundedRipple = 857;
        public static final int targetId = 858;
        /**
         * The telltales_ entries are placed by character order between targetId and textAllCaps.
         * They are not grouped apart, so their values sit in the middle of the t range.
         */
        public static final int telltales_tailColor = 859;
        public static final int telltales_tailScale = 860;
        public static final int telltales_velocityMode = 861;
        public static final int textAllCaps = 862;
        public static final int textAppearanceBody1 = 863;
        public static final int textAppearanceBody2 = 864;
        public static final int textAppearanceButton = 865;
        public static final int textAppearanceCaption = 866;
        public static final int textAppearanceHeadline1 = 867;
        public static final int textAppearanceHeadline2 = 868;
        public static final int textAppearanceHeadline3 = 869;
        public static final int textAppearanceHeadline4 = 870;
        public static final int textAppearanceHeadline5 = 871;
        public static final int textAppearanceHeadline6 = 872;
        public static final int textAppearanceLargePopupMenu = 873;
        public static final int textAppearanceLineHeightEnabled = 874;
        public static final int textAppearanceListItem = 875;
        public static final int textAppearanceListItemSecondary = 876;
        public static final int textAppearanceListItemSmall = 877;
        public static final int textAppearanceOverline = 878;
        public static final int textAppearancePopupMenuHeader = 879;
        public static final int textAppearanceSearchResultSubtitle = 880;
        public static final int textAppearanceSearchResultTitle = 881;
        public static final int textAppearanceSmallPopupMenu = 882;
        public static final int textAppearanceSubtitle1 = 883;
        public static final int textAppearanceSubtitle2 = 884;
        public static final int textColorAlertDialogListItem = 885;
        public static final int textColorSearchUrl = 886;
        public static final int textEndPadding = 887;
        public static final int textInputLayoutFocusedRectEnabled = 888;
        public static final int textInputStyle = 889;
        public static final int textLocale = 890;
        public static final int textStartPadding = 891;
        public static final int theme = 892;
        public static final int themeLineHeight = 893;
        public static final int thickness = 894;
        public static final int thumbColor = 895;
        public static final int thumbElevation = 896;
        public static final int thumbRadius = 897;
        public static final int thumbStrokeColor = 898;
        public static final int thumbStrokeWidth = 899;
        public static final int thumbTextPadding = 900;
        public static final int thumbTint = 901;
        public static final int thumbTintMode = 902;
        public static final int tickColor = 903;
        public static final int tickColorActive = 904;
        public static final int tickColorInactive = 905;
        public static final int tickMark = 906;
        public static final int tickMarkTint = 907;
        public static final int tickMarkTintMode = 908;
        public static final int tickVisible = 909;
        public static final int tint = 910;
        public static final int tintMode = 911;
        public static final int title = 912;
        public static final int titleEnabled = 913;
        public static final int titleMargin = 914;
        public static final int titleMarginBottom = 915;
        public static final int titleMarginEnd = 916;
        public static final int titleMarginStart = 917;
        public static final int titleMarginTop = 918;
        public static final int titleMargins = 919;
        public static final int titleTextAppearance = 920;
        public static final int titleTextColor = 921;
        public static final int titleTextStyle = 922;
        public static final int toolbarId = 923;
        public static final int toolbarNavigationButtonStyle = 924;
        public static final int toolbarStyle = 925;
        public static final int tooltipForegroundColor = 926;
        public static final int tooltipFrameBackground = 927;
        public static final int tooltipStyle = 928;
        public static final int tooltipText = 929;
        public static final int touchAnchorId = 930;
        public static final int touchAnchorSide = 931;
        public static final int touchRegionId = 932;
        public static final int track = 933;
        public static final int trackColor = 934;
        public static final int trackColorActive = 935;
        public static final int trackColorInactive = 936;
        public static final int trackCornerRadius = 937;
        public static final int trackHeight = 938;
        public static final int trackThickness = 939;
        public static final int trackTint = 940;
        public static final int trackTintMode = 941;
        public static final int transitionDisable = 942;
        public static final int transitionEasing = 943;
        public static final int transitionFlags = 944;
        public static final int transitionPathRotate = 945;
        public static final int transitionShapeAppearance = 946;
        public static final int triggerId = 947;
        public static final int triggerReceiver = 948;
        public static final int triggerSlack = 949;
        public static final int ttcIndex = 950;
        public static final int updatesContinuously = 951;
        public static final int useCompatPadding = 952;
        public static final int useMaterialThemeColors = 953;
        public static final int useSimpleSummaryProvider = 954;
        public static final int values = 955;
        public static final int verticalOffset = 956;
        public static final int verticalSpacing = 957;
        public static final int viewInflaterClass = 958;
        public static final int visibilityMode = 959;
        public static final int voiceIcon = 960;
        public static final int warmth = 961;
        public static final int waveDecay = 962;
        public static final int waveOffset = 963;
        public static final int wavePeriod = 964;
        public static final int waveShape = 965;
        public static final int waveVariesBy = 966;
        public static final int widgetLayout = 967;
        public static final int windowActionBar = 968;
        public static final int windowActionBarOverlay = 969;
        public static final int windowActionModeOverlay = 970;
        public static final int windowFixedHeightMajor = 971;
        public static final int windowFixedHeightMinor = 972;
        public static final int windowFixedWidthMajor = 973;
        public static final int windowFixedWidthMinor = 974;
        public static final int windowMinWidthMajor = 975;
        public static final int windowMinWidthMinor = 976;
        public static final int windowNoTitle = 977;
        public static final int yearSelectedStyle = 978;
        public static final int yearStyle = 979;
        /**
         * This is the highest value in the class. Adding a name that sorts after yearTodayStyle
         * would take 981 and leave all existing values unchanged. Any other insertion shifts later
         * entries, as described above.
         */
        public static final int yearTodayStyle = 980;
    }
}
