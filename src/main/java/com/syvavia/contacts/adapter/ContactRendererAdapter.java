/*
 * Declares the contract of a contact list adapter: sticky headers typed to ContactViewHolder,
 * letters for a nameable scrollbar, and typed item access. The typed getItem is what the shared
 * header helpers use to read a row's contact.
 */
package com.syvavia.contacts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.turingtechnologies.materialscrollbar.INameableAdapter;

public interface ContactRendererAdapter<T extends Contact>
        extends
        StickyRecyclerHeadersAdapter<ContactRendererAdapter.ContactViewHolder>,
        INameableAdapter {

    long getHeaderId(int position);

    ContactViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(ContactViewHolder holder, int position);

    /**
     * The header helpers call this to get the contact for a header's position.
     */
    T getItem(int position);

    /**
     * Holds a single header TextView, which the generated binding fills from header_textview.
     */
    class ContactViewHolder extends EkoViewHolder {
        @BindView(R.id.header_textview)
        TextView header;

        public ContactViewHolder(View itemLayoutView) {
            super(itemLayoutView);
        }

        public TextView getHeader() {
            return header;
        }
    }

}
