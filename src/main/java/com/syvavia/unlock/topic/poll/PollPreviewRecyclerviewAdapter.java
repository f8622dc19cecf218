/*
 * Shows a read-only list of poll option texts and can turn that same list into a poll object. Each
 * row is a disabled radio button labelled with one entry's text. getPoll builds one option per
 * entry in list order, so the preview rows and the built poll follow the same list the adapter
 * holds.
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

import com.syvavia.Models.Poll;
import com.syvavia.Models.PollDB;
import com.syvavia.Models.PollOption;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.eko.R;
import com.syvavia.unlock.topic.PollTextObject;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PollPreviewRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<PollTextObject>  textObjectList = new ArrayList<>();

    public PollPreviewRecyclerviewAdapter(Context context, List<PollTextObject> textObjectList) {
        this.context = context;
        // The caller's list is kept by reference in place of the default empty list, so later
        // changes to it reach both the rows (once the adapter is notified) and getPoll.
        this.textObjectList=textObjectList;
    }

    /**
     * Builds a poll from the current texts in list order; an empty list gives a poll with no
     * options.
     */
    public PollDB getPoll(){
        RealmList<PollOptionDB> options=new RealmList<>();
        for (PollTextObject textObject:textObjectList){
            options.add(PollOption.createPollOptions(textObject.getText()));
        }
        return Poll.createPollWithOptions(options);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unlock_poll_recyclerview_item, parent, false);
        return new PollHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PollHolder) {
            PollHolder pollHolder = (PollHolder) holder;
            pollHolder.radioButton.setText(textObjectList.get(position).getText());
            // Disabled so the preview cannot be checked by the user.
            pollHolder.radioButton.setEnabled(false);

        }
    }

    @Override
    public int getItemCount() {
        return textObjectList.size();
    }

    class PollHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.poll_radio_button)
        RadioButton radioButton;

        public PollHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

    }
}
