/*
 * Maps each message type, keyed by an API string, to Android string resource ids for its label and
 * two preview texts and to eleven on/off capability flags. Callers resolve a type with
 * fromApiString, which falls back to UNKNOWN, and then ask the has* methods which actions to
 * offer. Most checks return the stored flag as is. Edit, delete and translate also compare a
 * sender id with the current user's id from the shared preferences wrapper, and reply also checks
 * the group type. The flags come from the private Config holder and are read once, when the
 * constants are built.
 */
package com.syvavia.Models;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.google.common.base.Function;
import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Collection;

public enum MessageType {

    /**
     * Fallback for unmatched keys in fromApiString; because every Config flag is true, each
     * negated argument passes false, so no action is offered for this type.
     */
    UNKNOWN("unknown", R.string.general_message, R.string.general_unknown_message, R.string.general_unknown_message, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    /**
     * The only constant that enables acknowledge, view acknowledgement, copy, edit, task and
     * translate; save is the one flag it leaves off.
     */
    TEXT("text", R.string.general_message, R.string.empty, R.string.empty, Config.HAS_ACKNOWLEDGE, Config.HAS_VIEW_ACKNOWLEDGEMENT, Config.HAS_COPY, Config.HAS_EDIT, Config.HAS_DELETE, Config.HAS_FORWARD, Config.HAS_TASK, Config.HAS_REPLY_TO, Config.HAS_TRANSLATE, !Config.HAS_SAVE, Config.HAS_SHARE),
    /**
     * IMAGE, VIDEO and FILE pass a literal true for the save argument rather than a Config flag,
     * and they are the only types whose hasSave returns true.
     */
    IMAGE("picture", R.string.general_image, R.string.general_sent_a_picture, R.string.general_sent_a_picturev2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, Config.HAS_DELETE, Config.HAS_FORWARD, !Config.HAS_TASK, Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, true, Config.HAS_SHARE),
    ACK("ack", R.string.general_acknowledge, R.string.general_sent_an_ack, R.string.general_sent_an_ack, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    STICKER("sticker", R.string.general_sticker, R.string.general_sent_a_sticker, R.string.general_sent_a_stickerv2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    /**
     * Commendation, event, unlock and the form, task, card, quick reply, web request and bot types
     * below pass false for all eleven flags.
     */
    COMMENDATION("commendation", R.string.empty, R.string.general_sent_a_commendation, R.string.general_sent_a_commendation, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    VIDEO("video", R.string.general_video, R.string.general_sent_a_video, R.string.general_sent_a_videov2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, Config.HAS_DELETE, Config.HAS_FORWARD, !Config.HAS_TASK, Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, true, Config.HAS_SHARE),
    EVENT("event", R.string.empty, R.string.empty, R.string.empty, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    UNLOCK("unlock", R.string.empty, R.string.empty, R.string.empty, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    FILE("file", R.string.general_file, R.string.general_sent_a_file, R.string.general_sent_a_filev2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, Config.HAS_DELETE, Config.HAS_FORWARD, !Config.HAS_TASK, Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, true, Config.HAS_SHARE),
    AUDIO("audio", R.string.general_audio, R.string.general_sent_a_audio, R.string.general_sent_a_audiov2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, Config.HAS_DELETE, Config.HAS_FORWARD, !Config.HAS_TASK, Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    FORM("form", R.string.general_form, R.string.general_sent_a_form, R.string.general_sent_a_formv2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    /**
     * Same label, preview resources and flags as FORM; only its API key differs.
     */
    FORM2("form2", R.string.general_form, R.string.general_sent_a_form, R.string.general_sent_a_formv2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    TASK("task", R.string.general_task, R.string.general_sent_a_task, R.string.general_sent_a_taskv2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    CARD("card", R.string.card_general, R.string.general_sent_a_card, R.string.general_sent_a_cardv2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    QUICK_REPLY("quickreply", R.string.general_message, R.string.empty, R.string.empty, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    WEB_REQUEST("webrequest", R.string.general_conference, R.string.empty, R.string.empty, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    /**
     * Its key is botv2, and it reuses the image label and picture preview resources.
     */
    BOT("botv2", R.string.general_image, R.string.general_sent_a_picture, R.string.general_sent_a_picturev2, !Config.HAS_ACKNOWLEDGE, !Config.HAS_VIEW_ACKNOWLEDGEMENT, !Config.HAS_COPY, !Config.HAS_EDIT, !Config.HAS_DELETE, !Config.HAS_FORWARD, !Config.HAS_TASK, !Config.HAS_REPLY_TO, !Config.HAS_TRANSLATE, !Config.HAS_SAVE, !Config.HAS_SHARE),
    ;

    /**
     * Every flag starts true, so in the constants a plain reference means enabled and a negated
     * one means disabled. The fields are not final, but each constant copies their values once
     * while the enum initializes, so assigning them later leaves the constants unchanged.
     */
    private static class Config {
        private static boolean HAS_ACKNOWLEDGE = true;
        private static boolean HAS_VIEW_ACKNOWLEDGEMENT = true;
        private static boolean HAS_COPY = true;
        private static boolean HAS_EDIT = true;
        private static boolean HAS_DELETE = true;
        private static boolean HAS_FORWARD = true;
        private static boolean HAS_TASK = true;
        private static boolean HAS_REPLY_TO = true;
        private static boolean HAS_TRANSLATE = true;
        private static boolean HAS_SAVE = true;
        private static boolean HAS_SHARE = true;
    }

    /**
     * Fixed-size list from Arrays.asList holding IMAGE and VIDEO; calling add or remove on it
     * throws UnsupportedOperationException.
     */
    public static Collection<MessageType> MEDIA_TYPES = Arrays.asList(MessageType.IMAGE, MessageType.VIDEO);
    public static Collection<MessageType> FILE_TYPES = Arrays.asList(MessageType.FILE);
    /**
     * Guava function from a type to its API key, usable with transforms over collections of types;
     * a null input throws NullPointerException.
     */
    public static final Function<MessageType, String> TO_API_KEY = new Function<MessageType,String>() {
        @Override
        public String apply(MessageType input) {
            return input.getApiKey();
        }
    };

    /**
     * String matched exactly and case-sensitively by fromApiString, for example picture for IMAGE.
     */
    private final String apiKey;
    /**
     * Holds a string resource id for the type's label, such as R.string.general_message for TEXT,
     * not a numeric type code.
     */
    private final int messageType;
    /**
     * Resource ids for the two preview text variants; several types pass R.string.empty for both.
     */
    private final int previewText;
    private final int previewTextV2;
    private final boolean hasAcknowledge;
    private final boolean hasViewAcknowledgement;
    private final boolean hasCopy;
    private final boolean hasEdit;
    private final boolean hasDelete;
    private final boolean hasForward;
    private final boolean hasTask;
    private final boolean hasReply;
    private final boolean hasTranslate;
    private final boolean hasSave;
    private final boolean hasShare;

    /**
     * Arguments map one to one, in order, onto the fields above; downloadable is stored as hasSave
     * and replyable as hasReply.
     */
    MessageType(final String apiKey,
                final int messageType,
                final int previewText,
                final int previewTextV2,
                boolean canAcknowledge,
                boolean canViewAcknowledgement,
                boolean copyable,
                boolean editable,
                boolean deletable,
                boolean forwardable,
                boolean canTurnToTask,
                boolean replyable,
                boolean translatable,
                boolean downloadable,
                boolean sharable) {
        this.apiKey = apiKey;
        this.messageType = messageType;
        this.previewText = previewText;
        this.previewTextV2 = previewTextV2;
        this.hasAcknowledge = canAcknowledge;
        this.hasViewAcknowledgement = canViewAcknowledgement;
        this.hasCopy = copyable;
        this.hasEdit = editable;
        this.hasDelete = deletable;
        this.hasForward = forwardable;
        this.hasTask = canTurnToTask;
        this.hasReply = replyable;
        this.hasTranslate = translatable;
        this.hasSave = downloadable;
        this.hasShare = sharable;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals
     * apiString, so matching is exact and case-sensitive. For example, Picture, null or an
     * unlisted key all yield UNKNOWN, while picture yields IMAGE.
     */
    public static MessageType fromApiString(String apiString) {
        for (MessageType item : MessageType.values()) {
            if (item.apiKey.equals(apiString)) {
                return item;
            }
        }

        return MessageType.UNKNOWN;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public int getPreviewText() {
        return this.previewText;
    }

    public int getPreviewTextV2() {
        return this.previewTextV2;
    }

    public boolean hasAcknowledge() {
        return this.hasAcknowledge;
    }

    public boolean hasViewAcknowledgement() {
        return this.hasViewAcknowledgement;
    }

    public boolean hasCopy() {
        return this.hasCopy;
    }

    /**
     * True only when the type allows edits and userId equals the current user's id. Guava
     * Objects.equal is null-safe, so two null ids count as equal. For example, a TEXT message from
     * someone else returns false.
     */
    public boolean hasEdit(String userId) {
        return hasEdit && Objects.equal(userId, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    }

    /**
     * Same ownership rule as hasEdit: the flag must be set and userId must match the current
     * user's id, so a deletable IMAGE sent by another user returns false.
     */
    public boolean hasDelete(String userId) {
        return hasDelete && Objects.equal(userId, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    }

    public boolean hasForward() {
        return hasForward;
    }

    public boolean hasTask() {
        return hasTask;
    }

    /**
     * Reply is refused in ANNOUNCEMENT and PUBLIC_ANNOUNCEMENT groups even when the flag is set;
     * any other group type, including null, keeps the flag's value.
     */
    public boolean hasReply(GroupType groupType) {
        return hasReply &&
                !Objects.equal(groupType, GroupType.ANNOUNCEMENT) &&
                !Objects.equal(groupType, GroupType.PUBLIC_ANNOUNCEMENT);
    }

    /**
     * Inverse of the ownership check: translation is offered only when userId differs from the
     * current user's id. A TEXT message the user sent returns false, and a null userId passes when
     * the stored id is non-null.
     */
    public boolean hasTranslate(String userId) {
        return hasTranslate && !Objects.equal(userId, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
    }

    public boolean hasSave() {
        return hasSave;
    }

    public boolean hasShare() {
        return hasShare;
    }

}
