/*
 * Shows a swipeable pager of images whose URLs come from the launching intent. ImagePagerAdapter
 * turns each URL into an ImagePagerItemFragment page.
 */
package co.elvivik.publicchat.uikit.presentation.common

import android.os.Bundle

import co.elvivik.publicchat.uikit.databinding.ActivityImagePagerBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.common.intent.ImagePagerIntent

class ImagePagerActivity : NoActionBarAmityActivity<ActivityImagePagerBinding>() {

    override fun generateViewBinding(): ActivityImagePagerBinding {
        return ActivityImagePagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null URL list gives the adapter zero pages, not an error.
        viewBinding.activityImagePagerViewPager.adapter = ImagePagerAdapter(this, ImagePagerIntent.getUrls(intent))
    }
}
