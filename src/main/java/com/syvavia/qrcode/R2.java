package com.syvavia.qrcode;

/**
 * Holds only nested classes of constants and no instance state. Being final, it cannot be
 * subclassed, so the nested classes are reached only through this name.
 */
public final class R2 {

  /**
   * Every field here is public static final int with a literal initializer, which makes each one a
   * compile-time constant. Java copies such values into each class that reads them. Changing a
   * number here does nothing for callers that are already compiled until they are rebuilt. Because
   * they are constant expressions, they can serve as switch case labels and annotation arguments.
   * That would stop compiling if a field lost final or took a value computed at run time.
   */
  public static final class styleable {
    /**
     * The first run starts at 3396 and ends at 3717 on the Chip_checkedIcon line, giving 3717 -
     * 3396 + 1 = 322 constants. Inserting a field in the middle and renumbering the rest shifts
     * every later value by one. Every compiled reader then needs a rebuild to see the new numbers.
     */
    public static final int ActionBar_background = 3396;
    public static final int ActionBar_backgroundSplit = 3397;
    public static final int ActionBar_backgroundStacked = 3398;
    public static final int ActionBar_contentInsetEnd = 3399;
    public static final int ActionBar_contentInsetEndWithActions = 3400;
    public static final int ActionBar_contentInsetLeft = 3401;
    public static final int ActionBar_contentInsetRight = 3402;
    public static final int ActionBar_contentInsetStart = 3403;
    public static final int ActionBar_contentInsetStartWithNavigation = 3404;
    public static final int ActionBar_customNavigationLayout = 3405;
    public static final int ActionBar_displayOptions = 3406;
    public static final int ActionBar_divider = 3407;
    /**
     * Suffixes repeat across groups with unrelated values. ActionBar_elevation is 3408,
     * AppBarLayout_elevation is 3458, BottomAppBar_elevation is 3649 and
     * BottomNavigationView_elevation is 3660. Only the full name identifies a constant, so
     * matching on the text after the underscore would mix them up.
     */
    public static final int ActionBar_elevation = 3408;
    public static final int ActionBar_height = 3409;
    public static final int ActionBar_hideOnContentScroll = 3410;
    /**
     * The homeAsUpIndicator suffix appears twice with different values: 3411 here and 3574 under
     * AppCompatTheme.
     */
    public static final int ActionBar_homeAsUpIndicator = 3411;
    public static final int ActionBar_homeLayout = 3412;
    public static final int ActionBar_icon = 3413;
    public static final int ActionBar_indeterminateProgressStyle = 3414;
    public static final int ActionBar_itemPadding = 3415;
    public static final int ActionBar_logo = 3416;
    public static final int ActionBar_navigationMode = 3417;
    public static final int ActionBar_popupTheme = 3418;
    public static final int ActionBar_progressBarPadding = 3419;
    public static final int ActionBar_progressBarStyle = 3420;
    public static final int ActionBar_subtitle = 3421;
    public static final int ActionBar_subtitleTextStyle = 3422;
    public static final int ActionBar_title = 3423;
    public static final int ActionBar_titleTextStyle = 3424;
    /**
     * Order is by the whole group prefix, not by attribute name alone. That is why
     * ActionBarLayout_ follows ActionBar_titleTextStyle at 3425, and why AppBarLayoutStates_ at
     * 3463 sits between AppBarLayout_ and AppBarLayout_Layout_.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3425;
    public static final int ActionMenuItemView_android_minWidth = 3426;
    public static final int ActionMode_background = 3427;
    public static final int ActionMode_backgroundSplit = 3428;
    public static final int ActionMode_closeItemLayout = 3429;
    public static final int ActionMode_height = 3430;
    public static final int ActionMode_subtitleTextStyle = 3431;
    public static final int ActionMode_titleTextStyle = 3432;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3433;
    public static final int ActivityChooserView_initialActivityCount = 3434;
    public static final int AlertDialog_android_layout = 3435;
    public static final int AlertDialog_buttonIconDimen = 3436;
    public static final int AlertDialog_buttonPanelSideLayout = 3437;
    public static final int AlertDialog_listItemLayout = 3438;
    public static final int AlertDialog_listLayout = 3439;
    public static final int AlertDialog_multiChoiceItemLayout = 3440;
    public static final int AlertDialog_showTitle = 3441;
    public static final int AlertDialog_singleChoiceItemLayout = 3442;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3443;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3444;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3445;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3446;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3447;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3448;
    public static final int AnimatedStateListDrawableItem_android_drawable = 3449;
    public static final int AnimatedStateListDrawableItem_android_id = 3450;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3451;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3452;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3453;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3454;
    public static final int AppBarLayout_android_background = 3455;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3456;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3457;
    public static final int AppBarLayout_elevation = 3458;
    public static final int AppBarLayout_expanded = 3459;
    public static final int AppBarLayout_liftOnScroll = 3460;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3461;
    public static final int AppBarLayout_statusBarForeground = 3462;
    public static final int AppBarLayoutStates_state_collapsed = 3463;
    public static final int AppBarLayoutStates_state_collapsible = 3464;
    public static final int AppBarLayoutStates_state_liftable = 3465;
    public static final int AppBarLayoutStates_state_lifted = 3466;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3467;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3468;
    public static final int AppCompatImageView_android_src = 3469;
    public static final int AppCompatImageView_srcCompat = 3470;
    public static final int AppCompatImageView_tint = 3471;
    public static final int AppCompatImageView_tintMode = 3472;
    public static final int AppCompatSeekBar_android_thumb = 3473;
    public static final int AppCompatSeekBar_tickMark = 3474;
    public static final int AppCompatSeekBar_tickMarkTint = 3475;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3476;
    public static final int AppCompatTextHelper_android_drawableBottom = 3477;
    public static final int AppCompatTextHelper_android_drawableEnd = 3478;
    public static final int AppCompatTextHelper_android_drawableLeft = 3479;
    public static final int AppCompatTextHelper_android_drawableRight = 3480;
    public static final int AppCompatTextHelper_android_drawableStart = 3481;
    public static final int AppCompatTextHelper_android_drawableTop = 3482;
    public static final int AppCompatTextHelper_android_textAppearance = 3483;
    /**
     * AppCompatTextHelper_android_textAppearance (3483) and this field (3484) share an attribute
     * name but sit in different groups. They are adjacent values and cannot be used in place of
     * each other.
     */
    public static final int AppCompatTextView_android_textAppearance = 3484;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3485;
    public static final int AppCompatTextView_autoSizeMinTextSize = 3486;
    public static final int AppCompatTextView_autoSizePresetSizes = 3487;
    public static final int AppCompatTextView_autoSizeStepGranularity = 3488;
    public static final int AppCompatTextView_autoSizeTextType = 3489;
    public static final int AppCompatTextView_drawableBottomCompat = 3490;
    public static final int AppCompatTextView_drawableEndCompat = 3491;
    public static final int AppCompatTextView_drawableLeftCompat = 3492;
    public static final int AppCompatTextView_drawableRightCompat = 3493;
    public static final int AppCompatTextView_drawableStartCompat = 3494;
    public static final int AppCompatTextView_drawableTint = 3495;
    public static final int AppCompatTextView_drawableTintMode = 3496;
    public static final int AppCompatTextView_drawableTopCompat = 3497;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3498;
    public static final int AppCompatTextView_fontFamily = 3499;
    public static final int AppCompatTextView_fontVariationSettings = 3500;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3501;
    public static final int AppCompatTextView_lineHeight = 3502;
    public static final int AppCompatTextView_textAllCaps = 3503;
    public static final int AppCompatTextView_textLocale = 3504;
    /**
     * The AppCompatTheme group runs from 3505 to 3629, which is 3629 - 3505 + 1 = 125 fields. It
     * is the longest unbroken group in this class.
     */
    public static final int AppCompatTheme_actionBarDivider = 3505;
    public static final int AppCompatTheme_actionBarItemBackground = 3506;
    public static final int AppCompatTheme_actionBarPopupTheme = 3507;
    public static final int AppCompatTheme_actionBarSize = 3508;
    public static final int AppCompatTheme_actionBarSplitStyle = 3509;
    public static final int AppCompatTheme_actionBarStyle = 3510;
    public static final int AppCompatTheme_actionBarTabBarStyle = 3511;
    public static final int AppCompatTheme_actionBarTabStyle = 3512;
    public static final int AppCompatTheme_actionBarTabTextStyle = 3513;
    public static final int AppCompatTheme_actionBarTheme = 3514;
    public static final int AppCompatTheme_actionBarWidgetTheme = 3515;
    public static final int AppCompatTheme_actionButtonStyle = 3516;
    public static final int AppCompatTheme_actionDropDownStyle = 3517;
    public static final int AppCompatTheme_actionMenuTextAppearance = 3518;
    public static final int AppCompatTheme_actionMenuTextColor = 3519;
    public static final int AppCompatTheme_actionModeBackground = 3520;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3521;
    public static final int AppCompatTheme_actionModeCloseDrawable = 3522;
    public static final int AppCompatTheme_actionModeCopyDrawable = 3523;
    public static final int AppCompatTheme_actionModeCutDrawable = 3524;
    public static final int AppCompatTheme_actionModeFindDrawable = 3525;
    public static final int AppCompatTheme_actionModePasteDrawable = 3526;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3527;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3528;
    public static final int AppCompatTheme_actionModeShareDrawable = 3529;
    public static final int AppCompatTheme_actionModeSplitBackground = 3530;
    public static final int AppCompatTheme_actionModeStyle = 3531;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3532;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3533;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3534;
    public static final int AppCompatTheme_activityChooserViewStyle = 3535;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3536;
    public static final int AppCompatTheme_alertDialogCenterButtons = 3537;
    public static final int AppCompatTheme_alertDialogStyle = 3538;
    public static final int AppCompatTheme_alertDialogTheme = 3539;
    /**
     * Inside a group, entries with the android_ part sort among the others by spelling. So
     * android_windowAnimationStyle (3540) lands after alertDialogTheme (3539), not at the top of
     * the group.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 3540;
    public static final int AppCompatTheme_android_windowIsFloating = 3541;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3542;
    public static final int AppCompatTheme_borderlessButtonStyle = 3543;
    public static final int AppCompatTheme_buttonBarButtonStyle = 3544;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3545;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3546;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3547;
    public static final int AppCompatTheme_buttonBarStyle = 3548;
    public static final int AppCompatTheme_buttonStyle = 3549;
    public static final int AppCompatTheme_buttonStyleSmall = 3550;
    public static final int AppCompatTheme_checkboxStyle = 3551;
    public static final int AppCompatTheme_checkedTextViewStyle = 3552;
    public static final int AppCompatTheme_colorAccent = 3553;
    public static final int AppCompatTheme_colorBackgroundFloating = 3554;
    public static final int AppCompatTheme_colorButtonNormal = 3555;
    public static final int AppCompatTheme_colorControlActivated = 3556;
    public static final int AppCompatTheme_colorControlHighlight = 3557;
    public static final int AppCompatTheme_colorControlNormal = 3558;
    public static final int AppCompatTheme_colorError = 3559;
    public static final int AppCompatTheme_colorPrimary = 3560;
    public static final int AppCompatTheme_colorPrimaryDark = 3561;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3562;
    public static final int AppCompatTheme_controlBackground = 3563;
    public static final int AppCompatTheme_dialogCornerRadius = 3564;
    public static final int AppCompatTheme_dialogPreferredPadding = 3565;
    public static final int AppCompatTheme_dialogTheme = 3566;
    public static final int AppCompatTheme_dividerHorizontal = 3567;
    public static final int AppCompatTheme_dividerVertical = 3568;
    public static final int AppCompatTheme_dropDownListViewStyle = 3569;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3570;
    public static final int AppCompatTheme_editTextBackground = 3571;
    public static final int AppCompatTheme_editTextColor = 3572;
    public static final int AppCompatTheme_editTextStyle = 3573;
    public static final int AppCompatTheme_homeAsUpIndicator = 3574;
    public static final int AppCompatTheme_imageButtonStyle = 3575;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3576;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3577;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3578;
    public static final int AppCompatTheme_listDividerAlertDialog = 3579;
    public static final int AppCompatTheme_listMenuViewStyle = 3580;
    public static final int AppCompatTheme_listPopupWindowStyle = 3581;
    public static final int AppCompatTheme_listPreferredItemHeight = 3582;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3583;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3584;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3585;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3586;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3587;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3588;
    public static final int AppCompatTheme_panelBackground = 3589;
    public static final int AppCompatTheme_panelMenuListTheme = 3590;
    public static final int AppCompatTheme_panelMenuListWidth = 3591;
    public static final int AppCompatTheme_popupMenuStyle = 3592;
    public static final int AppCompatTheme_popupWindowStyle = 3593;
    public static final int AppCompatTheme_radioButtonStyle = 3594;
    public static final int AppCompatTheme_ratingBarStyle = 3595;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3596;
    public static final int AppCompatTheme_ratingBarStyleSmall = 3597;
    public static final int AppCompatTheme_searchViewStyle = 3598;
    public static final int AppCompatTheme_seekBarStyle = 3599;
    public static final int AppCompatTheme_selectableItemBackground = 3600;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3601;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3602;
    public static final int AppCompatTheme_spinnerStyle = 3603;
    public static final int AppCompatTheme_switchStyle = 3604;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3605;
    public static final int AppCompatTheme_textAppearanceListItem = 3606;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3607;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3608;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3609;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3610;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3611;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3612;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3613;
    public static final int AppCompatTheme_textColorSearchUrl = 3614;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3615;
    public static final int AppCompatTheme_toolbarStyle = 3616;
    public static final int AppCompatTheme_tooltipForegroundColor = 3617;
    public static final int AppCompatTheme_tooltipFrameBackground = 3618;
    public static final int AppCompatTheme_viewInflaterClass = 3619;
    public static final int AppCompatTheme_windowActionBar = 3620;
    public static final int AppCompatTheme_windowActionBarOverlay = 3621;
    public static final int AppCompatTheme_windowActionModeOverlay = 3622;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3623;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3624;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3625;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3626;
    public static final int AppCompatTheme_windowMinWidthMajor = 3627;
    public static final int AppCompatTheme_windowMinWidthMinor = 3628;
    public static final int AppCompatTheme_windowNoTitle = 3629;
    /**
     * The same applies here: the android_ form is 3630 and the plain form is 3631, one apart only
     * because they sort next to each other.
     */
    public static final int BackgroundStyle_android_selectableItemBackground = 3630;
    public static final int BackgroundStyle_selectableItemBackground = 3631;
    public static final int Badge_backgroundColor = 3632;
    public static final int Badge_badgeGravity = 3633;
    public static final int Badge_badgeTextColor = 3634;
    public static final int Badge_horizontalOffset = 3635;
    public static final int Badge_maxCharacterCount = 3636;
    public static final int Badge_number = 3637;
    public static final int Badge_verticalOffset = 3638;
    public static final int BaseProgressIndicator_android_indeterminate = 3639;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 3640;
    public static final int BaseProgressIndicator_indicatorColor = 3641;
    public static final int BaseProgressIndicator_minHideDelay = 3642;
    public static final int BaseProgressIndicator_showAnimationBehavior = 3643;
    public static final int BaseProgressIndicator_showDelay = 3644;
    public static final int BaseProgressIndicator_trackColor = 3645;
    public static final int BaseProgressIndicator_trackCornerRadius = 3646;
    public static final int BaseProgressIndicator_trackThickness = 3647;
    public static final int BottomAppBar_backgroundTint = 3648;
    public static final int BottomAppBar_elevation = 3649;
    public static final int BottomAppBar_fabAlignmentMode = 3650;
    public static final int BottomAppBar_fabAnimationMode = 3651;
    public static final int BottomAppBar_fabCradleMargin = 3652;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3653;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3654;
    public static final int BottomAppBar_hideOnScroll = 3655;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3656;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3657;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 3658;
    public static final int BottomNavigationView_backgroundTint = 3659;
    public static final int BottomNavigationView_elevation = 3660;
    public static final int BottomNavigationView_itemBackground = 3661;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3662;
    public static final int BottomNavigationView_itemIconSize = 3663;
    public static final int BottomNavigationView_itemIconTint = 3664;
    public static final int BottomNavigationView_itemRippleColor = 3665;
    public static final int BottomNavigationView_itemTextAppearanceActive = 3666;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3667;
    public static final int BottomNavigationView_itemTextColor = 3668;
    public static final int BottomNavigationView_labelVisibilityMode = 3669;
    public static final int BottomNavigationView_menu = 3670;
    public static final int BottomSheetBehavior_Layout_android_elevation = 3671;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 3672;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 3673;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3674;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3675;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3676;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3677;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3678;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3679;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3680;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3681;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 3682;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3683;
    public static final int BoundedView_boundedHeight = 3684;
    public static final int ButtonBarLayout_allowStacking = 3685;
    /**
     * The CameraView group holds five values, 3686 to 3690, between ButtonBarLayout_allowStacking
     * and CardView. Adding a CameraView field here would push every CardView and later number up
     * by one.
     */
    public static final int CameraView_captureMode = 3686;
    public static final int CameraView_flash = 3687;
    public static final int CameraView_lensFacing = 3688;
    public static final int CameraView_pinchToZoomEnabled = 3689;
    public static final int CameraView_scaleType = 3690;
    public static final int CardView_android_minHeight = 3691;
    public static final int CardView_android_minWidth = 3692;
    public static final int CardView_cardBackgroundColor = 3693;
    public static final int CardView_cardCornerRadius = 3694;
    public static final int CardView_cardElevation = 3695;
    public static final int CardView_cardMaxElevation = 3696;
    public static final int CardView_cardPreventCornerOverlap = 3697;
    public static final int CardView_cardUseCompatPadding = 3698;
    public static final int CardView_contentPadding = 3699;
    public static final int CardView_contentPaddingBottom = 3700;
    public static final int CardView_contentPaddingLeft = 3701;
    public static final int CardView_contentPaddingRight = 3702;
    public static final int CardView_contentPaddingTop = 3703;
    /**
     * The CheckBoxPreference names differ only by the android_ part, yet they hold different
     * numbers. For example, android_disableDependentsState is 3704 while disableDependentsState is
     * 3707. Each pair is two separate constants and cannot be swapped.
     */
    public static final int CheckBoxPreference_android_disableDependentsState = 3704;
    public static final int CheckBoxPreference_android_summaryOff = 3705;
    public static final int CheckBoxPreference_android_summaryOn = 3706;
    public static final int CheckBoxPreference_disableDependentsState = 3707;
    public static final int CheckBoxPreference_summaryOff = 3708;
    public static final int CheckBoxPreference_summaryOn = 3709;
    public static final int Chip_android_checkable = 3710;
    public static final int Chip_android_ellipsize = 3711;
    public static final int Chip_android_maxWidth = 3712;
    public static final int Chip_android_text = 3713;
    public static final int Chip_android_textAppearance = 3714;
    public static final int Chip_android_textColor = 3715;
    public static final int Chip_android_textSize = 3716;
    public static final int Chip_checkedIcon = 3717;
    /**
     * The numbering jumps here from 3717 to 3752. No field in this class holds any value from 3718
     * to 3751, so the gap is 34 values wide. A new field added after this line cannot take its
     * number from the line above. The ChipGroup run continues contiguously from 3752 to 3758,
     * which is 7 constants.
     */
    public static final int ChipGroup_checkedChip = 3752;
    public static final int ChipGroup_chipSpacing = 3753;
    public static final int ChipGroup_chipSpacingHorizontal = 3754;
    public static final int ChipGroup_chipSpacingVertical = 3755;
    public static final int ChipGroup_selectionRequired = 3756;
    public static final int ChipGroup_singleLine = 3757;
    /**
     * This is the highest value in the class, 3758. The two runs together hold 322 + 7 = 329
     * constants.
     */
    public static final int ChipGroup_singleSelection = 3758;
  }
}
