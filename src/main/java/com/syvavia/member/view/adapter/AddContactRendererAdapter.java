/*
 * Adapter for the add-member contact list; it adds nothing to AllContactRendererAdapter and only
 * hands the renderer builder and contact collection to it.
 */
package com.syvavia.member.view.adapter;

import com.syvavia.contacts.adapter.AllContactRendererAdapter;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactCollection;
import com.pedrogomez.renderers.RendererBuilder;

public class AddContactRendererAdapter extends AllContactRendererAdapter {
    public AddContactRendererAdapter(RendererBuilder<Contact> rendererBuilder, ContactCollection adaptee) {
        super(rendererBuilder, adaptee);
    }
}
