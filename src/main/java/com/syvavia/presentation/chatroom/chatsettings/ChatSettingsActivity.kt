/*
 * Hosts the chat-settings screen by placing a ChatSettingsFragmentV2 in the frame layout and
 * serving as its ChatSettingsToolbarController, so the fragment sets the toolbar title, action
 * label, enabled state, visibility and back icon. onCreate reads the group id and direct-chat flag
 * from the intent, reuses a fragment the FragmentManager restored or adds a new one, then wires
 * the toolbar views. Back and action clicks and activity results go to the fragment, so the
 * fragment field must be set first.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityChatSettingsV2Binding
import com.syvavia.eko.intent.ChatSettingsIntent
import com.syvavia.eko.views.ColoredToolbar

class ChatSettingsActivity : BaseActivityV2<ViewBinding>(), ChatSettingsToolbarController {

    var toolbar: ColoredToolbar? = null
    /**
     * Set in onCreate, either to the restored instance or by getFragment. The click handlers and
     * onActivityResult cast it to ChatSettingsFragmentV2.
     */
    private var fragment: Fragment? = null
    /**
     * Both views stay null until setToolbar runs, and the toolbar setters below use safe calls, so
     * calls made before then have no effect.
     */
    var backArrorw: ImageView? = null
    var actionEdit: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        val groupId = ChatSettingsIntent.getGroupId(intent)
        val directChat = ChatSettingsIntent.isDirectChat(intent)
        // After recreation the FragmentManager restores the fragment itself. Reusing it avoids
        // adding a second fragment on top, and setting the controller points its toolbar calls at
        // this activity instance.
        val restored = supportFragmentManager.findFragmentById(R.id.frame_layout) as? ChatSettingsFragmentV2
        if (restored != null) {
            fragment = restored
            restored.setToolbarController(this)
        } else {
            attachFragment(getFragment(groupId, directChat))
        }

        setToolbar()
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityChatSettingsV2Binding.inflate(layoutInflater)
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun setToolbarActionTitle(title: String) {
        actionEdit?.text = title
    }

    override fun setToolbarActionEnabled(enabled: Boolean) {
        actionEdit?.isEnabled = enabled
    }

    override fun setToolbarActionVisibility(visibility: Int) {
        actionEdit?.visibility = visibility
    }

    override fun setToolbarBackArror(resDrawable: Int) {
        backArrorw?.setImageResource(resDrawable)
    }

    override fun getActivityLayoutRes() = R.layout.activity_chat_settings_v2

    private fun attachFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, fragment)
                .commit()
    }

    /**
     * Creates and registers the fragment only while the field is null. A later call returns the
     * same instance unchanged.
     */
    private fun getFragment(groupId: String, directChat: Boolean): Fragment {
        if (fragment == null) {
            fragment = ChatSettingsFragmentV2.newInstance(groupId, directChat)
            (fragment as ChatSettingsFragmentV2) .setToolbarController(this)
        }

        return fragment as Fragment
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (fragment as ChatSettingsFragmentV2).onActivityResult(requestCode, resultCode, data)
    }

    private fun setToolbar() {
        backArrorw = findViewById(R.id.back_image_view)
        actionEdit = findViewById(R.id.action_edit)
        backArrorw?.setOnClickListener {
            (fragment as ChatSettingsFragmentV2).onClickBackArrow()
        }
        actionEdit?.setOnClickListener {
            (fragment as ChatSettingsFragmentV2).setOnClickToolbarAction()
        }
    }

    private fun setToolbarLambda2(v: View) {
        finish()
    }
}
