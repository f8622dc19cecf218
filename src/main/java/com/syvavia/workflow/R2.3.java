package com.syvavia.workflow;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the value into each class that reads it. Changing a number therefore only
 * takes effect in callers that are recompiled; already-built classes keep the old value. Being
 * constants, these fields can also serve as switch case labels and as annotation arguments, which
 * a plain static field could not.
 */
public final class R2 {
  /**
   * Holds 148 constants that run without gaps from 3865 to 4012, in the same order as the names
   * are declared. For example, 4012 - 3865 + 1 = 148, one value per field. This range does not
   * overlap the one in styleable, so a value taken from either nested class never matches a value
   * from the other.
   */
  public static final class style {
    /**
     * First value of the block. Each later field adds exactly one, so a field's value is 3865 plus
     * its position counted from zero.
     */
    public static final int AlertDialog_AppCompat = 3865;

    public static final int AlertDialog_AppCompat_Light = 3866;

    public static final int AndroidThemeColorAccentYellow = 3867;

    public static final int Animation_AppCompat_Dialog = 3868;

    public static final int Animation_AppCompat_DropDownUp = 3869;

    public static final int Animation_AppCompat_Tooltip = 3870;

    public static final int Animation_Design_BottomSheetDialog = 3871;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 3872;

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

    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 3982;

    public static final int Base_V11_Theme_AppCompat_Dialog = 3983;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3984;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3985;

    public static final int Base_V12_Widget_AppCompat_EditText = 3986;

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
     * Last value of the block. A field added here without renumbering should take 4013 to keep the
     * run unbroken and unique. A duplicate value would be a compile error wherever two of these
     * constants appear as case labels of the same switch.
     */
    public static final int Base_V23_Theme_AppCompat = 4012;
  }

  /**
   * Holds two unbroken runs: 6377 to 6477 for the Theme_ fields (101 values) and 6481 to 6558 for
   * the rest (78 values). Values are unique within the class and rise in declaration order. Code
   * that switches over several of these depends on that uniqueness.
   */
  public static final class styleable {
    /**
     * Start of the Theme_ run. Each following Theme_ field is one higher, up to
     * Theme_windowNoTitle at 6477.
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

    public static final int Theme_windowNoTitle = 6477;

    /**
     * The numbering jumps here from 6477 to 6481. No field in this class holds 6478, 6479 or 6480,
     * so a lookup by any of those numbers finds no name here. From this line on the values again
     * rise by one per field, up to 6558.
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
     * The Tooltip_ fields continue straight on from Toolbar_titleTextColor at 6510 with no gap.
     * The same holds at each later prefix change, for example Transform_ starting at 6518 and
     * View_ at 6545.
     */
    public static final int Tooltip_android_layout_margin = 6511;

    public static final int Tooltip_android_minHeight = 6512;

    public static final int Tooltip_android_minWidth = 6513;

    public static final int Tooltip_android_padding = 6514;

    public static final int Tooltip_android_text = 6515;

    public static final int Tooltip_android_textAppearance = 6516;

    public static final int Tooltip_backgroundTint = 6517;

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

    public static final int Variant_constraints = 6540;

    public static final int Variant_region_heightLessThan = 6541;

    public static final int Variant_region_heightMoreThan = 6542;

    public static final int Variant_region_widthLessThan = 6543;

    public static final int Variant_region_widthMoreThan = 6544;

    public static final int View_android_focusable = 6545;

    public static final int View_android_theme = 6546;

    public static final int View_backgroundTint = 6547;

    public static final int View_backgroundTintMode = 6548;

    public static final int View_paddingEnd = 6549;

    public static final int View_paddingStart = 6550;

    public static final int View_theme = 6551;

    public static final int ViewBackgroundHelper_android_background = 6552;

    public static final int ViewBackgroundHelper_backgroundTint = 6553;

    public static final int ViewBackgroundHelper_backgroundTintMode = 6554;

    public static final int ViewPager2_android_orientation = 6555;

    public static final int ViewStubCompat_android_id = 6556;

    public static final int ViewStubCompat_android_inflatedId = 6557;

    /**
     * Last value in this class. The next free number that keeps the run unbroken is 6559.
     */
    public static final int ViewStubCompat_android_layout = 6558;
  }
}
