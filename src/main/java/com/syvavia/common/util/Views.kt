/*
 * Maps booleans to View visibility constants, choosing between hiding while keeping layout space
 * (INVISIBLE) and removing it (GONE).
 */
package com.syvavia.common.util

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

object Views {

  /**
   * Null counts as false, giving INVISIBLE.
   */
  fun booleanToVisibility(bool: Boolean?) = if (bool == true) VISIBLE else INVISIBLE

  fun booleanToPresence(bool: Boolean?) = if (bool == true) VISIBLE else GONE

  fun invisibleIfNotVisible(isVisible: Boolean) = if (isVisible) VISIBLE else INVISIBLE

  fun goneIfNotVisible(isVisible: Boolean) = if (isVisible) VISIBLE else GONE
}
