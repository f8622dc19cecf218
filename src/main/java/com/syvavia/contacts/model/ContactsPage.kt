/*
 * Defines the contacts screen tabs in declaration order, each with a title string resource, a
 * visibility check and a fragment class. The check runs again on every isEnabled call, and the
 * ACTIVE and EXTERNAL checks build a new EkoConfig each time. ACTIVE depends on the online
 * indicator feature, and EXTERNAL depends on the directory config allowing external contacts.
 * FAVORITES and COLLEAGUES are always enabled.
 */
package com.syvavia.contacts.model

import androidx.fragment.app.Fragment

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.DirectoryConfig
import com.syvavia.contacts.ActiveContactsFragment
import com.syvavia.contacts.AllContactsFragment
import com.syvavia.contacts.FavoriteContactsFragment
import com.syvavia.eko.R
import com.syvavia.internetwork.view.ExternalContactsFragment

enum class ContactsPage(
    private val title: Int,
    val enabledFun: () -> Boolean,
    // keep as class. No point in initializing the fragment object.
    val fragmentClass: Class<*>
) {

    ACTIVE(
        R.string.ui_contacts_active,
        { EkoConfig().isFeatureEnabled(EkoFeature.ONLINE_INDICATOR) },
        ActiveContactsFragment::class.java
    ),
    FAVORITES(R.string.ui_contacts_favorites, { true }, FavoriteContactsFragment::class.java),
    COLLEAGUES(R.string.ui_contacts_colleagues, { true }, AllContactsFragment::class.java),
    EXTERNAL(
        R.string.ui_contacts_external,
        {
            EkoConfig()
                .getFeatureConfig(EkoFeature.DIRECTORY, DirectoryConfig::class.java)
                .externalAllowed()
        },
        ExternalContactsFragment::class.java
    );

    fun getTitle() = title
    fun isEnabled() = enabledFun.invoke()
    /**
     * Each call creates a new instance by reflection, so the class needs an accessible no-argument
     * constructor, and the cast fails if the class is not a Fragment.
     */
    fun getFragment(): Fragment = fragmentClass.newInstance() as Fragment
}
