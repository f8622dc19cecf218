/*
 * Chooses which renderer class draws each ChatRoomMessage and supplies the renderer instances
 * those classes are built from. The constructor registers the prototype list once. After that,
 * getPrototypeClass picks a class for each message from these checks: whether it is deleted,
 * whether it is a special kind, whether the current user sent it, and its type.
 * buildRendererViewHolder then gives each new renderer the shared action listener. Every class
 * getPrototypeClass can return needs a matching instance in getMessagePrototypes.
 */
package com.syvavia.thread_.renderer.builder;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.Models.MessageDB;
import com.syvavia.Models.MessageType;
import com.syvavia.chatroom.view.adapter.ChatRoomCollection;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.renderer.BotAudioRenderer;
import com.syvavia.thread_.renderer.BotImageRenderer;
import com.syvavia.thread_.renderer.BotTextRenderer;
import com.syvavia.thread_.renderer.BotVideoRenderer;
import com.syvavia.thread_.renderer.CommendationRenderer;
import com.syvavia.thread_.renderer.DeletedRenderer;
import com.syvavia.thread_.renderer.EventRenderer;
import com.syvavia.thread_.renderer.ForwardedBotAudioRenderer;
import com.syvavia.thread_.renderer.ForwardedBotImageRenderer;
import com.syvavia.thread_.renderer.ForwardedBotTextRenderer;
import com.syvavia.thread_.renderer.ForwardedBotVideoRenderer;
import com.syvavia.thread_.renderer.ReceivedAudioRenderer;
import com.syvavia.thread_.renderer.ReceivedCardRenderer;
import com.syvavia.thread_.renderer.ReceivedConferenceRenderer;
import com.syvavia.thread_.renderer.ReceivedFileRenderer;
import com.syvavia.thread_.renderer.ReceivedForm2Renderer;
import com.syvavia.thread_.renderer.ReceivedFormRenderer;
import com.syvavia.thread_.renderer.ReceivedImageRenderer;
import com.syvavia.thread_.renderer.ReceivedQuickReplyRenderer;
import com.syvavia.thread_.renderer.ReceivedStickerRenderer;
import com.syvavia.thread_.renderer.ReceivedTaskRenderer;
import com.syvavia.thread_.renderer.ReceivedTextRenderer;
import com.syvavia.thread_.renderer.ReceivedUnknownRenderer;
import com.syvavia.thread_.renderer.SentAudioRenderer;
import com.syvavia.thread_.renderer.SentCardRenderer;
import com.syvavia.thread_.renderer.SentConferenceRenderer;
import com.syvavia.thread_.renderer.SentFileRenderer;
import com.syvavia.thread_.renderer.SentForm2Renderer;
import com.syvavia.thread_.renderer.SentFormRenderer;
import com.syvavia.thread_.renderer.SentImageRenderer;
import com.syvavia.thread_.renderer.SentStickerRenderer;
import com.syvavia.thread_.renderer.SentTaskRenderer;
import com.syvavia.thread_.renderer.SentTextRenderer;
import com.syvavia.thread_.renderer.SentUnknownRenderer;
import com.syvavia.thread_.renderer.UnreadMessageRenderer;
import com.syvavia.thread_.renderer.bot.BotButtonsRenderer;
import com.syvavia.thread_.renderer.bot.BotCarouselRenderer;
import com.syvavia.thread_.renderer.bot.BotImageMapRenderer;
import com.syvavia.thread_.renderer.bot.BotMessage;
import com.syvavia.thread_.renderer.common.MessageListener;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageRendererBuilder extends BaseRendererBuilder<ChatRoomMessage>{
    /**
     * The single listener shared by every renderer this builder creates, so actions from any row
     * reach the same object.
     */
    private final MessageActionListener messageListener;

    public MessageRendererBuilder(MessageActionListener messageListener) {
        this.messageListener = messageListener;
        // Prototypes are registered in the constructor so they exist before the first message is
        // bound.
        setPrototypes(getMessagePrototypes());
    }

    @Override
    protected RendererViewHolder buildRendererViewHolder() {
        // The base class creates the renderer from its prototype. The cast below requires every
        // prototype to implement MessageListener, otherwise a ClassCastException is thrown here.
        RendererViewHolder holder =  super.buildRendererViewHolder();
        ((MessageListener)holder.getRenderer()).setMessageListener(messageListener);
        return holder;
    }

    @Override
    protected Class getPrototypeClass(ChatRoomMessage content) {
        boolean isDeleted = content.getMessage().isDeleted();
        // Guava's Objects.equal is null-safe: a null uid does not throw, and if both ids are null
        // the message counts as sent by the current user.
        boolean isSenderMe = Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), content.getMessage().getUid());
        MessageType messageType = MessageType.fromApiString(content.getMessage().getType());

        // Order matters here: deletion wins over everything, then commendation, then the unread
        // bar, and only then the sent/received split. For example, a deleted text the current user
        // sent maps to DeletedRenderer, not SentTextRenderer, and a commendation maps to
        // CommendationRenderer whoever sent it.
        if (isDeleted) {
            return DeletedRenderer.class;
        } else if (MessageType.COMMENDATION.equals(messageType)) {
            return CommendationRenderer.class;
        } else if(ChatRoomCollection.isUnreadBarMessage(content.getMessage())) {
            return UnreadMessageRenderer.class;
        }
        else if (isSenderMe) {
            // Images and videos share one renderer on each side.
            if (MessageType.IMAGE.equals(messageType) || MessageType.VIDEO.equals(messageType)) {
                return SentImageRenderer.class;
            } else if (MessageType.STICKER.equals(messageType)) {
                return SentStickerRenderer.class;
            } else if (MessageType.TEXT.equals(messageType)) {
                return SentTextRenderer.class;
            } else if (MessageType.FILE.equals(messageType)) {
                return SentFileRenderer.class;
            } else if(MessageType.AUDIO.equals(messageType)) {
                return SentAudioRenderer.class;
            } else if (MessageType.TASK.equals(messageType)) {
                return SentTaskRenderer.class;
            } else if (MessageType.FORM.equals(messageType)) {
                return SentFormRenderer.class;
            } else if (MessageType.FORM2.equals(messageType)) {
                return SentForm2Renderer.class;
            } else if (MessageType.CARD.equals(messageType)) {
                return SentCardRenderer.class;
            } else if (MessageType.EVENT.equals(messageType)) {
                // Events use the same EventRenderer whether sent or received.
                return EventRenderer.class;
            } else if (MessageType.WEB_REQUEST.equals(messageType)) {
                return SentConferenceRenderer.class;
            }
            else if(MessageType.BOT.equals(messageType)){
                // A bot message from the current user takes the forwarded renderer its BotMessage
                // reports, while a received one takes getRenderer.
                return BotMessage.Companion.toBotMessage(content.getMessage()).getForwardedRenderer();
            }
            else {
                // Any other type falls back here, including QUICK_REPLY, which only the received
                // branch handles.
                return SentUnknownRenderer.class;
            }
        } else {
            // Received messages follow the sent branch type for type, and add QUICK_REPLY handling
            // and the non-forwarded bot renderer.
            if (MessageType.IMAGE.equals(messageType) || MessageType.VIDEO.equals(messageType)) {
                return ReceivedImageRenderer.class;
            } else if (MessageType.STICKER.equals(messageType)) {
                return ReceivedStickerRenderer.class;
            } else if (MessageType.TEXT.equals(messageType)) {
                return ReceivedTextRenderer.class;
            } else if (MessageType.FILE.equals(messageType)) {
                return ReceivedFileRenderer.class;
            } else if(MessageType.AUDIO.equals(messageType)) {
                return ReceivedAudioRenderer.class;
            } else if (MessageType.TASK.equals(messageType)) {
                return ReceivedTaskRenderer.class;
            } else if (MessageType.FORM.equals(messageType)) {
                return ReceivedFormRenderer.class;
            } else if (MessageType.FORM2.equals(messageType)) {
                return ReceivedForm2Renderer.class;
            } else if (MessageType.CARD.equals(messageType)) {
                return ReceivedCardRenderer.class;
            } else if (MessageType.EVENT.equals(messageType)) {
                return EventRenderer.class;
            } else if (MessageType.WEB_REQUEST.equals(messageType)) {
                return ReceivedConferenceRenderer.class;
            } else if (MessageType.QUICK_REPLY.equals(messageType)) {
                // A quick reply without meta, without a quick reply object or with an empty item
                // list is shown as plain received text. For example, zero quickReplyItems goes to
                // ReceivedTextRenderer.
                if(hasQuickReplyOption(content.getMessage())){
                    return ReceivedQuickReplyRenderer.class;
                }
                else{
                    return ReceivedTextRenderer.class;
                }
            }
            else if(MessageType.BOT.equals(messageType)){
                return BotMessage.Companion.toBotMessage(content.getMessage()).getRenderer();
            }
            else {
                // Unrecognised received types fall back to the generic unknown renderer.
                return ReceivedUnknownRenderer.class;
            }
        }
    }


    /**
     * Builds one instance per renderer class, to be matched with the class getPrototypeClass
     * returns. A class returned there but missing here has no instance to build from, so both
     * methods must change together.
     */
    private List<Renderer<ChatRoomMessage>> getMessagePrototypes() {
        List<Renderer<ChatRoomMessage>> prototypeAsRendererCollection = new ArrayList<>();
        prototypeAsRendererCollection.add(new UnreadMessageRenderer());
        prototypeAsRendererCollection.add(new DeletedRenderer());
        prototypeAsRendererCollection.add(new ReceivedImageRenderer());
        prototypeAsRendererCollection.add(new ReceivedStickerRenderer());
        prototypeAsRendererCollection.add(new ReceivedTextRenderer());
        prototypeAsRendererCollection.add(new ReceivedUnknownRenderer());
        prototypeAsRendererCollection.add(new ReceivedFileRenderer());
        prototypeAsRendererCollection.add(new ReceivedAudioRenderer());
        prototypeAsRendererCollection.add(new ReceivedTaskRenderer());
        prototypeAsRendererCollection.add(new ReceivedFormRenderer());
        prototypeAsRendererCollection.add(new ReceivedForm2Renderer());
        prototypeAsRendererCollection.add(new ReceivedCardRenderer());
        prototypeAsRendererCollection.add(new ReceivedQuickReplyRenderer());
        prototypeAsRendererCollection.add(new SentImageRenderer());
        prototypeAsRendererCollection.add(new SentStickerRenderer());
        prototypeAsRendererCollection.add(new SentTextRenderer());
        prototypeAsRendererCollection.add(new SentUnknownRenderer());
        prototypeAsRendererCollection.add(new SentFileRenderer());
        prototypeAsRendererCollection.add(new SentAudioRenderer());
        prototypeAsRendererCollection.add(new SentTaskRenderer());
        prototypeAsRendererCollection.add(new SentFormRenderer());
        prototypeAsRendererCollection.add(new SentForm2Renderer());
        prototypeAsRendererCollection.add(new SentCardRenderer());
        prototypeAsRendererCollection.add(new EventRenderer());
        prototypeAsRendererCollection.add(new CommendationRenderer());
        prototypeAsRendererCollection.add(new SentConferenceRenderer());
        prototypeAsRendererCollection.add(new ReceivedConferenceRenderer());
        prototypeAsRendererCollection.add(new BotButtonsRenderer());
        prototypeAsRendererCollection.add(new BotCarouselRenderer());
        prototypeAsRendererCollection.add(new BotImageMapRenderer());
        prototypeAsRendererCollection.add(new BotTextRenderer());
        prototypeAsRendererCollection.add(new BotImageRenderer());
        prototypeAsRendererCollection.add(new BotAudioRenderer());
        prototypeAsRendererCollection.add(new BotVideoRenderer());
        prototypeAsRendererCollection.add(new ForwardedBotTextRenderer());
        prototypeAsRendererCollection.add(new ForwardedBotImageRenderer());
        prototypeAsRendererCollection.add(new ForwardedBotAudioRenderer());
        prototypeAsRendererCollection.add(new ForwardedBotVideoRenderer());
        return prototypeAsRendererCollection;
    }

    /**
     * True only when the message, its meta, its quick reply and at least one item are all present.
     * Each null check short-circuits before the next getter runs.
     */
    private boolean hasQuickReplyOption(MessageDB messageDB){
        return messageDB != null && messageDB.getMeta() != null && messageDB.getMeta().getQuickReply() !=null
                && messageDB.getMeta().getQuickReply().getQuickReplyItems().size() > 0;
    }
}
