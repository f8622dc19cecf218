/*
 * Shows the check-in settings list and opens the screen that a row points to. Dagger injection
 * supplies the presenter, which is started on each onStart. addSettingsItem takes the managers and
 * builds a single manager row whose subtitle depends on how many managers there are. Tapping a row
 * starts its activity for a result, and a flag blocks further taps until a result comes back.
 */
package com.syvavia.presentation.checkin.settings

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.NewGroup.BaseRVOnItemClickListener
import com.syvavia.NewGroup.RecyclerItemClickListener
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.contacts.model.Contacts
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.manager.current.CheckInManagerCurrentActivity
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject

class CheckInSettingsFragment : EkoFragmentV2(), CheckInSettingsContract.View {

    @Inject
    lateinit var presenter: CheckInSettingsContract.Presenter
    /**
     * Set by the first tap that launches an activity and cleared in onActivityResult, so a quick
     * double tap cannot start the screen twice.
     */
    private var hasLeftSettings: Boolean = false

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_check_in_settings

    override fun injectDependencies() {
        // The generated factory binds this fragment as the View, so presenter can be used only
        // after this runs.
        DaggerCheckInSettingsScope_Component.factory()
                .create(view = this, application = requireActivity().application)
                .inject(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The divider decoration and touch listener are added only once to the same list.
     * Repeated onStart calls only refresh the layout manager and adapter.
     */
    override fun addSettingsItem(managers: List<CheckIOManager>) {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_check_in)!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        // A decoration already present means an earlier call set up this list. Adding again would
        // stack dividers and click listeners.
        val firstSetup = getSettingsList()!!.itemDecorationCount == 0
        if (firstSetup) getSettingsList()!!.addItemDecoration(dividerItemDecoration)
        getSettingsList()!!.layoutManager = LinearLayoutManager(context)
        // Each call replaces the adapter, so the subtitle always shows the latest manager list.
        getSettingsList()!!.adapter = CheckInSettingsAdapter(CheckInSettingsRendererBuilder(), CheckInSettingsCollection(getSettingsItems(managers)))
        if (firstSetup) getSettingsList()!!.addOnItemTouchListener(RecyclerItemClickListener(context, getSettingsList()!!, SettingsClickListener()))
    }

    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    private fun getSettingsList(): RecyclerView? {
        // Returns null before the view exists or after it is destroyed, and the callers
        // force-unwrap the result.
        return view?.findViewById(R.id.settings_list)
    }

    inner class SettingsClickListener: BaseRVOnItemClickListener() {
        override fun onItemClick(view: View?, position: Int) {
            if (hasLeftSettings)
                return
            hasLeftSettings = true
            // The target is the clazz of the tapped row. With only one row, that is
            // CheckInManagerCurrentActivity.
            startActivityForResult(Intent(context,
                (getSettingsList()!!.adapter as? CheckInSettingsAdapter)?.getItem(position)?.clazz
            ), CHECK_IN_MANAGER_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, including a cancel, clears the flag so the next tap works. requestCode is
        // not checked.
        hasLeftSettings = false
    }

    private fun getSettingsItems(managers: List<CheckIOManager>): List<CheckInSettingsItem> {
        return listOf(getSettingsManagerItem(managers))
    }

    private fun getSettingsManagerItem(managers: List<CheckIOManager>): CheckInSettingsItem {
        return CheckInSettingsItem(getString(R.string.check_in_settings_button_manager), getManagersSubtitle(managers), CheckInManagerCurrentActivity::class.java)
    }

    private fun getManagersSubtitle(managers: List<CheckIOManager>): String {
        // Example: an empty list gives the none text, one manager gives that manager's full name,
        // and three managers give the count string filled with 3.
        return when (managers.size) {
            0 -> {
                getString(R.string.check_in_settings_text_manager_none)
            }
            1 -> {
                managers.first().run {
                    fullName(Contacts.checkInNameSettings())
                }
            }
            else -> {
                getString(R.string.check_in_managers_count, managers.size)
            }
        }
    }

    companion object {
        const val CHECK_IN_MANAGER_REQUEST_CODE = 5009
    }
}
