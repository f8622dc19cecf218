/*
 * Loads the Roboto Medium typeface from the app's assets once, when the object is first used.
 */
package com.syvavia.common.view

import android.graphics.Typeface
import com.syvavia.App.Eko

object RobotoMediumTypeFace {

    val instance: Typeface = Typeface.createFromAsset(Eko.get().assets, "Roboto-Medium.ttf")
}
