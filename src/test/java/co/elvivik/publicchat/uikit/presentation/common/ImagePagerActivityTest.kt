package co.elvivik.publicchat.uikit.presentation.common

import co.elvivik.publicchat.uikit.presentation.common.intent.ImagePagerIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The image viewer: the screen that ImagePagerIntent opens pages through the urls it carries.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePagerActivityTest {

    @Test
    fun showsOnePagePerUrlOfTheIntent() {
        val intent = ImagePagerIntent.builder(RuntimeEnvironment.getApplication()).putUrls(listOf("a.png", "b.png")).build()
        val controller = Robolectric.buildActivity(ImagePagerActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)

        val activity = controller.setup().get()

        assertEquals(2, activity.viewBinding.activityImagePagerViewPager.adapter!!.itemCount)

        // turned, as on rotation: the fragment manager makes the shown page again from its class
        assertTrue(activity.supportFragmentManager.fragments.any { it is ImagePagerItemFragment })
        val turned = controller.recreate().get()
        assertTrue(turned.supportFragmentManager.fragments.any { it is ImagePagerItemFragment })
        assertEquals(2, turned.viewBinding.activityImagePagerViewPager.adapter!!.itemCount)
    }
}
