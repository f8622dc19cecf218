/*
 * Presents a bottom sheet with two actions, capture photo and record video. Each tap dismisses the
 * sheet first and then forwards to the matching ChatRoomMediaOptionClickListener method. The
 * expected order is newInstance, setListener, then show, which passes the class name as the
 * fragment tag and returns this fragment. onCreateView inflates the layout and onViewCreated wires
 * the two clicks.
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

class CaptureMediaOptionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var captureImage: TextView
    lateinit var recordVideo: TextView
    /**
     * Optional: if setListener was never called, tapping an option only closes the sheet.
     */
    private var listener: ChatRoomMediaOptionClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.capture_media_option_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // This runs after onViewCreated, so view is non-null here; the !! throws if the layout
        // lacks capture_photo or record_video.
        captureImage = view?.findViewById<TextView>(R.id.capture_photo)!!
        recordVideo = view?.findViewById<TextView>(R.id.record_video)!!

        captureImage.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.captureImage()
        }

        recordVideo.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.recordVideo()
        }
    }

    fun show(fm: FragmentManager): CaptureMediaOptionBottomSheetDialogFragment {
        show(fm, CaptureMediaOptionBottomSheetDialogFragment::class.java.name)

        return this
    }

    fun setListener(listener: ChatRoomMediaOptionClickListener) {
        this.listener = listener
    }

    companion object {
        val TAG = CaptureMediaOptionBottomSheetDialogFragment::class.java.simpleName

        @JvmStatic fun newInstance() = CaptureMediaOptionBottomSheetDialogFragment()
    }

    interface ChatRoomMediaOptionClickListener {
        fun captureImage()
        fun recordVideo()
    }

    /**
     * Supplies the dialog theme from R.style in place of the default bottom sheet theme.
     */
    override fun getTheme(): Int  = R.style.RoundedCornerBottomSheetDialogTheme

}
