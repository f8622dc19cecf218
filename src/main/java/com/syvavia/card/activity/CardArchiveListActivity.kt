/*
 * Shows a CardArchiveListFragment in the container view: on creation, the activity inflates its
 * binding and then replaces any fragment already in the container, tagging the new one with the
 * activity's simple class name.
 */
package com.syvavia.card.activity

import android.os.Bundle
import com.syvavia.card.fragment.CardArchiveListFragment
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityArchiveCardBinding

class CardArchiveListActivity : BaseActivity<ActivityArchiveCardBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareView()
    }

    override fun getViewBinding(): ActivityArchiveCardBinding = ActivityArchiveCardBinding.inflate(layoutInflater)

    private fun prepareView() {
        supportFragmentManager.beginTransaction()
                .replace(com.syvavia.pdf.R.id.container, CardArchiveListFragment(), javaClass.simpleName)
                .commit()
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_archive_card
}
