/*
 * Chooses what an IAvatarView shows for a contact, a group, a drawable resource or a cleared
 * state, and shows fixed icons for deleted and bot contacts instead of their pictures. A contact
 * without an avatar URL gets an alphabet tile colored by AvatarColor from the contact id, or the
 * default icon when the name or id does not allow a tile. Direct-type groups show the other
 * member, and other groups show their picture with an icon picked from the group type. The default
 * icon appears locally at once and may later be replaced by a server URL, and bindGeneration drops
 * replies that come back after the view has been bound again.
 */
package com.syvavia.feature.authorized.avatar.presenter;

import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.Models.User;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.ServerRequestAction;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.Utils.Res;
import com.syvavia.feature.authorized.avatar.AvatarColor;
import com.syvavia.feature.authorized.avatar.view.IAvatarView;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AvatarPresenterV2 extends BasePresenter<IAvatarView, ViewEvent> {

    private float cornerRadius;
    private int borderColor;
    private float borderWidth;
    private float textSize;

    /**
     * Passed to each view update that draws or clears the avatar; call oval before binding,
     * because nothing sets it back to false.
     */
    private boolean isOval;

    /**
     * drawable, contact, getIcon and groupDB each increment this counter; getDefaultIcon captures
     * a fresh value, and its server reply is applied only while the two still match.
     */
    private int bindGeneration;

    public AvatarPresenterV2(IAvatarView view, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        getView().inflateView();
    }

    public void initAttrs(float avatarCornerRadius, float textSize, float borderWidth, int borderColor, boolean shouldDisplayBadge) {
        cornerRadius = avatarCornerRadius;
        this.textSize = textSize;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        getView().setCornerRadius(cornerRadius);
        getView().setTextSize(textSize);
        getView().setBorderWidth(borderWidth);
        getView().setBorderColor(borderColor);
        getView().setBadgeVisibility(shouldDisplayBadge);
    }

    public void cornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void textSize(float textSize) {
        this.textSize = textSize;
    }

    public void oval() {
        isOval = true;
    }

    public void drawable(int drawableRes) {
        bindGeneration++;
        getView().updateDrawableAvatar(drawableRes, isOval);
    }

    /**
     * Branch order settles overlaps: a proxy gets the default icon, a deleted contact gets the
     * deleted icon even when an avatar is set, and a bot gets the bot chat icon in place of its
     * picture; the badge is set only in the last branch.
     */
    public void contact(Contact contact) {
        bindGeneration++;
        if (Contacts.isProxy(contact)) {
            getDefaultIcon();
        } else if (contact.isDeleted()) {
            getView().updateUrlAvatar(Res.idToUri(R.drawable.ic_deleted_user_v2), R.drawable.ic_deleted_user_v2, isOval);
        } else if (contact.isBot()) {
            getView().updateUrlAvatar(Res.idToUri(R.drawable.ic_chat_type_bot), R.drawable.ic_chat_type_bot, isOval);
        } else {
            getIcon(contact);
            setBadge(contact);
        }
    }

    public void getIcon(Contact contact) {
        bindGeneration++;
        String avatarUrl = Strings.nullToEmpty(contact.getAvatar());
        String firstName = Strings.nullToEmpty(contact.getFirstname());
        // Example: with no avatar, the first name "anna" gives an alphabet tile, but "Émile", an
        // empty name or a null id leads to the default icon.
        if (Strings.isNullOrEmpty(avatarUrl)) {
            if (Strings.isNullOrEmpty(firstName) || !isEnglish(firstName)) {
                getDefaultIcon();
            } else {
                // The color is derived from the id, so without an id the default icon is shown.
                if (contact.get_id() == null) {
                    getDefaultIcon();
                    return;
                }
                getAlphabetIcon(contact);
            }
        } else {
            getView().updateUrlAvatar(avatarUrl, R.drawable.ic_default_direct_chat, isOval);
        }
    }

    public void getGroupOvalIcon() {
        getView().updateDrawableAvatar(R.drawable.ic_groups_oval, isOval);
    }

    public void getGroupSquareIcon() {
        getView().updateDrawableAvatar(R.drawable.ic_groups_square, isOval);
    }

    /**
     * A bot contact gets the bot badge, and anything else, including null, gets the transparent
     * color; groupDB passes null to clear the badge before it binds a group.
     */
    public void setBadge(Contact contact) {
        if (contact != null && contact.isBot()) getView().setBadge(R.drawable.ic_badge_bot);
        else getView().setBadge(R.color.transparent);
    }

    public void groupDB(GroupDB group) {
        bindGeneration++;
        setBadge(null);
        if (group == null) {
            getDefaultIcon();
        } else {
            GroupType groupType = GroupType.fromApiString(group.getType());
            if (Objects.equal(GroupType.DIRECT, groupType) || Objects.equal(GroupType.DIRECT_V2, groupType)) {
                setUserAvatar(group);
            } else {
                boolean isGroupGroupType = Objects.equal(GroupType.GROUP, groupType) || Objects.equal(GroupType.GROUP_V2, groupType);
                boolean isOneUserGroup = group.getUserCount() == 1;

                // Example: a GROUP_V2 chat with a user count of 1 takes DIRECT_V2's profile icon,
                // while a three-user GROUP_V2 keeps its own.
                GroupType profileGroupType = isGroupGroupType && isOneUserGroup ? GroupType.DIRECT_V2 : groupType;
                int groupTypeIconRes = profileGroupType.getProfileIconResId();
                String url = ImageUtil.getImageUrlFromId(group.getPicture(), ImageUtil.ImageSize.SMALL);
                getView().updateUrlAvatar(url, groupTypeIconRes, isOval);
            }
        }
    }

    private void setUserAvatar(GroupDB group) {
        // If getFirstNotSelf finds no user, the deleted-user icon is shown; otherwise that user
        // goes back through contact, which increments bindGeneration again.
        if (User.getFirstNotSelf(group.getUsers()) == null) {
            getView().updateUrlAvatar(Res.idToUri(R.drawable.ic_deleted_user_v2), R.drawable.ic_deleted_user_v2, isOval);
        } else {
            contact(User.getFirstNotSelf(group.getUsers()));
        }
    }

    public void onClearClicked() {
        getView().clearAvatar(isOval);
    }

    private boolean isEnglish(String text) {
        // Precondition: text must be non-empty, otherwise substring throws; getIcon calls this
        // only after ruling out an empty first name.
        return text.substring(0, 1).matches("[a-zA-Z]+");
    }

    private void getAlphabetIcon(Contact contact) {
        // The color is a resource id from AvatarColor; for example, an id of "a1" gives CYAN's
        // color. getFallbackColor dereferences the id, which is why getIcon checks it for null
        // first.
        getView().updateAlphabetAvatar(contact.fallbackName().toUpperCase(), AvatarColor.getFallbackColor(contact.get_id()), isOval);
    }

    /**
     * Shows the bundled default icon immediately and then asks the server for the default avatar
     * URL; the reply replaces the icon only if no newer bind has changed bindGeneration in the
     * meantime.
     */
    private void getDefaultIcon() {
        // Example: binding a proxy contact moves bindGeneration from 3 to 4 in contact and to 5
        // here; if groupDB runs before the reply, the counter becomes 6 and the reply is dropped.
        final int generation = ++bindGeneration;
        getView().updateUrlAvatar(Res.idToUri(R.drawable.ic_default_direct_chat), R.drawable.ic_default_direct_chat, isOval);
        // The request runs on the io scheduler, its result is mapped to a String and delivered on
        // the main thread for the view update; untilLifecycleEnd stops delivery once the lifecycle
        // ends.
        RxEkoStream.INSTANCE.send(ServerRequestAction.GET_DEFAULT_AVATAR)
                .map(ModelFilters.RX2_RESULT_1_TO_STRING)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(new BaseSingleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (generation != bindGeneration) return;
                        getView().updateUrlAvatar(s, R.drawable.ic_default_direct_chat, isOval);
                    }
                });
    }
}
