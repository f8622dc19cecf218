/*
 * Turns a press-and-hold on the center area into an audio recording session. Pressing starts
 * AudioRecorder, and sliding outside the pressed bounds only flags a pending cancel. Lifting
 * inside stops and keeps the recording, while lifting outside cancels it. The touch listener set
 * in init sends every event through resetBackground and then onTouchAction, which dispatches to
 * per-action handlers. The rect field marks the session: onActionDown sets it, move, up and cancel
 * act only while it is set, and they and onInfo clear it when ending the session.
 */
package com.syvavia.chatroom.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.syvavia.colorizer.ColorType
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.Utils.ColorFilters
import com.syvavia.thread_.AudioRecorder

import timber.log.Timber

class RecordView : RelativeLayout, MediaRecorder.OnInfoListener {

    @BindView(R.id.record_text) lateinit var record_text: TextView
    @BindView(R.id.mic_icon) lateinit var mic_icon: ImageView
    @BindView(R.id.record_background) lateinit var record_background: RelativeLayout
    @BindView(com.syvavia.pdf.R.id.container) lateinit var container: RelativeLayout
    @BindView(R.id.center) lateinit var center: LinearLayout

    /**
     * Bounds of the pressed view in its parent's coordinates, captured on press. Non-null means a
     * recording session is in progress.
     */
    private var rect: Rect? = null
    private val audioRecorder = AudioRecorder(context, this)

    /**
     * Both listeners are optional; every call goes through ?., so a null listener just skips that
     * notification.
     */
    var recordingListener: RecordingListener? = null
    var audioUploadListener: AudioUploadListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Inflation must come before ButterKnife.bind, or the lateinit view fields would be unset when
     * container and center are used below.
     */
    private fun init() {
        inflate(context, R.layout.view_record_v2, this)
        ButterKnife.bind(this)

        container.backgroundTintList = ColorStateList.valueOf(ColorType.THEME_COLOR.getColor())

        center.setOnTouchListener { view, motionEvent ->
            resetBackground()
            onTouchAction(view, motionEvent)

            Timber.tag("MEVENT").e("motionEvent: " + motionEvent.action)

            // Returning false leaves the event to center's own handling, and Android delivers the
            // later move and up events only if that handling consumes ACTION_DOWN.
            false
        }
    }

    /**
     * Stops the recorder when the view leaves the window, so a press that never ends cannot keep
     * recording.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        audioRecorder.stop()
    }

    /**
     * Unlike the touch handlers, this does not check rect first, and it reports a finish rather
     * than a cancel.
     */
    override fun onInfo(mediaRecorder: MediaRecorder, what: Int, extra: Int) {
        if (800 == what) { //MAX_DURATION_REACHED
            recordingListener?.onRecordingFinished()
            record_background.alpha = 0f
            setRecording(false)
            audioRecorder.stop()
            rect = null
        }
    }

    /**
     * Hides the mic icon while recording and swaps the label between the recording and start
     * texts.
     */
    private fun setRecording(isRecording: Boolean) {
        mic_icon.visibility = Booleans.toVisibility(!isRecording)

        record_text.setText(if (isRecording) R.string.general_recording else R.string.general_start_record)
    }

    /**
     * Runs on every touch event, recreating and re-tinting the drawable each time; alpha set by
     * the handlers decides how much of it shows.
     */
    private fun resetBackground() {
        record_background.background = resources.getDrawable(R.drawable.bg_record_active)
        record_background.background.colorFilter = ColorFilters.ThemeColor()
        record_background.visibility = View.VISIBLE
    }

    /**
     * Actions other than these four are ignored, and ACTION_CANCEL counts only during an active
     * session.
     */
    private fun onTouchAction(view: View, motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            onActionDown(view)
        } else if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            onActionMove(view, motionEvent)
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            onActionUp(view, motionEvent)
        } else if (motionEvent.action == MotionEvent.ACTION_CANCEL && rect != null) {
            record_background.alpha = 0f
            setRecording(false)
            audioRecorder.cancel()
            recordingListener?.onRecordingCancelled()
            rect = null
        }
    }

    /**
     * The upload listener is handed over before start, so the recorder has the current one for
     * this session.
     */
    private fun onActionDown(view: View) {
        record_background.alpha = 0.3f
        setRecording(true)
        rect = Rect(view.left, view.top, view.right, view.bottom)
        audioRecorder.setListener(audioUploadListener)
        audioRecorder.start()
        recordingListener?.onRecordingContinue(audioRecorder.mediaRecorder)
    }

    private fun onActionMove(view: View, motionEvent: MotionEvent) {
        if (rect != null) {
            // Event coordinates are local to the view, so adding left/top converts them to the
            // parent space of rect. With bounds (100,500)-(300,700), a touch at x=50, y=-20 gives
            // (150,480), which is above the top, so the background hides and a cancel is
            // signalled.
            val isContain = rect!!.contains(view.left + motionEvent.x.toInt(), view.top + motionEvent.y.toInt())
            record_background.alpha = if (isContain) 0.3f else 0f
            recordingListener?.onRecordingSetCancel(!isContain)
        }
    }

    /**
     * Clearing rect at the end makes any later events in this gesture no-ops.
     */
    private fun onActionUp(view: View, motionEvent: MotionEvent) {
        if (rect != null) {
            val isContain = rect!!.contains(view.left + motionEvent.x.toInt(), view.top + motionEvent.y.toInt())
            record_background.alpha = 0f
            setRecording(false)
            if (isContain) {
                audioRecorder.stop()
                recordingListener?.onRecordingFinished()
            } else {
                audioRecorder.cancel()
                recordingListener?.onRecordingCancelled()
            }
            rect = null
        }
    }
}
