package com.syvavia.Settings

import androidx.annotation.StringRes
import com.syvavia.core.service.rxsocket.BackendErrorType
import com.syvavia.core.service.rxsocket.LegacyBackendException
import com.syvavia.eko.R

/**
 * The server's answers to a password change, by error code, with the dialog that tells each; the
 * codes are those of the sign-in's password errors.
 */
enum class ChangePasswordErrorType(
  override val code: Int,
  @StringRes override val title: Int,
  @StringRes override val description: Int,
  @StringRes override val positiveButtonTitle: Int,
  @StringRes override val negativeButtonTitle: Int
) : BackendErrorType {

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

  UNKNOWN(
    0,
    R.string.general_error,
    R.string.general_password_change_failed,
    R.string.button_ok,
    R.string.empty
  );

  companion object {
    /** An error code that no type names gives UNKNOWN. */
    fun fromThrowable(exception: LegacyBackendException): BackendErrorType =
      values().firstOrNull { it != UNKNOWN && it.code == exception.ekoCode } ?: UNKNOWN
  }
}
