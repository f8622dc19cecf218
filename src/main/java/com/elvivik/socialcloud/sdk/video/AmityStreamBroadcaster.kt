/*
 * Drives camera capture and RTMP publishing for a live stream by wrapping an SrsPublisher. A
 * stream is first created or fetched through a use case. Its id and broadcasting URL are kept in
 * broadcasterData, and the publisher then pushes to that URL. stopPublish passes the stream id to
 * DisposeVideoStreamingUC. The RTMP listener and the failure handlers here both push state changes
 * into the publisher's statusSubject, which getStateFlowable exposes. Instances come only from
 * Builder, which applies the configuration before wiring the RTMP handler.
 */
package com.elvivik.socialcloud.sdk.video

import android.content.Context
import android.hardware.Camera
import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.domain.CreateVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.DisposeVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.domain.GetVideoStreamingUC
import com.elvivik.socialcloud.sdk.video.listener.DefaultEncodeHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.DefaultRecordHandlerListener
import com.elvivik.socialcloud.sdk.video.listener.EkoRtmpListener
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleTimer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import net.ossrs.yasea.SrsCameraView
import net.ossrs.yasea.SrsEncodeHandler
import net.ossrs.yasea.SrsPublisher
import net.ossrs.yasea.SrsRecordHandler

class AmityStreamBroadcaster private constructor(private val srsPublisher: SrsPublisher) :
    StreamBroadcaster {

    /**
     * Guards startPreview so the camera starts only once. pausePublish clears it so a later
     * startPreview starts the camera again.
     */
    private var isCameraStart = false

    /**
     * Set by updateConfiguration, which Builder.build calls before returning, so
     * startPublishNewStream can read it.
     */
    private lateinit var configuration: AmityStreamBroadcasterConfiguration
    /**
     * Null until a create or get request succeeds. resumePublish and stopPublish depend on it.
     */
    private var broadcasterData: AmityBroadcasterData? = null

    override fun startPreview() {
        if (!isCameraStart) {
            isCameraStart = true
            // Starts the camera on the main thread after a 300 ms delay, the same delay
            // refreshCamera uses.
            SingleTimer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .doOnSuccess {
                    srsPublisher.startCamera()
                }.subscribe()
        }
    }

    override fun startPublishNewStream(title: String, description: String) {
        CreateVideoStreamingUC()
            .execute(title, description, configuration.resolution)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ broadcasterData ->
                this.broadcasterData = broadcasterData
                // Runs on the main thread once the server returns the stream. The data is stored
                // before publishing so that later resume and stop calls can use it.
                srsPublisher.startPublish(broadcasterData.broadcastingUrl)
            }, {
                // A failed stream request reports DISCONNECTED, as the RTMP errors do.
                srsPublisher.statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
            })
    }

    override fun startPublish(streamId: String) {
        GetVideoStreamingUC()
            .execute(streamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ streamData ->
                broadcasterData = AmityBroadcasterData(streamData.streamId, streamData.broadcastingUrl)
                // The fetched stream is stored in the same shape as a newly created one, so
                // resumePublish and stopPublish work the same for both paths.
                srsPublisher.startPublish(streamData.broadcastingUrl)
            }, {
                // A failed stream request reports DISCONNECTED, as the RTMP errors do.
                srsPublisher.statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
            })
    }

    override fun switchCamera() {
        // Moves to the next camera id and wraps around. With two cameras, id 1 becomes (1 + 1) % 2
        // = 0.
        srsPublisher.switchCameraFace((srsPublisher.cameraId + 1) % Camera.getNumberOfCameras())
    }

    override fun stopPublish() {
        srsPublisher.stopPublish()
        // Disposal is attempted only when a create or get request has set broadcasterData.
        broadcasterData?.let { broadcasterData ->
            DisposeVideoStreamingUC()
                .execute(broadcasterData.streamId)
        }
    }

    override fun startAudio() {
        srsPublisher.startAudio()
    }

    override fun stopAudio() {
        srsPublisher.stopAudio()
    }

    override fun pausePublish() {
        // Clears the camera flag so the next startPreview restarts the camera. broadcasterData is
        // kept so resumePublish can reuse its URL.
        isCameraStart = false
        srsPublisher.stopPublish()
    }

    override fun resumePublish() {
        // Needs an earlier successful start call. Otherwise broadcasterData is null and the !!
        // throws.
        srsPublisher.startPublish(broadcasterData!!.broadcastingUrl)
    }

    override fun getStateFlowable(): Flowable<AmityStreamBroadcasterState> {
        // BUFFER keeps every state event for slow subscribers instead of dropping any.
        return srsPublisher.statusSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun updateConfiguration(configuration: AmityStreamBroadcasterConfiguration) {
        this.configuration = configuration
        // Output size and video bitrate are both derived from the same resolution value.
        srsPublisher.setOutputResolution(configuration.resolution)
        srsPublisher.setVideoBitrate(configuration.resolution)

        refreshCamera()
    }

    private fun refreshCamera() {
        SingleTimer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Switching to the current camera id reapplies the camera after the configuration
                // change.
                srsPublisher.switchCameraFace(srsPublisher.cameraId)
            }.subscribe()
    }

    class Builder(
        private val amityCameraView: AmityCameraView
    ) {

        /**
         * Starts from an unmodified configuration builder, which means portrait at HD_720P.
         */
        private var configuration: AmityStreamBroadcasterConfiguration =
            AmityStreamBroadcasterConfiguration.Builder().build()
        /**
         * One subject is shared by the publisher and the RTMP listener, so both report into the
         * same state stream.
         */
        private var statusSubject = PublishSubject.create<AmityStreamBroadcasterState>()

        fun setConfiguration(configuration: AmityStreamBroadcasterConfiguration): Builder {
            this.configuration = configuration
            return this
        }

        fun build(): StreamBroadcaster {
            // The camera view must be an SrsCameraView, or this cast throws.
            val srsPublisher = SrsPublisher(amityCameraView as SrsCameraView, statusSubject)

            srsPublisher.setEncodeHandler(SrsEncodeHandler(DefaultEncodeHandlerListener()))
            srsPublisher.setRecordHandler(SrsRecordHandler(DefaultRecordHandlerListener()))

            // The preview resolution is set only here. updateConfiguration changes the output size
            // and bitrate, but not the preview.
            srsPublisher.setPreviewResolution(configuration.resolution)

            AmityStreamBroadcaster(srsPublisher).let {
                // Must run before any publish call, because it sets the lateinit configuration.
                it.updateConfiguration(configuration)

                // The listener needs the broadcaster instance, so the RTMP handler can only be
                // attached after construction.
                srsPublisher.setRtmpHandler(
                    RtmpHandler(
                        EkoRtmpListener(
                            amityCameraView.context,
                            it,
                            statusSubject
                        )
                    )
                )
                return it
            }
        }
    }
}
