/*
 * Shows the user's favorite contacts in a list, with an empty-state icon and message when there
 * are none. On view creation it sets up the empty state and the adapter, then asks the injected
 * presenter for favorites. The presenter answers through populateItems, which switches the empty
 * state and diffs the list. The same presenter handles each row's favorite button, and favorites
 * are requested again on every later resume.
 */
package com.syvavia.contacts

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvavia.App.EkoFragmentV2
import com.syvavia.Models.UserDB
import com.syvavia.contacts.adapter.FavoritesContactRendererAdapter
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.renderer.ContactRenderer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.search.view.OnFavoriteContactClickListener
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

import kotlinx.android.synthetic.main.fragment_favorites_contacts.*

import javax.inject.Inject

class FavoriteContactsFragment : EkoFragmentV2(), FavoriteContactsContract.View {

    /**
     * Guards onResume so favorites are requested only once the views exist; it is set after the
     * first request in onViewCreated.
     */
    private var isViewCreated = false
    @Inject lateinit var presenter: FavoriteContactsContract.Presenter
    lateinit var adapter: FavoritesContactRendererAdapter

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_favorites_contacts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareEmptyState()
        initRecyclerView()

        RxSocketConnectionState.observe(this, connectionStateController)

        presenter.getFavoriteContacts()

        isViewCreated = true
    }

    override fun onResume() {
        super.onResume()

        if (isViewCreated) {
            presenter.getFavoriteContacts()
        }
    }

    /**
     * The component is created with this fragment as the View, so the presenter built from it
     * reads rootView() and getProvider() from here.
     */
    override fun injectDependencies() {
        DaggerFavoriteContactsComponent.factory()
            .create(this)
            .inject(this)
    }

    override fun rootView(): View? = view

    override fun getProvider(): LifecycleProvider<FragmentEvent> = this

    override fun populateItems(items: List<UserDB>) {
        // The empty-state visibility follows whether the list is empty, so it is updated on every
        // result, including an empty one.
        favorite_empty_state.visibility = Booleans.toVisibility(items.isEmpty())
        // Generic erasure means the cast checks no elements, so each item must already be usable
        // as a Contact or the adapter fails only when it reads that item.
        @Suppress("UNCHECKED_CAST")
        adapter.diffUpdate(items as List<Contact>)
    }

    private fun renderer(): ContactRenderer {
        return ContactRenderer().apply {
            // Routes favorite-button clicks from every row to the presenter, which toggles the
            // contact's favorite flag.
            this.favoriteContactClickListener = presenter
        }
    }

    private fun initRecyclerView() {
        adapter = FavoritesContactRendererAdapter(renderer())
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
    }

    private fun prepareEmptyState() {
        empty_stage_icon.setImageResource(R.drawable.ic_no_favorite)
        empty_stage_msg.setText(R.string.empty_stage_favorites)
        empty_stage_msg.setTextColor(resources.getColor(R.color.secondary_text_color))
    }
}
