/*
 * Presents a create menu as a bottom sheet whose rows each start a different creation flow:
 * workflow, form, task, card, broadcast, direct chat, conference or calendar. setupDialog inflates
 * the layout and passes it to setupViews, which hides rows according to feature flags and the
 * broadcast argument set by Builder, then wires the click handlers. Most rows start an activity
 * through startNewActivity and close the sheet, while the task and calendar rows open another
 * dialog instead. The conference row either shows a room dialog or fetches a token in the
 * background and opens the configured URL. That pending request is kept in conferenceDisposable
 * and disposed in onDestroy.
 */
package com.syvavia.recents.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.syvavia.App.EkoAnalytics
import com.syvavia.card.intent.CardIntent
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.JitsiConfig
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans.toVisibility
import com.syvavia.eko.intent.NewDirectMessageIntent
import com.syvavia.eko.intent.OpenBroadcastIntent
import com.syvavia.eko.intent.OpenSelectFormIntent
import com.syvavia.jitsi.JitsiMeet
import com.syvavia.jitsi.JitsiRoomDialog
import com.syvavia.task.ui.fragment.TaskAddFragment
import com.syvavia.workflow.internal.InternalWorkflowApp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CreateChatSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * This instance serves the feature checks in setupViews, while the Jitsi lookups construct new
     * EkoConfig instances.
     */
    private val config = EkoConfig()

    /**
     * Holds the token request started by openConferenceUrl. It stays null until the conference row
     * is tapped on the non-SDK path, and each such tap overwrites it.
     */
    private var conferenceDisposable: Disposable? = null

    override fun onDestroy() {
        // The null check covers sheets on which no token request was ever started.
        conferenceDisposable?.dispose()
        super.onDestroy()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The cast requires the layout's root to be a LinearLayout; otherwise this throws
        // ClassCastException.
        val contentView = View.inflate(context, R.layout.fragment_create_chat_sheet, null) as LinearLayout
        dialog.setContentView(contentView)

        setupViews(contentView)
    }

    private fun setupViews(contentView: View) {
        // Find all menu option views
        val workflowSheet = contentView.findViewById<View>(R.id.worfklowSheet)
        val formSheet = contentView.findViewById<View>(R.id.formSheet)
        val taskSheet = contentView.findViewById<View>(R.id.taskSheet)
        val cardSheet = contentView.findViewById<View>(R.id.card_sheet)
        val broadcastSheet = contentView.findViewById<View>(R.id.broadcastSheet)
        // The chat row has no visibility rule, so it keeps whatever visibility the layout
        // declares.
        val chatSheet = contentView.findViewById<View>(R.id.chatSheet)
        val conference = contentView.findViewById<View>(R.id.conferenceSheet)
        val calendar = contentView.findViewById<View>(R.id.calendarSheet)

        // Make each view (in)visible depending on the feature-availability.
        workflowSheet.visibility = toVisibility(config.isFeatureEnabled(EkoFeature.WORKFLOW))
        formSheet.visibility = toVisibility(config.isFeatureEnabled(EkoFeature.FORM))
        taskSheet.visibility = toVisibility(config.isFeatureEnabled(EkoFeature.TASK))
        cardSheet.visibility = toVisibility(config.isFeatureEnabled(EkoFeature.CARD))
        // Unlike the other rows, this flag comes from the fragment arguments. With no arguments,
        // as when the fragment is created without Builder, the row is hidden.
        broadcastSheet.visibility = toVisibility((arguments?.getBoolean(SHOW_BROADCAST_KEY) ?: false))
        // Conference visibility follows the Jitsi feature config's displayCreateMenu flag rather
        // than isFeatureEnabled.
        conference.visibility = toVisibility(EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java).displayCreateMenu)
        calendar.visibility = toVisibility(config.isFeatureEnabled(EkoFeature.CALENDAR))

        taskSheet.setOnClickListener {
            EkoAnalytics.getInstance().sendEvent("ClickCreateTask", "origin", "Plus Home Page")
            // The task form opens as a separate dialog through fragmentManager, which must be
            // non-null here or the !! throws. This sheet is dismissed right after.
            TaskAddFragment.create().show(fragmentManager!!, javaClass.simpleName)
            dismiss()
        }

        workflowSheet.setOnClickListener {
            val intent = InternalWorkflowApp.getEssentialFunctions().createWorkflowIntent(requireContext())
            startNewActivity(intent)
        }

        conference.setOnClickListener { onConferenceClick() }
        calendar.setOnClickListener { onCalendarClick() }

        broadcastSheet.setOnClickListener { startNewActivity(OpenBroadcastIntent(activity)) }
        cardSheet.setOnClickListener { startNewActivity(CardIntent(requireContext())) }
        formSheet.setOnClickListener { startNewActivity(OpenSelectFormIntent(activity)) }
        chatSheet.setOnClickListener { startNewActivity(NewDirectMessageIntent(activity)) }
    }

    /**
     * This is the shared path for rows that open a screen. The activity starts only if the
     * fragment still has a context, and the sheet is dismissed either way.
     */
    private fun startNewActivity(intent: Intent) {
        context?.startActivity(intent)
        dismiss()
    }

    private fun onConferenceClick() {
        // With useJitsiSDK set, the room is chosen in JitsiRoomDialog. Otherwise, a token is
        // fetched and the configured URL is opened.
        val useSdk = EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java).useJitsiSDK
        if (useSdk) {
            JitsiRoomDialog().show(parentFragmentManager, JitsiRoomDialog::class.java.simpleName)
            dismiss()

        } else {
            // The sheet is not dismissed on this path; it stays open while the token request runs.
            openConferenceUrl()
        }
    }

    private fun onCalendarClick() {
        // Shown through parentFragmentManager, the same manager used for JitsiRoomDialog, before
        // this sheet is dismissed.
        CalendarBottomSheetDialogFragment().show(parentFragmentManager, CalendarBottomSheetDialogFragment::class.java.simpleName)
        dismiss()
    }

    private fun openConferenceUrl() {
        // The token is fetched on the IO scheduler and handled on the main thread, where opening
        // the URL needs the fragment's context.
        conferenceDisposable = groupRepository()
            .getVRoomToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { token ->
                EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java).url?.let {
                    // Example: a base URL U with token T gives U?jwt=T, and a null token leaves U
                    // unchanged. If the config has no url, nothing is opened.
                    val url = it + if (token != null) "?jwt=$token" else ""
                    // The request is disposed when the sheet is destroyed, so this never runs
                    // after a dismissed sheet has detached.
                    JitsiMeet().openUrl(requireContext(), url)
                }
            }
            .doOnError { err ->
                Timber.e(err)
            }
            .subscribe()
    }

    /**
     * Each call builds a new repository with new local and remote data stores.
     */
    private fun groupRepository(): GroupRepository =
        GroupRepositoryImpl(GroupLocalDataStoreImpl(), GroupRemoteDataStoreImpl())

    /**
     * The builder carries only the broadcast flag. It places the flag in the fragment's arguments,
     * which is the only place setupViews reads it from.
     */
    class Builder {

        private var showBroadcast: Boolean = false

        fun showBroadcast(show: Boolean): Builder {
            showBroadcast = show
            return this
        }

        fun build(): CreateChatSheetDialogFragment {
            return CreateChatSheetDialogFragment().also {
                // Storing the flag in arguments keeps it when the system recreates the fragment.
                it.arguments = Bundle().apply { putBoolean(SHOW_BROADCAST_KEY, showBroadcast) }
            }
        }

    }

    /**
     * Shows the sheet using the class name as its tag and returns this for chaining. A null
     * manager throws through the !!.
     */
    fun show(fm: FragmentManager?): CreateChatSheetDialogFragment {
        show(fm!!, CreateChatSheetDialogFragment::class.java.name)
        return this
    }

    companion object {
        /**
         * Key shared by build and setupViews for the broadcast flag.
         */
        private const val SHOW_BROADCAST_KEY = "SHOW_BROADCAST_KEY"

        fun builder(): Builder {
            return Builder()
        }

    }

}
