/*
 * Displays poll results as one row per option, with a bar and a percentage block whose weights
 * come from that option's share of all votes. Binding resets the row to hidden with a zero label
 * and sets the weights from the share. It then posts a delayed task on the holder's own Handler
 * that reveals and animates the bar, the block and the count text. The share is recomputed from
 * the stored poll on every bind, so each bind reads the current vote counts.
 */
package com.syvavia.unlock.topic.poll;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.PollDB;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.AnimationHelper;
import com.syvavia.eko.Utils.Utilities;

import io.realm.RealmList;

public class PollResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the source of both the row count and the vote totals; rows index directly into its
     * option list.
     */
    PollDB pollDB;
    Context context;

    public PollResultRecyclerviewAdapter(Context context, PollDB pollDB) {
        this.context = context;
        this.pollDB = pollDB;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unlock_poll_result_recylcerview_item, parent, false);
        return new PollResultRecyclerviewAdapter.PollHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PollHolder) {
            final PollHolder pollHolder = (PollHolder) holder;
            PollOptionDB pollOption = getItem(position);
            // Hidden until the delayed task runs, so a recycled row does not show an old bar
            // before the new animation starts.
            pollHolder.pollBar.setVisibility(View.INVISIBLE);
            pollHolder.percentContainer.setVisibility(View.INVISIBLE);
            pollHolder.choiceTextView.setText(pollOption.getName());
            // The tick is made INVISIBLE rather than GONE, so the row keeps the same layout
            // whether or not it was voted for.
            pollHolder.tickImageView.setVisibility(pollOption.isVoted() ? View.VISIBLE : View.INVISIBLE);
            pollHolder.percentTextView.setText("" + 0 + "%");
            float votesRatio = calculateRatio(pollOption.getVotes());
            // Example: with 3 of 4 votes the ratio is 0.75 and this weight is 0.25; the runnable
            // then passes 0.25 - 1 = -0.75 to the translation.
            final float percentWeight = 1 - votesRatio;
            final String actualVoteCount = String.valueOf(pollOption.getVotes());
            //re-arrangement of layoutsize of linearlayout element


            LinearLayout.LayoutParams pollBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Utilities.dp(8, context));
            // A zero share would give the bar no width, so 0.01 keeps a sliver visible. If there
            // are no votes at all the ratio is 0, so this guard applies as well.
            pollBarLayoutParams.weight = votesRatio == 0 ? .01f : votesRatio;
            pollBarLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            pollHolder.pollBar.setLayoutParams(pollBarLayoutParams);

            LinearLayout.LayoutParams percentContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The bar and block weights sum to 1 whenever the ratio is non-zero, for example 0.75
            // and 0.25, so a larger share gives the bar more of the row.
            percentContainerLayoutParams.weight = 1 - votesRatio;
            percentContainerLayoutParams.leftMargin = Utilities.dp(10, context);
            pollHolder.percentContainer.setLayoutParams(percentContainerLayoutParams);

            // Runs 100 ms later on the thread that creates the Handler, so layout params are
            // applied before animating. Any callback still pending from an earlier bind of this
            // holder is removed first.
            pollHolder.handler.removeCallbacksAndMessages(null);
            pollHolder.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pollHolder.pollBar.setVisibility(View.VISIBLE);
                    pollHolder.percentContainer.setVisibility(View.VISIBLE);
                    AnimationHelper.scaleLeftToRightAnimation(pollHolder.pollBar, 750);
                    AnimationHelper.translateLeftToRightAnimation(pollHolder.percentContainer, percentWeight - 1f, 750);
                    AnimationHelper.animateTextView(0, 0, actualVoteCount, pollHolder.percentTextView, 750);

                }
            }, 100);
        }
    }

    /**
     * Sums the votes of every option in the stored poll and divides the given count by that total;
     * with 3 and 1 votes, the option with 3 gets 0.75. A total of zero returns 0 instead of
     * dividing, which would give NaN for 0/0.
     */
    private float calculateRatio(float voteOne) {
        float totalVote = 0;
        RealmList<PollOptionDB> pollOptions = pollDB.getOptions();
        for (PollOptionDB pollOption : pollOptions) {
            totalVote += pollOption.getVotes();
        }

        return totalVote == 0 ? 0 : voteOne / totalVote;
    }




    private PollOptionDB getItem(int position) {
        // Positions map one-to-one onto the poll's option order, matching getItemCount.
        return pollDB.getOptions().get(position);
    }

    @Override
    public int getItemCount() {
        return pollDB.getOptions().size();
    }


    class PollHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poll_textview)
        TextView choiceTextView;

        @BindView(R.id.poll_bar)
        RelativeLayout pollBar;

        @BindView(R.id.poll_percent_textview)
        TextView percentTextView;


        @BindView(R.id.poll_selected_imageview)
        View tickImageView;


        @BindView(R.id.poll_percent_container)
        View percentContainer;

        @BindView(R.id.poll_container)
        View mainContainer;

        /**
         * Each holder has its own Handler, so the removal in onBindViewHolder cancels only this
         * row's pending animation and leaves other rows' animations alone.
         */
        final Handler handler = new Handler();


        public PollHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
