/*
 * Shared row renderer for the acknowledgement lists. It inflates the row layout and fills the
 * avatar, name and position from the bound user. It then picks one of three styles: proxy, deleted
 * or normal. Subclasses call super.render() first and then set up the time and icon views, which
 * rely on the color fields filled here. A row click opens the contact's profile, except for proxy
 * or deleted users.
 */
package com.syvavia.acknowledge.view.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.acknowledge.model.AcknowledgeUser;
import com.syvavia.acknowledge.model.AcknowledgeUserDB;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

public abstract class BaseAcknowledgementRenderer extends BaseRenderer<AcknowledgeUserDB> {

    @BindView(R.id.view_acknowledgement_item_avatar)
    AvatarView avatar;
    @BindView(R.id.view_acknowledgement_item_avatar_v2)
    AvatarViewV2 avatarV2;
    @BindView(R.id.view_acknowledgement_item_name)
    TextView name;
    @BindView(R.id.view_acknowledgement_item_position)
    TextView position;
    @BindView(R.id.view_acknowledgement_item_time)
    TextView time;
    @BindView(R.id.view_acknowledgement_item_icon)
    ImageView icon;

    /**
     * These colors are read again on every render() call rather than once, and subclasses read
     * secondaryTextColor and proxyColor, so they are only valid after super.render() has run.
     */
    protected int primaryTextColor;
    protected int secondaryTextColor;
    protected int proxyColor;
    protected int disableColor;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_acknowledgement_item, parent, false);
    }

    @Override
    public void render() {
        // The older AvatarView is always hidden, and the row shows only the V2 avatar bound to the
        // current user.
        avatar.setVisibility(View.GONE);
        avatarV2.setVisibility(View.VISIBLE);
        avatarV2.withContact(getContent());
        primaryTextColor = ContextCompat.getColor(getContext(), R.color.primary_text);
        secondaryTextColor = ContextCompat.getColor(getContext(), R.color.secondary_text);
        proxyColor = ContextCompat.getColor(getContext(), R.color.transparent);
        disableColor = ContextCompat.getColor(getContext(), R.color.disable_color);
        name.setText(getContent().getName(Contacts.getNameSettings()));
        // Deleted users get the fixed deleted-position string in place of their stored position.
        position.setText(AcknowledgeUser.isDeleted(getContent()) ? getContext().getString(R.string.position_user_deleted) : getContent().getPosition());
        // Proxy wins over deleted: a user flagged as both gets the preview background and proxy
        // color. Each branch sets the background explicitly, using 0 to clear it, so a style from
        // an earlier render of these views is never left behind.
        if (AcknowledgeUser.isProxy(getContent())) {
            name.setBackgroundResource(R.drawable.bg_contact_preview);
            name.setTextColor(proxyColor);
            position.setBackgroundResource(R.drawable.bg_contact_preview);
            position.setTextColor(proxyColor);
        } else {
            if (AcknowledgeUser.isDeleted(getContent())) {
                name.setBackgroundResource(0);
                name.setTextColor(disableColor);
                position.setBackgroundResource(0);
                position.setTextColor(disableColor);
            } else {
                name.setBackgroundResource(0);
                name.setTextColor(primaryTextColor);
                position.setBackgroundResource(0);
                position.setTextColor(secondaryTextColor);
            }
        }
        // The icon is tinted with the action color even in NotAcknowledgementRenderer, which only
        // hides it afterwards.
        Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(icon);
    }

    @OnClick(R.id.view_acknowledgement_item)
    public void onClick() {
        // Proxy and deleted rows ignore the click, which matches their proxy or disabled styling,
        // so only a normal user opens a profile by id.
        if(AcknowledgeUser.isProxy(getContent()) || AcknowledgeUser.isDeleted(getContent())){
            return;
        }
        ContactProfileActivity.startInstance(getContext(), getContent().get_id());
    }
}
