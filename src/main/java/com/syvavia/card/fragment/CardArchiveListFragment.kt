/*
 * Shows archived cards under a toolbar with search, filter and edit actions, and offers an edit
 * mode for picking cards and unarchiving them. injectDependencies builds the Dagger component with
 * this view and the group id, then tells the presenter it exists. Selection state lives in the
 * inherited collection, and every change to it is followed by validateEditToolbar and
 * presentSelectAllCheckbox. presentEditMode flips editModeEnable, rebuilds the adapter so
 * renderers see the new mode, and swaps the toolbar for the edit bar. Unarchive requests are
 * presenter Completables run on the io scheduler and bound until DESTROY.
 */
package com.syvavia.card.fragment

import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.syvavia.App.RealmLogger
import com.syvavia.card.CardRendererAdapter
import com.syvavia.card.CardRendererBuilder
import com.syvavia.card.di.CardDataModule
import com.syvavia.card.di.DaggerCardArchiveListComponent
import com.syvavia.card.presenter.CardArchiveListContract
import com.syvavia.card.presenter.CardArchiveListModule
import com.syvavia.card.renderer.CardItemCallback
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.rx.NoAction
import com.syvavia.eko.R
import com.syvavia.eko.views.ColoredToolbar
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_archive_card.*

class CardArchiveListFragment : CardListBaseFragment(), CardArchiveListContract.View {

    // Set only by inject() in injectDependencies, so getPresenter must not be called before that
    // runs.
    @Inject
    lateinit var cardArchiveListPresenter: CardArchiveListContract.Presenter

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_archive_card
    }

    override fun getPresenter(): CardArchiveListContract.Presenter {
        return cardArchiveListPresenter
    }

    override fun injectDependencies() {
        DaggerCardArchiveListComponent
            .builder()
            .cardDataModule(CardDataModule(RealmLogger.getInstance()))
            .cardArchiveListModule(CardArchiveListModule(this, getGroupId()))
            .build()
            .inject(this)

        // Runs after inject(), so the presenter field is already set when it is notified.
        getPresenter().onPresenterCreated()
    }

    override fun setupViews() {
        super.setupViews()
        setupToolbar()
        setupEditModeViews()
    }

    override fun setStatusBar() {
        setLightStatusBar(false)
    }

    // When an option is applied, the filter item gets a custom action view with a tinted icon. An
    // action view takes its own clicks, so a listener is added to keep opening the option sheet.
    // Otherwise the action view is removed, and the item falls back to the plain icon handled by
    // the menu click listener.
    override fun presentFilterRedDot(hasApplyOption: Boolean) {
        val menu = toolbar.menu
        val filterItem = menu.findItem(R.id.action_archive_cards_filter)
        if (hasApplyOption) {
            filterItem.setActionView(R.layout.applied_filter_option_layout)
            val filterIcon = filterItem.actionView.findViewById<ImageView>(R.id.card_filter_icon)
            Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(filterIcon)

            filterItem.actionView.setOnClickListener {
                presentOptionSheet()
            }
        } else {
            filterItem.actionView = null
        }

        // Re-tints the icons after the filter item's view has changed.
        toolbar.colorizeIcons()
    }

    // Toggles the card in the selection, then redraws only that row when the collection reports an
    // index for it.
    override fun onCardSelected(cardId: String?) {
        cardId?.let { collection?.addOrRemoveSelectedCardId(it) }
        collection?.getIndex(cardId)?.let { itemPosition ->
            adapter?.notifyItemChanged(itemPosition.toInt())
        }

        validateEditToolbar()
        presentSelectAllCheckbox(collection?.isSelectAll == true)
    }

    override fun getEditMenuItem(): MenuItem? {
        return toolbar.menu.findItem(R.id.action_archive_cards_edit)
    }

    override fun getToolbar(): ColoredToolbar {
        return toolbar
    }

    private fun setupToolbar() {
        MenuInflater(context).inflate(R.menu.menu_card_archive_page, toolbar.menu)
        // Each branch returns false whichever item was tapped.
        toolbar.setOnMenuItemClickListener {
            if (R.id.action_archive_cards_search == it.itemId) {
                presentSearchPage()
            } else if (R.id.action_archive_cards_filter == it.itemId) {
                presentOptionSheet()
            } else if (R.id.action_archive_cards_edit == it.itemId) {
                presentEditMode(true)
            }
            false
        }
        toolbar.setTitle(R.string.general_cards)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)

        toolbar.title = getString(R.string.card_archived)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        toolbar.colorizeIcons()
    }

    private fun presentEditButton(show: Boolean) {
        toolbar.menu.findItem(R.id.action_archive_cards_edit).isVisible = show
    }

    private fun setupEditModeViews() {
        Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(
            card_checked_checkbox_view
        )

        setCancelClick()
        setSelectAllClick()
        setUnarchiveClick()
    }

    // Unarchives just the swiped card: filter-all off, no exclusions. There is no UI work on
    // completion, so no observeOn is used. The disposable is registered on subscribe and removed
    // on dispose or terminate.
    override fun onSwipedLeft(cardId: String?) {
        cardId?.let {
            getPresenter().unarchiveCards(false, arrayOf(it), arrayOf())
                .subscribeOn(Schedulers.io())
                .bindUntilEvent(this, FragmentEvent.DESTROY)
                .doOnSubscribe { disposable -> manageCompletableDisposables(disposable, null) }
                .doOnDispose { removeCompletableDisposable(null) }
                .doOnTerminate { removeCompletableDisposable(null) }
                .allowInComplete()
                .subscribe(NoAction(), BaseErrorConsumer())
        }
    }

    private fun setUnarchiveClick() {
        card_archive_edit_bar_archive_icon.setOnClickListener {
            val excludeIds = collection?.excludeCardIdSet?.toTypedArray() ?: arrayOf()
            // Filter-all is on when select-all is set or any exclusions exist. Example: select
            // all, then deselect two cards; excludeIds has size 2, so the presenter gets
            // isFilterAll=true plus those two ids to skip.
            val isFilterAll = (collection?.isSelectAll == true) || excludeIds.isEmpty() == false

            collection?.selectedCardIdSet?.let { cardIds ->
                getPresenter().unarchiveCards(isFilterAll, cardIds.toTypedArray(), excludeIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindUntilEvent(this, FragmentEvent.DESTROY)
                    .doOnSubscribe { disposable -> manageCompletableDisposables(disposable, null) }
                    .doOnDispose { removeCompletableDisposable(null) }
                    .doOnTerminate { removeCompletableDisposable(null) }
                    .allowInComplete()
                    .subscribe({
                        // Runs on the main thread after success, clearing both id sets and
                        // refreshing the edit bar text and button state.
                        collection?.clearSelectedCardIds()
                        collection?.clearExcludedCardIds()
                        validateEditToolbar()
                    }, BaseErrorConsumer()
                    )
            }
        }
    }

    private fun setSelectAllClick() {
        card_select_all_view.setOnClickListener {
            // Selecting or clearing everything can change every row, so the whole adapter is
            // refreshed.
            collection?.selectOrClearAllCardIds()
            adapter?.notifyDataSetChanged()

            validateEditToolbar()
            presentSelectAllCheckbox(collection?.isSelectAll == true)
        }
    }

    private fun setCancelClick() {
        card_archive_edit_bar_cancel_icon.setOnClickListener {
            // Leaves edit mode first, then drops the selection and exclusions and shows the
            // unchecked box.
            presentEditMode(false)
            collection?.clearSelectedCardIds()
            collection?.clearExcludedCardIds()
            presentSelectAllCheckbox(false)
        }
    }

    private fun presentSelectAllCheckbox(isSelectAll: Boolean) {
        card_checked_checkbox_view.visibility = ViewVisibilitys.fromBoolean(isSelectAll)
        card_unchecked_checkbox_view.visibility = ViewVisibilitys.fromBoolean(!isSelectAll)
    }

    private fun presentEditMode(enable: Boolean) {
        // Set first because resetRecyclerView and resetEditToolbar both read editModeEnable.
        editModeEnable = enable

        setLightStatusBar(enable)
        resetRecyclerView()
        resetEditToolbar()
        validateEditToolbar()
    }

    private fun resetRecyclerView() {
        // The adapter is rebuilt rather than refreshed, because the edit mode is passed to the
        // renderer builder when it is constructed.
        val rendererBuilder = CardRendererBuilder(
            fragmentManager,
            isCardsInChat(),
            this as CardItemCallback,
            editModeEnable
        )

        collection?.validateSelectedCardIds()
        adapter = CardRendererAdapter(rendererBuilder, collection)
        card_recyclerview.adapter = adapter
    }

    private fun resetEditToolbar() {
        // Disabled here; validateEditToolbar runs right after and enables it again if the
        // selection is not empty.
        card_archive_edit_bar_archive_icon.isEnabled = false
        card_archive_edit_bar.visibility = ViewVisibilitys.fromBoolean(editModeEnable)
        card_select_all_view.visibility = ViewVisibilitys.fromBoolean(editModeEnable)
        toolbar.visibility = ViewVisibilitys.fromBoolean(!editModeEnable)
    }

    private fun validateEditToolbar() {
        val selectedCount = collection?.selectedCardIdSize ?: 0
        // Example: three cards selected without select-all gives "3" in card_selected_items; with
        // select-all the card_filter_all string is used instead.
        val countTxt = if (collection?.isSelectAll == true) getString(R.string.card_filter_all) else selectedCount.toString()
        val selectedTxt = getString(R.string.card_selected_items, countTxt)
        val selectTxt = getString(R.string.card_select_items)
        // With zero selected, the prompt text shows and the unarchive icon is disabled and dimmed
        // to alpha 0.4.
        card_archive_edit_bar_select_textview.text = if (selectedCount > 0) selectedTxt else selectTxt
        card_archive_edit_bar_archive_icon.isEnabled = selectedCount > 0
        card_archive_edit_bar_archive_icon.alpha = if (selectedCount > 0) 1f else 0.4f
    }

    // The parameter shadows the field of the same name; callers pass the mode to show.
    private fun setLightStatusBar(editModeEnable: Boolean) {
        activity?.let {
            activity?.window?.statusBarColor = ContextCompat.getColor(it, if (editModeEnable) R.color.card_dark_navy_blue_3 else R.color.app_light_bg)
            val decor: View? = activity?.window?.decorView

            if (editModeEnable) {
                if (decor != null) {
                    // In edit mode the bar is dark navy, so only the light-status-bar bit is
                    // cleared and light icons are drawn.
                    decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            } else {
                // Assigning replaces every other systemUiVisibility flag, leaving only the
                // light-status-bar bit for the light background.
                decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}
