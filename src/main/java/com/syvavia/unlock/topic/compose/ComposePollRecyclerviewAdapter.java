/*
 * Backs the poll-option list on a compose screen, where each row is a PollTextObject edited
 * through an EditText. Rows start either as two blank options or as copies of stored PollOptionDB
 * records, and an empty id marks an option as new and editable. Each holder's text watcher writes
 * edits back into the list by position and reports the validatePoll result to the
 * OnPollChangeListener. addChoice appends rows, the delete button removes them and reports the
 * removal, and getPoll turns the rows back into a PollDB.
 */
package com.syvavia.unlock.topic.compose;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Poll;
import com.syvavia.Models.PollDB;
import com.syvavia.Models.PollOption;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.eko.R;
import com.syvavia.unlock.topic.PollTextObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ComposePollRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of blank options created by the context-only constructor.
     */
    private static int DEFAULT_POLL = 2;

    private Context context;
    /**
     * The rows themselves: text watchers write into this list, and validatePoll, getPollData and
     * getPoll read from it.
     */
    private List<PollTextObject> pollTextObjectList = new ArrayList<>();
    private OnPollChangeListener onPollChangeListener;

    ComposePollRecyclerviewAdapter(Context context) {
        this.context = context;
        for (int i = 0; i < DEFAULT_POLL; i++) {
            pollTextObjectList.add(new PollTextObject());
        }
    }

    /**
     * Each stored option keeps its id, votes and voted flag, so its row binds with a non-empty id
     * and is read-only.
     */
    ComposePollRecyclerviewAdapter(Context context, RealmList<PollOptionDB> pollOptionDBRealmList) {
        this.context = context;
        for (PollOptionDB pollOptionDB : pollOptionDBRealmList) {
            pollTextObjectList.add(new PollTextObject(
                    pollOptionDB.getName(), pollOptionDB.get_id(),
                    pollOptionDB.getVotes(), pollOptionDB.isVoted()));
        }
    }

    void setOnPollChangeListener(OnPollChangeListener onPollChangeListener) {
        this.onPollChangeListener = onPollChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unlock_compose_poll_recyclerview_item, parent, false);
        // Each holder gets its own watcher, attached once in the holder constructor, so rebinding
        // only moves the watcher's position instead of stacking watchers.
        return new ComposePollHolder(view, new EkoEditTextListener());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, final int position) {
        if (rawHolder instanceof ComposePollHolder) {
            final ComposePollHolder composePollHolder = ((ComposePollHolder) rawHolder);
            // An empty id means the option is not saved yet; saved options cannot take focus, so
            // their text cannot be edited.
            boolean isPollEditable = pollTextObjectList.get(position).getId().isEmpty();

            composePollHolder.editText.setFocusable(isPollEditable);
            composePollHolder.editText.setFocusableInTouchMode(isPollEditable);

            // The first two rows never show a delete button, so at least two options stay; with
            // three new options, row 2 shows the button and rows 0 and 1 do not.
            composePollHolder.deleteView.setVisibility(
                    position > 1 && isPollEditable ? View.VISIBLE : View.GONE);
            composePollHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time, not the bound position, because
                    // earlier removals shift rows before they are rebound.
                    int removedPosition = composePollHolder.getAdapterPosition();
                    pollTextObjectList.remove(removedPosition);
                    notifyItemRemoved(removedPosition);
                    // The rows below are rebound so their text watchers take their new positions.
                    notifyItemRangeChanged(removedPosition, pollTextObjectList.size() - removedPosition);
                    if (onPollChangeListener != null) {
                        onPollChangeListener.onPollRemove();
                    }
                }
            });

            // The position is set before setText because setText fires the watcher, which must
            // write into this row's object and not the one a recycled holder showed before.
            composePollHolder.ekoEditTextListener.updatePosition(position);

            if (pollTextObjectList.get(position) != null && pollTextObjectList.get(position).getText() != null) {
                // This fires the watcher, which stores the same text back and notifies the
                // listener with a fresh validation.
                composePollHolder.editText.setText(pollTextObjectList.get(position).getText());
            }
        }
    }

    @Override
    public int getItemCount() {
        return pollTextObjectList.size();
    }

    void addChoice() {
        pollTextObjectList.add(new PollTextObject());
        // Only the new last row is announced, because no existing row changes position.
        notifyItemInserted(pollTextObjectList.size() - 1);
    }

    class ComposePollHolder extends RecyclerView.ViewHolder {
        EkoEditTextListener ekoEditTextListener;
        @BindView(R.id.poll_edittext)
        EditText editText;
        @BindView(R.id.poll_delete_button)
        View deleteView;

        ComposePollHolder(View itemView, EkoEditTextListener ekoEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.ekoEditTextListener = ekoEditTextListener;
            editText.addTextChangedListener(this.ekoEditTextListener);
        }
    }

    /**
     * Text watcher for poll text.
     */
    private class EkoEditTextListener implements TextWatcher {
        /**
         * Index into pollTextObjectList that this watcher writes to; it is reset on every bind.
         */
        private int position;

        void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Skips a position past the end of the list, such as a stale index after a removal;
            // the listener is still told the validation result.
            if (position < pollTextObjectList.size()) {
                pollTextObjectList.get(position).setText(s.toString());
            }
            if (onPollChangeListener != null) {
                onPollChangeListener.onPollTextChange(validatePoll());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    }

    /**
     * Check that every poll option has text.
     * This is called each time an edittext changes.
     */
    boolean validatePoll() {
        boolean validatePoll = true;
        for (PollTextObject textObject : pollTextObjectList) {
            // One empty option makes the whole poll invalid, while an empty list counts as valid
            // because the loop never runs.
            if (textObject.getText().isEmpty()) {
                validatePoll = false;
            }
        }

        return validatePoll;
    }

    /**
     * Get a copy of the poll data.
     */
    ArrayList<PollTextObject> getPollData() {
        // The list is new, but its PollTextObject entries are shared, so changes to them still
        // reach the adapter.
        return new ArrayList<>(pollTextObjectList);
    }

    /**
     * Builds a poll from the rows in display order. New options go through
     * PollOption.createPollOptions with only their text. Saved options are rebuilt as
     * PollOptionDB, keeping their id, votes and voted flag with the current text. A Realm from
     * RealmLogger is opened before the loop and closed before the poll is created.
     */
    public PollDB getPoll() {
        Realm realm = RealmLogger.getInstance();
        RealmList<PollOptionDB> pollOptionDBRealmList = new RealmList<>();
        for (PollTextObject pollText : pollTextObjectList) {
            if (pollText.getId().isEmpty()) {
                pollOptionDBRealmList.add(PollOption.createPollOptions(pollText.getText()));
            } else {
                PollOptionDB pollOptionDB = new PollOptionDB();
                pollOptionDB.set_id(pollText.getId());
                pollOptionDB.setName(pollText.getText());
                pollOptionDB.setVotes(pollText.getVotes());
                pollOptionDB.setVoted(pollText.isVoted());
                pollOptionDBRealmList.add(pollOptionDB);
            }
        }

        RealmLogger.close(realm);
        return Poll.createPollWithOptions(pollOptionDBRealmList);
    }

    /**
     * Callbacks fired by the adapter: onPollTextChange after every text change with the
     * validatePoll result, and onPollRemove after a row is deleted.
     */
    public interface OnPollChangeListener {
        void onPollTextChange(boolean isValid);

        void onPollRemove();
    }
}
