package com.syvavia.eko.Utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.CompoundButtonCompat

import com.syvavia.eko.R

object Drawables {

    /**
     * Changes the [Drawable] [tint][DrawableCompat.setTint].
     */
    fun applyTintColor(drawable: Drawable, color: Int): Drawable {
        // Tinting goes on the wrapped drawable, so callers must use the returned one and not the
        // argument.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    /**
     * Applies a foreground color to the whole [CharSequence].
     *
     * @param charSequence [CharSequence] to tint.
     * @param color The color to apply
     * @return The [CharSequence] with tint applied.
     */
    fun applyTintColorToCharSequence(charSequence: CharSequence, color: Int): CharSequence {
        // Built from toString(), so any spans already on the input are dropped before the color is
        // set.
        val styledString = SpannableString(charSequence.toString())
        // From 0 to length covers the whole text; flags 0 means no inclusive or exclusive span
        // behaviour is asked for.
        styledString.setSpan(ForegroundColorSpan(color), 0, styledString.length, 0)
        return styledString
    }

    /**
     * Applies a tint to the [CheckBox] view.
     */
    fun applyCheckboxColor(checkbox: CheckBox, checkedColor: Int) {

        // corresponding colors
        val colors = intArrayOf(
                checkedColor,
                ContextCompat.getColor(checkbox.context, R.color.based_button_bg),
                ContextCompat.getColor(checkbox.context, R.color.secondary_text)
        )

        // the order of these states determines the order in which they are applied
        val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
        )

        // The first state set that matches wins: checked, then disabled, then the empty set as a
        // fallback for all other states.
        val colorStateList = ColorStateList(states, colors)
        CompoundButtonCompat.setButtonTintList(checkbox, colorStateList)
    }

}
