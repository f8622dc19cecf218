/*
 * Puts a caller-supplied header view inside an otherwise empty container row, so an arbitrary view
 * can appear as one item of a contact list.
 */
package com.syvavia.chatv2.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.pdf.R;

public class UserPickerHeaderRenderer extends BaseRenderer<Contact> {

    @BindView(R.id.container)
    protected LinearLayout container;

    private View headerView;

    public UserPickerHeaderRenderer(View headerView) {
        this.headerView = headerView;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(com.syvavia.eko.R.layout.view_empty_container, parent, false);
    }

    @Override
    public void render() {
        // An Android view can have only one parent, so the header is first detached from any
        // earlier container, such as a row rendered before. Without this, addView throws
        // IllegalStateException.
        if (headerView.getParent() != null) ((ViewGroup) headerView.getParent()).removeView(headerView);

        container.addView(headerView);
    }
}
