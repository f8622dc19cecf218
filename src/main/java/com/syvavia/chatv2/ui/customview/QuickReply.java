/*
 * Reply chips sit in a horizontal RecyclerView inflated through a view binding. setQuickReply
 * copies the message's items into a fresh list, submits it to QuickReplyAdapter, and shows the
 * frame only when that list has items. The static DIFF callback decides which chips are redrawn.
 * setMessageActionListener hands the tap listener straight to the adapter.
 */
package com.syvavia.chatv2.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavia.chatv2.ui.adapter.QuickReplyAdapter;
import com.syvavia.eko.databinding.ViewQuickReplyBinding;
import com.syvavia.thread_.model.MessageQuickReplyMenuItemListener;
import com.syvavia.thread_.model.bot.BotMessageAction;
import com.syvavia.thread_.model.bot.BotMessageQuickReply;
import com.syvavia.thread_.model.bot.BotMessageQuickReplyItem;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * The bot's quick replies under the chat room (ChatRoomFragment, R.id.quick_reply): a row of
 * chips, one a reply of the last bot message (view_quick_reply through QuickReplyAdapter). It is
 * hidden while that message offers none; a tap hands the reply's action to the listener.
 */
public class QuickReply extends FrameLayout {

    /**
     * Static and stateless, so one callback serves every instance.
     */
    private static final DiffUtil.ItemCallback<BotMessageQuickReplyItem> DIFF =
        new DiffUtil.ItemCallback<BotMessageQuickReplyItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull BotMessageQuickReplyItem oldItem, @NonNull BotMessageQuickReplyItem newItem) {
                // Identity only: equal items that are new objects count as a removal plus an
                // insertion, not as a change.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull BotMessageQuickReplyItem oldItem, @NonNull BotMessageQuickReplyItem newItem) {
                // Either action may be null. A null action compares as a null label and a null
                // type, so two items with no action and the same image URL count as unchanged.
                BotMessageAction oldAction = oldItem.getAction();
                BotMessageAction newAction = newItem.getAction();
                return Objects.equal(oldItem.getImageUrl(), newItem.getImageUrl())
                    && Objects.equal(oldAction == null ? null : oldAction.getLabel(), newAction == null ? null : newAction.getLabel())
                    && Objects.equal(oldAction == null ? null : oldAction.getType(), newAction == null ? null : newAction.getType());
            }
        };

    /**
     * Created when the fields are initialised, which happens before any constructor calls init, so
     * init can attach it.
     */
    private final QuickReplyAdapter adapter = new QuickReplyAdapter(DIFF);

    public QuickReply(Context context) {
        super(context);
        init(context);
    }

    public QuickReply(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickReply(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated layout is added as this frame's child.
        ViewQuickReplyBinding binding = ViewQuickReplyBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewQuickReplyRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.viewQuickReplyRecyclerView.setAdapter(adapter);
        // The row starts hidden, so nothing shows until setQuickReply supplies items.
        setVisibility(GONE);
    }

    /**
     * Shows the replies of the given bot message meta; null or no items hides the row.
     */
    public void setQuickReply(@Nullable BotMessageQuickReply quickReply) {
        // A new list on every call, so the adapter never holds the message's own list.
        List<BotMessageQuickReplyItem> items = new ArrayList<>();
        if (quickReply != null && quickReply.getItems() != null) {
            items.addAll(quickReply.getItems());
        }
        adapter.submitList(items);
        // An empty list both clears the chips and hides the whole row.
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }

    public void setMessageActionListener(MessageQuickReplyMenuItemListener listener) {
        adapter.setMessageActionListener(listener);
    }
}
