/*
 * A renderer-based adapter for favourite contacts. It starts with an empty list-backed collection
 * and draws every row with the one ContactRenderer it is given, with no letter headers.
 */
package com.syvavia.contacts.adapter;

import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.renderer.ContactRenderer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

public class FavoritesContactRendererAdapter extends RVRendererAdapter<Contact> {

    public FavoritesContactRendererAdapter(ContactRenderer contactRenderer) {
        super(new RendererBuilder<>(contactRenderer), new ListAdapteeCollection<Contact>());
    }
}
