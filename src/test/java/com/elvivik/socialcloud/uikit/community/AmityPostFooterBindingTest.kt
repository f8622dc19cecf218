/*
 * Inflates the post footer layout and looks its binding up through the community module's
 * DataBinderMapperImpl. It then flips readOnly and showShareButton and checks which views are
 * shown.
 */
package com.elvivik.socialcloud.uikit.community

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.elvivik.socialcloud.uikit.community.databinding.AmityItemPostFooterPostEngagementBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post's engagement footer, bound through the community module's data binding mapper. */
@RunWith(RobolectricTestRunner::class)
class AmityPostFooterBindingTest {

    @Test
    fun readOnlyPostOffersJoiningInsteadOfItsActions() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val layout = R.layout.amity_item_post_footer_post_engagement
        val view = LayoutInflater.from(context).inflate(layout, null, false)
        // The null first argument is the DataBindingComponent; the cast fails unless the mapper
        // returns this layout's binding class.
        val binding = DataBinderMapperImpl().getDataBinder(null, view, layout)
            as AmityItemPostFooterPostEngagementBinding

        // With readOnly set, the action row hides and the join-community message shows.
        binding.readOnly = true
        binding.showShareButton = false
        // Pending bindings must run before visibility reads, or the views keep their inflated
        // state.
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.postActionLayout.visibility)
        assertEquals(View.VISIBLE, binding.tvJoinCommunityMessage.visibility)
        assertEquals(View.GONE, binding.cbShare.visibility)

        // Reversing both flags must restore the actions and the share button, so the binding
        // handles both directions.
        binding.readOnly = false
        binding.showShareButton = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.postActionLayout.visibility)
        assertEquals(View.GONE, binding.tvJoinCommunityMessage.visibility)
        assertEquals(View.VISIBLE, binding.cbShare.visibility)
    }
}
