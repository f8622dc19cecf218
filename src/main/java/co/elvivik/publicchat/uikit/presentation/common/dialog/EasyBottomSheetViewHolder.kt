/*
 * Binds one EasyBottomSheetMenuItem to a bottom-sheet row made of an icon area, a title, an
 * optional subtitle, an optional tag and a radio button that marks the checked item. The icon area
 * uses the item's own drawable first. Failing that, it uses a fallback: an avatar or logo loaded
 * by Glide, or an uppercased letter over the avatar background. With neither, the icon area is
 * hidden. Because holders are reused, onBind first cancels any earlier Glide load and resets the
 * icon views before applying the new item. Tapping the row runs the dismiss callback and then the
 * item's callback, unless the item is the checked one.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderEasyBottomSheetBinding
import com.bumptech.glide.Glide
import com.syvavia.common.core.base.adapter.AmityViewHolder
import java.util.Locale

/**
 * The row layout is inflated here with no parent, and dismissCallback is shared by the rows that
 * receive it, so that a tap can close the sheet.
 */
class EasyBottomSheetViewHolder(
    val context: Context,
    private val dismissCallback: () -> Unit,
) : AmityViewHolder<EasyBottomSheetMenuItem, ViewHolderEasyBottomSheetBinding>(
    View.inflate(
        context,
        R.layout.view_holder_easy_bottom_sheet,
        null
    )
) {
    override fun generateViewBinding(): ViewHolderEasyBottomSheetBinding {
        return ViewHolderEasyBottomSheetBinding.bind(itemView)
    }

    private val defaultLetterTextColor: ColorStateList by lazy {
        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.textColors
    }

    override fun onBind(item: EasyBottomSheetMenuItem) {
        // Cancels a load still pending from a previous item on this reused holder; otherwise its
        // image could land on this row after the new one is set.
        Glide.with(context).clear(viewBinding.viewHolderEasyBottomSheetIconImageView)
        if (item.icon != null) {
            viewBinding.viewHolderEasyBottomSheetIconImageView.background =
                if (item.isIconBgVisible) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_chatkit_avatar_bg
                    )
                } else null
            viewBinding.viewHolderEasyBottomSheetIconImageView.setImageDrawable(item.icon)
            viewBinding.viewHolderEasyBottomSheetIconImageView.isVisible = true
            viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.text = ""
            viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.isVisible = false
        } else if (item.fallbackIcon != null) {
            viewBinding.viewHolderEasyBottomSheetIconImageView.isVisible = true
            // The image is cleared first so the previous item's drawable does not show while Glide
            // loads the new one.
            viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundResource(R.drawable.shape_chatkit_avatar_bg)
            viewBinding.viewHolderEasyBottomSheetIconImageView.setImageDrawable(null)
            when (val data = item.fallbackIcon) {
                is EasyBottomSheetFallbackIcon.Avatar -> {
                    Glide.with(context)
                        .load(data.url)
                        .centerCrop()
                        .into(viewBinding.viewHolderEasyBottomSheetIconImageView)
                    viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.isVisible = false
                }

                is EasyBottomSheetFallbackIcon.Logo -> {
                    // A logo replaces the avatar background with a solid colour from a resource id
                    // and uses fitCenter to keep the whole logo visible, whereas an avatar uses
                    // centerCrop to fill the area.
                    viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            data.backgroundColor
                        )
                    )
                    Glide.with(context)
                        .load(data.url)
                        .fitCenter()
                        .into(viewBinding.viewHolderEasyBottomSheetIconImageView)
                    viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.isVisible = false
                }

                is EasyBottomSheetFallbackIcon.Letter -> {
                    // For a letter, the image view stays visible with the avatar background and no
                    // image behind the uppercased name.
                    viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.text =
                        data.name.uppercase(Locale.getDefault())
                    viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.isVisible = true

                    // The filter is applied only when requested; the letter's colour is first
                    // reset to the layout's default colour.
                    viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.setTextColor(
                        defaultLetterTextColor
                    )
                    if (data.isApplyFilter) {
                        applyFilterIcon(data.themeColor, data.actionColor)
                    }
                }
                // A null here leaves the image view visible, showing only the avatar background.
                null -> Unit
            }
        } else {
            // With no icon of either kind, both icon views are hidden and emptied so nothing from
            // a reused row remains.
            viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundResource(R.drawable.shape_chatkit_avatar_bg)
            viewBinding.viewHolderEasyBottomSheetIconImageView.setImageDrawable(null)
            viewBinding.viewHolderEasyBottomSheetIconImageView.isVisible = false
            viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.text = ""
            viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.isVisible = false
        }
        viewBinding.viewHolderEasyBottomSheetTitleTextView.text = item.title
        viewBinding.viewHolderEasyBottomSheetTitleTextView.setTextColor(item.titleColor)
        viewBinding.viewHolderEasyBottomSheetSubtitleTextView.text = item.subtitleText
        viewBinding.viewHolderEasyBottomSheetSubtitleTextView.setTextColor(item.subtitleColor)
        // Only null hides the subtitle; an empty string keeps it visible.
        viewBinding.viewHolderEasyBottomSheetSubtitleTextView.isVisible =
            item.subtitleText != null

        // The tag colours are resource ids. The tint recolours the existing background drawable
        // rather than replacing it.
        if (item.tag != null) {
            val tag = item.tag!!
            viewBinding.viewHolderEasyBottomSheetTagView.isVisible = tag.isVisible
            viewBinding.viewHolderEasyBottomSheetTagView.setTextColor(
                ContextCompat.getColor(
                    context,
                    tag.textColor
                )
            )
            viewBinding.viewHolderEasyBottomSheetTagView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        tag.backgroundColor
                    )
                )
            viewBinding.viewHolderEasyBottomSheetTagView.text = tag.tagName
        } else {
            // INVISIBLE rather than GONE, so the row keeps the tag's space when there is no tag.
            viewBinding.viewHolderEasyBottomSheetTagView.isInvisible = true
        }

        // The sheet is dismissed before the item's callback runs.
        viewBinding.root.setOnClickListener {
            dismissCallback()
            item.callback()
        }

        // A checked item shows a checked radio and makes both the radio and the row unclickable.
        // This must come after setOnClickListener, which makes the root clickable again. An
        // unchecked item hides the radio.
        viewBinding.viewHolderEasyBottomSheetRadioButton.isChecked = item.isCheck
        viewBinding.viewHolderEasyBottomSheetRadioButton.isVisible = item.isCheck
        viewBinding.viewHolderEasyBottomSheetRadioButton.isClickable = !item.isCheck
        viewBinding.root.isClickable = !item.isCheck
    }

    /**
     * Both colours must be non-empty hex strings such as "#112233", or nothing changes.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    private fun applyFilterIcon(themeColor: String?, actionColor: String?) {
        if (themeColor.isNullOrEmpty() || actionColor.isNullOrEmpty()) return

        viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundColor(
            Color.parseColor(
                themeColor
            )
        )
        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.setTextColor(Color.parseColor(actionColor))
    }
}
