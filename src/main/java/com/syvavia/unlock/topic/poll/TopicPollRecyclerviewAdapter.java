/*
 * Lets the user pick one option of a poll from a list of radio buttons and reports the chosen
 * option's id. The constructor wraps each poll option with a selected flag. A click on a row
 * clears all flags, sets the clicked one, records its id, then redraws every row so each button's
 * checked state follows the flags. At most one flag is true after any click, which keeps the
 * choice single even though the buttons sit in separate rows.
 */
package com.syvavia.unlock.topic.poll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.PollDB;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.eko.R;

import java.util.ArrayList;

public class TopicPollRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    boolean isChoose = false;

    String pollId, pollOptionId;
    ArrayList<PollHolderObject> pollHolderObjectArrayList;
    Context context;

    public TopicPollRecyclerviewAdapter(Context context, PollDB pollDB) {
        this.context = context;
        pollId = pollDB.get_id();
        pollHolderObjectArrayList = new ArrayList<>();
        // Wrappers are built once here, so options later added to or removed from the poll do not
        // change the rows; a null or empty option list leaves no rows.
        if (pollDB.getOptions() != null && pollDB.getOptions().size() > 0) {
            for (int i = 0; i < pollDB.getOptions().size(); i++) {
                PollHolderObject pollHolderObject = new PollHolderObject(pollDB.getOptions().get(i), false);
                pollHolderObjectArrayList.add(pollHolderObject);

            }
        }
    }

    public String getCurrentOption() {
        // Returns null until the user taps a row, since only selectPoll sets this id.
        return pollOptionId;
    }

    private void selectPoll(int position) {
        for (PollHolderObject pollHolder : pollHolderObjectArrayList) {
            pollHolder.setSelected(false);
        }
        pollHolderObjectArrayList.get(position).setSelected(true);
        pollOptionId = pollHolderObjectArrayList.get(position).getOption().get_id();
        // A full refresh is needed because the previously checked row must also be redrawn
        // unchecked.
        notifyDataSetChanged();


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unlock_poll_recyclerview_item, parent, false);
        return new PollHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PollHolder) {
            final PollHolder pollHolder = (PollHolder) holder;
            PollHolderObject holderObject = pollHolderObjectArrayList.get(position);
            pollHolder.radioButton.setText(holderObject.getOption().getName());
            pollHolder.radioButton.setChecked(holderObject.isSelected);
            pollHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured during bind, so it
                    // stays correct if rows move after binding.
                    selectPoll(pollHolder.getAdapterPosition());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return pollHolderObjectArrayList.size();
    }

    class PollHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.poll_radio_button)
        RadioButton radioButton;

        public PollHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    private class PollHolderObject {
        PollOptionDB option;
        boolean isSelected;

        public PollHolderObject(PollOptionDB option, boolean isSelected) {
            this.option = option;
            this.isSelected = isSelected;
        }

        public PollOptionDB getOption() {
            return option;
        }

        public void setOption(PollOptionDB option) {
            this.option = option;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
