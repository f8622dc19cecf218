/*
 * Shows the check-in manager picker as a fragment inside a single-frame activity. Dagger injects
 * the presenter, and each onStart asks the presenter to start, which calls back into initPicker.
 * That call swaps a new picker fragment into the frame, so every start shows a fresh picker.
 * Binding, layout and title come from the overrides below.
 */
package com.syvavia.presentation.checkin.manager.picker.activity

import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityFragmentBinding
import com.syvavia.presentation.checkin.common.CheckInActivity
import com.syvavia.presentation.checkin.manager.picker.fragment.CheckInManagerPickerFragment
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import javax.inject.Inject

class CheckInManagerPickerActivity : CheckInActivity<ActivityFragmentBinding>(),
    CheckInManagerPickerActivityContract.View {

    /**
     * Returns the activity itself. This compiles only because the class is a
     * LifecycleProvider<ActivityEvent>.
     */
    override val provider: LifecycleProvider<ActivityEvent>
        get() = this

    @Inject
    lateinit var presenter: CheckInManagerPickerActivityContract.Presenter

    override fun onStart() {
        super.onStart()
        // Setup of the picker waits for this call, so it must come after super.onStart.
        presenter.onViewStarted()
    }

    override fun injectDependencies() {
        // The generated factory binds the application and this activity as the contract View. The
        // presenter built from it therefore calls back into this instance.
        DaggerCheckInManagerPickerActivityScope_Component.factory()
            .create(application, this)
            .inject(this)
    }

    override fun getViewBinding(): ActivityFragmentBinding {
        return ActivityFragmentBinding.inflate(layoutInflater)
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_fragment

    override fun activityTitle(): String = getString(R.string.general_select_people)

    override fun initPicker() {

        // Using replace instead of add keeps a single picker in frame_layout across repeated
        // starts.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, fragment())
            .commit()
    }

    private fun fragment(): Fragment =
        CheckInManagerPickerFragment.newInstance()
}
