/*
 * Shows another user's profile screen. startInstance looks the user up in the local store and,
 * unless they are flagged deleted, starts the screen through OpenUserProfileIntent. On first
 * creation, onCreate sends the current user to MyProfileActivity instead, reads the SOCIAL feature
 * config to pick either the feed-enabled fragment or the plain ContactProfileFragment, and then
 * sets up the toolbar. Dagger supplies the presenter and view model, keyed by the same intent
 * extra. As the contract View, the activity lets the presenter push toolbar text and request a
 * menu rebuild, and the menu reads its favorite state from the view model.
 */
package com.syvavia.presentation.profile.contactprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.syvavia.Models.UserDB
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.SocialConfig
import com.syvavia.contacts.model.Contacts
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.databinding.ActivityContactProfileBinding
import com.syvavia.eko.views.DelayedToolbar
import com.syvavia.presentation.profile.myprofile.MyProfileActivity
import com.syvavia.realm.UserDBGetter
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import javax.inject.Inject

class ContactProfileActivity : BaseActivityV2<ActivityContactProfileBinding>(), ContactProfileContract.View {

    @Inject
    lateinit var presenter: ContactProfileContract.Presenter

    @Inject
    lateinit var viewModel: ContactProfileViewModel

    lateinit var toolbar: DelayedToolbar
    /**
     * Decided in onCreate from the SOCIAL config; it selects both the hosted fragment and the
     * toolbar background in setUpToolbar.
     */
    private var enableUserFeed: Boolean = false

    companion object {
        @JvmStatic
        fun startInstance(context: Context, userId: String?) {
            // A user missing from the local store still opens; only a null id or a stored user
            // flagged deleted is skipped.
            val userDB = UserDBGetter.with()
                    ._idEqualTo(userId)
                    .get()
            // Deleted users have no profile to open
            if ((userDB == null || !userDB.isDeleted) && userId != null) {
                openActivity(context, userId)
            }
        }

        private fun openActivity(context: Context, userId: String) {
            val intent = OpenUserProfileIntent(context, userId)
            // Assigning flags replaces any flags the intent already had, and NEW_TASK is added
            // next because Android requires it when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing it again would throw away its state.
        if (savedInstanceState == null) {
            // Same extra key that injectDependencies reads to build the Dagger component.
            val userId = intent.getStringExtra("com.syvavia.eko.USER_ID")

            // The current user's own profile is shown by a separate screen
            if (userId == EkoSharedPreferencesSingleWrapper.myUserId()) {
                startActivity(Intent(this, MyProfileActivity::class.java))
                finish()
            }

            // The feed is enabled only when the SOCIAL feature is on and its SocialConfig sets
            // enableUserFeed; with SOCIAL off, the config is never read and the result is false.
            enableUserFeed = run {
                val hasSocialConfig = EkoConfig().isFeatureEnabled(EkoFeature.SOCIAL)
                if (hasSocialConfig) {
                    EkoConfig().getFeatureConfig(EkoFeature.SOCIAL, SocialConfig::class.java).enableUserFeed
                } else {
                    false
                }
            }

            if (userId != null) {
                val fragment = if (enableUserFeed) {
                    ContactProfileWithFeedFragment.Builder(userId)
                            .build()
                } else {
                    ContactProfileFragment.newInstance(userId)
                }
                supportFragmentManager.beginTransaction().replace(R.id.profile_container, fragment).commit()
            }
        }
        // Runs on every creation because toolbar is lateinit, and onPrepareOptionsMenu and
        // updateToolbarData both dereference it.
        setUpToolbar()
    }

    /**
     * The component is built only when the intent carries a user id, which the module hands to the
     * view model.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        val userId = intent.getStringExtra("com.syvavia.eko.USER_ID")
        if (userId != null) {
            DaggerContactProfileComponent
                    .builder()
                    .contactProfileActivityModule(ContactProfileActivityModule(this, userId))
                    .build()
                    .inject(this)
        }
    }

    override fun getViewBinding(): ActivityContactProfileBinding {
        return ActivityContactProfileBinding.inflate(layoutInflater)
    }

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_contact_profile
    }

    /**
     * Runs again after each invalidateOptionsMenu call from updateToolbarFavoriteButton. The first
     * menu item is treated as the star, and its icon and enabled state come from the view model.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_profile_favourite, menu)
        val favoriteItem = menu?.getItem(0)
        favoriteItem?.let {
            favoriteItem.setIcon(getFavoriteIcon())
            favoriteItem.isEnabled = viewModel.isFavoriteButtonEnable
        }
        toolbar.colorizeIcons()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_star -> {
                onFavoriteButtonClick()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateToolbarFavoriteButton() {
        invalidateOptionsMenu()
    }

    /**
     * Online users get the online text. Otherwise a positive lastActivity gives a "last seen"
     * subtitle, and a lastActivity of 0 leaves the subtitle empty.
     */
    override fun updateToolbarData(user: UserDB) {
        toolbar.title = getString(R.string.profile_header_title, user.shortName(Contacts.getNameSettings()))
        toolbar.subtitle = when {
            user.isOnline -> getString(R.string.general_is_online)
            user.lastActivity > 0 -> offlineSubtitle(user)
            else -> ""
        }
    }

    override fun finishActivity() {
        finish()
    }

    private fun setUpToolbar() {
        toolbar = findViewById(R.id.profile_toolbar)
        setSupportActionBar(toolbar)
        toolbar.colorizeIcons()
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        // With the user feed enabled, the toolbar uses the background without an underline.
        toolbar.background = resources.getDrawable(
                if (enableUserFeed) R.drawable.toolbar_bg_no_underline else R.drawable.toolbar_bg)
    }

    private fun getFavoriteIcon(): Int {
        return if (viewModel.isFavoriteContact)
            R.drawable.ic_star_black_24dp else R.drawable.ic_star_border_black_24dp

    }

    private fun offlineSubtitle(user: UserDB): String {
        return getString(R.string.general_last_seen, DateFormatter.getFormattedLastSeen(this, user.lastActivity))
    }

    /**
     * The presenter owns the favorite toggle; the activity learns of a change through
     * updateToolbarFavoriteButton.
     */
    private fun onFavoriteButtonClick() {
        presenter.updateFavoriteState()
    }
}
