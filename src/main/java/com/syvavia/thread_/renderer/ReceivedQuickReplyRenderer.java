/*
 * Renders a received text message followed by a set of quick reply choices taken from the
 * message's meta. The layout is inflated through data binding, and the binding is kept so render
 * can reach quickReplyMenuContainer. render first lets the text renderer draw the message and then
 * rebuilds the menu. Choosing an item sends its value back through messageListener as a bot
 * message action.
 */
package com.syvavia.thread_.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.QuickReplyItem;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.MessageQuickReplySomeoneBinding;
import com.syvavia.thread_.renderer.bot.BotMessageAction;
import com.syvavia.thread_.renderer.quickreplymenu.QuickReplyItemListener;
import com.syvavia.thread_.renderer.quickreplymenu.QuickReplyMenuItem;
import com.syvavia.thread_.renderer.quickreplymenu.QuickReplyMenuItemDefaultView;

public class ReceivedQuickReplyRenderer extends ReceivedTextRenderer {

    private MessageQuickReplySomeoneBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The binding is stored because renderMenu reaches the container through it on each
        // render.
        binding = DataBindingUtil.inflate(inflater, R.layout.message_quick_reply_someone, parent, false);
        return binding.getRoot();

    }

    @Override
    public void render() {
        super.render();
        renderMenu(getContent().getMessage());
    }

    /**
     * Every level of meta down to the item list is null-checked; when any is missing the container
     * is left empty.
     */
    private void renderMenu(MessageDB message) {
        // The container is cleared on every call, so a row rendered again never shows another
        // message's choices, even when the new message has none.
        binding.quickReplyMenuContainer.removeAllViews();
        if (message != null && message.getMeta() != null
                && message.getMeta().getQuickReply() != null && message.getMeta().getQuickReply().getQuickReplyItems() != null) {
            binding.quickReplyMenuContainer.removeAllViewsInLayout();
            for (QuickReplyItem item : message.getMeta().getQuickReply().getQuickReplyItems()) {
                // Items with no data or with empty text are skipped, so the container can stay
                // empty even when the item list is not.
                if (item.getQuickReplyItemData() != null && !TextUtils.isEmpty(item.getQuickReplyItemData().getText())) {
                    QuickReplyMenuItem menuItem = new QuickReplyMenuItem(item.getQuickReplyItemData().getText(), item.getType(), item.getValue());
                    QuickReplyMenuItemDefaultView menuItemView = new QuickReplyMenuItemDefaultView(getContext());
                    menuItemView.setData(menuItem);
                    // The callback receives the clicked QuickReplyMenuItem, and its value, not its
                    // display text, becomes the message that is sent.
                    menuItemView.setListener(new QuickReplyItemListener() {
                        @Override
                        public void onItemClick(QuickReplyMenuItem item) {
                            messageListener.onMessageActionSelected(new BotMessageAction.Message(item.getValue()));
                        }
                    });
                    binding.quickReplyMenuContainer.addView(menuItemView);
                }
            }
        }
    }
}
