/*
 * Adapts the all-contacts list for adding contacts. It swaps in the add-contact adapter and
 * renderer, and after the inherited view setup it attaches sticky section headers that come from
 * that same adapter.
 */
package com.syvavia.member.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.AllContactsFragment;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.syvavia.member.AddContactIntent;
import com.syvavia.member.view.adapter.AddContactRenderer;
import com.syvavia.member.view.adapter.AddContactRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class AddContactFragment extends AllContactsFragment {

    @Override
    protected AddContactRendererAdapter initializeAdapter(RendererBuilder<Contact> builder,
                                                          ContactCollection contacts) {
        return new AddContactRendererAdapter(builder, contacts);
    }

    @Override
    protected AddContactRendererAdapter getAdapter() {
        // The cast holds because initializeAdapter above builds this fragment's adapter, so the
        // inherited getter returns an AddContactRendererAdapter.
        return (AddContactRendererAdapter) super.getAdapter();
    }

    @Override
    protected BaseRenderer<Contact> getRenderer() {
        // The group id is read from the hosting activity's launch intent, so the fragment must be
        // attached to an activity when this runs.
        return new AddContactRenderer("", AddContactIntent.getGroupId(getActivity().getIntent()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Super runs first so the recycler view and the adapter exist before the decoration is
        // built from them.
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        AddContactRendererAdapter addContactRendererAdapter = getAdapter();

        StickyRecyclerHeadersDecoration stickyHeaders = new StickyRecyclerHeadersDecoration(addContactRendererAdapter);
        recyclerView.addItemDecoration(stickyHeaders);
    }

}
