package com.elvivik.socialcloud.uikit.common.components

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.google.android.material.imageview.ShapeableImageView

/*
 * The binding adapters of the UI kit's data binding layouts: theme colours in a shade, round
 * images, images from a URL and list scroll callbacks.
 */

private fun shaded(color: Int, shade: AmityColorShade?) = (shade ?: AmityColorShade.DEFAULT).of(color)

fun setViewBackgroundColor(view: View, color: Int, shade: AmityColorShade?) {
    ViewCompat.setBackgroundTintList(view, null)
    view.setBackgroundColor(shaded(color, shade))
}

/** Shades the view's own text colour and hint colour; a null shade leaves that colour as it is. */
fun setTextColor(textView: TextView, textShade: AmityColorShade?, hintShade: AmityColorShade?) {
    if (textShade != null) textView.setTextColor(textShade.of(textView.currentTextColor))
    if (hintShade != null) textView.setHintTextColor(hintShade.of(textView.currentHintTextColor))
}

fun setImageViewTint(imageView: ImageView, color: Int, shade: AmityColorShade?) {
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(shaded(color, shade)))
}

/** A round image on a round background of the given colour. */
fun setRoundedImageView(imageView: ImageView, color: Int, shade: AmityColorShade?) {
    imageView.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(shaded(color, shade))
    }
    if (imageView is ShapeableImageView) {
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(com.google.android.material.shape.RelativeCornerSize(0.5f)).build()
    }
}

/** Lets the background show through as far as the shade is light. */
fun setBackgroundAlpha(view: View, shade: AmityColorShade?) {
    view.background?.mutate()?.alpha = ((1f - (shade ?: AmityColorShade.DEFAULT).whiteRatio) * 255).toInt()
}

fun setCheckboxSelectorColor(
    checkBox: CompoundButton, color: Int, shade: AmityColorShade?, checkedColor: Int, checkedShade: AmityColorShade?
) {
    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    val colors = intArrayOf(shaded(checkedColor, checkedShade), shaded(color, shade))
    CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList(states, colors))
    checkBox.setTextColor(ColorStateList(states, colors))
}

fun setDrawableTint(textView: TextView, color: Int, shade: AmityColorShade?) {
    TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(shaded(color, shade)))
}

/** Loads the image at url; with no url the placeholder shows. */
fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
    if (url.isNullOrEmpty()) {
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(placeholder)
    } else {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}

/**
 * A rounded background: radius (px) on every corner where roundedCorner holds, else the four
 * corner radii given; filled with the shaded background colour, with a 1px border if one is given.
 */
fun setRoundedCorner(
    view: View, roundedCorner: Boolean, radius: Int?, topLeft: Float?, topRight: Float?,
    bottomLeft: Float?, bottomRight: Float?, backgroundColor: Int?, borderColor: Int?, shade: AmityColorShade?
) {
    val drawable = GradientDrawable()
    if (roundedCorner) {
        drawable.cornerRadius = (radius ?: (view.resources.displayMetrics.density * 4).toInt()).toFloat()
    } else {
        val tl = topLeft ?: 0f; val tr = topRight ?: 0f; val bl = bottomLeft ?: 0f; val br = bottomRight ?: 0f
        drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }
    if (backgroundColor != null) drawable.setColor(shaded(backgroundColor, shade))
    if (borderColor != null) drawable.setStroke(1, borderColor)
    view.background = drawable
}

fun setText(textView: TextView, text: String?) {
    textView.text = text ?: ""
}

fun setOnRVScroll(recyclerView: RecyclerView, onScroll: OnScroll?, onScrollStateChanged: OnScrollStateChanged?) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScroll?.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onScrollStateChanged?.onScrollStateChanged(recyclerView, newState)
        }
    })
}
