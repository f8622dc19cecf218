/*
 * Maps backend error codes for sign-in and passwords to dialog content. Each constant pairs a
 * numeric code with string resources for the title, message, and positive and negative button
 * labels. Most entries use the generic error title with an OK button and set the negative label to
 * R.string.empty. PASSWORD_EXPIRED alone offers continue and cancel.
 */
package com.syvavia.signin

import androidx.annotation.StringRes

import com.syvavia.core.service.rxsocket.BackendErrorType
import com.syvavia.eko.R

/**
 * The properties override BackendErrorType, so code written against that interface can read any
 * entry's code and resources without knowing this enum.
 */
enum class SignInErrorType(

  override val code: Int,

  @StringRes
  override val title: Int,

  @StringRes
  override val description: Int,

  @StringRes
  override val positiveButtonTitle: Int,

  @StringRes
  override val negativeButtonTitle: Int

) : BackendErrorType {

  /**
   * Codes in the 10000s belong to the login, SSO and IdP entries. 30100 to 30102 belong to the
   * password entries, and 60001 is the device limit.
   */
  LOGIN_INVALID_CREDENTIAL(
    10000,

    R.string.general_error,

    R.string.login_incorrect_password,

    R.string.button_ok,

    R.string.empty
  ),

  /**
   * The only entry with a real negative button, letting the user continue or cancel.
   */
  PASSWORD_EXPIRED(
    10100,

    R.string.login_password_expired,

    R.string.login_password_expired_message,

    R.string.general_continue,

    R.string.general_default_dialog_cancel
  ),

  SSO_INVALID_DOMAIN(
    10201,

    R.string.general_error,

    R.string.auth_sso_invalid_domain,

    R.string.button_ok,

    R.string.empty
  ),

  SSO_NOT_CONFIGURED(
    10202,

    R.string.general_error,

    R.string.auth_sso_not_configured,

    R.string.button_ok,

    R.string.empty
  ),

  SSO_INVALID_USER(
    10203,

    R.string.general_error,

    R.string.auth_sso_invalid_user,

    R.string.button_ok,

    R.string.empty
  ),

  SSO_INVALID_PROVIDER(
    10204,

    R.string.general_error,

    R.string.auth_sso_invalid_provider,

    R.string.button_ok,

    R.string.empty
  ),

  SSO_INVALID_GOOGLE_TOKEN(
    10205,

    R.string.general_error,

    R.string.auth_sso_invalid_google_token,

    R.string.button_ok,

    R.string.empty
  ),

  /**
   * Codes are not declared in ascending order: IDP_INVALID_ID_TOKEN (10401) comes after the 10900
   * entry, so ordinal order differs from code order.
   */
  IDP_NOT_REGISTER_NETWORK(
    10400,

    R.string.general_error,

    R.string.auth_idp_user_is_not_registered,

    R.string.button_ok,

    R.string.empty
  ),

  NETWORK_HAS_BEEN_SUSPENDED(
    10900,

    R.string.general_error,

    R.string.auth_network_has_been_suspended,

    R.string.button_ok,

    R.string.empty
  ),

  IDP_INVALID_ID_TOKEN(
    10401,

    R.string.general_error,

    R.string.auth_idp_id_token_is_invalid,

    R.string.button_ok,

    R.string.empty
  ),

  PASSWORD_NOT_MATCHED(
    30100,

    R.string.user_password_incorrect_password_title,

    R.string.user_password_incorrect_password,

    R.string.button_ok,

    R.string.empty
  ),

  PASSWORD_DUPLICATED(
    30101,

    R.string.user_password_duplicate_title,

    R.string.user_password_duplicate,

    R.string.button_ok,

    R.string.empty
  ),

  PASSWORD_FORMAT_INCORRECT(
    30102,

    R.string.user_password_wrong_format_title,

    R.string.user_password_wrong_format,

    R.string.button_ok,

    R.string.empty
  ),

  LOGIN_DEVICE_LIMIT(
    60001,

    R.string.login_error_device_limit_title,

    R.string.login_error_device_limit_message,

    R.string.button_ok,

    R.string.empty
  ),

  /**
   * The codes 403 and 1 stand apart from the five-digit codes used by every other entry.
   */
  LOGIN_SUSPENDED_NETWORK(
    403,

    R.string.general_error,

    R.string.network_suspended_message,

    R.string.button_ok,

    R.string.empty
  ),

  ALL_NETWORK_SUSPENDED(
    1,

    R.string.general_error,

    R.string.all_network_suspended_message,

    R.string.button_ok,

    R.string.empty
  )
}
