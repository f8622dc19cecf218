/*
 * Static helpers hold the sticky-header behaviour shared by ContactRendererAdapter
 * implementations. Each helper receives the adapter as _this and reads back through its getItem,
 * getCharacterForElement and onBindHeaderViewHolder methods. Header ids come from row letters,
 * header views come from one shared layout, and header text comes from the row's contact.
 */
package com.syvavia.contacts.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.contacts.adapter.ContactRendererAdapter.ContactViewHolder;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;

final public class ContactRendererAdapter$_CC {
    public static long $default$getHeaderId(ContactRendererAdapter _this, int position) {
        // Unboxing the letter throws if the adapter returns null for a position.
        return _this.getCharacterForElement(position).charValue();
    }

    public static ContactViewHolder $default$createContactHeaderViewHolder(ContactRendererAdapter _this, ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header_create_chat, parent, false);
        ContactViewHolder viewHolder = new ContactViewHolder(itemView);
        // Headers start visible and in capitals, and binding may hide them later.
        viewHolder.header.setAllCaps(true);
        viewHolder.header.setVisibility(View.VISIBLE);
        return viewHolder;
    }

    public static void $default$onBindHeaderViewHolder(ContactRendererAdapter _this, ContactViewHolder holder, int position) {
        Contact item = _this.getItem(position);
        Contacts.Header header = Contacts.Header.fromContact(item);
        holder.header.setText(header.getText(item));
        // A contact whose header is DEFAULT gets an empty-looking slot: its header view is hidden
        // rather than removed.
        holder.header.setVisibility(Contacts.Header.DEFAULT.equals(header) ? View.GONE : View.VISIBLE);
    }

    public static void $default$onBindHeaderViewHolder(ContactRendererAdapter _this, RecyclerView.ViewHolder holder, int position) {
        // The cast only holds for holders made by createContactHeaderViewHolder.
        _this.onBindHeaderViewHolder((ContactViewHolder)holder, position);
    }

    public static RecyclerView.ViewHolder $default$onCreateHeaderViewHolder(ContactRendererAdapter _this, ViewGroup parent) {
        // This calls back into the adapter, so an adapter must not implement
        // onCreateHeaderViewHolder by calling this helper.
        return _this.onCreateHeaderViewHolder(parent);
    }
}
