/*
 * Shows a bottom sheet offering two options, browse photo and browse video. Tapping either one
 * closes the sheet and then calls the matching listener method. Callers build it with newInstance,
 * attach a listener with setListener and display it with show, which returns the same fragment for
 * chaining. Layout inflation happens in onCreateView and click binding in onViewCreated.
 */
package com.syvavia.presentation.chatroom.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.syvavia.eko.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BrowseMediaOptionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var browseImage: TextView
    lateinit var browseVideo: TextView
    /**
     * Null until setListener runs, so a click with no listener only dismisses the sheet because of
     * the safe call.
     */
    private var listener: BrowseMediaOptionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.browse_media_option_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // The view is set by now because this runs from onViewCreated; the !! throws if either id
        // is not found in the layout.
        browseImage = view?.findViewById<TextView>(R.id.browse_photo)!!
        browseVideo = view?.findViewById<TextView>(R.id.browse_video)!!

        browseImage.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.browsePhoto()
        }

        browseVideo.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.browseVideo()
        }
    }

    fun show(fm: FragmentManager): BrowseMediaOptionBottomSheetDialogFragment {
        show(fm, BrowseMediaOptionBottomSheetDialogFragment::class.java.name)

        return this
    }

    fun setListener(listener: BrowseMediaOptionClickListener) {
        this.listener = listener
    }

    companion object {
        val TAG = BrowseMediaOptionBottomSheetDialogFragment::class.java.simpleName

       @JvmStatic fun newInstance()= BrowseMediaOptionBottomSheetDialogFragment()
    }

    interface BrowseMediaOptionClickListener {
        fun browsePhoto()
        fun browseVideo()
    }

    override fun getTheme(): Int = R.style.RoundedCornerBottomSheetDialogTheme

}
