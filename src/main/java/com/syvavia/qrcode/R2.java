/*
 * Holds named int constants sorted into static nested classes by kind (styleable, anim, attr,
 * bool, color, id, integer), read as R2.kind.name and never computed or changed at run time. The
 * constants share no state and need no order of calls. Each one is a compile-time constant that
 * the Java compiler copies into any class that reads it, so a changed value here only reaches
 * those classes after they are recompiled. Within a nested class the values rise by one from line
 * to line, apart from one jump in styleable and one in attr. The seven classes use value ranges
 * that do not overlap, so no two constants in R2 share a value.
 */
package com.syvavia.qrcode;

/**
 * R2 is final and holds nothing but static nested classes, so a constant is reached as R2.id.title
 * without any instance. No constructor is declared, so Java supplies a public no-argument one, but
 * an R2 object gives access to nothing the static path does not already reach. Each field is a
 * constant variable, so it may be used as an annotation argument or a switch case label, where a
 * plain static field would be rejected.
 */
public final class R2 {

  /**
   * Names here take the form Owner_attribute, as in ActionBar_background, and their values, 3396
   * through 3758, are the highest in R2. A styleable value is not the value of the attr constant
   * with the same attribute name: ActionBar_background is 3396 while attr.background is 94. Code
   * that expects an attr value must be given the attr constant, not the styleable one.
   */
  public static final class styleable {
    /**
     * This is the lowest styleable value, 3396. The nested class name is all that separates it
     * from attr.background (94) and BottomAppBar_backgroundTint (3648), so a static import of two
     * nested classes at once would leave the short names ambiguous.
     */
    public static final int ActionBar_background = 3396;
    public static final int ActionBar_backgroundSplit = 3397;
    public static final int ActionBar_backgroundStacked = 3398;
    /**
     * A name that extends another comes directly after it: contentInsetEnd is 3399,
     * contentInsetEndWithActions is 3400 and contentInsetLeft is 3401. Inserting a new constant in
     * the middle would shift every later value by one, and any compiled class holding the old
     * inlined numbers would then point at the wrong entry.
     */
    public static final int ActionBar_contentInsetEnd = 3399;
    public static final int ActionBar_contentInsetEndWithActions = 3400;
    public static final int ActionBar_contentInsetLeft = 3401;
    public static final int ActionBar_contentInsetRight = 3402;
    /**
     * The same prefix rule appears again here: ActionBar_contentInsetStart is 3403 and
     * ActionBar_contentInsetStartWithNavigation is 3404. The values are ordered by name, so
     * nothing about an entry's meaning can be read from the distance between two values.
     */
    public static final int ActionBar_contentInsetStart = 3403;
    public static final int ActionBar_contentInsetStartWithNavigation = 3404;
    public static final int ActionBar_customNavigationLayout = 3405;
    public static final int ActionBar_displayOptions = 3406;
    public static final int ActionBar_divider = 3407;
    public static final int ActionBar_elevation = 3408;
    /**
     * The same attribute name appears under two owners with unrelated values: ActionBar_height is
     * 3409 and ActionMode_height is 3430, 21 apart. A table keyed on the text after the underscore
     * would merge the two entries, while a table keyed on the int values keeps them apart.
     */
    public static final int ActionBar_height = 3409;
    public static final int ActionBar_hideOnContentScroll = 3410;
    /**
     * ActionBar_homeAsUpIndicator is 3411, AppCompatTheme_homeAsUpIndicator is 3574 and the theme
     * value is 163 higher. The offset between two owners is not fixed, because each owner's run
     * has a different length and a different start.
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
    /**
     * Three constants end in title, each with its own value: styleable ActionBar_title is 3423,
     * attr.title is 912 and id.title is 2327. A switch over these ints can hold all three as case
     * labels, because duplicate labels would fail to compile and these three never match.
     */
    public static final int ActionBar_title = 3423;
    public static final int ActionBar_titleTextStyle = 3424;
    /**
     * The ActionBarLayout owner begins right after the last ActionBar entry
     * (ActionBar_titleTextStyle, 3424). The grouping follows the owner name ActionBar before
     * ActionBarLayout rather than the whole constant name; a plain character sort of whole names
     * would place ActionBarLayout_ before ActionBar_, since L sorts below the underscore.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3425;
    /**
     * An owner with a single entry, ActionMenuItemView_android_minWidth at 3426, still takes its
     * own value and moves every later styleable value by one. CardView_android_minWidth, at 3692,
     * is a separate constant despite the shared attribute name.
     */
    public static final int ActionMenuItemView_android_minWidth = 3426;
    /**
     * ActionMode starts its run at 3427 with background and backgroundSplit, the same two names
     * ActionBar uses at 3396 and 3397. The difference of 31 between the two runs applies only to
     * this pair, because the two owners list different attribute sets.
     */
    public static final int ActionMode_background = 3427;
    public static final int ActionMode_backgroundSplit = 3428;
    public static final int ActionMode_closeItemLayout = 3429;
    public static final int ActionMode_height = 3430;
    public static final int ActionMode_subtitleTextStyle = 3431;
    public static final int ActionMode_titleTextStyle = 3432;
    /**
     * ActivityChooserView holds two entries, 3433 and 3434. Within an owner, names starting with e
     * sort before those starting with i, which is why expandActivityOverflowButtonDrawable takes
     * the lower value.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3433;
    public static final int ActivityChooserView_initialActivityCount = 3434;
    /**
     * Within AlertDialog, android_layout (3435) comes before buttonIconDimen (3436) because "an"
     * sorts before "bu". AlertDialog_showTitle at 3441 is a different int from attr.showTitle at
     * 775.
     */
    public static final int AlertDialog_android_layout = 3435;
    public static final int AlertDialog_buttonIconDimen = 3436;
    public static final int AlertDialog_buttonPanelSideLayout = 3437;
    public static final int AlertDialog_listItemLayout = 3438;
    public static final int AlertDialog_listLayout = 3439;
    public static final int AlertDialog_multiChoiceItemLayout = 3440;
    public static final int AlertDialog_showTitle = 3441;
    public static final int AlertDialog_singleChoiceItemLayout = 3442;
    /**
     * AnimatedStateListDrawableCompat covers six consecutive values, 3443 through 3448, all named
     * with the android_ segment. Item and Transition follow as separate owners at 3449 and 3451,
     * so the three runs form one unbroken stretch from 3443 to 3454.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3443;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3444;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3445;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3446;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3447;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3448;
    public static final int AnimatedStateListDrawableItem_android_drawable = 3449;
    public static final int AnimatedStateListDrawableItem_android_id = 3450;
    /**
     * The Transition owner lists drawable (3451), fromId (3452), reversible (3453) and toId (3454)
     * in name order. Code must not derive toId from fromId by a fixed step, because reversible
     * sits between them.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3451;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3452;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3453;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3454;
    /**
     * Under AppBarLayout, android_background is 3455 and elevation is 3458. Four owners end in
     * elevation with four values: ActionBar_elevation 3408, AppBarLayout_elevation 3458,
     * BottomAppBar_elevation 3649 and BottomNavigationView_elevation 3660.
     */
    public static final int AppBarLayout_android_background = 3455;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3456;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3457;
    public static final int AppBarLayout_elevation = 3458;
    public static final int AppBarLayout_expanded = 3459;
    public static final int AppBarLayout_liftOnScroll = 3460;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3461;
    public static final int AppBarLayout_statusBarForeground = 3462;
    /**
     * AppBarLayoutStates_state_collapsed is 3463 while attr.state_collapsed is 800. The four state
     * entries here, 3463 to 3466, match the attr names state_collapsed, state_collapsible,
     * state_liftable and state_lifted, but those attr values (800, 801, 803, 804) skip 802 for
     * state_dragged.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3463;
    public static final int AppBarLayoutStates_state_collapsible = 3464;
    public static final int AppBarLayoutStates_state_liftable = 3465;
    public static final int AppBarLayoutStates_state_lifted = 3466;
    /**
     * The owner AppBarLayout_Layout follows AppBarLayoutStates because S sorts below the
     * underscore. That is why the scroll-flag entries, 3467 and 3468, come after the state entries
     * and not next to the AppBarLayout run that ends at 3462.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3467;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3468;
    /**
     * AppCompatImageView_srcCompat is 3470 and attr.srcCompat is 791. The tint pair is 3471 and
     * 3472 here but 910 and 911 in attr, so an attr value must not be converted to its styleable
     * counterpart by a fixed offset.
     */
    public static final int AppCompatImageView_android_src = 3469;
    public static final int AppCompatImageView_srcCompat = 3470;
    public static final int AppCompatImageView_tint = 3471;
    public static final int AppCompatImageView_tintMode = 3472;
    /**
     * AppCompatSeekBar_tickMark is 3474 while attr.tickMark is 906. The tint pair for tickMark,
     * 3475 and 3476, matches attr 907 and 908 in order but not in value, so the two sets line up
     * only by name.
     */
    public static final int AppCompatSeekBar_android_thumb = 3473;
    public static final int AppCompatSeekBar_tickMark = 3474;
    public static final int AppCompatSeekBar_tickMarkTint = 3475;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3476;
    /**
     * AppCompatTextHelper and AppCompatTextView both end in android_textAppearance, at 3483 and
     * 3484. The values sit next to each other only because the helper's run ends where the view's
     * run starts, not because the two are tied.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3477;
    public static final int AppCompatTextHelper_android_drawableEnd = 3478;
    public static final int AppCompatTextHelper_android_drawableLeft = 3479;
    public static final int AppCompatTextHelper_android_drawableRight = 3480;
    public static final int AppCompatTextHelper_android_drawableStart = 3481;
    public static final int AppCompatTextHelper_android_drawableTop = 3482;
    public static final int AppCompatTextHelper_android_textAppearance = 3483;
    public static final int AppCompatTextView_android_textAppearance = 3484;
    /**
     * AppCompatTextView_autoSizeMaxTextSize is 3485 and attr.autoSizeMaxTextSize is 88, a gap of
     * 3397 that holds through autoSizeTextType (3489 against 92). The gap is only local:
     * ActionBar_background (3396) and attr.background (94) differ by 3302.
     */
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
    /**
     * drawableTint (3495) and drawableTintMode (3496) come between drawableStartCompat (3494) and
     * drawableTopCompat (3497), because "Ti" sorts before "To". Adding a drawable entry with a
     * name between these would renumber all four.
     */
    public static final int AppCompatTextView_drawableTint = 3495;
    public static final int AppCompatTextView_drawableTintMode = 3496;
    public static final int AppCompatTextView_drawableTopCompat = 3497;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3498;
    public static final int AppCompatTextView_fontFamily = 3499;
    public static final int AppCompatTextView_fontVariationSettings = 3500;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3501;
    public static final int AppCompatTextView_lineHeight = 3502;
    /**
     * AppCompatTextView_textAllCaps is 3503 and attr.textAllCaps is 862. The name
     * mtrl_btn_textappearance_all_caps belongs to bool at 985, a third constant that shares no
     * value with either.
     */
    public static final int AppCompatTextView_textAllCaps = 3503;
    public static final int AppCompatTextView_textLocale = 3504;
    /**
     * AppCompatTheme is the longest styleable run, 3505 through 3629. Its first entry pairs with
     * attr.actionBarDivider at 32, a gap of 3473 that holds only as far as the two lists keep the
     * same names in the same order.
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
    /**
     * alertDialogCenterButtons (3537) and alertDialogStyle (3538) show that the order follows the
     * text after the owner prefix: C sorts below S, so the longer name takes the lower value.
     */
    public static final int AppCompatTheme_alertDialogCenterButtons = 3537;
    public static final int AppCompatTheme_alertDialogStyle = 3538;
    public static final int AppCompatTheme_alertDialogTheme = 3539;
    /**
     * android_windowAnimationStyle (3540) follows alertDialogTheme (3539) because "al" sorts
     * before "an". The android_ segment does not move these entries to the end of the run; they
     * sort like any other name beginning with a.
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
    /**
     * The color entries of the theme run from colorAccent at 3553 to colorSwitchThumbNormal at
     * 3562. They are int keys of this class, not colors, so their values must never be passed
     * anywhere an ARGB value is expected.
     */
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
    /**
     * dialogCornerRadius (3564), dialogPreferredPadding (3565) and dialogTheme (3566) are
     * separated from dividerHorizontal (3567) only by name order. A dialog entry whose name sorted
     * after "dialogTheme" would push the divider entries up by one.
     */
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
    /**
     * AppCompatTheme_homeAsUpIndicator at 3574 and ActionBar_homeAsUpIndicator at 3411 name the
     * same attribute under two owners. The 163 gap between them has no meaning and differs for
     * every other shared name.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 3574;
    public static final int AppCompatTheme_imageButtonStyle = 3575;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3576;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3577;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3578;
    public static final int AppCompatTheme_listDividerAlertDialog = 3579;
    public static final int AppCompatTheme_listMenuViewStyle = 3580;
    public static final int AppCompatTheme_listPopupWindowStyle = 3581;
    /**
     * listPreferredItemHeight (3582), listPreferredItemHeightLarge (3583) and
     * listPreferredItemHeightSmall (3584) show the prefix rule: the bare name first, then its
     * extensions in letter order of the suffix.
     */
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
    /**
     * AppCompatTheme_textAppearanceLargePopupMenu is 3605 and attr.textAppearanceLargePopupMenu is
     * 873. The textAppearance entries of this owner, 3605 to 3612, match attr names spread from
     * 873 to 882, because attr has further textAppearance names in between.
     */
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
    /**
     * AppCompatTheme_windowActionBar is 3620 and attr.windowActionBar is 968. The run of window
     * names lines up by name through windowNoTitle, 3629 against 977, with the same gap of 8652
     * for all ten entries.
     */
    public static final int AppCompatTheme_windowActionBar = 3620;
    public static final int AppCompatTheme_windowActionBarOverlay = 3621;
    public static final int AppCompatTheme_windowActionModeOverlay = 3622;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3623;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3624;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3625;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3626;
    public static final int AppCompatTheme_windowMinWidthMajor = 3627;
    public static final int AppCompatTheme_windowMinWidthMinor = 3628;
    /**
     * windowNoTitle at 3629 closes the AppCompatTheme run, so the next owner, BackgroundStyle,
     * starts at 3630. Any entry added under AppCompatTheme would move every later styleable value,
     * Badge and CameraView included.
     */
    public static final int AppCompatTheme_windowNoTitle = 3629;
    /**
     * BackgroundStyle holds two entries, android_selectableItemBackground at 3630 and
     * selectableItemBackground at 3631, and neither equals attr.selectableItemBackground at 757.
     * The android_ and plain forms are two separate constants with two separate values.
     */
    public static final int BackgroundStyle_android_selectableItemBackground = 3630;
    public static final int BackgroundStyle_selectableItemBackground = 3631;
    /**
     * Badge_backgroundColor is 3632 while attr.backgroundColor is 95, and Badge_badgeGravity is
     * 3633 while attr.badgeGravity is 105. These neighbours are one apart here and ten apart in
     * attr, because attr lists more names between them.
     */
    public static final int Badge_backgroundColor = 3632;
    public static final int Badge_badgeGravity = 3633;
    public static final int Badge_badgeTextColor = 3634;
    public static final int Badge_horizontalOffset = 3635;
    public static final int Badge_maxCharacterCount = 3636;
    public static final int Badge_number = 3637;
    public static final int Badge_verticalOffset = 3638;
    /**
     * BaseProgressIndicator begins with android_indeterminate at 3639.
     * BaseProgressIndicator_showDelay is 3644 and attr.showDelay is 769, while trackColor and
     * trackCornerRadius, 3645 and 3646, match attr values 934 and 937.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 3639;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 3640;
    public static final int BaseProgressIndicator_indicatorColor = 3641;
    public static final int BaseProgressIndicator_minHideDelay = 3642;
    public static final int BaseProgressIndicator_showAnimationBehavior = 3643;
    public static final int BaseProgressIndicator_showDelay = 3644;
    public static final int BaseProgressIndicator_trackColor = 3645;
    public static final int BaseProgressIndicator_trackCornerRadius = 3646;
    public static final int BaseProgressIndicator_trackThickness = 3647;
    /**
     * BottomAppBar_backgroundTint is 3648 and BottomNavigationView_backgroundTint is 3659;
     * attr.backgroundTint is 103. The three fabCradle entries, 3652 to 3654, keep the order
     * Margin, RoundedCornerRadius, VerticalOffset by name.
     */
    public static final int BottomAppBar_backgroundTint = 3648;
    public static final int BottomAppBar_elevation = 3649;
    public static final int BottomAppBar_fabAlignmentMode = 3650;
    public static final int BottomAppBar_fabAnimationMode = 3651;
    public static final int BottomAppBar_fabCradleMargin = 3652;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3653;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3654;
    public static final int BottomAppBar_hideOnScroll = 3655;
    /**
     * The three SystemWindowInsets entries of BottomAppBar, 3656 to 3658, sort by their middle
     * word, Bottom, Left, Right. Top does not appear, so code must not assume four consecutive
     * values here.
     */
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3656;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3657;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 3658;
    /**
     * BottomNavigationView covers 3659 through 3670, ending with menu. Its item entries, 3661 to
     * 3668, follow name order, so itemTextAppearanceActive (3666) precedes
     * itemTextAppearanceInactive (3667).
     */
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
    /**
     * The owner name BottomSheetBehavior_Layout itself contains an underscore, so the text after
     * the first underscore is not the attribute name. For example, behavior_peekHeight here is
     * 3678 while attr.behavior_peekHeight is 120.
     */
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
    /**
     * BottomSheetBehavior_Layout_shapeAppearance is 3682 and attr.shapeAppearance is 761. The
     * Overlay form follows at 3683 here and at 764 in attr, with three other shapeAppearance names
     * between them in attr.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 3682;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3683;
    /**
     * BoundedView_boundedHeight at 3684 is the only entry of its owner, and attr.boundedHeight is
     * 129. A one-entry owner is still a separate constant that must be named in full.
     */
    public static final int BoundedView_boundedHeight = 3684;
    public static final int ButtonBarLayout_allowStacking = 3685;
    /**
     * CameraView entries run from 3686 to 3690. CameraView_captureMode and CameraView_scaleType
     * match attr.captureMode at 155 and attr.scaleType at 746, gaps of 3531 and 2944, so neither
     * gap can be used to convert the other.
     */
    public static final int CameraView_captureMode = 3686;
    public static final int CameraView_flash = 3687;
    public static final int CameraView_lensFacing = 3688;
    public static final int CameraView_pinchToZoomEnabled = 3689;
    public static final int CameraView_scaleType = 3690;
    /**
     * CardView puts android_minHeight (3691) and android_minWidth (3692) ahead of
     * cardBackgroundColor (3693) because "an" sorts before "ca". The contentPadding group follows
     * at 3699, with Bottom, Left, Right, Top after it in letter order up to 3703.
     */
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
     * CheckBoxPreference names three attributes twice: disableDependentsState is 3704 in its
     * android_ form and 3707 in its plain form. summaryOff and summaryOn follow the same split, at
     * 3705 and 3706 against 3708 and 3709.
     */
    public static final int CheckBoxPreference_android_disableDependentsState = 3704;
    public static final int CheckBoxPreference_android_summaryOff = 3705;
    public static final int CheckBoxPreference_android_summaryOn = 3706;
    public static final int CheckBoxPreference_disableDependentsState = 3707;
    public static final int CheckBoxPreference_summaryOff = 3708;
    public static final int CheckBoxPreference_summaryOn = 3709;
    /**
     * Chip entries run from android_checkable at 3710 to checkedIcon at 3717, with the android_
     * names first by the same letter rule that places them ahead of the c names.
     */
    public static final int Chip_android_checkable = 3710;
    public static final int Chip_android_ellipsize = 3711;
    public static final int Chip_android_maxWidth = 3712;
    public static final int Chip_android_text = 3713;
    public static final int Chip_android_textAppearance = 3714;
    public static final int Chip_android_textColor = 3715;
    public static final int Chip_android_textSize = 3716;
    /**
     * Chip_checkedIcon is 3717 and attr.checkedIcon is 169. It is the last Chip entry in this
     * class, so the next value, ChipGroup_checkedChip, does not follow by one.
     */
    public static final int Chip_checkedIcon = 3717;
    /**
     * The values jump from 3717 to 3752, a step of 35, so the distance between Chip and ChipGroup
     * entries cannot be derived from their positions. ChipGroup_checkedChip matches
     * attr.checkedChip at 168.
     */
    public static final int ChipGroup_checkedChip = 3752;
    public static final int ChipGroup_chipSpacing = 3753;
    public static final int ChipGroup_chipSpacingHorizontal = 3754;
    public static final int ChipGroup_chipSpacingVertical = 3755;
    /**
     * ChipGroup_selectionRequired is 3756 and attr.selectionRequired is 759. singleLine at 3757
     * and singleSelection at 3758 match attr 778 and 780, which are split by singleLineTitle at
     * 779.
     */
    public static final int ChipGroup_selectionRequired = 3756;
    public static final int ChipGroup_singleLine = 3757;
    /**
     * ChipGroup_singleSelection holds 3758, the highest value anywhere in R2, so code that sizes a
     * table by the largest constant would need at least 3759 slots.
     */
    public static final int ChipGroup_singleSelection = 3758;
  }


    /**
     * anim holds the lowest values, 1 through 31. Zero is not used by any constant in R2, so a
     * zero int can never be mistaken for one of these keys.
     */
    public static final class anim {

        /**
         * abc_fade_in at 1 and abc_fade_out at 2 come first, because names beginning abc_ sort
         * before btn_. The abc_ run ends at abc_tooltip_exit, 12.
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
         * The btn_checkbox_to entries, 13 to 18, place checked before unchecked because c sorts
         * below u. The radio entries, 19 to 24, place off before on for the same reason.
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
         * design_bottom_sheet_slide_in at 25 and mtrl_bottom_sheet_slide_in at 29 end in the same
         * words but differ in prefix, so they are separate constants four apart.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int mtrl_bottom_sheet_slide_in = 29;
        public static final int mtrl_bottom_sheet_slide_out = 30;
        /**
         * mtrl_card_lowers_interpolator at 31 is the last anim value, and attr.actionBarDivider
         * continues at 32. Adding an anim name would collide with the attr range unless every
         * later value were renumbered.
         */
        public static final int mtrl_card_lowers_interpolator = 31;
    }


    /**
     * attr covers 32 to 209 and then 705 to 980. These values are the ones the styleable names
     * pair with by attribute name: for example, styleable ActionBar_icon pairs with no shown attr
     * constant, while ActionBar_popupTheme (3418) pairs with attr.popupTheme (710).
     */
    public static final class attr {
        /**
         * attr.actionBarDivider at 32 pairs with AppCompatTheme_actionBarDivider at 3505. The
         * actionBar names of attr run 32 to 42 and keep the same order as the theme's 3505 to
         * 3515.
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
         * alpha at 76 and alphabeticModifiers at 77 follow the prefix rule: the bare name first,
         * then the longer one. altSrc at 78 comes next because p sorts below t.
         */
        public static final int alpha = 76;
        public static final int alphabeticModifiers = 77;
        public static final int altSrc = 78;
        /**
         * animate_relativeTo (79) comes before animationMode (80): the names agree up to animat,
         * and then the underscore, character 95, sorts below i, character 105.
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
        /**
         * attr.background at 94 opens a run of background names that ends at backgroundTintMode
         * (104). The inset names, 96 to 99, sort as Bottom, End, Start, Top.
         */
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
         * The behavior_ names, 112 to 122, carry an underscore after behavior. The matching
         * styleable entries put BottomSheetBehavior_Layout_ in front, so behavior_draggable is 114
         * here and 3673 there.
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
        /**
         * attr.boundedHeight at 129 pairs with BoundedView_boundedHeight at 3684. The box names
         * that follow, 130 to 140, sort as boxBackground, boxCollapsed, boxCornerRadius, boxStroke
         * by letter.
         */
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
        /**
         * attr.captureMode at 155 pairs with CameraView_captureMode at 3686. The card names that
         * follow, 156 to 163, place cardViewStyle last because V sorts after U in
         * cardUseCompatPadding.
         */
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
        /**
         * checkedIcon at 169 is followed by checkedIconEnabled, Margin, Size, Tint and Visible,
         * 170 to 174, in letter order of the suffix. checkedChip at 168 sorts before them because
         * C sorts below I.
         */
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
        /**
         * chipSpacing (187), chipSpacingHorizontal (188) and chipSpacingVertical (189) pair with
         * ChipGroup entries 3753 to 3755. The gap of 3566 holds across these three only.
         */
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
         * closeIconVisible at 209 is the last value before attr jumps to 705, a step of 496. Code
         * that checks whether an int is an attr value must test both ranges, 32 to 209 and 705 to
         * 980, and not a single span.
         */
        public static final int closeIconVisible = 209;


        /**
         * placeholderTextAppearance at 705 starts the second attr run. placeholder_emptyVisibility
         * (707) sorts after placeholderTextColor (706), because the underscore sorts above capital
         * letters such as T.
         */
        public static final int placeholderTextAppearance = 705;
        public static final int placeholderTextColor = 706;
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
         * The four region_ names, 737 to 740, sort as heightLessThan, heightMoreThan,
         * widthLessThan, widthMoreThan. The order comes from the letters alone and says nothing
         * about how the four relate.
         */
        public static final int region_heightLessThan = 737;
        public static final int region_heightMoreThan = 738;
        public static final int region_widthLessThan = 739;
        public static final int region_widthMoreThan = 740;
        public static final int reverseLayout = 741;
        public static final int rippleColor = 742;
        public static final int round = 743;
        public static final int roundPercent = 744;
        public static final int saturation = 745;
        /**
         * attr.scaleType at 746 pairs with CameraView_scaleType at 3690. The scrim names that
         * follow, 747 to 749, sort as AnimationDuration, Background, VisibleHeightTrigger.
         */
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
        /**
         * shapeAppearance (761) is followed by LargeComponent, MediumComponent, Overlay and
         * SmallComponent, 762 to 765. Only the bare name and Overlay pair with
         * BottomSheetBehavior_Layout entries, at 3682 and 3683.
         */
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
         * The state_ names run 799 to 804 and include state_above_anchor and state_dragged, which
         * the AppBarLayoutStates owner does not list. So that owner's four entries map to 800,
         * 801, 803 and 804, not to a run of four.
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
        public static final int telltales_tailColor = 859;
        public static final int telltales_tailScale = 860;
        public static final int telltales_velocityMode = 861;
        /**
         * attr.textAllCaps at 862 is followed by textAppearanceBody1 and Body2 at 863 and 864.
         * Digits sort below letters, so Body1 precedes Button (865) and Caption (866).
         */
        public static final int textAllCaps = 862;
        public static final int textAppearanceBody1 = 863;
        public static final int textAppearanceBody2 = 864;
        public static final int textAppearanceButton = 865;
        public static final int textAppearanceCaption = 866;
        /**
         * textAppearanceHeadline1 through Headline6 take 867 to 872 in numeric order only because
         * each has a single digit. The accessibility_custom_action ids show what happens once
         * two-digit suffixes appear.
         */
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
        /**
         * attr.theme at 892 comes before themeLineHeight at 893 and thickness at 894; "them"
         * precedes "thic" because e sorts below i, so the order is not by length.
         */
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
        /**
         * attr.tint at 910 and tintMode at 911 pair with AppCompatImageView_tint and tintMode at
         * 3471 and 3472. title at 912 follows right after, unrelated to either.
         */
        public static final int tint = 910;
        public static final int tintMode = 911;
        /**
         * attr.title is 912, between tintMode and titleEnabled. titleMargin (914) through
         * titleMargins (919) put the bare name first and the plural last, because the s in Margins
         * sorts above the capital letters of Bottom, End, Start, Top.
         */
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
        /**
         * ttcIndex at 950 sorts after triggerSlack (949) because t sorts after r. The value is an
         * int key with no tie to any index it may be used to look up.
         */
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
        /**
         * The window names run 968 to 977 and pair with AppCompatTheme 3620 to 3629. Both lists
         * keep the same ten names in the same order, which is why the gap stays 8652 across the
         * run.
         */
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
         * yearTodayStyle at 980 is the last attr value, and bool starts at 981. Adding an attr
         * name without renumbering would collide with bool.abc_action_bar_embed_tabs.
         */
        public static final int yearTodayStyle = 980;
    }

    /**
     * bool holds five values, 981 to 985. They are int keys, not boolean values, so they must not
     * be read as true or false.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 981;
        public static final int abc_allow_stacked_button_bar = 982;
        public static final int abc_config_actionMenuItemAllCaps = 983;
        public static final int config_materialPreferenceIconSpaceReserved = 984;
        /**
         * mtrl_btn_textappearance_all_caps at 985 is the last bool value, and color starts at 986.
         * Its name shares all_caps words with abc_config_actionMenuItemAllCaps at 983, but the two
         * are separate constants.
         */
        public static final int mtrl_btn_textappearance_all_caps = 985;
    }

    /**
     * color runs from 986 to 1248 in one unbroken climb. The values are keys, so 986 must never be
     * passed where an ARGB int is expected, since it would paint a nearly transparent shade rather
     * than the named color.
     */
    public static final class color {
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
        /**
         * black_alpha_14 is 1023, black_alpha_40 is 1024 and black_alpha_65 is 1025. The digits in
         * a name have no link to its value, so neither can be worked out from the other.
         */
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
        /**
         * design_bottom_navigation_shadow_color (1047) and design_box_stroke_color (1048) come
         * before the design_dark_ names because "bo" and "box" sort below "da".
         */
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
        /**
         * The design_default_color_ names, 1062 to 1074, mirror the design_dark_default_color_
         * names, 1049 to 1061, except that the dark list has no primary_dark_ counterpart missing:
         * both hold thirteen names, so each default value is exactly 13 above its dark twin.
         */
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
        /**
         * material_grey_100, 300, 50 and 600 take 1116 to 1119 in text order, not numeric order:
         * 50 sorts after 300 because 5 sorts above 3. A new name such as material_grey_200 would
         * fall between 100 and 300 and shift later values.
         */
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
        /**
         * The mtrl_ colors run 1144 to 1194. mtrl_btn_ (1148) precedes mtrl_calendar_ (1156) by
         * letter, and mtrl_error (1167) sits between the choice_chip and fab names for the same
         * reason.
         */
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
         * test_mtrl_calendar_day (1237) and test_mtrl_calendar_day_selected (1238) follow the
         * prefix rule. Their place between tertiary_text_color and text_response_color comes from
         * "tes" and "tex" sorting after "ter".
         */
        public static final int test_mtrl_calendar_day = 1237;
        public static final int test_mtrl_calendar_day_selected = 1238;
        public static final int text_response_color = 1239;
        public static final int theme_color = 1240;
        public static final int timeline_bg_color = 1241;
        public static final int title_color = 1242;
        public static final int tooltip_background_dark = 1243;
        public static final int tooltip_background_light = 1244;
        /**
         * transparent at 1245 is a key like the rest; its name does not make its value zero, so
         * code testing for a transparent color by comparing with zero would not match this
         * constant.
         */
        public static final int transparent = 1245;
        public static final int under_line_color = 1246;
        public static final int unread_blue_color = 1247;
        /**
         * unread_color at 1248 is the highest color value. unread_blue_color at 1247 comes first
         * because b sorts below c, so the longer name takes the lower value.
         */
        public static final int unread_color = 1248;
    }

  /**
   * id covers 1964 to 2349 with no gap between neighbours. Names in upper case, such as
   * BOTTOM_END, take the lowest values because capital letters sort below small ones.
   */
  public static final class id {
    /**
     * BOTTOM_END is 1964 and BOTTOM_START is 1965. The upper-case names run to TOP_START at 1971,
     * and accelerate follows at 1972.
     */
    public static final int BOTTOM_END=1964;
    public static final int BOTTOM_START=1965;
    public static final int NO_DEBUG=1966;
    public static final int SHOW_ALL=1967;
    public static final int SHOW_PATH=1968;
    public static final int SHOW_PROGRESS=1969;
    public static final int TOP_END=1970;
    public static final int TOP_START=1971;
    public static final int accelerate=1972;
    public static final int accessibility_action_clickable_span=1973;
    /**
     * accessibility_custom_action_0 is 1974, _1 is 1975 and _10 is 1976, because names sort as
     * text. So _N is not 1974 plus N: _2 is 1986 and _9 is 2005.
     */
    public static final int accessibility_custom_action_0=1974;
    public static final int accessibility_custom_action_1=1975;
    public static final int accessibility_custom_action_10=1976;
    public static final int accessibility_custom_action_11=1977;
    public static final int accessibility_custom_action_12=1978;
    public static final int accessibility_custom_action_13=1979;
    public static final int accessibility_custom_action_14=1980;
    public static final int accessibility_custom_action_15=1981;
    public static final int accessibility_custom_action_16=1982;
    public static final int accessibility_custom_action_17=1983;
    public static final int accessibility_custom_action_18=1984;
    public static final int accessibility_custom_action_19=1985;
    /**
     * accessibility_custom_action_2 at 1986 comes after _19 (1985) and before _20 (1987). Code
     * that builds these ids from a loop counter must look each one up by name.
     */
    public static final int accessibility_custom_action_2=1986;
    public static final int accessibility_custom_action_20=1987;
    public static final int accessibility_custom_action_21=1988;
    public static final int accessibility_custom_action_22=1989;
    public static final int accessibility_custom_action_23=1990;
    public static final int accessibility_custom_action_24=1991;
    public static final int accessibility_custom_action_25=1992;
    public static final int accessibility_custom_action_26=1993;
    public static final int accessibility_custom_action_27=1994;
    public static final int accessibility_custom_action_28=1995;
    public static final int accessibility_custom_action_29=1996;
    public static final int accessibility_custom_action_3=1997;
    public static final int accessibility_custom_action_30=1998;
    public static final int accessibility_custom_action_31=1999;
    public static final int accessibility_custom_action_4=2000;
    public static final int accessibility_custom_action_5=2001;
    public static final int accessibility_custom_action_6=2002;
    public static final int accessibility_custom_action_7=2003;
    public static final int accessibility_custom_action_8=2004;
    public static final int accessibility_custom_action_9=2005;
    /**
     * action0 at 2006 comes before action_bar at 2007 because the digit 0 sorts below the
     * underscore. The action_ names then run to action_text at 2023.
     */
    public static final int action0=2006;
    public static final int action_bar=2007;
    public static final int action_bar_activity_content=2008;
    public static final int action_bar_container=2009;
    public static final int action_bar_root=2010;
    public static final int action_bar_spinner=2011;
    public static final int action_bar_subtitle=2012;
    public static final int action_bar_title=2013;
    public static final int action_container=2014;
    public static final int action_context_bar=2015;
    public static final int action_divider=2016;
    public static final int action_image=2017;
    public static final int action_menu_divider=2018;
    public static final int action_menu_presenter=2019;
    public static final int action_mode_bar=2020;
    public static final int action_mode_bar_stub=2021;
    public static final int action_mode_close_button=2022;
    public static final int action_text=2023;
    public static final int actions=2024;
    public static final int activity_chooser_view_content=2025;
    public static final int add=2026;
    public static final int alertTitle=2027;
    public static final int aligned=2028;
    public static final int animateToEnd=2029;
    public static final int animateToStart=2030;
    public static final int asConfigured=2031;
    public static final int async=2032;
    public static final int auto=2033;
    public static final int autoComplete=2034;
    public static final int autoCompleteToEnd=2035;
    public static final int autoCompleteToStart=2036;
    public static final int back=2037;
    public static final int barrier=2038;
    public static final int baseline=2039;
    public static final int blocking=2040;
    public static final int bottom=2041;
    public static final int bounce=2042;
    public static final int buttonPanel=2043;
    public static final int cancel_action=2044;
    public static final int cancel_button=2045;
    public static final int center=2046;
    public static final int chain=2047;
    public static final int checkbox=2048;
    public static final int checked=2049;
    /**
     * chip is 2050, chip1 is 2051, chip2 is 2052, chip3 is 2053 and chip_group is 2054. Digits
     * sort below the underscore, so the numbered names come before chip_group.
     */
    public static final int chip=2050;
    public static final int chip1=2051;
    public static final int chip2=2052;
    public static final int chip3=2053;
    public static final int chip_group=2054;
    public static final int chronometer=2055;
    public static final int circle_center=2056;
    public static final int clear_text=2057;
    public static final int clockwise=2058;
    public static final int confirm_button=2059;
    public static final int container=2060;
    public static final int content=2061;
    public static final int contentPanel=2062;
    public static final int contiguous=2063;
    public static final int coordinator=2064;
    public static final int cos=2065;
    public static final int counterclockwise=2066;
    public static final int crosshair=2067;
    public static final int custom=2068;
    public static final int customPanel=2069;
    public static final int cut=2070;
    public static final int dataBinding=2071;
    public static final int date_picker_actions=2072;
    public static final int decelerate=2073;
    public static final int decelerateAndComplete=2074;
    public static final int decor_content_parent=2075;
    public static final int default_activity_button=2076;
    public static final int deltaRelative=2077;
    public static final int design_bottom_sheet=2078;
    public static final int design_menu_item_action_area=2079;
    public static final int design_menu_item_action_area_stub=2080;
    public static final int design_menu_item_text=2081;
    public static final int design_navigation_view=2082;
    public static final int dialog_button=2083;
    public static final int disjoint=2084;
    public static final int dragDown=2085;
    public static final int dragEnd=2086;
    public static final int dragLeft=2087;
    public static final int dragRight=2088;
    public static final int dragStart=2089;
    public static final int dragUp=2090;
    public static final int dropdown_menu=2091;
    public static final int easeIn=2092;
    public static final int easeInOut=2093;
    public static final int easeOut=2094;
    public static final int edit_query=2095;
    public static final int elastic=2096;
    public static final int emptyStage=2097;
    public static final int end=2098;
    public static final int endToStart=2099;
    public static final int end_padder=2100;
    public static final int expand_activities_button=2101;
    public static final int expanded_menu=2102;
    public static final int fade=2103;
    public static final int fill=2104;
    public static final int fillCenter=2105;
    public static final int fillEnd=2106;
    public static final int fillStart=2107;
    public static final int filled=2108;
    public static final int fitCenter=2109;
    public static final int fitEnd=2110;
    public static final int fitStart=2111;
    public static final int fixed=2112;
    public static final int flip=2113;
    public static final int floating=2114;
    public static final int forever=2115;
    public static final int front=2116;
    public static final int ghost_view=2117;
    public static final int ghost_view_holder=2118;
    public static final int gone=2119;
    public static final int group_divider=2120;
    public static final int guideline=2121;
    public static final int header_title=2122;
    public static final int home=2123;
    public static final int honorRequest=2124;
    public static final int icon=2125;
    public static final int icon_frame=2126;
    public static final int icon_group=2127;
    public static final int ignore=2128;
    public static final int ignoreRequest=2129;
    public static final int image=2130;
    public static final int info=2131;
    public static final int invisible=2132;
    public static final int inward=2133;
    public static final int italic=2134;
    public static final int item_touch_helper_previous_elevation=2135;
    public static final int jumpToEnd=2136;
    public static final int jumpToStart=2137;
    public static final int labelGroup=2138;
    public static final int labeled=2139;
    public static final int largeLabel=2140;
    public static final int layout=2141;
    public static final int layout_horizontal=2142;
    public static final int layout_vertical=2143;
    public static final int left=2144;
    public static final int leftToRight=2145;
    /**
     * line1 is 2146 and line3 is 2147. The values are consecutive although the name digits are
     * not, so no id for a line can be worked out from its number.
     */
    public static final int line1=2146;
    public static final int line3=2147;
    public static final int linear=2148;
    public static final int listMode=2149;
    public static final int list_item=2150;
    public static final int masked=2151;
    public static final int material_clock_display=2152;
    public static final int material_clock_face=2153;
    public static final int material_clock_hand=2154;
    public static final int material_clock_period_am_button=2155;
    public static final int material_clock_period_pm_button=2156;
    public static final int material_clock_period_toggle=2157;
    public static final int material_hour_text_input=2158;
    public static final int material_hour_tv=2159;
    public static final int material_label=2160;
    public static final int material_minute_text_input=2161;
    public static final int material_minute_tv=2162;
    public static final int material_textinput_timepicker=2163;
    public static final int material_timepicker_cancel_button=2164;
    public static final int material_timepicker_container=2165;
    public static final int material_timepicker_edit_text=2166;
    public static final int material_timepicker_mode_button=2167;
    public static final int material_timepicker_ok_button=2168;
    public static final int material_timepicker_view=2169;
    public static final int material_value_index=2170;
    public static final int media_actions=2171;
    public static final int message=2172;
    public static final int middle=2173;
    public static final int mini=2174;
    public static final int mixed=2175;
    public static final int month_grid=2176;
    public static final int month_navigation_bar=2177;
    public static final int month_navigation_fragment_toggle=2178;
    public static final int month_navigation_next=2179;
    public static final int month_navigation_previous=2180;
    public static final int month_title=2181;
    public static final int motion_base=2182;
    public static final int mtrl_anchor_parent=2183;
    public static final int mtrl_calendar_day_selector_frame=2184;
    public static final int mtrl_calendar_days_of_week=2185;
    public static final int mtrl_calendar_frame=2186;
    public static final int mtrl_calendar_main_pane=2187;
    public static final int mtrl_calendar_months=2188;
    public static final int mtrl_calendar_selection_frame=2189;
    public static final int mtrl_calendar_text_input_frame=2190;
    public static final int mtrl_calendar_year_selector_frame=2191;
    public static final int mtrl_card_checked_layer_id=2192;
    public static final int mtrl_child_content_container=2193;
    public static final int mtrl_internal_children_alpha_tag=2194;
    public static final int mtrl_motion_snapshot_view=2195;
    public static final int mtrl_picker_fullscreen=2196;
    public static final int mtrl_picker_header=2197;
    public static final int mtrl_picker_header_selection_text=2198;
    public static final int mtrl_picker_header_title_and_selection=2199;
    public static final int mtrl_picker_header_toggle=2200;
    public static final int mtrl_picker_text_input_date=2201;
    public static final int mtrl_picker_text_input_range_end=2202;
    public static final int mtrl_picker_text_input_range_start=2203;
    public static final int mtrl_picker_title_text=2204;
    public static final int mtrl_view_tag_bottom_padding=2205;
    public static final int multiply=2206;
    public static final int navigation_header_container=2207;
    public static final int none=2208;
    public static final int normal=2209;
    public static final int notification_background=2210;
    public static final int notification_main_column=2211;
    public static final int notification_main_column_container=2212;
    public static final int off=2213;
    public static final int on=2214;
    public static final int onAttachStateChangeListener=2215;
    public static final int onDateChanged=2216;
    public static final int outline=2217;
    public static final int outward=2218;
    public static final int packed=2219;
    public static final int parallax=2220;
    public static final int parent=2221;
    public static final int parentPanel=2222;
    public static final int parentRelative=2223;
    public static final int parent_matrix=2224;
    public static final int password_toggle=2225;
    public static final int path=2226;
    public static final int pathRelative=2227;
    public static final int percent=2228;
    public static final int pin=2229;
    public static final int position=2230;
    public static final int postLayout=2231;
    /**
     * id.previewView at 2232 sorts after postLayout (2231) because "pr" follows "po". Its camel
     * case puts it among the p names, with no sorting rule for capitals inside a name.
     */
    public static final int previewView=2232;
    public static final int progress_circular=2233;
    public static final int progress_horizontal=2234;
    public static final int radio=2235;
    public static final int rectangles=2236;
    public static final int recycler_view=2237;
    public static final int reverseSawtooth=2238;
    public static final int right=2239;
    public static final int rightToLeft=2240;
    public static final int right_icon=2241;
    public static final int right_side=2242;
    public static final int rounded=2243;
    public static final int row_index_key=2244;
    public static final int save_non_transition_alpha=2245;
    public static final int save_overlay_view=2246;
    public static final int sawtooth=2247;
    public static final int scale=2248;
    public static final int screen=2249;
    public static final int scrollIndicatorDown=2250;
    public static final int scrollIndicatorUp=2251;
    public static final int scrollView=2252;
    public static final int scrollable=2253;
    public static final int search_badge=2254;
    public static final int search_bar=2255;
    public static final int search_button=2256;
    public static final int search_close_btn=2257;
    public static final int search_edit_frame=2258;
    public static final int search_go_btn=2259;
    public static final int search_mag_icon=2260;
    public static final int search_plate=2261;
    public static final int search_src_text=2262;
    public static final int search_voice_btn=2263;
    public static final int seekbar=2264;
    public static final int seekbar_value=2265;
    public static final int select_dialog_listview=2266;
    public static final int selected=2267;
    public static final int selection_type=2268;
    public static final int settingsButton=2269;
    public static final int shortcut=2270;
    public static final int sin=2271;
    public static final int slide=2272;
    public static final int smallLabel=2273;
    public static final int snackbar_action=2274;
    public static final int snackbar_text=2275;
    public static final int spacer=2276;
    public static final int spinner=2277;
    public static final int spline=2278;
    public static final int split_action_bar=2279;
    public static final int spread=2280;
    public static final int spread_inside=2281;
    public static final int square=2282;
    public static final int src_atop=2283;
    public static final int src_in=2284;
    public static final int src_over=2285;
    public static final int standard=2286;
    public static final int start=2287;
    public static final int startHorizontal=2288;
    public static final int startToEnd=2289;
    public static final int startVertical=2290;
    public static final int staticLayout=2291;
    public static final int staticPostLayout=2292;
    public static final int status_bar_latest_event_content=2293;
    public static final int stop=2294;
    public static final int stretch=2295;
    public static final int submenuarrow=2296;
    public static final int submit_area=2297;
    public static final int switchWidget=2298;
    public static final int tabMode=2299;
    public static final int tag_accessibility_actions=2300;
    public static final int tag_accessibility_clickable_spans=2301;
    public static final int tag_accessibility_heading=2302;
    public static final int tag_accessibility_pane_title=2303;
    public static final int tag_screen_reader_focusable=2304;
    public static final int tag_transition_group=2305;
    public static final int tag_unhandled_key_event_manager=2306;
    public static final int tag_unhandled_key_listeners=2307;
    public static final int test_checkbox_android_button_tint=2308;
    public static final int test_checkbox_app_button_tint=2309;
    public static final int test_radiobutton_android_button_tint=2310;
    public static final int test_radiobutton_app_button_tint=2311;
    public static final int text=2312;
    public static final int text2=2313;
    public static final int textSpacerNoButtons=2314;
    public static final int textSpacerNoTitle=2315;
    public static final int textWatcher=2316;
    public static final int text_input_end_icon=2317;
    public static final int text_input_error_icon=2318;
    public static final int text_input_start_icon=2319;
    public static final int textinput_counter=2320;
    public static final int textinput_error=2321;
    public static final int textinput_helper_text=2322;
    public static final int textinput_placeholder=2323;
    public static final int textinput_prefix_text=2324;
    public static final int textinput_suffix_text=2325;
    public static final int time=2326;
    /**
     * id.title is 2327, distinct from attr.title at 912 and styleable ActionBar_title at 3423. It
     * sits between time (2326) and titleDividerNoCustom (2328) by the prefix rule.
     */
    public static final int title=2327;
    public static final int titleDividerNoCustom=2328;
    public static final int title_template=2329;
    public static final int top=2330;
    public static final int topPanel=2331;
    public static final int touch_outside=2332;
    public static final int transition_current_scene=2333;
    public static final int transition_layout_save=2334;
    public static final int transition_position=2335;
    public static final int transition_scene_layoutid_cache=2336;
    public static final int transition_transform=2337;
    public static final int triangle=2338;
    public static final int unchecked=2339;
    public static final int uniform=2340;
    public static final int unlabeled=2341;
    public static final int up=2342;
    public static final int video=2343;
    public static final int view_offset_helper=2344;
    public static final int visible=2345;
    public static final int withinBounds=2346;
    public static final int wrap=2347;
    public static final int wrap_content=2348;
    /**
     * zero_corner_chip at 2349 is the last id, and integer continues at 2350. The two classes form
     * one unbroken run from 1964 to 2370.
     */
    public static final int zero_corner_chip=2349;
  }
  /**
   * integer holds values 2350 to 2370. Like bool, these are keys, and the ints themselves are
   * unrelated to any count or length their names mention.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur=2350;
    public static final int abc_config_activityShortDur=2351;
    public static final int app_bar_elevation_anim_duration=2352;
    public static final int bottom_sheet_slide_duration=2353;
    public static final int cancel_button_image_alpha=2354;
    public static final int config_tooltipAnimTime=2355;
    public static final int design_snackbar_text_max_lines=2356;
    public static final int design_tab_indicator_anim_duration_ms=2357;
    public static final int hide_password_duration=2358;
    /**
     * mtrl_badge_max_character_count is 2359, while styleable Badge_maxCharacterCount is 3636. The
     * two names point at different constants in different classes, with no link between their
     * values.
     */
    public static final int mtrl_badge_max_character_count=2359;
    /**
     * mtrl_btn_anim_delay_ms (2360) and mtrl_btn_anim_duration_ms (2361) sort by the letters of
     * delay and duration. The card pair, 2365 and 2366, follows the same order.
     */
    public static final int mtrl_btn_anim_delay_ms=2360;
    public static final int mtrl_btn_anim_duration_ms=2361;
    public static final int mtrl_calendar_header_orientation=2362;
    public static final int mtrl_calendar_selection_text_lines=2363;
    public static final int mtrl_calendar_year_selector_span=2364;
    public static final int mtrl_card_anim_delay_ms=2365;
    public static final int mtrl_card_anim_duration_ms=2366;
    public static final int mtrl_chip_anim_duration=2367;
    public static final int mtrl_tab_indicator_anim_duration_ms=2368;
    public static final int show_password_duration=2369;
    /**
     * status_bar_notification_info_maxnum at 2370 is the last integer value.
     * show_password_duration, at 2369, precedes it because "sh" sorts below "st".
     */
    public static final int status_bar_notification_info_maxnum=2370;
  }
}
