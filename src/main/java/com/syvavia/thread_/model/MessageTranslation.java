package com.syvavia.thread_.model;

import java.text.DateFormat;
import java.util.Date;

import io.realm.RealmObject;

/**
 * Realm row of one translation of a message into one target language, kept in MetaDB's
 * translations. Gson fills it from the message.translate response, so the field names follow it.
 * A blank one (no translated text yet) stands for a translation that is still pending.
 */
public class MessageTranslation extends RealmObject {

    private String targetLanguage;
    private String translatedText;
    /**
     * The message's last update time (ms) that the translation was made for; MessageDB compares
     * it with its own to tell whether the translation is up to date.
     */
    private Long created;
    /**
     * A stored translation counts as shown unless the server marks it otherwise.
     */
    private boolean active = true;

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public boolean isActive() {
        return active;
    }

    public boolean hasTranslatedText() {
        return translatedText != null && !translatedText.isEmpty();
    }

    /**
     * The creation time as the device's short date and time.
     */
    public String createdAsString() {
        if (created == null) return "";
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(new Date(created));
    }
}
