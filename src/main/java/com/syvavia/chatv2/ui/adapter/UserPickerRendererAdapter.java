package com.syvavia.chatv2.ui.adapter;

import com.syvavia.contacts.adapter.AllContactRendererAdapter;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.pedrogomez.renderers.RendererBuilder;

/**
 * The user picker's contact list: the contacts tab's adapter (sticky letter headers and
 * fast-scroll letters from the ContactCollection) with the picker's own rows.
 */
public class UserPickerRendererAdapter extends AllContactRendererAdapter {

    public UserPickerRendererAdapter(RendererBuilder<Contact> rendererBuilder, ContactCollection collection) {
        super(rendererBuilder, collection);
    }
}
