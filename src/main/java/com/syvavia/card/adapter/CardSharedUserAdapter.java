/*
 * Shows the users of a shared card in a RecyclerView and, in edit mode, lets the user tick members
 * other than the creator; the ticked ids collect in userIdArray. onBindViewHolder reads each row
 * from the CardUserCollection by position, fills the avatar, name and position text, shows the
 * creator marker, and wires a row click. Outside edit mode that click opens the contact profile,
 * and in edit mode it toggles the selection. Each toggle goes through addOrRemoveUserId, which
 * publishes the new selection size on userCountSubject for subscribers of userCountObservable.
 */
package com.syvavia.card.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syvavia.App.Eko;
import com.syvavia.card.collection.CardUserCollection;
import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.EkoViewHolder;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.util.Colors;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Adapter for users in shared card
 */
public class CardSharedUserAdapter extends RecyclerView.Adapter<CardSharedUserAdapter.ViewHolder> {

    /**
     * Row source: positions and the item count are read straight from this collection on every
     * bind.
     */
    private CardUserCollection cardUserCollection;
    private boolean isEditable = false;
    /**
     * Ids ticked for removal, kept across binds so that recycled rows re-check from it;
     * getUserIdList hands out this same list, so changes a caller makes to it change the
     * selection.
     */
    private ArrayList<String> userIdArray = Lists.newArrayList();
    /**
     * Emits the selection size after every toggle, but not when setEditable clears the selection.
     */
    private PublishSubject<Integer> userCountSubject = PublishSubject.create();

    public CardSharedUserAdapter(CardUserCollection cardUserCollection) {
        this.cardUserCollection = cardUserCollection;
    }

    public void setEditable(final boolean editable) {
        // Only a real change of mode redraws and clears the selection, so passing the current
        // value keeps the ticked ids.
        if (isEditable != editable) {
            isEditable = editable;
            notifyDataSetChanged();
            userIdArray.clear();
        }
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Returns a new array, unlike getUserIdList.
     */
    public String[] getUserIds() {
        return userIdArray.toArray(new String[0]);
    }

    public ArrayList<String> getUserIdList() {
        return userIdArray;
    }

    /**
     * Toggle: with an empty list, "a" is added and 1 is emitted; calling again with "a" removes it
     * and emits 0. An id is added only when absent, so the list never holds duplicates.
     */
    public void addOrRemoveUserId(final String userId) {
        if (!userIdArray.contains(userId)) {
            userIdArray.add(userId);
        } else {
            userIdArray.remove(userId);
        }
        userCountSubject.onNext(userIdArray.size());
    }

    public Observable<Integer> userCountObservable() {
        return userCountSubject.asObservable();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_shared_user_recylcerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CardSharedUserAdapter.ViewHolder holder, final int position) {
        final CardUserDB cardUserDB = cardUserCollection.get(position);
        final String userId = cardUserDB.get_id();
        // Checked state comes from the selection, not from the recycled holder, so a reused row
        // never keeps a stale tick.
        final boolean isCheck = userIdArray.contains(userId);

        final int inactiveColor = Eko.get().getResources().getColor(R.color.inactive_color);
        // Checked boxes take the action colour and unchecked ones the inactive colour; the tint is
        // applied again on every bind.
        setCheckBoxColor(holder.deleteChecbox, Colors.INSTANCE.action(), inactiveColor);
        holder.avatar.withContact(cardUserDB);
        holder.nameTextView.setText(cardUserDB.getName(Contacts.getNameSettings()));
        holder.statusTextView.setText(Strings.nullToEmpty(cardUserDB.getPosition()));

        holder.creatorView.setVisibility(cardUserDB.isCreator() ? View.VISIBLE : View.GONE);
        // The checkbox shows only in edit mode, and never for the creator, so the creator cannot
        // be ticked from its box.
        holder.deleteChecbox.setVisibility(!isEditable || cardUserDB.isCreator() ? View.GONE : View.VISIBLE);
        holder.deleteChecbox.setChecked(isCheck);
        // The listener captures this bind's holder, user and id, and each bind replaces it.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditable) {
                    // The box flips before the creator test, but only a non-creator id reaches the
                    // selection; the full rebind that follows resets every box from userIdArray.
                    holder.deleteChecbox.setChecked(!holder.deleteChecbox.isChecked());
                    if (!cardUserDB.isCreator()) {
                        addOrRemoveUserId(userId);
                        notifyDataSetChanged();
                    }
                } else {
                    ContactProfileActivity.startInstance(v.getContext(), userId);
                }
            }
        });

    }

    /**
     * Set checkbox color
     *
     * @param checkBox   {@link CheckBox} that need to modify color
     * @param checkColor {@link Integer} use for {@link ColorStateList}
     * @param unCheckColor {@link Integer} use for {@link ColorStateList}
     */
    private void setCheckBoxColor(final CheckBox checkBox, final int checkColor, final int unCheckColor) {
        // ColorStateList uses the first state set that matches; the empty set matches every view,
        // so it must come last. A checked box gets checkColor and any other box gets unCheckColor.
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{},};

        final int[] colors = new int[]{
                checkColor,
                unCheckColor
        };

        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

    @Override
    public int getItemCount() {
        return cardUserCollection.size();
    }

    /**
     * The fields are package-private so that the generated binding class can assign and clear
     * them.
     */
    public class ViewHolder extends EkoViewHolder {

        @BindView(com.ekocustom.ascender.R.id.avatar)
        AvatarView avatar;

        @BindView(R.id.name)
        AppCompatTextView nameTextView;

        @BindView(R.id.status)
        AppCompatTextView statusTextView;

        @BindView(R.id.item_recipient)
        View container;

        @BindView(R.id.creator_view)
        View creatorView;

        @BindView(R.id.delete_icon)
        CheckBox deleteChecbox;

        @BindView(R.id.parent)
        View parent;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
