/*
 * Feeds the landing pager one LandingImageFragment per LandingPage constant, in declaration order,
 * passing each page's texts and image through the fragment's arguments.
 */
package com.syvavia.signin.landing

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class LandingImagePagerAdapter(
  fm: FragmentManager?
) : FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  private val PAGES: Array<LandingPage> = LandingPage.values()

  override fun getCount() = PAGES.size

  override fun getItem(position: Int): Fragment {
    val pageItem = PAGES[position]
    val fragment: Fragment = LandingImageFragment()
    val args = Bundle()
    // These literal keys must match LandingImageFragment's ARG_ constants, or the fragment falls
    // back to its defaults.
    args.putString("com.syvavia.eko.title", pageItem.title)
    args.putString("com.syvavia.eko.description", pageItem.subtitle)
    args.putInt("com.syvavia.eko.image", pageItem.imageRes)
    fragment.arguments = args
    return fragment
  }
}
