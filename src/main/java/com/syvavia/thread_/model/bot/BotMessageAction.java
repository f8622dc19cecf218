package com.syvavia.thread_.model.bot;

import io.realm.RealmObject;

/**
 * Realm row of one action of a bot message (button, image map area, quick reply). The type is one
 * of the api keys of thread_.renderer.bot.BotMessageAction.Type; each type reads its own fields
 * (linkUri for uri, text for message, data, displayText and text for postback, workflowId, status,
 * templateId, url for library and universal links).
 */
public class BotMessageAction extends RealmObject {

    private String type;
    private String label;
    private String imageUrl;
    private String linkUri;
    private String text;
    private String data;
    private String displayText;
    private String workflowId;
    private String status;
    private String templateId;
    private String url;
    private BotMessageArea area;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUri() {
        return linkUri;
    }

    public String getText() {
        return text;
    }

    public String getData() {
        return data;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public String getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getUrl() {
        return url;
    }

    public BotMessageArea getArea() {
        return area;
    }
}
