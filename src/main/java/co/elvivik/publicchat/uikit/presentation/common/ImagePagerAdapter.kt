/*
 * Supplies the ViewPager2 in ImagePagerActivity with one ImagePagerItemFragment per URL, in list
 * order.
 */
package co.elvivik.publicchat.uikit.presentation.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImagePagerAdapter(activity: ImagePagerActivity, private val urls: List<String>?) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // A null list counts as empty, so no page is ever requested.
        return urls?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return ImagePagerItemFragment.builder(urls?.get(position)).build()
    }
}
