package co.elvivik.publicchat.uikit.presentation.profile

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.databinding.ActivityUserProfileBinding
import co.elvivik.publicchat.uikit.presentation.base.NoActionBarAmityActivity
import co.elvivik.publicchat.uikit.presentation.profile.intent.UserProfileIntent

class UserProfileActivity : NoActionBarAmityActivity<ActivityUserProfileBinding>() {

    override fun generateViewBinding(): ActivityUserProfileBinding {
        return ActivityUserProfileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared so the action bar shows no text beside the back icon.
        viewBinding.activityUserProfileToolbar.title = ""
        viewBinding.activityUserProfileToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        // Must follow the title and icon setup so the action bar takes the configured toolbar.
        setSupportActionBar(viewBinding.activityUserProfileToolbar)
        // Without a user id no fragment is added and the screen stays empty.
        UserProfileIntent.getUserId(intent)?.let {
            // Runs on every onCreate, including after recreation, when the fragment manager may
            // already hold a restored fragment.
            supportFragmentManager.beginTransaction().also { fragmentTransaction ->
                fragmentTransaction.add(
                    R.id.activity_user_profile_user_profile_fragment_container,
                    UserProfileFragment.builder(it).build()
                )
            }.commit()
        }
    }

    /**
     * Any menu item, including the toolbar back arrow, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
