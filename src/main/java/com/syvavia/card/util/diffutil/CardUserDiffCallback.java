package com.syvavia.card.util.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.syvavia.card.data.realm.CardUserDB;
import com.google.common.base.Objects;

import java.util.List;

/**
 * Diff callback for a card's member list: rows are the same member by uniqueId, and a row is
 * rebound when what it shows (name, avatar, position, creator mark) changes.
 */
public class CardUserDiffCallback extends DiffUtil.Callback {

    private final List<CardUserDB> oldList;
    private final List<CardUserDB> newList;

    public CardUserDiffCallback(List<CardUserDB> oldList, List<CardUserDB> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equal(oldList.get(oldItemPosition).getUniqueId(), newList.get(newItemPosition).getUniqueId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CardUserDB oldUser = oldList.get(oldItemPosition);
        CardUserDB newUser = newList.get(newItemPosition);
        return Objects.equal(oldUser.getFirstname(), newUser.getFirstname())
                && Objects.equal(oldUser.getLastname(), newUser.getLastname())
                && Objects.equal(oldUser.getAvatar(), newUser.getAvatar())
                && Objects.equal(oldUser.getPosition(), newUser.getPosition())
                && oldUser.isCreator() == newUser.isCreator();
    }
}
