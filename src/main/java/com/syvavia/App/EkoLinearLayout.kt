/*
 * Base LinearLayout that forwards the standard view constructors to the platform and gives
 * subclasses a shared EkoConfig.
 */
package com.syvavia.App

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syvavia.config.EkoConfig

open class EkoLinearLayout : LinearLayout {
    protected val config = EkoConfig()

    @JvmOverloads
    constructor(c: Context, a: AttributeSet? = null, d: Int = 0) : super(c, a, d)
    constructor(c: Context, a: AttributeSet?, dsa: Int, dsr: Int) : super(c, a, dsa, dsr)
}
