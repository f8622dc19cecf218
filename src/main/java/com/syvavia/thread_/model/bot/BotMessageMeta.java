package com.syvavia.thread_.model.bot;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm row of a bot message's content, read from the meta's "botv2" object: its type (text, image,
 * audio, video, imagemap or template) and the fields that type shows.
 */
public class BotMessageMeta extends RealmObject {

    private String type;
    private String text;
    private String previewImageUrl;
    private String originalContentUrl;
    private long duration;
    private String baseUrl;
    private BotMessageBaseSize baseSize;
    private RealmList<BotMessageAction> actions;
    private BotMessageTemplate template;
    private BotMessageQuickReply quickReply;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getOriginalContentUrl() {
        return originalContentUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public BotMessageBaseSize getBaseSize() {
        return baseSize;
    }

    public RealmList<BotMessageAction> getActions() {
        return actions;
    }

    public BotMessageTemplate getTemplate() {
        return template;
    }

    public BotMessageQuickReply getQuickReply() {
        return quickReply;
    }
}
