/*
 * Lets the user attach a card as a link component inside the card given by the launching intent,
 * either by picking a search result or by creating a new card titled with the current query.
 * Intent values are read in onCreate before the views are set up, and the result view gets the
 * host card id. Each link action builds an Rx chain that inserts the component, returns to the
 * main thread and is bound to the activity lifecycle. A successful link runs onCardLinked, which
 * dismisses progress, shows a snackbar, clears the query and locks the host card.
 */
package com.syvavia.card.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.SearchView

import com.syvavia.App.RealmLogger
import com.syvavia.Models.ObjectId
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.data.repository.Components
import com.syvavia.card.intent.LinkCardIntent
import com.syvavia.card.model.ComponentData
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.renderer.LinkCardSearchRenderer
import com.syvavia.card.syncengine.CardLocker
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.eko.Utils.Utilities
import com.syvavia.eko.databinding.ActivityLinkCardBinding
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.ViewEvent
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.search.view.SearchActivity
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.realm.Realm
import io.realm.Sort

import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscription

import timber.log.Timber

class LinkCardActivity : SearchActivity<ActivityLinkCardBinding>(), LinkCardSearchRenderer.LinkCardClickListener {

    /**
     * Component id handed to the Components insert calls; when the intent supplies none,
     * insertLinkCardComponent fills it once and later links reuse it.
     */
    private var appendComponentId: String? = null
    private var cardId: String? = null
    /**
     * Defaults to true and is replaced by the intent value in initData; it selects insertOrUpdate
     * over a plain insert marked synced and uploaded.
     */
    private var isAutoSave = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupResultView, which passes cardId to the results view; reversing the
        // order would pass null.
        initData()
        setupSearchView()
        setupResultView()
    }

    override fun getViewBinding(): ActivityLinkCardBinding {
        return ActivityLinkCardBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Each resume restores the add button and hides the success indicator, whatever state the
        // two-second success timer left behind.
        binding.includeToolbarCardSearch.linkcardSuccessView.setVisibility(View.GONE)
        binding.includeToolbarCardSearch.linkcardAddView.setVisibility(View.VISIBLE)
    }

    override fun getSearchView(): SearchView = binding.includeToolbarCardSearch.linkcardSearchView

    private fun setupSearchView() {
        binding.includeToolbarCardSearch.linkcardSearchView
            .queryHint = getString(R.string.card_search_linked_cards_hint)
        binding.includeToolbarCardSearch.linkcardAddView.setOnClickListener(View.OnClickListener { view: View? -> createCard() })
        // Add stays inactive until onQueryTextChange sees a non-blank query, because createCard
        // titles the new card with the query text.
        binding.includeToolbarCardSearch.linkcardAddView.isClickable = false
        binding.includeToolbarCardSearch.linkcardBackView.setOnClickListener(View.OnClickListener { view: View? -> finish() })
        Colorizer.apply(ColorType.THEME_COLOR)
            .toColorFilter()
            .on(binding.includeToolbarCardSearch.linkcardBackIcon)
        // The close button is looked up by id and may be absent; when present it is disabled and
        // its icon removed, so the query cannot be cleared that way.
        val closeButton: View? = binding.includeToolbarCardSearch.linkcardSearchView
            .findViewById(R.id.search_close_btn)
        if (closeButton != null) {
            closeButton.isEnabled = false
            (closeButton as ImageView).setImageDrawable(null)
        }
    }

    private fun setupResultView() {
        binding.contactSearchResultsView.setLinkCardClickListener(this)
        binding.contactSearchResultsView.setCardId(cardId)
        binding.contactSearchResultsView.showSearchCount(false)
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_link_card

    /**
     * Initialize data.
     */
    private fun initData() {
        cardId = LinkCardIntent.getCardId(intent)
        appendComponentId = LinkCardIntent.getComponentIdExtra(intent)
        isAutoSave = LinkCardIntent.isAutoSave(intent)
    }

    private fun showAddCardView(shouldShow: Boolean) {
        // Clickability and icon tint change together, so a greyed icon always means a click does
        // nothing.
        binding.includeToolbarCardSearch.linkcardAddView.isClickable = shouldShow
        if (shouldShow) {
            Colorizer.apply(ColorType.THEME_COLOR)
                .toColorFilter()
                .on(binding.includeToolbarCardSearch.linkcardAddIcon)
        } else {
            Colorizer.apply(resources.getColor(R.color.inactive_color))
                .toColorFilter()
                .on(binding.includeToolbarCardSearch.linkcardAddIcon)
        }
    }

    override fun onQueryTextChange(query: String) {
        Timber.i("%s: search: %s", javaClass.simpleName, query)
        binding.contactSearchResultsView.setQuery(query)
        // A blank query such as "   " disables add, so no card is created with an empty or
        // whitespace title.
        showAddCardView(!query.isBlank())
    }

    override fun onCardClick(cardDB: CardDB) {
        addLinkCard(cardDB)
    }

    @Suppress("UNCHECKED_CAST")
    private fun addLinkCard(cardDB: CardDB) {
        // The picked card's id becomes the value of the new link component.
        val addedCardId: String = cardDB._id
        var flowable: Flowable<String>
        flowable = insertLinkCardComponent(addedCardId)
            .observeOn(AndroidSchedulers.mainThread())
        val uniqueID: String? = null
        // Ends the chain when the activity reaches DESTROY, so no callback touches views after the
        // activity is gone.
        flowable = when (ActivityEvent::class) {
            ActivityEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity,
                ActivityEvent.DESTROY
            )
            FragmentEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity as LifecycleProvider<FragmentEvent>,
                FragmentEvent.DESTROY
            )
            ViewEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity as LifecycleProvider<ViewEvent>,
                ViewEvent.DETACH
            )
            else -> flowable
        }
        // The subscription is registered on subscribe and removed on cancel or terminate; success
        // shows the snackbar with the picked card's title, and failures go to ErrorConsumer.
        flowable
            .doOnSubscribe { subscription: Subscription ->
                manageFlowableSubscriptions(
                    subscription,
                    uniqueID
                )
            }
            .doOnCancel { removeFlowableSubscription(uniqueID) }
            .doOnTerminate { removeFlowableSubscription(uniqueID) }
            .subscribe(
                Consumer { s: String? -> onCardLinked(cardDB.title) },
                ErrorConsumer()
            )

        // Query upstream for card content
        Cards.fetch(addedCardId)

        // Save locally
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig()) { realm: Realm ->
            realm.copyToRealmOrUpdate(cardDB)
        }
    }

    /**
     * Insert link card component.
     *
     * @param linkedCardId linked card ID
     */
    private fun insertLinkCardComponent(linkedCardId: String): Flowable<String> {
        // Runs each time a chain is built, so the lookup queries Realm on the calling thread
        // before anything subscribes.
        if (TextUtils.isEmpty(appendComponentId)) {
            appendComponentId = findLastComponentId()
        }
        val linkCard: ComponentDataDB = ComponentDataDB()
        linkCard.value = linkedCardId
        // With auto-save off, the component is inserted already marked SYNCED and UPLOADED; with
        // it on, insertOrUpdate is called without explicit states.
        return if (!isAutoSave) {
            Components.insert(
                cardId, appendComponentId,
                ComponentType.LINK_CARD, linkCard,
                SyncState.SYNCED, UploadState.UPLOADED
            )
        } else {
            Components.insertOrUpdate(
                cardId, appendComponentId,
                ComponentType.LINK_CARD, linkCard
            )
        }
    }

    private fun findLastComponentId(): String? {
        // Takes the highest-index component of this card, skipping MISC and anything not yet
        // SYNCED; returns null when the card has none.
        val componentDB: ComponentDB? = ComponentDBGetter.with()
            .cardIdEqualTo(cardId)
            .typeNotEqualTo(ComponentType.MISC.apiString)
            .syncStatusEqualTo(SyncState.SYNCED.apiString)
            .sortByIndex(Sort.DESCENDING)
            .first()
            .get()
        return componentDB?._id
    }

    /**
     * Create a new card on server
     */
    @Suppress("UNCHECKED_CAST")
    private fun createCard() {
        // Success dismisses the dialog in onCardLinked and failure in doOnError, so both outcomes
        // close it.
        showProgressDialog()
        // The query is captured now, before presentSnackbar clears it, so the success callback
        // still has the title.
        val newCardTitle = searchView.query.toString()
        val componentData: ComponentData = ComponentData()
        componentData.value = newCardTitle
        // Both ids are generated on the device, so the card id for the link component is known
        // before the server add finishes.
        val newCardId = ObjectId().toString()
        val newComponentId = ObjectId().toString()
        val componentType = ComponentType.TEXT.apiString
        var flowable: Flowable<String>
        // insertLinkCardComponent is called while the chain is built, but its Flowable is
        // subscribed only after remoteAdd completes, so the link is never inserted when the server
        // add fails.
        flowable = Cards.remoteAdd(newCardId, newComponentId, componentType, componentData)
            .andThen<String>(insertLinkCardComponent(newCardId))
            .observeOn(AndroidSchedulers.mainThread())
        val uniqueID: String? = null
        flowable = when (ActivityEvent::class) {
            ActivityEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity,
                ActivityEvent.DESTROY
            )
            FragmentEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity as LifecycleProvider<FragmentEvent>,
                FragmentEvent.DESTROY
            )
            ViewEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity as LifecycleProvider<ViewEvent>,
                ViewEvent.DETACH
            )
            else -> flowable
        }
        flowable
            .doOnSubscribe { subscription: Subscription ->
                manageFlowableSubscriptions(
                    subscription,
                    uniqueID
                )
            }
            .doOnCancel { removeFlowableSubscription(uniqueID) }
            .doOnTerminate { removeFlowableSubscription(uniqueID) }
            .doOnError { dismissProgressDialog() }
            .subscribe(Consumer { s: String? ->
                onCardLinked(newCardTitle)
                // Success also greys out add, since the query is cleared, until the user types
                // again.
                presentSuccessView()
                showAddCardView(false)
            }, ErrorConsumer())
    }

    private fun presentSnackbar(cardTitle: String) {
        val message: String =
            getString(R.string.card_link_card_attached_to_card, cardTitle)

        // The keyboard is hidden first so it does not cover the snackbar.
        Utilities.hideKeyboard(currentFocus)
        Snackbar.make(
            binding.contactSearchResultsView,
            message,
            Snackbar.LENGTH_SHORT
        ).show()
        // Clearing the query without submitting resets the search for the next link.
        binding.includeToolbarCardSearch.linkcardSearchView.setQuery("", false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun presentSuccessView() {
        binding.includeToolbarCardSearch.linkcardSuccessView.setVisibility(View.VISIBLE)
        binding.includeToolbarCardSearch.linkcardAddView.setVisibility(View.GONE)
        var flowable: Flowable<String>
        // One item emitted two seconds later on the main thread ends the success indicator; that
        // thread allows the subscriber to change views directly.
        flowable = Flowable.just("")
            .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        val uniqueID: String? = null
        flowable = when (ActivityEvent::class) {
            ActivityEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity,
                ActivityEvent.DESTROY
            )
            FragmentEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity as LifecycleProvider<FragmentEvent>,
                FragmentEvent.DESTROY
            )
            ViewEvent::class -> flowable.bindUntilEvent(
                this@LinkCardActivity as LifecycleProvider<ViewEvent>,
                ViewEvent.DETACH
            )
            else -> flowable
        }
        flowable
            .doOnSubscribe { subscription: Subscription ->
                manageFlowableSubscriptions(
                    subscription,
                    uniqueID
                )
            }
            .doOnCancel { removeFlowableSubscription(uniqueID) }
            .doOnTerminate { removeFlowableSubscription(uniqueID) }
            .subscribe(Consumer { s: String? ->
                binding.includeToolbarCardSearch.linkcardSuccessView
                    .setVisibility(View.GONE)
                binding.includeToolbarCardSearch.linkcardAddView.setVisibility(View.VISIBLE)
            }, ErrorConsumer())
    }

    /**
     * When card is linked
     */
    private fun onCardLinked(cardTitle: String) {
        dismissProgressDialog()
        // Only the snackbar text is shortened; the title stored on the card is unchanged.
        presentSnackbar(shortenCardTitle(cardTitle))
        // cardId comes from the intent and may be null; without it, no lock is taken.
        if (cardId != null) {
            // Lock card
            CardLocker.lock(cardId!!)
        }
    }

    private fun shortenCardTitle(cardTitle: String): String {
        // A 45-character title becomes its first 30 characters plus "...", 33 in all; a title of
        // exactly 30 is returned unchanged.
        val maxCardTitleLength = 30
        if (cardTitle.length > maxCardTitleLength) {
            return cardTitle.substring(0, maxCardTitleLength) + "..."
        }
        return cardTitle
    }

    // No menu items are inflated.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
