/*
 * Defines the calls an avatar presenter uses to build and fill the view. Each update method sets
 * the image shape through its oval flag.
 */
package com.syvavia.feature.authorized.avatar.view;

import com.syvavia.common.view.BaseView;

public interface IAvatarView extends BaseView {

    void inflateView();

    void setCornerRadius(float cornerRadius);

    void setTextSize(float textSize);

    void setBorderWidth(float borderWidth);

    /**
     * Implementations treat color as a colour resource id and resolve it, so it is not an ARGB
     * value.
     */
    void setBorderColor(int color);

    void clearAvatar(boolean oval);

    void setBadgeVisibility(boolean displayBadge);

    void setBadge(int badgeDrawableId);

    void updateDrawableAvatar(int drawableId, boolean oval);

    void updateAlphabetAvatar(String name, int colorId, boolean oval);

    void updateUrlAvatar(String url, int defaultImageId, boolean oval);
}
