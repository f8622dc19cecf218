/*
 * Fills one card search result row: the title, preferring the matched snippet; a creator or
 * archived line; the favourite icon; an optional preview image; and closed-card styling. A click
 * opens the card. Query words from the constructor and the colour read in setUpView feed every
 * highlight call, so highlightColor is 0 until setUpView has run. Each present step sets both
 * branches of its view state, so a reused row carries nothing over from the card it showed before.
 */
package com.syvavia.card.renderer;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.card.adapter.CardSearchResultData;
import com.syvavia.card.intent.CardIntent;
import com.syvavia.card.model.CardSearchMatch;
import com.syvavia.card.model.CardStatus;
import com.syvavia.card.model.MediaComponent;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.view.TextViews;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.google.common.base.Objects;

import java.util.Collections;
import java.util.List;

public class CardSearchRenderer extends BaseRenderer<CardSearchResultData> {

    @BindView(R.id.task_card_title_textview)
    TextView titleTextView;

    @BindView(R.id.card_create_by_textview)
    TextView creatorTextView;

    @BindView(R.id.card_create_by_title_textview)
    TextView byTextView;

    @BindView(R.id.card_fav_icon)
    View favIcon;

    @BindView(R.id.card_bottom_view)
    View bottomView;

    @BindView(R.id.card_item_image_view)
    ImageView previewImageView;

    protected List<String> highlightTerms = Collections.emptyList();

    /**
     * Resolved from the app primary colour in setUpView and passed to every highlight call.
     */
    protected int highlightColor;

    /**
     * Each term from splitting hl on whitespace is later matched against the title and the creator
     * name.
     */
    public CardSearchRenderer(String hl) {
        highlightTerms = TextViews.splitOnWhitespace(hl);
    }

    /**
     * Delegates with an empty query, for rows shown without search terms.
     */
    public CardSearchRenderer() {
        this("");
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot set to false, the list attaches the row itself, while passing parent
        // still lets the XML layout params apply.
        return inflater.inflate(R.layout.card_search_recylcerview_item, parent, false);
    }

    @Override
    protected void setUpView(View rootView) {
        super.setUpView(rootView);
        highlightColor = ContextCompat.getColor(rootView.getContext(), R.color.AppPrimaryColor);
    }

    @Override
    public void render() {
        presentTitle();
        presentBottomText();
        presentFavourite();
        presentImagePreview();
        presentStatus();
    }

    @OnClick(R.id.task_item_parent_view)
    protected void onClick() {
        // Starts the card screen keyed by the clicked card's id.
        CardIntent intent = new CardIntent(getContext(), getContent().getCard().get_id());
        getContext().startActivity(intent);
    }

    private void presentTitle() {
        String title = getTitle();
        TextViews.setTextAndHighlightFirstMatch(titleTextView, title, highlightColor, highlightTerms);
    }

    /**
     * The first matched snippet wins over the stored title; for example, matched contents of ["Q3
     * plan"] give "Q3 plan". A null match, null contents or an empty list fall back to the card
     * title.
     */
    protected String getTitle() {
        CardSearchMatch matched = getContent().getMatched();
        return (matched != null
                && matched.getContents() != null
                && matched.getContents().size() > 0)
                ? matched.getContents().get(0)
                : getContent().getCard().getTitle();
    }

    private void presentBottomText() {
        if (getContent().getCard().isArchived()) {
            presentArchiveStatus();
        } else {
            presentCreatorName();
        }
    }

    private void presentArchiveStatus() {
        // The "by" label shows the archived state, and creatorTextView is cleared of any earlier text.
        byTextView.setText(R.string.card_archived);
        creatorTextView.setText("");
    }

    private void presentCreatorName() {
        // Guava's equality is null-safe, so if both ids are null the row still shows the "by me"
        // label.
        if (Objects.equal(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId(), getContent().getCard().getCreatorId())) {
            final String creatorStr = getContext().getString(R.string.card_create_by_me);
            creatorTextView.setText(creatorStr);
        } else {
            String creator = getContent().getCard().getCreatorName();
            TextViews.setTextAndHighlightFirstMatch(creatorTextView, creator, highlightColor, highlightTerms);
        }

        // Reset on every render, because presentArchiveStatus replaces this label on archived
        // rows.
        byTextView.setText(R.string.card_create_by_title);
    }

    private void presentFavourite() {
        // GONE rather than INVISIBLE, so an unfavourited row reserves no space for the icon.
        favIcon.setVisibility(getContent().getCard().isFavorited() ? View.VISIBLE : View.GONE);
    }

    private void presentStatus() {
        // Any status that does not map to CLOSED, including one that maps to null, gets the open
        // styling.
        if (Objects.equal(CardStatus.fromApiString(getContent().getCard().getStatus()), CardStatus.CLOSED)) {
            presentClosedStatusView();
        } else {
            presentOpenStatusView();
        }
    }

    private void presentImagePreview() {
        MediaComponent mediaComponent = getContent().getCard().getMediaComponent();
        // An image is loaded only when the component, its data and its value are all non-null;
        // otherwise the view is hidden.
        if (mediaComponent != null && mediaComponent.getData() != null && mediaComponent.getData().getValue() != null) {
            previewImageView.setVisibility(View.VISIBLE);
            GlideUtil.load(getContext(), ImageUtil.getImageUrlFromId(mediaComponent.getData().getValue()))
                .fitCenter()
                .into(previewImageView);
        } else {
            previewImageView.setVisibility(View.GONE);
        }
    }

    private void presentClosedStatusView() {
        bottomView.setAlpha(0.3f);
        titleTextView.setAlpha(0.4f);
        previewImageView.setAlpha(0.4f);
        // OR adds strike-through and keeps the other paint flags, so repeating it on a reused row
        // changes nothing.
        titleTextView.setPaintFlags(titleTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void presentOpenStatusView() {
        bottomView.setAlpha(1); //Clear any previous alpha if have
        titleTextView.setAlpha(1);
        previewImageView.setAlpha(1);
        //Clear any strikethrough
        titleTextView.setPaintFlags(titleTextView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
    }
}
