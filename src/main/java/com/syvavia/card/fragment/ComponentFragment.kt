/*
 * Shows the components of one card in a RecyclerView and keeps that list in step with the data the
 * presenter pushes. The card id and edit flag come from the arguments bundle, and the id keys both
 * the Dagger-built presenter and the local ComponentCollection. Each updateView call diffs the new
 * list against the collection and forwards the result through the ListUpdateCallback methods to
 * the adapter, then replaces the collection's contents. cardContext must be set before
 * onViewCreated or enableEditMode, because setupRecyclerView does nothing while it is null. A
 * focus id set through requestComponentFocus is held until an update finds that component.
 */
package com.syvavia.card.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.RealmLogger
import com.syvavia.card.CardContext
import com.syvavia.card.ComponentRendererAdapter
import com.syvavia.card.collection.ComponentCollection
import com.syvavia.card.component.renderer.ComponentRendererBuilder
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.di.ComponentDataModule
import com.syvavia.card.di.DaggerComponentListComponent
import com.syvavia.card.presenter.ComponentListContract
import com.syvavia.card.presenter.ComponentListModule
import com.syvavia.common.view.BaseFragment
import com.syvavia.eko.R
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ComponentFragment : BaseFragment(), ComponentListContract.View, ListUpdateCallback {

    companion object {
        private const val CARD_ID_KEY = "card_id_key"
        private const val EDITABLE_KEY = "card_is_editable_key"
        /**
         * Arguments survive fragment recreation, so the card id and edit flag are read back from
         * this bundle rather than kept only in fields.
         */
        fun newInstance(cardId: String, editable: Boolean): ComponentFragment {
            val bundle = Bundle().also {
                it.putString(CARD_ID_KEY, cardId)
                it.putBoolean(EDITABLE_KEY, editable)
            }
            return ComponentFragment().also {
                it.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var presenter: ComponentListContract.Presenter
    private var componentRendererAdapter: ComponentRendererAdapter? = null
    private var collection: ComponentCollection? = null
    private var focusComponentId: String? = null
    /**
     * Null until enableEditMode first runs, so the first call always rebuilds the adapter; the
     * setup in onViewCreated uses the argument flag and leaves this unset.
     */
    private var enableEdit: Boolean? = null

    var cardContext: CardContext? = null

    override fun getFragmentLayoutRes(): Int = R.layout.view_component_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection must exist before setupRecyclerView, which hands it to the new adapter.
        collection = ComponentCollection(getCardId())
        setupRecyclerView(isEditable())
        presenter.onViewCreated()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // getCardId uses requireArguments, so the fragment must be created through newInstance, or
        // otherwise have its arguments set, before injection runs.
        DaggerComponentListComponent
                .builder()
                .componentDataModule(ComponentDataModule(RealmLogger.getInstance()))
                .componentListModule(ComponentListModule(getCardId(), this))
                .build()
                .inject(this)
    }

    override fun updateView(componentDBs: List<ComponentDB>) {
        // The diff is dispatched before the collection is replaced, so the adapter's notifications
        // describe the change from the old positions to the new ones. If calculateDiff returns
        // null, no notifications are sent, but the contents are still swapped.
        collection?.apply { calculateDiff(componentDBs)?.dispatchUpdatesTo(this@ComponentFragment) }
        collection?.clearAndAddItem(componentDBs)

        // if focus component is set, scroll to specific component
        if (focusComponentId != null) {
            scrollToFocusingComponent()
        }

    }

    override fun getFragmentLifeCycle(): LifecycleOwner {
        return this
    }


    override fun onChanged(position: Int, count: Int, payload: Any?) {
        componentRendererAdapter?.notifyItemRangeChanged(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        componentRendererAdapter?.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onInserted(position: Int, count: Int) {
        componentRendererAdapter?.notifyItemRangeInserted(position, count)

        // scroll recyclerview to top if position is 0
        if (position == 0) {
            // Only an insert at index 0 scrolls, which brings a newly added first component into
            // view.
            view?.findViewById<RecyclerView>(R.id.component_recyclerview)!!.smoothScrollToPosition(0)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        componentRendererAdapter?.notifyItemRangeRemoved(position, count)
    }

    fun requestComponentFocus(componentId: String) {
        this.focusComponentId = componentId
    }

    fun enableEditMode(enableEdit: Boolean) {
        // Rebuilds only when the requested flag differs from the last applied value; for example,
        // calling with true twice rebuilds once.
        if (this.enableEdit == null || this.enableEdit != enableEdit) {
            setupRecyclerView(enableEdit)
            this.enableEdit = enableEdit
        }
    }

    private fun getCardId(): String {
        return requireArguments().getString(CARD_ID_KEY, "")
    }

    private fun isEditable(): Boolean {
        return requireArguments().getBoolean(EDITABLE_KEY)
    }

    private fun setupRecyclerView(isEditable: Boolean) {
        cardContext?.apply {
            // Each call installs a fresh layout manager, renderer builder and adapter over the
            // same collection. The null item animator turns off animation of diff-driven changes.
            view?.findViewById<RecyclerView>(R.id.component_recyclerview)?.layoutManager = LinearLayoutManager(context)
            val builder = ComponentRendererBuilder(this, isEditable)
            componentRendererAdapter = ComponentRendererAdapter(builder, collection)
            view?.findViewById<RecyclerView>(R.id.component_recyclerview)?.adapter = componentRendererAdapter
            view?.findViewById<RecyclerView>(R.id.component_recyclerview)?.itemAnimator = null
        }
    }

    /**
     * The scroll is posted so it runs after pending layout. A 50 ms main-thread delay, bound to
     * DESTROY, then requests focus on the item view at that position.
     */
    private fun scrollToFocusingComponent() {
        collection?.getPosition(this.focusComponentId)?.let {
            val focusItemPosition = it
            view?.findViewById<RecyclerView>(R.id.component_recyclerview)!!.apply {
                post {
                    view?.findViewById<RecyclerView>(R.id.component_recyclerview)!!.scrollToPosition(focusItemPosition)
                    // short delay so the item view exists before requesting focus
                    Flowable.just("nothing").delay(50L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .bindUntilEvent(this@ComponentFragment, FragmentEvent.DESTROY)
                            .doOnSubscribe { subscription -> manageFlowableSubscriptions(subscription, null) }
                            .doOnCancel { removeFlowableSubscription(null) }
                            .doOnTerminate { removeFlowableSubscription(null) }
                            .subscribe({
                                (view?.findViewById<RecyclerView>(R.id.component_recyclerview)!!.layoutManager?.findViewByPosition(focusItemPosition))?.requestFocus()
                            }, ErrorConsumer())
                }
            }
            // Cleared only when getPosition yields a position, so an id that is not yet in the
            // list stays pending for later updates.
            focusComponentId = null
        }
    }

}
