package com.syvavia.workflow;

/**
 * Every field in this class is a static final int set from a literal, so javac copies the number
 * into each class that reads it; a changed value only reaches callers after they are recompiled
 * too. The class has no state and no methods.
 */
public final class R2 {
    /**
     * Each name is a group prefix, an underscore, then an attribute name. Within this class every
     * value is distinct, and values rise in declaration order. Keeping both properties means a new
     * entry must take an unused number in its group's place.
     */
    public static final class styleable {
        /**
         * The Chip group runs from 5000 to 5038, which is 39 entries. The four android_ entries
         * come first and take 5000 to 5003.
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
         * Values jump from 5038 to 5046, and no constant in this class uses 5039 to 5045. The
         * CircularProgressBar group runs from 5046 to 5050, which is five entries.
         */
        public static final int CircularProgressBar_cpb_background_progressbar_color = 5046;

        public static final int CircularProgressBar_cpb_background_progressbar_width = 5047;

        public static final int CircularProgressBar_cpb_progress = 5048;

        public static final int CircularProgressBar_cpb_progressbar_color = 5049;

        public static final int CircularProgressBar_cpb_progressbar_width = 5050;

        /**
         * The CircularProgressIndicator group runs from 5051 to 5053 and follows
         * CircularProgressBar with no gap.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 5051;

        public static final int CircularProgressIndicator_indicatorInset = 5052;

        public static final int CircularProgressIndicator_indicatorSize = 5053;

        /**
         * The ClockFaceView group takes 5054 and 5055. The ClockHandView group right after it
         * takes 5056 to 5058.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 5054;

        public static final int ClockFaceView_clockNumberTextColor = 5055;

        public static final int ClockHandView_clockHandColor = 5056;

        public static final int ClockHandView_materialCircleRadius = 5057;

        public static final int ClockHandView_selectorSize = 5058;

        /**
         * The CollapsingToolbarLayout group runs from 5059 to 5078, which is 20 entries.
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

        /**
         * The CollapsingToolbarLayout_Layout entries take 5079 and 5080. They are a separate
         * prefix group from the 20 CollapsingToolbarLayout entries above.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5079;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5080;

        /**
         * The ColorStateListItem group takes 5081 to 5083. Its alpha (5081) and android_alpha
         * (5082) are two distinct constants.
         */
        public static final int ColorStateListItem_alpha = 5081;

        public static final int ColorStateListItem_android_alpha = 5082;

        public static final int ColorStateListItem_android_color = 5083;

        /**
         * The CompoundButton group runs from 5084 to 5087, which is four entries.
         */
        public static final int CompoundButton_android_button = 5084;

        public static final int CompoundButton_buttonCompat = 5085;

        public static final int CompoundButton_buttonTint = 5086;

        public static final int CompoundButton_buttonTintMode = 5087;

        /**
         * The Constraint group runs from 5088 to 5119, which is 32 entries. A suffix shared across
         * prefixes never shares a number. For example, android_alpha is 5082 under
         * ColorStateListItem, 5088 here and 5289 under ConstraintSet. barrierDirection is 5117
         * here, 5212 under ConstraintLayout_Layout and 5320 under ConstraintSet. So each constant
         * must be used with its own prefix.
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

        public static final int Constraint_chainUseRtl = 5119;

        /**
         * Values jump again, from 5119 to 5197, and nothing here uses 5120 to 5196. The
         * ConstraintLayout_Layout group runs from 5197 to 5286, which is 90 entries.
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
         * The two ConstraintLayout_placeholder entries take 5287 and 5288. They sit between the
         * ConstraintLayout_Layout and ConstraintSet runs with no gap.
         */
        public static final int ConstraintLayout_placeholder_content = 5287;

        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 5288;

        /**
         * The ConstraintSet group runs from 5289 to 5399, which is 111 entries. Its android_pivotX
         * and android_pivotY have no counterpart under Constraint_, which has only the
         * transformPivot pair.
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

        /**
         * The flow_ entries sit 109 above their ConstraintLayout_Layout_ namesakes, not 108:
         * flow_firstHorizontalBias is 5217 there and 5326 here. constraint_referenced_ids is 107
         * apart (5216 and 5323), and android_elevation is 93 apart (5197 and 5290). No single
         * offset holds, so never compute one group's value from another's.
         */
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

        /**
         * These layout_ entries sit exactly 108 above their ConstraintLayout_Layout_ namesakes,
         * for example constrainedHeight is 5236 there and 5344 here, and goneMarginTop is 5285 and
         * 5393. The same gap also holds for barrierAllowsGoneWidgets (5211 and 5319) and
         * chainUseRtl (5214 and 5322).
         */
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

        /**
         * From here to the end, the ConstraintSet entries have no namesake under
         * ConstraintLayout_Layout_. deriveConstraintsFrom and drawPath, above, have none either.
         */
        public static final int ConstraintSet_motionProgress = 5394;

        public static final int ConstraintSet_motionStagger = 5395;

        public static final int ConstraintSet_pathMotionArc = 5396;

        public static final int ConstraintSet_pivotAnchor = 5397;

        public static final int ConstraintSet_transitionEasing = 5398;

        /**
         * 5399 is the highest value in this class, so a number above it collides with nothing
         * declared here.
         */
        public static final int ConstraintSet_transitionPathRotate = 5399;
    }
}
