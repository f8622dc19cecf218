/*
 * Inflates the column layout into a vertical LinearLayout and hands its action list to a
 * BotMessageActionAdapter. The binder fills the column through setImage, setTitle, setText,
 * setTextLength and setActions. clear resets the title, text, image and actions before the view is
 * reused. Empty or null strings hide the title, text and image instead of leaving blank space. The
 * actions go to the adapter, which diffs each new list against the last one and passes taps to the
 * listener set through setListener.
 */
package com.syvavia.chatv2.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.chatv2.ui.adapter.BotMessageActionAdapter;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.thread_.model.MessageActionListener;
import com.syvavia.thread_.model.bot.BotMessageAction;
import com.syvavia.thread_.renderer.bot.BotImageAspectRatio;
import com.syvavia.thread_.renderer.bot.BotImageSize;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a bot template message (the buttons template, or a carousel's column): an
 * optional image, a title, a text and the action buttons.
 */
public class MessageColumn extends LinearLayout {

    /**
     * With a title or an image beside it, the text gets fewer lines.
     */
    private static final int TEXT_LINES_WITH_TITLE_OR_IMAGE = 3;
    /**
     * Lines allowed when the text stands alone, with no title and no image.
     */
    private static final int TEXT_LINES = 6;

    private final ImageView columnImage;
    private final TextView columnTitle;
    private final TextView columnText;
    private final BotMessageActionAdapter actionAdapter;

    public MessageColumn(Context context) {
        this(context, null);
    }

    public MessageColumn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // inflate attaches the layout to this view, so the findViewById calls below only work
        // after it.
        inflate(context, R.layout.view_bot_message_column, this);
        columnImage = findViewById(R.id.column_image);
        columnTitle = findViewById(R.id.column_title);
        columnText = findViewById(R.id.column_text);
        RecyclerView columnItems = findViewById(R.id.column_items);
        actionAdapter = new BotMessageActionAdapter(new DiffUtil.ItemCallback<BotMessageAction>() {
            @Override
            public boolean areItemsTheSame(@NonNull BotMessageAction oldItem, @NonNull BotMessageAction newItem) {
                // This is identity, not equality: a freshly parsed list of equal actions counts as
                // removals and insertions, and areContentsTheSame only runs when the very same
                // object appears in both lists.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull BotMessageAction oldItem, @NonNull BotMessageAction newItem) {
                // Only type, label and image URL are compared, so a change in any other field of
                // an action does not redraw its row.
                return Objects.equal(oldItem.getType(), newItem.getType())
                        && Objects.equal(oldItem.getLabel(), newItem.getLabel())
                        && Objects.equal(oldItem.getImageUrl(), newItem.getImageUrl());
            }
        });
        // The default LinearLayoutManager stacks the action buttons vertically.
        columnItems.setLayoutManager(new LinearLayoutManager(context));
        columnItems.setAdapter(actionAdapter);
    }

    /**
     * The chat room that a picked action goes to; null keeps the one set last.
     */
    public void setListener(@Nullable MessageActionListener listener) {
        if (listener != null) {
            actionAdapter.setMessageActionListener(listener);
        }
    }

    /**
     * Same as setListener; null likewise keeps the listener already set.
     */
    public void setMessageActionListener(@Nullable MessageActionListener listener) {
        setListener(listener);
    }

    public void setTitle(@Nullable String title) {
        columnTitle.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so clear(), which passes null, hides the
        // title.
        columnTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setText(@Nullable String text) {
        columnText.setText(text);
        columnText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTextLength(@Nullable String title, @Nullable String thumbnailImageUrl) {
        // Example: a title with no thumbnail gives crowded = true and caps the text at 3 lines;
        // with neither, the cap is 6. Only the arguments are checked, not what setTitle or
        // setImage last showed, so the caller must pass the same values it bound.
        boolean crowded = !TextUtils.isEmpty(title) || !TextUtils.isEmpty(thumbnailImageUrl);
        columnText.setMaxLines(crowded ? TEXT_LINES_WITH_TITLE_OR_IMAGE : TEXT_LINES);
        columnText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * The image fills the column's width at the template's aspect ratio, scaled as its size says,
     * on its background colour (a colour the view can't read leaves none).
     */
    public void setImage(@Nullable String url, @Nullable String aspectRatio, @Nullable String imageSize,
                         @Nullable String backgroundColor) {
        if (TextUtils.isEmpty(url)) {
            // The drawable is dropped too, so a recycled column keeps nothing of its previous
            // template's image.
            columnImage.setImageDrawable(null);
            columnImage.setVisibility(GONE);
            return;
        }
        columnImage.setVisibility(VISIBLE);
        // The API key strings are mapped by the companions' fromApiKey; the scale type and the
        // height ratio come from whatever those return.
        columnImage.setScaleType(BotImageSize.Companion.fromApiKey(imageSize).getScaleType());
        float heightRatio = BotImageAspectRatio.Companion.fromApiKey(aspectRatio).getHeightRatio();
        // The height is set in a posted runnable so that it runs after layout, when getWidth is
        // known. The height is the width divided by the ratio: 300 px wide at a ratio of 1.5 gives
        // 200 px.
        columnImage.post(() -> {
            columnImage.getLayoutParams().height = (int) (columnImage.getWidth() / heightRatio);
            columnImage.requestLayout();
        });
        try {
            columnImage.setBackgroundColor(TextUtils.isEmpty(backgroundColor)
                    ? Color.TRANSPARENT : Color.parseColor(backgroundColor));
        } catch (IllegalArgumentException e) {
            // Setting transparent here also wipes a colour left over from an earlier bind of this
            // column.
            columnImage.setBackgroundColor(Color.TRANSPARENT);
        }
        GlideUtil.load(getContext(), url).into(columnImage);
    }

    public void setActions(@Nullable List<BotMessageAction> actions) {
        // The list is copied, so later changes to the caller's list don't alter the list the
        // adapter diffs against. Null empties the buttons.
        actionAdapter.submitList(actions == null ? null : new ArrayList<>(actions));
    }

    public void clear() {
        // Each part is reset, so a recycled column shows nothing from its previous template until
        // it is bound again. The action listener is kept.
        setTitle(null);
        setText(null);
        setImage(null, null, null, null);
        setActions(null);
    }
}
