/*
 * Starts the compose screen for a question in group g1. It puts one photo in the preview list,
 * first as loading for a content uri and then as uploaded with an image id. It then delivers a
 * cancelled result with no data for request code 69. The list must still hold the uploaded image,
 * and the camera label must show a count of one against the limit of 20.
 */
package com.syvavia.unlock.topic.compose

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.unlock.topic.VerticalImagePreviewRecyclerviewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A board topic's photos (UnlockComposeTopicActivity): cancelling the image picker keeps the
 * photos that were already uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ComposeTopicPhotosTest {

    @Test
    fun cancellingThePickerKeepsTheUploadedPhoto() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UnlockComposeTopicActivity::class.java)
            .putExtra("com.syvavia.eko.GROUP_ID", "g1").putExtra("com.syvavia.eko.THREAD_TYPE", "question")
        val compose = Robolectric.buildActivity(UnlockComposeTopicActivity::class.java, intent).setup().get()
        val photos = compose.findViewById<RecyclerView>(R.id.image_preview_recyclerview).adapter as VerticalImagePreviewRecyclerviewAdapter
        // The photo enters as a loading entry for its content uri; addImageToView then gives it
        // the uploaded image id.
        photos.addLoadingImage("content://media/photo-1", true)
        compose.addImageToView("image-1")

        // The cancel carries no intent data, so the screen has only its own state to go on.
        compose.onActivityResult(69, Activity.RESULT_CANCELED, null)

        assertEquals(listOf("image-1"), photos.getImages()!!.map { it.imageId })
        // The label is built from the string resource with the count as the string "1" and the
        // limit 20.
        assertEquals(compose.getString(R.string.discover_photo_max_count, "1", 20),
            compose.findViewById<TextView>(R.id.option_bar_camera_textview).text.toString())
    }
}
