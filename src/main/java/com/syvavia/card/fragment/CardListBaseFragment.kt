/*
 * Shows a presenter-driven list of cards in a RecyclerView, either for one chat group (when a
 * group id argument is present) or for the general list. The presenter pushes card lists into
 * updateView, which builds the adapter if needed and runs selection and pin checks through the
 * CardCollection. It then computes a diff against the old contents, sends it back to this
 * fragment's ListUpdateCallback methods, and only then replaces the collection's contents.
 * Subclasses can override the presenter, edit menu item, toolbar, views and filter red dot, and a
 * bottom sheet passes sort and filter options to the presenter.
 */
package com.syvavia.card.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.RealmLogger
import com.syvavia.card.CardRendererAdapter
import com.syvavia.card.CardRendererBuilder
import com.syvavia.card.collection.CardCollection
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.di.CardDataModule
import com.syvavia.card.di.DaggerCardListBaseComponent
import com.syvavia.card.intent.CardSearchIntent
import com.syvavia.card.model.CardSortFilterOption
import com.syvavia.card.presenter.CardListBaseContract
import com.syvavia.card.presenter.CardListBaseModule
import com.syvavia.card.renderer.CardItemCallback
import com.syvavia.common.util.Views
import com.syvavia.common.view.BaseFragment
import com.syvavia.eko.R
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.task.view.CardFilterBottomSheetFragment
import com.syvavia.util.Colors
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import javax.inject.Inject

open class CardListBaseFragment : BaseFragment(), CardListBaseContract.View, ListUpdateCallback, CardItemCallback {

    @Inject
    lateinit var basePresenter: CardListBaseContract.Presenter

    /**
     * Null until onViewCreated, so the safe calls below fall back to an empty list or skip work
     * before the view exists.
     */
    protected var collection: CardCollection? = null
    protected var editModeEnable = false
    protected var adapter: CardRendererAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh collection is made each time the view is created, and it must exist before
        // setupViews because the adapter is built over it.
        collection = CardCollection()
        setupViews()
        RxSocketConnectionState.observe(viewLifecycleOwner, connectionStateController)
    }


    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_card
    }

    override fun hasOptionMenu(): Boolean {
        return true
    }

    override fun isEnableEnterAnimation(): Boolean {
        return true
    }

    override fun isShownToolbar(): Boolean {
        return false
    }

    override fun setStatusBar() {
        presentStatusBar(false)
    }

    /**
     * Every presenter call in this class goes through here, so a subclass that overrides it
     * bypasses the injected basePresenter entirely.
     */
    protected open fun getPresenter(): CardListBaseContract.Presenter {
        return basePresenter
    }

    companion object {
        const val GROUP_ID = "group_id_key"
    }


    override fun onReconnected() {
        super.onReconnected()
        getPresenter().onReconnected()
    }

    override fun onStart() {
        super.onStart()
        getPresenter().onPresenterCreated()
    }

    override fun onResume() {
        super.onResume()
        getPresenter().onResume()
    }

    /**
     * Reads the group id from the arguments while building the module, so the arguments must
     * already be set at injection time.
     */
    override fun injectDependencies() {
        DaggerCardListBaseComponent.builder()
                .cardDataModule(CardDataModule(RealmLogger.getInstance()))
                .cardListBaseModule(CardListBaseModule(this, getGroupId()))
                .build()
                .inject(this)
    }


    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(this.context)
        view?.findViewById<RecyclerView>(R.id.card_recyclerview)!!.layoutManager = manager
        val builder = CardRendererBuilder(fragmentManager, isCardsInChat(), this, false)
        adapter = CardRendererAdapter(builder, collection)
        view?.findViewById<RecyclerView>(R.id.card_recyclerview)!!.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.card_recyclerview)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Turns the zero-based index into a count: if the last visible row is index 9, the
                // presenter receives 10.
                val lastVisibleItemPosition = manager.findLastVisibleItemPosition() + 1
                getPresenter().onScroll(lastVisibleItemPosition)
            }
        })
    }

    override fun updateView(cardDBs: List<CardDB>) {
        // setupViews is overridable and may skip setupRecyclerView, so the adapter is built lazily
        // on the first update instead.
        if (adapter == null) {
            setupRecyclerView()
        }
        // The empty state depends on the incoming list, before the selection and pin checks below
        // are applied.
        view?.findViewById<View>(R.id.card_empty_state_view)!!.visibility = Views.booleanToVisibility(cardDBs.isEmpty())
        val cardList = collection?.validateSelectedCardIds(cardDBs) ?: emptyList<CardDB>()
        val updatedList = collection?.validatePinCards(cardList, getPresenter().currentOption()) ?: emptyList<CardDB>()
        // The diff must be computed before clearAndAddItem replaces the contents, because it
        // compares the old items with updatedList. Its changes come back through onInserted,
        // onRemoved, onMoved and onChanged.
        collection?.calculateDiff(updatedList)?.dispatchUpdatesTo(this)
        collection?.clearAndAddItem(updatedList, getPresenter().currentOption())
        // Hidden only when the collection reports size 0; a null collection compares as not 0, so
        // the item stays visible.
        getEditMenuItem()?.isVisible = !(collection?.size() == 0)
        getToolbar().colorizeIcons()
    }


    override fun scrollToTop() {
        (view?.findViewById(R.id.card_recyclerview) as RecyclerView).scrollToPosition(0)
    }

    override fun hideLoadingView() {
        view?.findViewById<RelativeLayout>(R.id.card_loading_view)!!.visibility = View.GONE
    }

    override fun onFirstConnection() {
        getPresenter().load()
    }


    override val lifecycleProvider: LifecycleProvider<FragmentEvent>
        get() = this

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter?.notifyItemRangeChanged(position, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter?.notifyItemMoved(fromPosition, toPosition)
        // A card moved to the top counts like an insert at the top, so the presenter hears about
        // either case.
        if (toPosition == 0) {
            getPresenter().onFirstItemInsert()
        }
    }

    override fun onInserted(position: Int, count: Int) {
        adapter?.notifyItemRangeInserted(position, count)
        // Only ranges starting at 0 notify the presenter, e.g. inserting 2 cards at position 0,
        // but not at position 3.
        if (position == 0) {
            getPresenter().onFirstItemInsert()
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter?.notifyItemRangeRemoved(position, count)
    }

    protected open fun getEditMenuItem(): MenuItem? {
        return null
    }

    protected open fun setupViews() {
        setupRecyclerView()
    }


    protected open fun getToolbar(): ColoredToolbar {
        return view!!.findViewById(R.id.toolbar)
    }


    override fun onCardSelected(cardId: String?) {

    }

    protected fun getGroupId(): String? {
        return arguments?.getString(GROUP_ID)
    }

    protected fun isCardsInChat(): Boolean {
        // Chat mode is decided only by whether a group id argument exists.
        return getGroupId() != null
    }

    override fun onPinCardClick(cardId: String?) {

    }

    override fun onSwipedLeft(cardId: String?) {

    }


    protected open fun presentFilterRedDot(hasApplyOption: Boolean) {

    }


    protected fun presentOptionSheet() {
        // Returns without showing the sheet when no fragment manager is available.
        val fragmentManager = this.fragmentManager ?: return
        val sheetFragment: CardFilterBottomSheetFragment = CardFilterBottomSheetFragment.newInstance(getPresenter().currentOption()!!)
        sheetFragment.show(fragmentManager, javaClass.simpleName)
        // The same null key is passed both when registering and when removing the subscription.
        val uniqueId: String? = null
        // Each applied option reaches the presenter until the fragment is destroyed.
        sheetFragment
                .onOptionApply()
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { subscription -> manageFlowableSubscriptions(subscription, uniqueId) }
                .doOnCancel { removeFlowableSubscription(uniqueId) }
                .doOnTerminate { removeFlowableSubscription(uniqueId) }
                .subscribe({ option: CardSortFilterOption ->
                    getPresenter().onOptionChange(option)
                    // The red dot shows when the applied option differs from the default, and
                    // archived lists compare against the archive default instead.
                    val optionApply = !if (getPresenter().isArchived()) {
                        CardSortFilterOption.isArchiveDefault(option)
                    } else {
                        CardSortFilterOption.isDefault(option)
                    }
                    presentFilterRedDot(optionApply)
                }, BaseErrorConsumer())
    }

    protected fun presentSearchPage() {
        val context = activity
        val intent = CardSearchIntent(context, getGroupId(), getPresenter().isArchived())
        // Passing 0 for both animation resources opens the search screen with no transition
        // animation.
        val options = ActivityOptionsCompat.makeCustomAnimation(context!!, 0, 0)
        ActivityCompat.startActivity(context, intent, options.toBundle())
    }

    fun presentStatusBar(editModeEnable: Boolean) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Edit mode uses the dark navy color; otherwise the status bar takes the theme color.
        activity?.window?.statusBarColor = if (editModeEnable) resources.getColor(R.color.card_dark_navy_blue_3) else Colors.theme()
        var flags = activity?.window?.decorView?.systemUiVisibility
        // Clears only the light-status-bar bit and keeps the other flags, so the status bar icons
        // are drawn light on the colored bar.
        flags = flags?.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        activity?.window?.decorView?.systemUiVisibility = flags ?: 0
    }
}
