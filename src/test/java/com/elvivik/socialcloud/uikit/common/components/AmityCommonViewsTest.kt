/*
 * Builds three of the kit's common views on a Material-themed context and drives their
 * data-binding variables. It then checks the text, colours, enabled state and click callbacks the
 * bindings produce, calling executePendingBindings before each read so the views are up to date.
 */
package com.elvivik.socialcloud.uikit.common.components

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade
import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView
import com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener
import com.elvivik.socialcloud.uikit.common.databinding.AmityItemBottomSheetBinding
import com.elvivik.socialcloud.uikit.common.model.AmityMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The UI kit's common views, bound through the program's data binding mapper. */
@RunWith(RobolectricTestRunner::class)
class AmityCommonViewsTest {

    /**
     * Shared by all three tests; the Material theme lets the views inflate their themed
     * attributes.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun toolbarShowsItsTextsAndHandsOnTaps() {
        val toolbar = AmityToolBar(context)
        val taps = mutableListOf<String>()
        // Records each tap's side in order, so the assertion can tell left from right.
        toolbar.binding.clickListener = object : AmityToolBarClickListener {
            override fun leftIconClick() { taps += "left" }
            override fun rightIconClick() { taps += "right" }
        }
        toolbar.binding.leftString = "Community"
        toolbar.binding.rightString = "Post"
        // An inactive right string should leave the right text view disabled.
        toolbar.binding.rightStringActive = false
        toolbar.binding.executePendingBindings()

        assertEquals("Community", toolbar.binding.tvLeft.text.toString())
        assertEquals("Post", toolbar.binding.tvRight.text.toString())
        assertFalse(toolbar.binding.tvRight.isEnabled)

        // The left tap goes through the icon and the right one through the text view, matching the
        // two listener callbacks.
        toolbar.binding.ivLeft.performClick()
        toolbar.binding.tvRight.performClick()
        // Both taps still reach the listener; disabling the right text view does not block its
        // click here.
        assertEquals(listOf("left", "right"), taps)
    }

    @Test
    fun alertMenuItemIsRedAndItsTapNamesIt() {
        val binding = AmityItemBottomSheetBinding.inflate(LayoutInflater.from(context))
        var tapped: AmityMenuItem? = null
        // isAlertItem switches the title to the alert colour.
        val item = AmityMenuItem("Delete post", isAlertItem = true)
        binding.menuItem = item
        binding.listener = object : AmityMenuItemClickListener {
            override fun onMenuItemClicked(menuItem: AmityMenuItem?) { tapped = menuItem }
        }
        binding.executePendingBindings()

        assertEquals("Delete post", binding.tvTitle.text.toString())
        // Compared as resolved colour ints, since currentTextColor is an int.
        assertEquals(ContextCompat.getColor(context, R.color.amityColorAlert), binding.tvTitle.currentTextColor)
        // The click is bound on the root view and passes the bound item itself to the listener.
        binding.root.performClick()
        assertSame(item, tapped)

        // A plain item resets the colour to the base colour, so the binding updates both ways.
        binding.menuItem = AmityMenuItem("Edit post")
        binding.executePendingBindings()
        assertEquals(ContextCompat.getColor(context, R.color.amityColorBase), binding.tvTitle.currentTextColor)
    }

    @Test
    fun avatarSitsOnALightShadeOfThePrimaryColour() {
        // No image is set, so the view shows only its background.
        val avatar = AmityAvatarView(context)
        avatar.binding.executePendingBindings()

        val primary = ContextCompat.getColor(context, R.color.amityColorPrimary)
        // The background must be a ColorDrawable for its colour to be read this way.
        val background = (avatar.binding.imageAvatar.background as ColorDrawable).color
        // SHADE3 applied to the primary colour gives the expected lighter tint, which must differ
        // from the primary itself.
        assertEquals(AmityColorShade.SHADE3.of(primary), background)
        assertNotEquals(primary, background)
        // The image view is a direct child of the avatar view, not of a wrapper inside it.
        assertSame(avatar, avatar.binding.imageAvatar.parent)
    }
}
