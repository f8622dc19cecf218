package com.syvavia.card.model;

/**
 * What a linked card row shows of the card it links to.
 */
public class LinkCardRendererData {

    private String cardTitle;

    private boolean isClosed;

    private boolean isDeleted;

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}
