/*
 * Picks a row renderer for each contact in the add-people list. The constructor stores the picker
 * options and registers one prototype per renderer class, and getPrototypeClass then maps each
 * contact to one of those classes: the header item, the current user, an already selected contact,
 * or an ordinary pickable contact.
 */
package com.syvavia.card.renderer;

import android.view.View;

import com.syvavia.chatv2.renderer.EmptyRenderer;
import com.syvavia.chatv2.renderer.UserPickerHeaderRenderer;
import com.syvavia.chatv2.renderer.UserPickerRenderer;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddPeopleRendererBuilder extends BaseRendererBuilder<Contact> {

  private UserPickerRenderer.UserAction userAction;

  private String creatorId;

  private View headerView;

  private boolean includeUserSelf;

  private List<String> selectedUserIds;

  public AddPeopleRendererBuilder(UserPickerRenderer.UserAction userAction,
      String creatorId,
      View headerView,
      boolean includeUserself,
      List<String> selectedUserIds) {
    this.userAction = userAction;
    this.creatorId = creatorId;
    this.headerView = headerView;
    this.includeUserSelf = includeUserself;
    this.selectedUserIds = selectedUserIds;
    // Must run after the fields are set, because the prototypes are built from userAction,
    // creatorId and headerView.
    setPrototypes(getContactPrototypes());
  }

  @Override protected RendererViewHolder buildRendererViewHolder() {
    return super.buildRendererViewHolder();
  }

  @Override protected Class getPrototypeClass(Contact content) {

    final boolean isMySelf = Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(),
        content.get_id());

    // Checks run in order and the first match wins. The header item gets the header renderer only
    // when a header view was given. With includeUserSelf false the current user gets EmptyRenderer
    // even if listed in selectedUserIds; with it true the current user falls to the disabled
    // renderer.
    if (Objects.equal(content, Contacts.HEADER) && headerView != null) {
      return UserPickerHeaderRenderer.class;
    } else if (!includeUserSelf && Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(),
        content.get_id())) {
      return EmptyRenderer.class;
    } else if (selectedUserIds.contains(content.get_id()) || isMySelf) {
      return AddPeopleDisabledRenderer.class;
    }

    return UserPickerRenderer.class;
  }

  /**
   * The list has to hold a prototype for every class getPrototypeClass can return, since rows are
   * created by copying these prototypes.
   */
  private List<Renderer<Contact>> getContactPrototypes() {
    List<Renderer<Contact>> renderers = new ArrayList<>();
    UserPickerRenderer userPickerRenderer = new UserPickerRenderer(userAction);
    userPickerRenderer.setShowCheckbox(true);
    renderers.add(userPickerRenderer);
    renderers.add(new AddPeopleDisabledRenderer(creatorId));
    renderers.add(new UserPickerHeaderRenderer(headerView));
    renderers.add(new EmptyRenderer());
    return renderers;
  }
}
