/*
 * Builds a card and shares it with group members, holding the chosen audience in three pieces of
 * state: a select-all flag, selected user ids and excluded user ids. When opened with a group id,
 * it starts with the whole group selected and asks the presenter to preload its users. The member
 * chooser sends a new audience back through onActivityResult, which also asks the presenter to
 * load the chosen users. The same state shapes both mention suggestions and the create request, so
 * any change to it reaches both. Dialogs confirm leaving or sending while uploads are pending, and
 * report errors.
 */
package com.syvavia.card.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.syvavia.card.component.view.TextFieldView
import com.syvavia.card.intent.CardGroupSharePeopleChooserIntent
import com.syvavia.card.intent.CardIntent
import com.syvavia.card.model.CardMentionOptionParam
import com.syvavia.card.model.CreateCardOptionParam
import com.syvavia.card.presenter.CardExplicitSavePresenter
import com.syvavia.card.view.CardExplicitSaveView
import com.syvavia.common.dialog.ConfirmDialogFragment
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCardBinding
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.google.common.collect.Lists
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken

import javax.annotation.Nullable

class CardExplicitSaveActivity : CardBasedActivity<CardExplicitSavePresenter, CardExplicitSaveView, ActivityCardBinding>(), CardExplicitSaveView {

    private var groupId: String? = null
    private var isSelectAll: Boolean = false
    private var textFieldView: TextFieldView? = null
    private var threadId: String? = null

    /**
     * Links openSharePeoplePage to onActivityResult; results that come back under any other
     * request code are ignored there.
     */
    private val REQUEST_SELECT_USERS = 7771

    /**
     * When the chooser answers, these lists are replaced as a whole rather than merged.
     */
    private var excludedUserIds = Lists.newArrayList<String>()
    private var selectedUserIds = Lists.newArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = CardIntent.getGroupId(intent)
        threadId = CardIntent.getThreadId(intent)
        preloadUsers()
    }

    override fun onResume() {
        super.onResume()
        enableComponentEdit()
    }

    override fun createPresenter(): CardExplicitSavePresenter {
        // Assumes cardId is already set when the presenter is created; a null cardId throws here.
        return CardExplicitSavePresenter(this, this, cardId!!)
    }

    override fun requestMentions(view: TextFieldView, cardId: String, token: QueryToken?) {
        this.textFieldView = view

        val OptionParam = CardMentionOptionParam()
        OptionParam.setExcludedUserIds(excludedUserIds)
        OptionParam.setIncludedUserIds(selectedUserIds)
        // With select-all on, the whole group becomes the mention candidates, on top of the ids
        // listed above.
        OptionParam.setIncludedAllUsersGroupId(if (isSelectAll) groupId else null)

        presenter?.onMentionRequest(OptionParam, token)
    }

    override fun presentMention(result: SuggestionsResult) {
        // Suggestions go to the field that made the last request; before any request they are
        // dropped.
        textFieldView?.run { onMentionReceived(this, result) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SELECT_USERS && data != null) {
            // The block runs only when the result intent carries extras; "users" is read from that
            // Bundle, while the other values are read through the intent.
            data.extras?.run {
                val excludeUserIds = data.getStringArrayListExtra("exclude_user_ids")
                // If the exclusion list is missing, the earlier exclusions are kept; an empty list
                // replaces them.
                excludeUserIds?.let { excludedUserIds = it }

                // Excluding any user implies that everyone else in the group is selected
                val excluded = excludeUserIds != null && excludeUserIds.size > 0
                // Example: if select_all is false and exclude_user_ids is ["a"], the flag becomes
                // true. If select_all is missing, the previous flag value is kept.
                isSelectAll = data.getBooleanExtra("select_all", isSelectAll) || excluded

                val userIds = getStringArrayList("users")
                if (userIds != null && userIds.isNotEmpty()) {
                    selectedUserIds = userIds

                    // The last argument is the number of excluded ids, or 0 when that extra is
                    // missing.
                    presenter?.getUsers(isSelectAll, selectedUserIds.toTypedArray(), excludeUserIds?.size ?: 0)
                } else {
                    // A missing or empty users list clears the selection and loads no users, but
                    // the select-all flag and exclusions stay as set above.
                    selectedUserIds = Lists.newArrayList()
                }
            }
        }
    }

    override fun getGroupId(): String? {
        return groupId
    }

    override fun getThreadId(): String? {
        return threadId
    }

    override fun onPause() {
        super.onPause()
        // The slide-down exit runs only when the activity is really closing, not when another
        // screen covers it.
        if (isFinishing) overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun enableCreateButton(enable: Boolean) {
        buttonCreateCard.visibility = if (enable) View.VISIBLE else View.GONE
    }

    @Nullable
    @OnClick(R.id.btn_create_card)
    fun onCreateCardClick() {
        presenter?.onCreateCardClick(cardId!!, createOptionParam())
    }

    /**
     * Opens the group's member chooser with the current choice; its answer comes back to
     * onActivityResult under REQUEST_SELECT_USERS.
     */
    fun openSharePeoplePage() {
        // Without a group there are no members to choose from, so the call does nothing.
        val groupId = groupId ?: return
        startActivityForResult(CardGroupSharePeopleChooserIntent(this, groupId)
                .setSelectedUserIds(selectedUserIds)
                .setExcludeUserIds(excludedUserIds)
                .setIsSelectAll(isSelectAll), REQUEST_SELECT_USERS)
    }

    private fun preloadUsers() {
        groupId?.run {
            presenter?.preloadUsers(this)
            // The default audience is the whole group, but only when a group id was passed in.
            isSelectAll = true
        }
    }

    private fun createOptionParam(): CreateCardOptionParam {
        val param = CreateCardOptionParam()
        param.setSendMessageToThreadId(threadId)
        param.setSharedAllUsersGroupId(if (isSelectAll) groupId else null)
        // Empty lists are sent as null, not as empty lists.
        param.setExcludedUserIds(if (excludedUserIds.isNotEmpty()) excludedUserIds else null)
        param.setSharedUserIds(if (selectedUserIds.isNotEmpty()) selectedUserIds else null)
        return param
    }

    override fun presentExceedUserLimitErrorDialog(stringRes: Int, actualUserCount: Int, maxUserCount: Int) {
        // The third format argument is the overflow. For example, max 50 and actual 62 give 12.
        ErrorDialogFragment.builder()
                .setTitle(getString(R.string.general_error))
                .setText(getString(stringRes,
                        maxUserCount,
                        actualUserCount,
                        actualUserCount - maxUserCount))
                .setCancelable(false)
                .build()
                .show(supportFragmentManager)
                .toCompletable()
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribe()
    }

    override fun presentCreateErrorDialog() {
        ErrorDialogFragment.builder()
                .setTitle(getString(R.string.general_error))
                .setText(getString(R.string.card_failed_to_create_description))
                .setCancelable(false)
                .build()
                .show(supportFragmentManager)
                .toCompletable()
                .untilLifecycleEnd(this)
                .allowInComplete()
                .subscribe()
    }

    override fun presentExitConfirmDialog() {
        ConfirmDialogFragment.builder()
                .setTitle(getString(R.string.card_general_warning))
                .setText(getString(R.string.card_leaving_confirmation_title))
                .build()
                .show(supportFragmentManager)
                .result()
                .doOnNext {
                    if (it) {
                        // Pending uploads are stopped before the screen closes, and only when the
                        // user confirms.
                        presenter?.stopAllPendingUpload()
                        finishActivity()
                    }
                }.subscribe()
    }

    override fun presentPendingUploadWarningDialog() {
        ConfirmDialogFragment.builder()
                .setTitle(getString(R.string.card_general_warning))
                .setText(getString(R.string.card_sending_confirmation_with_pending_upload_title))
                .build()
                .show(supportFragmentManager)
                .result()
                .doOnNext {
                    if (it) {
                        // The option param is rebuilt from the current audience state, so it
                        // matches what the create button would send.
                        presenter?.createCard(cardId!!, createOptionParam())
                    }
                }.subscribe()
    }

    override fun getViewBinding(): ActivityCardBinding? {
        return null
    }
}
