/*
 * Shows a bottom sheet offering to pick an existing photo or take a new one, and reports the
 * choice to a listener set through setListener. After the view is created, setUpViews looks up
 * both options and wires each click to close the sheet and then call the matching listener method.
 * The caller creates it with newInstance, sets the listener and then calls show.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.syvavia.eko.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UploadPhotoOptionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var choosePhoto: TextView
    lateinit var takePhoto: TextView

    /**
     * Nullable and not saved with the fragment, so a click only dismisses the sheet when no
     * listener has been set.
     */
    private var listener: ChatRoomMediaOptionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.upload_photo_option_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
    }

    interface ChatRoomMediaOptionClickListener {
        fun choosePhoto()
        fun takePhoto()
    }

    private fun setUpViews() {
        choosePhoto = view?.findViewById<TextView>(R.id.choose_photo)!!
        takePhoto = view?.findViewById<TextView>(R.id.take_photo)!!

        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // state. The listener is called after the dismiss is requested.
        choosePhoto.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.choosePhoto()
        }

        takePhoto.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.takePhoto()
        }
    }

    /**
     * Tags the fragment with the fully qualified class name and returns this for chaining.
     */
    fun show(fm: FragmentManager): UploadPhotoOptionBottomSheetDialogFragment {
        show(fm, UploadPhotoOptionBottomSheetDialogFragment::class.java.name)
        return this
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornerBottomSheetDialogTheme
    }

    fun setListener(listener: ChatRoomMediaOptionClickListener) {
        this.listener = listener
    }

    companion object {

        val TAG: String = UploadPhotoOptionBottomSheetDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): UploadPhotoOptionBottomSheetDialogFragment {
            return UploadPhotoOptionBottomSheetDialogFragment()
        }
    }
}
