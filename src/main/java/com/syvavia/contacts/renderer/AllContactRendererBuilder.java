package com.syvavia.contacts.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.contacts.intent.OpenDepartmentsIntent;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.pedrogomez.renderers.Renderer;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * The rows of the contact list: the departments entry (when the list starts with it) opens the
 * departments screen, every other row is drawn by the given contact renderer.
 */
public class AllContactRendererBuilder extends BaseRendererBuilder<Contact> {

    private final Class contactRendererClass;

    public AllContactRendererBuilder(Renderer<Contact> contactRenderer) {
        super(Arrays.asList(contactRenderer, new DepartmentsRenderer()));
        this.contactRendererClass = contactRenderer.getClass();
    }

    @Override
    protected Class getPrototypeClass(Contact content) {
        return Objects.equal(content, Contacts.DEPARTMENTS) ? DepartmentsRenderer.class : contactRendererClass;
    }

    /**
     * The departments entry of the contact list.
     */
    public static class DepartmentsRenderer extends BaseRenderer<Contact> {

        @Override
        protected View inflate(LayoutInflater inflater, ViewGroup parent) {
            return inflater.inflate(R.layout.view_departments, parent, false);
        }

        @Override
        protected void hookListeners(View rootView) {
            rootView.setOnClickListener(view -> getContext().startActivity(new OpenDepartmentsIntent(getContext())));
        }

        @Override
        public void render() {
        }
    }
}
