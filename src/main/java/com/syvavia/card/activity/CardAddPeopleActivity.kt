/*
 * Lets the user pick people to share a card with, reusing the base user picker with checkboxes and
 * the user themself included. The card's creator id and already-shared user ids are read from the
 * local card store using the id in the launching intent, and both are handed to the renderer
 * builder. Tapping the next button starts an invitation screen with the selected ids under request
 * code 1. When that screen returns OK, this one also reports OK and closes. When the picker
 * reports no contacts, the global auth config decides whether an invite-teammate fragment is
 * shown, and any later list update hides it again.
 */
package com.syvavia.card.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.syvavia.api.EkoClientProperties
import com.syvavia.card.intent.CardAddPeopleIntent
import com.syvavia.card.renderer.AddPeopleRendererBuilder
import com.syvavia.cards.presentation.user.intent.CardUserInvitationIntent
import com.syvavia.chatv2.ui.activity.UserPickerActivity
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.contacts.InviteTeamMateFragment
import com.syvavia.contacts.model.Contact
import com.syvavia.core.domain.auth.AuthGlobalConfig
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.realm.CardDBGetter
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.pedrogomez.renderers.RendererBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CardAddPeopleActivity : UserPickerActivity() {

    /**
     * Set only by the component's inject call in injectDependencies, and read by showEmptyState.
     */
    @Inject
    lateinit var configUseCase: AuthGlobalConfig


    /**
     * The same value is forwarded to AddPeopleRendererBuilder in getRendererBuilder.
     */
    override fun includeUserSelf(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Colorizer.apply(ColorType.ACTION_COLOR).toBackgroundColorFilter()
              .on(findViewById<FrameLayout>(R.id.group_chat_next_button))
        resultsView.setRendererBuilder(rendererBuilder)
        // Taps on the next button go to onNextButtonClick, which launches the invitation screen.
        findViewById<FrameLayout>(R.id.group_chat_next_button).setOnClickListener { onNextButtonClick() }
    }

    /**
     * Maps each shared-user wrapper to its string value, so shared ids wrapping "a" and "b" give
     * ["a", "b"]; a missing card or a null list gives an empty list.
     */
    private fun getSelectedUserIds(): List<String> {
        val cardId = CardAddPeopleIntent.getCardId(intent)
        val card =
                CardDBGetter.with()._idEqualTo(cardId).get()
        return card?.sharedUserIds?.map { it.value } ?: arrayListOf()
    }

    override fun injectDependencies() {
        DaggerCardAddPeopleComponent.factory()
              .create(application, EkoClientProperties(), NetUtil.getOkHttpClient())
              .inject(this)
    }

    override fun getToolbarTitle(): Int = R.string.card_shared_share_with

    override fun getActivityLayoutRes(): Int = R.layout.activity_card_user_picker

    /**
     * Requires the card to exist in the local store, because its creator id is read without a null
     * fallback.
     */
    override fun getRendererBuilder(): RendererBuilder<Contact> {
        val cardId = CardAddPeopleIntent.getCardId(intent)
        val card =
                CardDBGetter.with()._idEqualTo(cardId).get()
        val creatorId = card!!.creatorId
        return AddPeopleRendererBuilder(this,
                                        creatorId,
                                        headerView,
                                        includeUserSelf(),
                                        getSelectedUserIds())
    }

    override fun isShowCheckbox(): Boolean = true

    private fun onNextButtonClick() {
        // Each selected contact contributes its _id; the list is turned into an array for the
        // invitation intent.
        val userIdList = selectedUsers.mapTo(ArrayList()) { it._id }
        val cardId = CardAddPeopleIntent.getCardId(intent)

        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(
              CardUserInvitationIntent(this, cardId, userIdList.toTypedArray()),
              1
                              )
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1 closes this picker; a cancel or any other code leaves it
        // open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onEmptyContacts() {
        super.onEmptyContacts()
        showEmptyState()
    }

    /**
     * Any contact list update hides the invite container, so it shows only while the list is
     * empty.
     */
    override fun updateContactRecyclerView() {
        super.updateContactRecyclerView()
        hideEmptyState()
    }


    private fun showEmptyState() {
        // Takes the first config emission on the io scheduler and handles it on the main thread;
        // firstOrError errors if the stream completes empty, and errors go to BaseErrorConsumer.
        // The subscription ends with the activity's lifecycle.
        configUseCase.execute().firstOrError()
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess {
                  // When sign-up is not required, nothing visible changes and the container keeps
                  // its current visibility.
                  if (it.requireSignUpEnabled()) {
                      findViewById<FrameLayout>(R.id.card_fragment_container).visibility = View.VISIBLE
                      // Each call replaces any fragment already in the container.
                      supportFragmentManager.beginTransaction()
                            .replace(com.ekocustom.ascender.R.id.card_fragment_container, InviteTeamMateFragment(),
                                 this@CardAddPeopleActivity.javaClass.simpleName)
                            .commit()
                  }
              }
              .subscribeOn(Schedulers.io())
              .untilLifecycleEnd(this)
              .allowEmpty()
              .subscribe(EmptyConsumer(), BaseErrorConsumer())
    }

    /**
     * Only visibility changes; any fragment placed by showEmptyState stays in the container.
     */
    private fun hideEmptyState() {
        findViewById<FrameLayout>(R.id.card_fragment_container).visibility = View.GONE
    }


}
