/*
 * Holds the orientation and broadcast resolution for the broadcaster. Instances come from Builder
 * or the DEFAULT constant, both portrait at HD_720P unless changed.
 */
package com.elvivik.socialcloud.sdk.video

import android.content.res.Configuration
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution

class AmityStreamBroadcasterConfiguration private constructor(var orientation: Int, var resolution: AmityBroadcastResolution) {
    companion object {
        /**
         * Holds the same values as an unmodified Builder, but it is one shared instance whose var
         * fields any caller can reassign.
         */
        val DEFAULT = AmityStreamBroadcasterConfiguration(
            Configuration.ORIENTATION_PORTRAIT,
            AmityBroadcastResolution.HD_720P
        )
    }

    class Builder{
        private var orientation = Configuration.ORIENTATION_PORTRAIT

        private var resolution = AmityBroadcastResolution.HD_720P

        /**
         * Takes an Android Configuration orientation constant. The value isn't checked.
         */
        fun setOrientation(orientation:Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setResolution(resolution : AmityBroadcastResolution):Builder{
            this.resolution = resolution
            return this
        }

        fun build(): AmityStreamBroadcasterConfiguration {
            return AmityStreamBroadcasterConfiguration(orientation, resolution)
        }
    }
}
