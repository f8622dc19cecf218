/*
 * Binds one bottom-sheet menu row: picks the leading icon from the item's drawable, an image URL,
 * an uppercased letter or a logo on a colour, then fills the title, optional subtitle, tag, unread
 * badge and radio button. Each bind resets every view it touches, because recycled holders keep
 * the previous item's state. A tagged item whose tag is visible is drawn dimmed and without a
 * badge. Tapping the row first runs the dismiss callback and then the item's own callback, and an
 * optional action colour tints the radio button.
 */
package co.elvivik.publicchat.uikit.presentation.common.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ViewHolderEasyBottomSheetBinding
import com.bumptech.glide.Glide
import com.syvavia.common.core.base.adapter.AmityViewHolder
import java.util.Locale

/**
 * The row layout is inflated with no parent and handed to the base holder as itemView, which
 * generateViewBinding then binds.
 */
class EasyCollapsableBottomSheetViewHolder(
    val context: Context, private val dismissCallback: () -> Unit,
    private val actionColor: String? = null
) :
    AmityViewHolder<EasyBottomSheetMenuItem, ViewHolderEasyBottomSheetBinding>(
        View.inflate(
            context, R.layout.view_holder_easy_bottom_sheet_v2, null
        )
    ) {
    override fun generateViewBinding(): ViewHolderEasyBottomSheetBinding {
        return ViewHolderEasyBottomSheetBinding.bind(itemView)
    }

    /**
     * Read once, on first use, while the letter view still has its layout colour, so later
     * setTextColor calls from applyFilterIcon do not change what is stored.
     */
    private val defaultLetterTextColor: ColorStateList by lazy {
        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.textColors
    }

    override fun onBind(item: EasyBottomSheetMenuItem) {
        // Cancels any pending load into this image view, so an earlier item's image cannot arrive
        // after the holder is rebound.
        Glide.with(context).clear(viewBinding.viewHolderEasyBottomSheetIconImageView)
        // A drawable icon wins over fallbackIcon, and fallbackIcon is used only when icon is null.
        when {
            item.icon != null -> {
                viewBinding.viewHolderEasyBottomSheetIconImageView.background =
                    if (item.isIconBgVisible) ContextCompat.getDrawable(
                        context, R.drawable.shape_chatkit_avatar_bg
                    ) else null
                viewBinding.viewHolderEasyBottomSheetIconImageView.setImageDrawable(item.icon)
                viewBinding.viewHolderEasyBottomSheetIconImageView.visibility = View.VISIBLE
                // Blanking the text stops a recycled holder from keeping a letter from an earlier
                // Letter item.
                viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.text = ""
                viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.visibility = View.GONE
            }
            item.fallbackIcon != null -> {
                viewBinding.viewHolderEasyBottomSheetIconImageView.visibility = View.VISIBLE
                // Every fallback kind starts from the avatar shape background and an empty image;
                // the Logo branch and applyFilterIcon may then replace that background.
                viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundResource(
                    R.drawable.shape_chatkit_avatar_bg
                )
                viewBinding.viewHolderEasyBottomSheetIconImageView.setImageDrawable(null)
                when (item.fallbackIcon) {
                    is EasyBottomSheetFallbackIcon.Avatar -> {
                        Glide.with(context).load(item.fallbackIcon.url).centerCrop()
                            .into(viewBinding.viewHolderEasyBottomSheetIconImageView)

                        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.visibility =
                            View.GONE
                    }
                    is EasyBottomSheetFallbackIcon.Letter -> {
                        // The whole name is uppercased with the default locale, so "ab" is shown
                        // as "AB".
                        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.text =
                            item.fallbackIcon.name.uppercase(
                                Locale.getDefault()
                            )
                        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.visibility =
                            View.VISIBLE

                        // Filter colours are applied only when isApplyFilter is set; the text
                        // colour is first reset to the layout's default colour.
                        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.setTextColor(
                            defaultLetterTextColor
                        )
                        // applyFilterIcon changes colours only when both themeColor and
                        // actionColor are non-empty; otherwise the default colour set just above
                        // remains.
                        if (item.fallbackIcon.isApplyFilter) {
                            applyFilterIcon(
                                item.fallbackIcon.themeColor,
                                item.fallbackIcon.actionColor
                            )
                        }
                    }
                    is EasyBottomSheetFallbackIcon.Logo -> {
                        // backgroundColor is a colour resource id that is resolved here, and it
                        // replaces the shape background set earlier.
                        viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                item.fallbackIcon.backgroundColor
                            )
                        )
                        Glide.with(context).load(item.fallbackIcon.url).fitCenter()
                            .into(viewBinding.viewHolderEasyBottomSheetIconImageView)

                        viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.visibility =
                            View.GONE
                    }
                }
            }
            else -> {
                viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundResource(
                    R.drawable.shape_chatkit_avatar_bg
                )
                viewBinding.viewHolderEasyBottomSheetIconImageView.setImageDrawable(null)
                viewBinding.viewHolderEasyBottomSheetIconImageView.visibility = View.GONE
                viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.text = ""
                viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.visibility = View.GONE
            }
        }

        viewBinding.viewHolderEasyBottomSheetTitleTextView.text = item.title
        viewBinding.viewHolderEasyBottomSheetTitleTextView.setTextColor(item.titleColor)

        viewBinding.viewHolderEasyBottomSheetSubtitleTextView.text = item.subtitleText
        viewBinding.viewHolderEasyBottomSheetSubtitleTextView.setTextColor(item.subtitleColor)
        // A null subtitle hides the view, while an empty string keeps it visible.
        viewBinding.viewHolderEasyBottomSheetSubtitleTextView.visibility =
            if (item.subtitleText != null) View.VISIBLE else View.GONE

        // With a tag, isVisible true shows the tag, hides the badge and fades the tag, icon and
        // title to 0.18 alpha; isVisible false hides the tag (GONE) and restores full alpha.
        item.tag?.let { tabInfo ->
            viewBinding.viewHolderEasyBottomSheetTagView.visibility =
                if (tabInfo.isVisible) View.VISIBLE else View.GONE
            viewBinding.viewHolderEasyBottomSheetTagView.setTextColor(
                ContextCompat.getColor(
                    context,
                    tabInfo.textColor
                )
            )
            viewBinding.viewHolderEasyBottomSheetTagView.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        tabInfo.backgroundColor
                    )
                )
            viewBinding.viewHolderEasyBottomSheetTagView.text = tabInfo.tagName

            if (tabInfo.isVisible) {
                viewBinding.viewHolderEasyBottomSheetBadge.visibility = View.GONE
                viewBinding.viewHolderEasyBottomSheetTagView.alpha = 0.18f
                viewBinding.viewHolderEasyBottomSheetIconImageView.alpha = 0.18f
                viewBinding.viewHolderEasyBottomSheetTitleTextView.alpha = 0.18f
            } else {
                viewBinding.viewHolderEasyBottomSheetBadge.visibility =
                    if (item.isUnread) View.VISIBLE else View.GONE
                viewBinding.viewHolderEasyBottomSheetTagView.alpha = 1f
                viewBinding.viewHolderEasyBottomSheetIconImageView.alpha = 1f
                viewBinding.viewHolderEasyBottomSheetTitleTextView.alpha = 1f
            }
        } ?: run {
            viewBinding.viewHolderEasyBottomSheetTagView.visibility = View.INVISIBLE
            viewBinding.viewHolderEasyBottomSheetBadge.visibility =
                if (item.isUnread) View.VISIBLE else View.GONE
            viewBinding.viewHolderEasyBottomSheetTagView.alpha = 1f
            viewBinding.viewHolderEasyBottomSheetIconImageView.alpha = 1f
            viewBinding.viewHolderEasyBottomSheetTitleTextView.alpha = 1f
        }

        // The sheet is dismissed before the item's callback runs.
        viewBinding.root.setOnClickListener {
            dismissCallback.invoke()
            item.callback.invoke()
        }

        // The radio button is shown only for the checked item, and it is not clickable there.
        viewBinding.viewHolderEasyBottomSheetRadioButton.isChecked = item.isCheck
        viewBinding.viewHolderEasyBottomSheetRadioButton.visibility =
            if (item.isCheck) View.VISIBLE else View.GONE
        viewBinding.viewHolderEasyBottomSheetRadioButton.isClickable = !item.isCheck

        // setOnClickListener makes the root clickable, so this assignment must come after it;
        // item.isClickable overrides the default, which makes checked rows not clickable.
        item.isClickable?.let {
            viewBinding.root.isClickable = it
        } ?: run {
            viewBinding.root.isClickable = !item.isCheck
        }

        // actionColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; it tints
        // the enabled state, while the disabled state uses the disable text colour.
        if (actionColor != null) {
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    ContextCompat.getColor(context, R.color.chatkit_disable_text_color),
                    Color.parseColor(actionColor)
                )
            )
            viewBinding.viewHolderEasyBottomSheetRadioButton.buttonTintList = colorStateList
        }

    }

    /**
     * Replaces the icon background with themeColor and sets the letter colour to actionColor, both
     * parsed with Color.parseColor.
     */
    private fun applyFilterIcon(themeColor: String?, actionColor: String?) {
        if (!themeColor.isNullOrEmpty() && !actionColor.isNullOrEmpty()) {
            viewBinding.viewHolderEasyBottomSheetIconImageView.setBackgroundColor(
                Color.parseColor(themeColor)
            )
            viewBinding.viewHolderEasyBottomSheetFallbackIconTextView.setTextColor(
                Color.parseColor(actionColor)
            )
        }
    }
}
