/*
 * Plays a URL in an ExoPlayer-backed view and, for live streams, reports watch time through the
 * stream client. play builds a fresh player, prepares a progressive source and looks up stream
 * data; if the stream is live, a session is created and a one-second ticker counts only seconds in
 * which video plays, sending each count as a session update. stop releases the player and, if the
 * ticker is still running, sends the final count and syncs pending sessions. The player callback,
 * public calls and io threads all share the playing and stop flags.
 */
package com.elvivik.socialcloud.sdk.video.presentation

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamPlayerClient
import com.syvavia.sdk.streamplayer.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class AmityVideoPlayer : LinearLayout {
    private var exoplayer: SimpleExoPlayer? = null
    private var startedAt: DateTime = DateTime.now()
    private var durationDisposable: Disposable? = null
    private var sessionId: String? = null
    private var isVideoPlaying: Boolean = false
    private var duration: Long = 0
    private var title: String = ""
    private var isStopWhenPause: Boolean = false
    private var isStopped: Boolean = false
    /**
     * Volatile because play and stop write it on the caller's thread while the session callback
     * reads it on an io thread.
     */
    @Volatile private var isCountingStopped: Boolean = false

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    private fun inflateView() {
        View.inflate(context, R.layout.view_amity_video_player, this)
    }

    /**
     * The player must exist before prepareVideo gives it a source, and the stop flag is reset
     * before the async lookup may start the ticker.
     */
    fun play(streamId: String, url: String) {
        isCountingStopped = false
        initPlayer()
        prepareVideo(url)
        prepareCounting(streamId)
    }

    /**
     * After release the player is dropped, so pause and resume do nothing until play runs again.
     */
    fun stop() {
        exoplayer?.stop(true)
        exoplayer?.release()
        exoplayer = null
        isCountingStopped = true
        stopCounting()
    }

    fun pause() {
        exoplayer?.playWhenReady = false
        exoplayer?.playbackState
    }

    fun resume() {
        exoplayer?.playWhenReady = true
        exoplayer?.playbackState
    }

    fun enableStopWhenPause() {
        isStopWhenPause = true
    }

    private fun initPlayer() {
        // Releases any earlier player so repeated play calls do not leave an older instance
        // holding resources.
        exoplayer?.release()
        exoplayer = SimpleExoPlayer.Builder(context).build()
        exoplayer?.playWhenReady = true // start play when ready
        exoplayer?.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(
                isPlaying: Boolean
            ) {
                isVideoPlaying = isPlaying
                if (isStopWhenPause) seekToLastWhenResume(isPlaying)
            }
        })
        findViewById<PlayerView>(R.id.amity_video_viewer).player = exoplayer
    }

    /**
     * Notes a pause made while ready; on the next ready playback it seeks as far forward as
     * possible, skipping the time spent paused.
     */
    private fun seekToLastWhenResume(isPlaying: Boolean) {
        if (isPlaying && exoplayer?.playbackState == Player.STATE_READY) {
            if (isStopped) {
                exoplayer?.seekTo(Long.MAX_VALUE)
                isStopped = false
            }
        } else if (!isPlaying && exoplayer?.playbackState == Player.STATE_READY) {
            isStopped = true
        }
    }

    private fun prepareVideo(url: String) {
        // the URL is played with the scheme it was given
        findViewById<PlayerView>(R.id.amity_video_viewer).requestFocus()
        // The data source factory picks a source by URI scheme and sends a user agent built from
        // this class name.
        val videoSource = ProgressiveMediaSource.Factory(getDataSourceFactory(), DefaultExtractorsFactory()).createMediaSource(Uri.parse(url))
        exoplayer?.prepare(videoSource)

    }

    private fun getDataSourceFactory(): DataSource.Factory {
        return DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, this.javaClass.simpleName)
        )
    }

    private fun prepareCounting(streamId: String) {
        // Runs only while no ticker has been assigned; stop disposes the ticker but keeps the
        // reference.
        if (durationDisposable == null) {
            StreamPlayerClient.function.getStreamData(streamId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // Non-live streams get no session and no counting.
                        if (it.isLive) starCounting(it)
                    }.subscribe()
        }
    }

    private fun starCounting(partialStreamData: PartialStreamData) {
        // startedAt is still the view's creation time or the last ticker start here, because
        // startInterval resets it only after the session exists.
        StreamPlayerClient.function.createStreamSession(
                streamId = partialStreamData.streamId,
                title = title,
                startedAt = startedAt,
                resolution = partialStreamData.resolution
        ).subscribeOn(Schedulers.io())
                .subscribe { id: String ->
                    sessionId = id
                    // stop may have run while the session request was in flight; this check keeps
                    // a ticker from starting that stop can no longer dispose.
                    if (!isCountingStopped) startInterval()
                }
    }

    private fun startInterval() {
        startedAt = DateTime.now()
        // Ticks every second from time zero; ticks while paused are filtered out, so only playing
        // seconds advance the counter.
        durationDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .filter {
                    isVideoPlaying
                }
                .map {
                    // Emits the value before the increment: the first playing second reports 0,
                    // the third reports 2.
                    duration++
                    duration - 1
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val endedAt = DateTime.now()
                    // Each count is sent as a session update stamped with the current time.
                    updateStreamSession(it, endedAt)
                }
                .subscribe()
    }

    private fun stopCounting() {
        // Only a still-running ticker is flushed, so a second stop, or a stop with no live
        // session, sends nothing.
        if (durationDisposable != null && !durationDisposable!!.isDisposed) {
            durationDisposable?.dispose()
            if (duration > 0) {
                val endedAt = DateTime.now()
                // Sends the full counter, one more than the last tick: after ticks reporting 0, 1
                // and 2, this sends 3.
                updateStreamSession(duration, endedAt)
                syncPendingSession()
            }
        }
    }

    private fun updateStreamSession(duration: Long?, endedAt: DateTime) {
        // With no session id yet, the update is dropped.
        sessionId?.let {
            StreamPlayerClient.function.updateStreamSession(
                    sessionId = it,
                    duration = duration,
                    endedAt = endedAt
            ).subscribeOn(Schedulers.io())
                    .subscribe()
        }
    }

    private fun syncPendingSession() {
        StreamPlayerClient.function.syncPendingSession()
    }
}
