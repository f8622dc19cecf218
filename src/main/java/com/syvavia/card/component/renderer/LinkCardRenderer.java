/*
 * Shows a link to another card whose id is the component's string value. When the view becomes
 * visible it shows a loading style, then watches that card in the Cards repository and restyles
 * the title on each emission as open, closed (struck through) or deleted (smaller bold italic with
 * a deleted label and background). Clicking the container opens the linked card only once it has
 * loaded and is not deleted. The delete icon appears in edit mode and opens an unlink
 * confirmation.
 */
package com.syvavia.card.component.renderer;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.data.repository.Cards;
import com.syvavia.card.intent.CardIntent;
import com.syvavia.card.model.CardStatus;
import com.syvavia.eko.R;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;

public class LinkCardRenderer extends ComponentRenderer<String> {

    @BindView(R.id.link_card_component_name_textview)
    protected TextView linkedCardTitle;

    @BindView(R.id.link_card_component_delete_textview)
    protected TextView deletedCardTitle;

    @BindView(R.id.link_card_component_container)
    protected View cotainer;

    @BindView(R.id.file_component_clear_imageview)
    protected View deleteView;

    /**
     * Last card received from the query; it stays null until the first emission, and while null
     * clicks do not navigate.
     */
    private CardDB cardDB;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_link_card_component, parent, false);
    }

    /**
     * Left empty; all content is loaded in onViewVisible.
     */
    @Override
    public void render() {

    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        String cardId = getValue();
        presentLoading();
        // The subscription ends with the root view's lifecycle. Each later emission replaces
        // cardDB and redraws, so the title follows changes to the linked card.
        Cards.INSTANCE.query(cardId)
                .compose(FlowableExtension.untilLifecycleEnd(getRootView()))
                .subscribe((card) -> {
                    cardDB = card;
                    presentCardDetails(card);
                }, new ErrorConsumer());
    }

    @OnClick(R.id.link_card_component_container)
    protected void onLinkCardClick() {
        if (cardDB != null && !cardDB.isDeleted()) {
            CardIntent intent = new CardIntent(getContext(), getValue());
            getContext().startActivity(intent);
        }
    }

    @OnClick(R.id.file_component_clear_imageview)
    protected void onDeleteClick() {
        presentContextMenu(deleteView, R.string.card_delete_linked_card_confirmation_title);
    }

    @Override
    public void onEditModeEnabled() {
        super.onEditModeEnabled();
        deleteView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditModeDisabled() {
        super.onEditModeDisabled();
        deleteView.setVisibility(View.GONE);
    }

    /**
     * The context menu uses the unlink text for both its confirm button and its popup title.
     */
    @Override
    public int getConfirmStringRes() {
        return R.string.card_button_unlink;
    }

    @Override
    public int getPopupTitleStringRes() {
        return R.string.card_button_unlink;
    }

    /**
     * The title is set before styling, so it shows even for a deleted card.
     */
    private void presentCardDetails(CardDB cardDB) {
        linkedCardTitle.setText(cardDB.getTitle());
        if (!cardDB.isDeleted()) {
            presentNormalCard(cardDB);
        } else {
            presentDeletedCard();
        }
    }

    /**
     * Resets every style the deleted and closed states change (colour, size, typeface, label,
     * background, strike-through), so none of it remains while loading.
     */
    private void presentLoading() {
        linkedCardTitle.setText(R.string.general_loading);
        linkedCardTitle.setTextColor(getContext().getResources().getColor(R.color.inactive_color));
        linkedCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        linkedCardTitle.setTypeface(Typeface.create(linkedCardTitle.getTypeface(), Typeface.NORMAL));
        deletedCardTitle.setVisibility(View.GONE);
        cotainer.setBackground(getContext().getResources().getDrawable(R.drawable.bg_link_card_component_normal));
        linkedCardTitle.setPaintFlags(linkedCardTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void presentNormalCard(CardDB cardDB) {
        linkedCardTitle.setTextColor(getTitleColor(cardDB));
        linkedCardTitle.setPaintFlags(getPaintFlag(cardDB));
        linkedCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        linkedCardTitle.setTypeface(Typeface.create(linkedCardTitle.getTypeface(), Typeface.NORMAL));
        deletedCardTitle.setVisibility(View.GONE);
        cotainer.setBackground(getContext().getResources().getDrawable(R.drawable.bg_link_card_component_normal));
    }

    /**
     * Reads the cardDB field, which the subscription sets before presentCardDetails runs, so
     * getPaintFlag sees a deleted card and removes strike-through. setTypeface with a style
     * derives bold italic from the current typeface.
     */
    private void presentDeletedCard() {
        linkedCardTitle.setTextColor(getContext().getResources().getColor(R.color.card_link_card_close_text_color));
        linkedCardTitle.setPaintFlags(getPaintFlag(cardDB));
        linkedCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        linkedCardTitle.setTypeface(linkedCardTitle.getTypeface(), Typeface.BOLD_ITALIC);
        deletedCardTitle.setVisibility(View.VISIBLE);
        cotainer.setBackground(getContext().getResources().getDrawable(R.drawable.bg_link_card_component_deleted));
    }

    /**
     * A closed status, parsed from the API string, gives the close colour; every other status
     * gives the open colour.
     */
    private int getTitleColor(CardDB cardDB) {
        boolean isClosed = CardStatus.fromApiString(cardDB.getStatus()) == CardStatus.CLOSED;
        return isClosed ? getContext().getResources().getColor(R.color.card_link_card_close_text_color) :
                getContext().getResources().getColor(R.color.card_link_card_open_text_color);
    }

    /**
     * Deleted wins over closed, so a deleted closed card has no strike-through. Only
     * STRIKE_THRU_TEXT_FLAG is masked and the title's other flags are kept; e.g. a closed card
     * gets flags | STRIKE_THRU_TEXT_FLAG.
     */
    private int getPaintFlag(CardDB cardDB) {
        if (cardDB.isDeleted()) {
            return linkedCardTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        boolean isClosed = CardStatus.fromApiString(cardDB.getStatus()) == CardStatus.CLOSED;
        return isClosed ? linkedCardTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : linkedCardTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
    }
}
