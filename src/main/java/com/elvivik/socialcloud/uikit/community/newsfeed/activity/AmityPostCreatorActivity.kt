/*
 * The layout is built in code, not from XML. The Uri from the image picker waits in image until
 * the post button reads it. A text post is sent directly. An image post first uploads the image
 * and waits for the first upload result that is not a progress update, then builds the post with
 * the uploaded file. The chain runs on the io scheduler, reports back on the main thread and is
 * stopped when the activity's lifecycle ends.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.file.AmityUploadResult
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.uikit.common.R
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException

/**
 * Writes a text post on the signed-in user's own feed, with an image picked from the device's
 * images if one is chosen: the post button uploads the image, sends the post and the screen closes
 * once the post is created; an empty text without an image sends nothing.
 */
class AmityPostCreatorActivity : RxAppCompatActivity() {

    /**
     * Set by onActivityResult after a successful pick; a later pick replaces it.
     */
    private var image: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.amity_create_post)
        val text = EditText(this).apply { setHint(R.string.amity_create_post_hint) }
        val post = Button(this).apply { setText(R.string.amity_post) }
        val photo = Button(this).apply { setText(R.string.amity_photo) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(photo)
            addView(post)
        })
        photo.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        post.setOnClickListener {
            // Trimmed, so a text of only spaces counts as empty.
            val content = text.text.toString().trim()
            val picked = image
            // Spaces only and no image returns here with no request. An image with empty text
            // still posts, with empty text.
            if (content.isEmpty() && picked == null) return@setOnClickListener
            // Disabled so a second tap cannot send the post twice. It is re-enabled only on error,
            // because success closes the screen.
            post.isEnabled = false
            // One creator serves both branches. Only the image branch adds the uploaded file
            // before text and build.
            val creator = AmitySocialClient.newPostRepository().createPost().targetMe()
            // transfer emits upload states. Progress states are filtered out, and firstOrError
            // takes the next one, failing if the stream ends first. COMPLETE carries the file the
            // post refers to. Any other state becomes an IllegalStateException, so no post is
            // created. observeOn(io) keeps the post request off the thread the upload reports on.
            val created = if (picked == null) creator.text(content).build().post() else
                AmityCoreClient.newFileRepository().uploadImage(picked).build().transfer()
                    .filter { it !is AmityUploadResult.PROGRESS }
                    .firstOrError()
                    .observeOn(Schedulers.io())
                    .flatMap { result ->
                        if (result is AmityUploadResult.COMPLETE) creator.image(result.file).text(content).build().post()
                        else Single.error(IllegalStateException("the image was not uploaded: $result"))
                    }
            // subscribeOn starts the work on io, results return on the main thread because they
            // touch views, and untilLifecycleEnd ends the chain with the activity.
            created
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .subscribe({ finish() }, {
                    // Lets the user retry after a failure.
                    post.isEnabled = true
                    // the screen's end cancels the request with a CancellationException: no message then
                    if (it !is CancellationException) Toast.makeText(this@AmityPostCreatorActivity, it.localizedMessage ?: it.toString(), Toast.LENGTH_LONG).show()
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code keeps the earlier choice. A result with no Uri
        // sets image to null, dropping the earlier pick.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) image = data?.data
    }

    companion object {
        /**
         * Request code that marks the image picker's result in onActivityResult.
         */
        private const val PICK_IMAGE = 1

        /**
         * Builds the intent that opens this screen; it carries no extras.
         */
        fun newIntent(context: Context): Intent = Intent(context, AmityPostCreatorActivity::class.java)
    }
}
