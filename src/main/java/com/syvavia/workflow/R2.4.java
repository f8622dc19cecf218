package com.syvavia.workflow;

/**
 * Holds int ids grouped into nested classes by resource kind. Each field is static final with a
 * literal value, so it is a compile-time constant. javac copies the number into every class that
 * reads it, and a changed value reaches already-compiled callers only once they are recompiled.
 * Because these are constant expressions, they can also serve as switch case labels and as
 * annotation element values, which a non-final int field could not.
 */
public final class R2 {
  /**
   * Menu ids run from 3479 to 3481, and plurals begin at 3482 right after them. Values never
   * repeat across the three nested classes, so within this file a number alone points to exactly
   * one field.
   */
  public static final class menu {

    public static final int menu_customview_edit = 3479;

    /**
     * Both this field and string.workflow_search (3827) are plain ints with different values.
     * Passing one where the other is meant still compiles, so only the nested-class name keeps
     * them apart.
     */
    public static final int menu_workflow_search = 3480;

    public static final int menu_workflow_search_with_edittext = 3481;
  }

  /**
   * Plurals occupy 3482 to 3486. Field names can repeat across kinds while their values differ, so
   * a reference must name the nested class to get the intended id.
   */
  public static final class plurals {

    /**
     * This is 3482, while string.error_over_count is 3552. If both plurals and string members are
     * static-imported, the simple name error_over_count becomes ambiguous and the compiler rejects
     * any unqualified use of it.
     */
    public static final int error_over_count = 3482;

    /**
     * Not the same id as string.mtrl_badge_numberless_content_description (3646) or the
     * mtrl_exceed_max_badge_number entries (3648, 3649). Each has a value of its own.
     */
    public static final int mtrl_badge_content_description = 3483;

    /**
     * workflow_hours, workflow_minutes and workflow_seconds (3484 to 3486) are separate from the
     * string fields workflow_x_hour_left through workflow_x_seconds_left (3857 to 3862). Swapping
     * one for the other changes which id is passed.
     */
    public static final int workflow_hours = 3484;

    public static final int workflow_minutes = 3485;

    public static final int workflow_seconds = 3486;
  }

  /**
   * String ids span 3487 to 3864, which is 378 consecutive values with no gaps. Fields are listed
   * in ascending order of name, and the values ascend in the same order. For example,
   * bottom_sheet_behavior (3531) comes before bottomsheet_action_expand_halfway (3532) because '_'
   * sorts before 's'.
   */
  public static final class string {

    /**
     * The abc_, material_, mtrl_, mdtp_ and library_roundedimageview_ prefixes group fields by
     * name only. Nothing in the numbers marks a group boundary; abc_toolbar_collapse_description
     * (3527) is followed directly by album_name_all (3528).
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

    public static final int album_name_all = 3528;

    public static final int app_name = 3529;

    public static final int appbar_scrolling_view_behavior = 3530;

    public static final int bottom_sheet_behavior = 3531;

    public static final int bottomsheet_action_expand_halfway = 3532;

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
     * Same simple name as plurals.error_over_count but a different value (3552 against 3482).
     * error_over_count_default at 3553 is yet another id.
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
     * The nine library_roundedimageview_ fields (3577 to 3585) are ordinary int ids like the
     * others. Nothing in this class reads or interprets them.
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
     * The suffix 24HourMode is part of the field name as written. Any reference must use this
     * exact spelling, since Java names are case-sensitive.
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

    /**
     * The _v2 fields (3638 and 3641) are separate ids from their unsuffixed counterparts (3637 and
     * 3640). Each pair differs by its suffix and its value alone.
     */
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
     * The workflow_data_validation_ fields (3738 to 3767) hold one id per name. The int carries no
     * link to any rule, so choosing which validation message to use rests entirely on the field
     * name.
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

    /**
     * The workflow_local_data_validation_ fields (3793, 3794) sort after workflow_invalid_inputs
     * because "l" follows "i". As a result they sit apart from the workflow_data_validation_ block
     * even though the names are similar.
     */
    public static final int workflow_local_data_validation_phone_number_invalid = 3793;

    public static final int workflow_local_data_validation_phone_number_mismatch = 3794;

    public static final int workflow_name_already_exists = 3795;

    public static final int workflow_new_log = 3796;

    public static final int workflow_phone_number_confirmation = 3797;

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
     * Singular and plural forms here are separate string ids, each with its own value: hour
     * 3857/3858, minute 3859/3860, second 3861/3862. Picking between a singular and a plural form
     * is a choice of field, not a plurals lookup.
     */
    public static final int workflow_x_hour_left = 3857;

    public static final int workflow_x_hours_left = 3858;

    public static final int workflow_x_minute_left = 3859;

    public static final int workflow_x_minutes_left = 3860;

    public static final int workflow_x_second_left = 3861;

    public static final int workflow_x_seconds_left = 3862;

    public static final int workflow_x_view_is_saved = 3863;

    /**
     * 3864 is the last value in this class. Any new field whose name sorts after this one would
     * need a value above 3864 to keep names and values ascending together.
     */
    public static final int workflow_you_started = 3864;
  }
}
