package com.syvavia.thread_.model.bot;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm row of a bot message's template: a buttons template carries its own image, texts and
 * actions, a carousel its columns. The type is matched by BotMessage (thread_.renderer.bot).
 */
public class BotMessageTemplate extends RealmObject {

    private String type;
    private String title;
    private String text;
    private String thumbnailImageUrl;
    private String imageAspectRatio;
    private String imageSize;
    private String imageBackgroundColor;
    private RealmList<BotMessageAction> actions;
    private RealmList<BotMessageColumn> columns;

    public String getType() {
        return type;
    }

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

    public RealmList<BotMessageColumn> getColumns() {
        return columns;
    }
}
