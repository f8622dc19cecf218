/*
 * Chooses, for each contact in a picker list, one of three row renderers: the caller's header
 * view, an empty placeholder, or a selectable picker row. The constructor stores the options and
 * then builds one prototype of each renderer from them. getPrototypeClass picks among these per
 * item.
 */
package com.syvavia.chatv2.renderer;

import android.view.View;

import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserPickerRendererBuilder extends BaseRendererBuilder<Contact> {

    private UserPickerRenderer.UserAction userAction;
    private boolean showCheckbox;
    private View headerView;
    private boolean includeUserSelf;
    private boolean isSelfSelectable;

    public UserPickerRendererBuilder(UserPickerRenderer.UserAction userAction, boolean showCheckbox, View headerView, boolean includeUserself, boolean isSelfSelectable) {
        super();
        this.userAction = userAction;
        this.showCheckbox = showCheckbox;
        this.headerView = headerView;
        this.includeUserSelf = includeUserself;
        this.isSelfSelectable = isSelfSelectable;

        // Runs after every field is assigned, because getContactPrototypes reads userAction,
        // showCheckbox, isSelfSelectable and headerView.
        setPrototypes(getContactPrototypes());
    }

    @Override
    protected RendererViewHolder buildRendererViewHolder() {
        return super.buildRendererViewHolder();
    }

    /**
     * Checks run in order. The header item maps to the header renderer only when a header view was
     * given; otherwise it falls through to the later checks. The signed-in user's own contact maps
     * to the empty placeholder unless includeUserSelf is set. Guava's Objects.equal treats two
     * nulls as equal.
     */
    @Override
    protected Class getPrototypeClass(Contact content) {
        if (Objects.equal(content, Contacts.HEADER) && headerView != null)
            return UserPickerHeaderRenderer.class;

        if (!includeUserSelf && Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), content.get_id())) {
            return EmptyRenderer.class;
        }

        return UserPickerRenderer.class;
    }

    private List<Renderer<Contact>> getContactPrototypes() {
        List<Renderer<Contact>> prototypes = new ArrayList<>();
        // The picker prototype carries isSelfSelectable and showCheckbox, so every picker row the
        // library clones from it shares these options.
        UserPickerRenderer userPickerRenderer = new UserPickerRenderer(userAction, isSelfSelectable);
        userPickerRenderer.setShowCheckbox(showCheckbox);
        prototypes.add(userPickerRenderer);
        prototypes.add(new UserPickerHeaderRenderer(headerView));
        prototypes.add(new EmptyRenderer());

        return prototypes;
    }


}
