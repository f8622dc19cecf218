/*
 * Checks Videos.checkVideoLimitation against clips whose duration is registered with Robolectric's
 * metadata shadow. A clip at the maximum duration passes, one a second longer fails, and a path
 * that can't be read fails. Each failure carries one VideoValidationError whose title and text
 * name the broken limit.
 */
package com.syvavia.uploader

import android.media.MediaMetadataRetriever
import com.syvavia.eko.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The limits a picked or trimmed video is checked against before it is uploaded (VideoTrimmerActivity,
 * MediaUploader): the errors name the dialog's title and text.
 */
@RunWith(RobolectricTestRunner::class)
class VideosTest {

    /**
     * The file exists and holds 1 KB of zeros, and the shadow gets its duration in milliseconds as
     * a string, so 5 seconds registers "5000".
     */
    private fun video(seconds: Long): String {
        val file = File.createTempFile("video", ".mp4").apply { writeBytes(ByteArray(1024)); deleteOnExit() }
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(file.path), MediaMetadataRetriever.METADATA_KEY_DURATION, (seconds * 1000).toString())
        return file.path
    }

    @Test
    fun videoWithinLimitsPassesAndEachBrokenLimitNamesItsStrings() {
        // A clip exactly at the limit passes, so the limit is inclusive.
        assertTrue(Videos.checkVideoLimitation(video(Videos.MAX_DURATION_SECONDS.toLong())).isSuccess)

        val tooLong = Videos.checkVideoLimitation(video(Videos.MAX_DURATION_SECONDS + 1L))
        assertFalse(tooLong.isSuccess)
        val error = tooLong.errors.single() as Videos.VideoValidationError
        assertEquals(R.string.video_limit_duration_title, error.title())
        assertEquals(R.string.video_limit_duration_text, error.text())

        val missing = Videos.checkVideoLimitation(File("/nonexistent/video.mp4").path)
        assertFalse(missing.isSuccess)
        assertEquals(R.string.video_limit_unreadable_title, (missing.errors.single() as Videos.VideoValidationError).title())
    }
}
