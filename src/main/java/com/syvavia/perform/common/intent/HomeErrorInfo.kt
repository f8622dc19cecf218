/*
 * Pairs string resource ids for an error title and message, serializable for intent extras.
 */
package com.syvavia.perform.common.intent

import androidx.annotation.StringRes
import java.io.Serializable

data class HomeErrorInfo(
  @StringRes val title: Int,
  @StringRes val message: Int
) : Serializable
