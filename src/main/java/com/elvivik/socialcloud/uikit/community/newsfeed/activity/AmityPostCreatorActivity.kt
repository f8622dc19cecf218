package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.uikit.common.R
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Writes a text post on the signed-in user's own feed: the post button sends the text and the
 * screen closes once the post is created; an empty text sends nothing.
 */
class AmityPostCreatorActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.amity_create_post)
        val text = EditText(this).apply { setHint(R.string.amity_create_post_hint) }
        val post = Button(this).apply { setText(R.string.amity_post) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(text)
            addView(post)
        })
        post.setOnClickListener {
            val content = text.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            post.isEnabled = false
            AmitySocialClient.newPostRepository()
                .createPost()
                .targetMe()
                .text(content)
                .build()
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(this)
                .subscribe({ finish() }, { post.isEnabled = true })
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, AmityPostCreatorActivity::class.java)
    }
}
