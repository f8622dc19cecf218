/*
 * Bottom sheet that creates a new topic in a group or renames an existing one, depending on
 * whether a thread id was passed. newInstance packs the title, group id and thread id into the
 * arguments, and onCreate reads them back. onCreateView wires the buttons and a text watcher, then
 * prefills the title. Create goes through createOrUpdateTopic to renameTopic or createTopic. Each
 * reports success to the host activity only if it implements TopicCreateListener, and failures are
 * logged. The sheet does not dismiss itself on success.
 */
package com.syvavia.chatv2.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.syvavia.data.thread.datastore.local.ThreadLocalDataStoreImpl
import com.syvavia.data.thread.datastore.remote.ThreadRemoteDataStoreImpl
import com.syvavia.data.thread.repository.ThreadRepositoryImpl
import com.syvavia.domain.thread.SyncThreadLegacyUC
import com.syvavia.domain.thread.ThreadCreateLegacyUC
import com.syvavia.domain.thread.ThreadSingleUC
import com.syvavia.eko.R
import com.syvavia.network.s.RxSocketTimer
import com.syvavia.presentation.chatroom.activity.TopicCreateListener
import com.syvavia.realm.ThreadDBGetter
import com.syvavia.rx.BaseCompletableObserver
import com.syvavia.unlock.topic.CreateTopicData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CreateTopicBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate from the arguments; createTopic needs it.
     */
    lateinit var groupId: String
    lateinit var title: String
    var threadId: String? = null
    lateinit var topicTitle: EditText
    lateinit var cancelTopic: Button
    lateinit var createTopic: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without a group id, for example without newInstance.
        groupId = arguments?.getString(EXTRA_GROUP_ID)!!
        // Bundle.getString with a default also returns the default when the key holds null, so
        // newInstance(null, ...) gives an empty title.
        title = arguments?.getString(EXTRA_TOPIC_TITLE, "")!!
        // Null when absent, which puts the sheet in create mode.
        threadId = arguments?.getString(EXTRA_THREAD_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_create_topic_bottom_sheet_dialog, container, false)

        cancelTopic = view.findViewById(R.id.cancel_button)
        createTopic = view.findViewById(R.id.create_button)
        topicTitle = view.findViewById(R.id.topic_title_edit_text)

        cancelTopic.setOnClickListener {
            dismiss()
        }

        createTopic.setOnClickListener {
            createOrUpdateTopic(topicTitle.text.toString())
        }

        // Only afterTextChanged matters here: it keeps create disabled while the text is blank, so
        // "   " disables the button.
        topicTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                createTopic.isEnabled = !s.isNullOrBlank()
            }
        })
        // This runs after the watcher is added so the prefill also sets the initial button state:
        // an empty title leaves create disabled.
        topicTitle.setText(title)

        if (editMode()) {
            createTopic.setText(R.string.side_menu_rename_topic)
        }

        return view
    }

    private fun createOrUpdateTopic(topicTitle: String) {
        if (editMode()) {
            renameTopic(topicTitle)
        } else {
            createTopic(topicTitle)
        }
    }

    private fun renameTopic(topicTitle: String) {
        // The repository stack is built anew on each rename.
        val threadSingleUC=ThreadSingleUC(ThreadRepositoryImpl(ThreadLocalDataStoreImpl(), ThreadRemoteDataStoreImpl()))
        val filter=ThreadDBGetter.with()._idEqualTo(threadId)

        // This lookup returns its result directly on the click's main thread. A null result means
        // nothing is renamed and nothing is reported.
        val threadDB=threadSingleUC.execute(filter)

        threadDB?.let {
            // The name is set on the loaded object before it is synced.
            it.name=topicTitle

            SyncThreadLegacyUC.execute(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCompletableObserver() {
                    override fun onComplete() {
                        super.onComplete()
                        // activity is read when the sync completes; if the fragment has detached
                        // by then it is null and the callback is skipped.
                        if (activity is TopicCreateListener) {
                            (activity as TopicCreateListener).onTopicRenameSuccess(topicTitle)
                        }
                    }


                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e(e)
                    }
                })
        }

    }

    // A thread id means an existing topic is being renamed.
    private fun editMode(): Boolean = threadId != null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the title field as soon as the view exists.
        topicTitle.requestFocus()
    }

    private fun createTopic(topicTitle: String) {
        // The new topic's last-activity value comes from RxSocketTimer.serverAdjustedCurrentTime
        // rather than being read here directly.
        val lastActivityTime = RxSocketTimer.serverAdjustedCurrentTime()
        val createTopic = createThreadData(topicTitle, groupId, lastActivityTime)
        // On success the created topic id is passed with the group id and title to the host
        // activity, if it is a TopicCreateListener.
        ThreadCreateLegacyUC.execute(createTopic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { topicId ->
                    if (activity is TopicCreateListener) {
                        (activity as TopicCreateListener).onTopicCreateSuccess(groupId, topicId, topicTitle)
                    }
                }
                .doOnError { error ->
                    Timber.e(error)
                }
                .subscribe()
    }

    /**
     * Copies the three values into a fresh CreateTopicData for the create call.
     */
    private fun createThreadData(name: String, gid: String, localMefeedLastActivityTime: Long): CreateTopicData {
        val threadData = CreateTopicData()
        threadData.name = name
        threadData.groupId = gid
        threadData.lastActivity = localMefeedLastActivityTime
        return threadData
    }

    /**
     * Uses a dedicated bottom-sheet theme instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeNoFloating
    }

    companion object {

        val TAG: String = CreateTopicBottomSheetDialogFragment::class.java.simpleName

        const val EXTRA_TOPIC_TITLE = "topic_title"

        const val EXTRA_GROUP_ID = "group_id"

        const val EXTRA_THREAD_ID = "thread_id"

        /**
         * Pass a null threadId to create a topic and a non-null one to rename that thread; a null
         * title is read back as empty.
         */
        fun newInstance(title: String?, groupId: String, threadId: String?): BottomSheetDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_TOPIC_TITLE, title)
            args.putString(EXTRA_GROUP_ID, groupId)
            args.putString(EXTRA_THREAD_ID, threadId)
            val bottomSheetDialogFragment = CreateTopicBottomSheetDialogFragment()
            bottomSheetDialogFragment.arguments = args
            return bottomSheetDialogFragment
        }
    }
}
