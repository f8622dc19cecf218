/*
 * Adapts a ContactCollection into a renderer-built RecyclerView adapter with sticky letter headers
 * and a letter per row for a nameable scrollbar. Header id, creation and binding go to the static
 * helpers in ContactRendererAdapter$_CC, which call back into this instance's getItem and
 * getCharacterForElement. Those helpers in turn read from the collection given to the constructor.
 */
package com.syvavia.contacts.adapter;

import android.view.ViewGroup;

import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import androidx.recyclerview.widget.RecyclerView;

public class AllContactRendererAdapter extends RVRendererAdapter<Contact> implements ContactRendererAdapter {

    @Override
    public Contact getItem(int position) {
        return super.getItem(position);
    }

    public AllContactRendererAdapter(RendererBuilder<Contact> rendererBuilder, ContactCollection collection) {
        super(rendererBuilder, collection);
    }

    @Override
    protected ContactCollection getCollection() {
        // The cast holds because the constructor only accepts a ContactCollection as the backing
        // collection.
        return (ContactCollection) super.getCollection();
    }

    @Override
    public Character getCharacterForElement(int element) {
        // The collection chooses the letter, and getHeaderId turns that same letter into a header
        // id, so neighbouring rows with one letter share a header.
        return getCollection().getCharacterForElement(element);
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the letter's char code, so rows under 'A' all get header id 65.
        return ContactRendererAdapter$_CC.$default$getHeaderId(this, position);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactRendererAdapter$_CC.$default$onBindHeaderViewHolder(this, holder, position);
    }

    @Override
    public void onBindHeaderViewHolder(ContactRendererAdapter.ContactViewHolder holder, int position) {
        ContactRendererAdapter$_CC.$default$onBindHeaderViewHolder(this, holder, position);
    }

    @Override
    public ContactRendererAdapter.ContactViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // This goes to createContactHeaderViewHolder and not to the onCreateHeaderViewHolder
        // helper, because that helper calls this method back and would recurse without end.
        return ContactRendererAdapter$_CC.$default$createContactHeaderViewHolder(this, parent);
    }
}
