/*
 * One landing page that shows an image, a title and a subtitle. It reads them from the arguments
 * bundle that LandingImagePagerAdapter fills under the keys below.
 */
package com.syvavia.signin.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.syvavia.App.EkoFragment
import com.syvavia.eko.R

class LandingImageFragment : EkoFragment() {
  companion object {
    /**
     * LandingImagePagerAdapter writes these same key strings as literals, so a change here must
     * also be made there.
     */
    const val ARG_TITLE_STRING = "com.syvavia.eko.title"
    const val ARG_SUBTITLE_STRING = "com.syvavia.eko.description"
    const val ARG_IMAGE_RES = "com.syvavia.eko.image"
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_landing_image, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The arguments may be null, and a key may be absent. In either case the image id falls back
    // to 0 and the texts fall back to an empty string.
    arguments.let { args ->
      requireView()
          .findViewById<ImageView>(R.id.landing_image_imageview)
          .setImageResource(args?.getInt(ARG_IMAGE_RES) ?: 0)
      requireView()
          .findViewById<TextView>(R.id.landing_image_title_textview)
          .text = args?.getString(ARG_TITLE_STRING) ?: ""
      requireView()
          .findViewById<TextView>(R.id.landing_image_subtitle_textview)
          .text = args?.getString(ARG_SUBTITLE_STRING) ?: ""
    }
  }
}
