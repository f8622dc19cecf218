/*
 * Decides whether the user has a manager and opens the matching screen. On first creation it asks
 * the presenter, which calls back either goToManagerList or goToManagerNotChosen. Both screens are
 * started for result, and onActivityResult chains them. OK from the not-chosen screen opens the
 * list, and OK from the list opens the not-chosen screen. Any other result finishes this activity.
 * The presenter comes from a Dagger component built with this activity as the view.
 */
package com.syvavia.presentation.checkin.manager.current

import android.content.Intent
import android.os.Bundle

import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityFragmentBinding
import com.syvavia.presentation.checkin.manager.list.CheckInManagerListActivity
import com.syvavia.presentation.checkin.manager.notchosen.CheckInManagerNotChosenActivity
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

import javax.inject.Inject

class CheckInManagerCurrentActivity : BaseActivityV2<ActivityFragmentBinding>(), CheckInManagerCurrentContract.View {

    companion object {
        /**
         * These two codes tell onActivityResult which child screen returned, so they must differ.
         */
        const val MANAGER_NOT_CHOSEN_REQUEST_CODE = 50002
        const val MANAGER_LIST_REQUEST_CODE = 50003
    }

    @Inject
    lateinit var presenter: CheckInManagerCurrentContract.Presenter

    override fun getActivityLayoutRes(): Int = R.layout.activity_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The manager check runs only on first creation; after recreation the result of the
        // already launched screen drives navigation.
        if (savedInstanceState == null) {
            presenter.checkForManager()
        }
    }

    override fun getViewBinding() = ActivityFragmentBinding.inflate(layoutInflater)

    /**
     * The presenter is lateinit and is only set here, so this injection must have run before
     * onCreate calls checkForManager.
     */
    override fun injectDependencies() {
        DaggerCheckInManagerCurrentScope_Component
            .factory()
            .create(application, view = this)
            .inject(this)
    }

    override fun goToManagerNotChosen() {
        startActivityForResult(
            CheckInManagerNotChosenActivity.getMangerNotChosenIntent(applicationContext),
            MANAGER_NOT_CHOSEN_REQUEST_CODE
        )
    }

    override fun goToManagerList() {
        startActivityForResult(
            Intent(this, CheckInManagerListActivity::class.java),
            MANAGER_LIST_REQUEST_CODE
        )
    }

    /**
     * The activity is its own lifecycle provider, so the presenter's subscriptions end with it.
     */
    override fun getProvider(): LifecycleProvider<ActivityEvent> = this

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored.
        when (requestCode) {
            MANAGER_NOT_CHOSEN_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    goToManagerList()
                } else {
                    finish()
                }
            }
            MANAGER_LIST_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    goToManagerNotChosen()
                } else {
                    finish()
                }
            }
        }
    }
}
