/*
 * Holds one column of a carousel template as a read-only Realm row. It mirrors the image, text and
 * action fields that BotMessageTemplate carries for a buttons template, so each column can be
 * drawn like a single buttons card.
 */
package com.syvavia.thread_.model.bot;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm row of one column of a carousel template: its image, texts and actions.
 */
public class BotMessageColumn extends RealmObject {

    private String title;
    private String text;
    private String thumbnailImageUrl;
    private String imageAspectRatio;
    private String imageSize;
    private String imageBackgroundColor;
    /**
     * Each column keeps its own actions, separate from the template's own list.
     */
    private RealmList<BotMessageAction> actions;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getImageAspectRatio() {
        return imageAspectRatio;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public RealmList<BotMessageAction> getActions() {
        return actions;
    }
}
