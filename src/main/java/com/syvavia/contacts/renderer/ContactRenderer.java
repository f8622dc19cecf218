/*
 * Draws one Contact into its row on each render: the avatar, the name built with the shared name
 * settings and the first search match highlighted, the position, and a star whose icon follows the
 * favourite flag. ContactRenderer_ViewBinding sends the star's and the row's clicks to the two
 * click methods. The star only hands the contact's id to the listener, which does the favourite
 * change, and proxy contacts open no profile.
 */
package com.syvavia.contacts.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.view.TextViews;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.search.view.OnFavoriteContactClickListener;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;

import java.util.Collections;
import java.util.List;

/**
 * A contact row: avatar, name (the search words in it highlighted) and position, and a star that
 * adds the contact to or removes it from the favourites. A tap opens the contact's profile.
 */
public class ContactRenderer extends BaseRenderer<Contact> {

    @BindView(R.id.contact_action_image_view)
    protected ImageView action;
    @BindView(R.id.contact_avatar_image_view)
    protected AvatarView avatar;
    @BindView(R.id.contact_name_text_view)
    protected TextView name;
    @BindView(R.id.contact_title_text_view)
    protected TextView title;

    /** The search words highlighted in the name; none without a search. */
    private List<String> highlightTerms;
    /**
     * Null by default, which hides the star and makes its click do nothing.
     */
    private OnFavoriteContactClickListener favoriteContactClickListener;

    public ContactRenderer() {
        this("");
    }

    /**
     * A null or empty highlight gives no terms; any other value becomes a one-item list, so "ann"
     * highlights the first "ann" in the name.
     */
    public ContactRenderer(String highlight) {
        this.highlightTerms = TextUtils.isEmpty(highlight) ? Collections.emptyList() : Collections.singletonList(highlight);
    }

    /**
     * Null clears the highlight, so render never sees a null list; a non-null list is kept as
     * passed, not copied.
     */
    public void setHighlightTerms(List<String> highlightTerms) {
        this.highlightTerms = highlightTerms == null ? Collections.emptyList() : highlightTerms;
    }

    public OnFavoriteContactClickListener getFavoriteContactClickListener() {
        return favoriteContactClickListener;
    }

    public void setFavoriteContactClickListener(OnFavoriteContactClickListener favoriteContactClickListener) {
        this.favoriteContactClickListener = favoriteContactClickListener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_contact, parent, false);
    }

    @Override
    public void render() {
        Contact contact = getContent();
        avatar.withContact(contact);
        String contactName = contact.getName(Contacts.getNameSettings());
        // With no terms, or with a null name, the name is set as it is; highlightFirstMatch is
        // only called on a non-null name.
        name.setText(highlightTerms.isEmpty() || contactName == null ? contactName
                : TextViews.highlightFirstMatch(contactName, Colors.INSTANCE.theme(), highlightTerms));
        title.setText(contact.getPosition());
        // The star is for other people's rows, and only where someone handles it.
        boolean hasStar = favoriteContactClickListener != null && !isSelf() && !Contacts.isProxy(contact);
        action.setVisibility(hasStar ? View.VISIBLE : View.GONE);
        action.setImageResource(contact.isFavoriteContact()
                ? R.drawable.ic_star_black_24dp : R.drawable.ic_star_border_black_24dp);
    }

    /**
     * Whether the row is the signed-in user's own.
     */
    protected boolean isSelf() {
        // Compares the stored user id with the row's id; two null ids also count as equal.
        return Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), getContent().get_id());
    }

    @OnClick(R.id.contact_action_image_view)
    public void onContactOptionClick() {
        // The click only passes the contact's id on; the star's icon changes only when a later
        // render sees the new favourite flag.
        if (favoriteContactClickListener != null) {
            favoriteContactClickListener.onFavoriteButtonClicked(getContent().get_id());
        }
    }

    @OnClick(R.id.contact_layout)
    public void onContactClick() {
        // Taps on proxy rows are ignored.
        if (!Contacts.isProxy(getContent())) {
            ContactProfileActivity.Companion.startInstance(getContext(), getContent().get_id());
        }
    }
}
