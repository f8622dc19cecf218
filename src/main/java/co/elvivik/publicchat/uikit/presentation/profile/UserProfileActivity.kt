/*
 * Shows one user's profile by hosting UserProfileFragment, built from the user id carried in
 * UserProfileIntent. The activity itself only wires the toolbar and the fragment container; the
 * profile content comes from the fragment.
 */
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
        // A blank title keeps the toolbar to the back arrow and menu items, without the activity
        // label.
        viewBinding.activityUserProfileToolbar.title = ""
        viewBinding.activityUserProfileToolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_chatkit_small_back)
        // Making the toolbar the support action bar routes its navigation icon clicks to
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(viewBinding.activityUserProfileToolbar)
        // If the intent has no user id, getUserId returns null and the container stays empty.
        if (savedInstanceState == null) UserProfileIntent.getUserId(intent)?.let {
            // Runs only on first creation; after recreation the fragment manager restores the fragment.
            supportFragmentManager.beginTransaction().also { fragmentTransaction ->
                fragmentTransaction.add(
                    R.id.activity_user_profile_user_profile_fragment_container,
                    UserProfileFragment.builder(it).build()
                )
            }.commit()
        }
    }

    /**
     * The toolbar back arrow closes the screen; other items go on to the fragment.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        finish()
        return true
    }
}
