package com.syvavia.chatv2.media.preview;

import android.content.Context;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.intent.ImageViewerIntent;
import com.syvavia.thread_.model.bot.BotMessageMeta;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the image viewer on the pictures of a chat's messages (the chat room and its media
 * screen): one page a message, in the given order, with the message's id and type, so the viewer
 * can act on the message it shows; startAt picks the page of the tapped message.
 */
public abstract class ChatImageViewerIntent extends ImageViewerIntent {

    private final List<String> messageIds = new ArrayList<>();

    protected ChatImageViewerIntent(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    /**
     * An image message shows its stored picture, a bot message the image its bot meta names.
     */
    public ChatImageViewerIntent addMessages(List<MessageDB> messages) {
        List<String> urls = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (MessageDB message : messages) {
            messageIds.add(message.get_id());
            types.add(message.getType());
            urls.add(imageUrl(message));
        }
        add(urls);
        addIds(messageIds);
        addTypes(types);
        return this;
    }

    /**
     * Starts at the page of the message with this id; an id not added starts at the first page.
     */
    public ChatImageViewerIntent startAt(String messageId) {
        startAt(Math.max(0, messageIds.indexOf(messageId)));
        return this;
    }

    private static String imageUrl(MessageDB message) {
        if (MessageType.BOT.getApiKey().equals(message.getType())
                && message.getMeta() != null && message.getMeta().getBotMeta() != null) {
            BotMessageMeta botMeta = message.getMeta().getBotMeta();
            return botMeta.getOriginalContentUrl() != null ? botMeta.getOriginalContentUrl() : botMeta.getPreviewImageUrl();
        }
        return ImageUtil.getImageUrlFromId(message.getData());
    }
}
