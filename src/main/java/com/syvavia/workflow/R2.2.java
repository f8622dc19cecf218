package com.syvavia.workflow;

// Nested styleable constants for preference, slider, search, shape, switch, tab,
// text input and theme attributes.
public final class R2 {

  /**
   * Every field is a static final int set from a literal, so each is a compile-time constant. The
   * Java compiler copies the number into every class that reads it, and a caller compiled against
   * an older value keeps that value until it is rebuilt. Because they are constants, they can
   * serve as switch case labels. Such a switch fails to compile if two labels share a value, so
   * each number here must stay unique.
   */
  public static final class styleable {
    /**
     * Apart from the StateListDrawable entries, values rise by exactly one in declaration order
     * within each name prefix. The Preference group spans 6008 through 6043, which is 36 values:
     * 6043 - 6008 + 1.
     */
    public static final int Preference_allowDividerAbove = 6008;
    public static final int Preference_allowDividerBelow = 6009;
    /**
     * Names with the android_ prefix and their plain twins are separate constants with different
     * numbers. For example, Preference_android_defaultValue is 6010 and Preference_defaultValue is
     * 6026. A comparison against one never matches the other, so code that accepts either form
     * must test both.
     */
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
     * The sequence jumps from 6043 to 6047, and no constant in this class holds 6044, 6045 or
     * 6046. Look a value up by its name, not by adding one to the value above.
     */
    public static final int PreferenceFragment_android_layout = 6047;
    /**
     * The numbers skip again, from 6047 to 6052, so 6048 to 6051 match no constant here.
     */
    public static final int PreferenceGroup_android_orderingFromXml = 6052;
    public static final int PreferenceGroup_initialExpandedChildrenCount = 6053;
    public static final int PreferenceGroup_orderingFromXml = 6054;
    public static final int PreferenceImageView_android_maxHeight = 6055;
    public static final int PreferenceImageView_android_maxWidth = 6056;
    public static final int PreferenceImageView_maxHeight = 6057;
    public static final int PreferenceImageView_maxWidth = 6058;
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
     * PropertySet_layout_constraintTag (6077) sits between the android_ entries and motionProgress
     * because, in character order, 'l' sorts before 'm'.
     */
    public static final int PropertySet_android_alpha = 6075;
    public static final int PropertySet_android_visibility = 6076;
    public static final int PropertySet_layout_constraintTag = 6077;
    public static final int PropertySet_motionProgress = 6078;
    public static final int PropertySet_visibilityMode = 6079;
    public static final int RadialViewGroup_materialCircleRadius = 6080;
    public static final int RangeSlider_minSeparation = 6081;
    public static final int RangeSlider_values = 6082;
    public static final int RecycleListView_paddingBottomNoButtons = 6083;
    public static final int RecycleListView_paddingTopNoTitle = 6084;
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
     * In the SearchView group the android_-prefixed names come first (6112 to 6115), followed by
     * the plain names in character order (6116 to 6128). Most groups in this class use this same
     * split.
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
    public static final int SeekBarPreference_adjustable = 6129;
    /**
     * This group declares only the android_-prefixed layout and max and the plain min. Neither
     * SeekBarPreference_max nor SeekBarPreference_android_min exists here, so a reference to
     * either will not compile.
     */
    public static final int SeekBarPreference_android_layout = 6130;
    public static final int SeekBarPreference_android_max = 6131;
    public static final int SeekBarPreference_min = 6132;
    public static final int SeekBarPreference_seekBarIncrement = 6133;
    public static final int SeekBarPreference_showSeekBarValue = 6134;
    public static final int SeekBarPreference_updatesContinuously = 6135;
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
     * These five SignaturePad_ values, 6157 through 6161, are contiguous. Their numeric order
     * matches their name order.
     */
    public static final int SignaturePad_clearOnDoubleClick = 6157;
    public static final int SignaturePad_penColor = 6158;
    public static final int SignaturePad_penMaxWidth = 6159;
    public static final int SignaturePad_penMinWidth = 6160;
    public static final int SignaturePad_velocityFilterWeight = 6161;
    /**
     * Slider_android_enabled (6162) is distinct from Preference_android_enabled (6012) and
     * TextInputLayout_android_enabled (6306). Attributes with the same name under different
     * prefixes never share a number.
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
    public static final int Snackbar_snackbarButtonStyle = 6184;
    public static final int Snackbar_snackbarStyle = 6185;
    public static final int Snackbar_snackbarTextViewStyle = 6186;
    /**
     * SnackbarLayout_ and Snackbar_ are separate prefixes. The Snackbar_ block ends at 6186, and
     * this one starts at 6187 and runs to 6194.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 6187;
    public static final int SnackbarLayout_android_maxWidth = 6188;
    public static final int SnackbarLayout_animationMode = 6189;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6190;
    public static final int SnackbarLayout_backgroundTint = 6191;
    public static final int SnackbarLayout_backgroundTintMode = 6192;
    public static final int SnackbarLayout_elevation = 6193;
    public static final int SnackbarLayout_maxActionInlineWidth = 6194;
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
     * State_ (6209 to 6210), StateListDrawable_ (6211 to 6216), StateListDrawableItem_ (6217) and
     * StateSet_ (6218) are four separate prefixes with similar names. Pick the constant by its
     * full prefix.
     */
    public static final int State_android_id = 6209;
    public static final int State_constraints = 6210;
    /**
     * This entry sits above the StateListDrawable_ block but carries 6217, which is larger than
     * that block's 6211 to 6216. The names are in character order, where 'I' sorts before '_', but
     * the numbers follow a different order. Never infer a value from a neighbour's position in the
     * source.
     */
    public static final int StateListDrawableItem_android_drawable = 6217;
    public static final int StateListDrawable_android_constantSize = 6211;
    public static final int StateListDrawable_android_dither = 6212;
    public static final int StateListDrawable_android_enterFadeDuration = 6213;
    public static final int StateListDrawable_android_exitFadeDuration = 6214;
    public static final int StateListDrawable_android_variablePadding = 6215;
    public static final int StateListDrawable_android_visible = 6216;
    public static final int StateSet_defaultState = 6218;
    public static final int SubsamplingScaleImageView_assetName = 6219;
    public static final int SubsamplingScaleImageView_panEnabled = 6220;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 6221;
    public static final int SubsamplingScaleImageView_src = 6222;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 6223;
    public static final int SubsamplingScaleImageView_zoomEnabled = 6224;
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
     * SwitchPreference_ (6240 to 6249) and SwitchPreferenceCompat_ (6250 to 6259) declare the same
     * ten attribute names with different numbers. A value from one group is never equal to any
     * value in the other.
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
     * TextInputEditText_ and TextInputLayout_ are different prefixes. This single entry, 6305,
     * lies just below the TextInputLayout block and is not part of it.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6305;
    /**
     * The TextInputLayout group runs from 6306 to 6370, which is 65 values: 6370 - 6306 + 1. It is
     * the largest contiguous block in this class. Adding an entry in the middle would shift every
     * later value, and each class that inlined one of those values would then need to be
     * recompiled.
     */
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
    public static final int Theme_actionBarDivider = 6371;
    public static final int Theme_actionBarItemBackground = 6372;
    public static final int Theme_actionBarPopupTheme = 6373;
    public static final int Theme_actionBarSize = 6374;
    public static final int Theme_actionBarSplitStyle = 6375;
    public static final int Theme_actionBarStyle = 6376;
    /**
     * The numbers jump from 6376 to 6478, leaving 101 values, 6377 through 6477, unused by this
     * class. A range check such as value <= Theme_actionBarStyle therefore excludes the three
     * ThemeEnforcement entries.
     */
    public static final int ThemeEnforcement_android_textAppearance = 6478;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6479;
    public static final int ThemeEnforcement_enforceTextAppearance = 6480;
  }
}
