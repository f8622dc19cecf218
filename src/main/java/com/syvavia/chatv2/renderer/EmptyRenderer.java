/*
 * Renders a contact row as an inflated placeholder layout that binds no content; render leaves the
 * view untouched, so the row shows only what the layout itself holds.
 */
package com.syvavia.chatv2.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;

public class EmptyRenderer extends BaseRenderer<Contact> {

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.empty_renderer, parent, false);
    }

    @Override
    public void render() {

    }
}
