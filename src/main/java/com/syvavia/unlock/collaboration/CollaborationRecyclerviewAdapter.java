/*
 * Renders the ranked users of one leaderboard page as rows. Each UserRanking supplies a stored
 * user and a score, and each bind fills the avatar, full name, position title, rank number, score
 * and last activity, then makes the row open that user's profile. The list, context and Realm are
 * passed in by the fragment, and the list is never changed here, so getItemCount is simply its
 * size.
 */
package com.syvavia.unlock.collaboration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.User;
import com.syvavia.Models.UserRanking;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;

import io.realm.Realm;

import java.util.ArrayList;

public class CollaborationRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    Realm realm;
    ArrayList<UserRanking> users;

    public CollaborationRecyclerviewAdapter(Context context, Realm realm, ArrayList<UserRanking> users) {
        this.context = context;
        this.realm = realm;
        this.users = users;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unlock_collaboration_recyclerview_item, parent, false);
        return new CollaborationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only CollaborationHolder instances, so this check holds for
        // every row this adapter makes.
        if (holder instanceof CollaborationHolder) {
            // The stored UserDB is wrapped in a User to reach fullName; the other fields are read
            // from user.db directly.
            User user = new User(users.get(position).getUserDB());
            String score = users.get(position).getScore();
            CollaborationHolder collaborationHolder = (CollaborationHolder) holder;
            collaborationHolder.avatarImageView.withContact(user.db);
            collaborationHolder.userNameTextView.setText(user.fullName());
            collaborationHolder.titleTextView.setText(user.db.getPosition());
            // The rank shown comes from the row position, not from the server's rank: position 0
            // shows "#1" and position 19 shows "#20".
            collaborationHolder.rankingTextView.setText("#" + (position + 1));
            collaborationHolder.pointTextView.setText(score);
            collaborationHolder.lastActivityTextView.setText(User.getLastActivity(user.db.get_id()));

            // A recycled row gets a new listener on each bind, replacing the one for the user it
            // showed before.
            collaborationHolder.userContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactProfileActivity.startInstance(context, user.db.get_id());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView in the constructor, so they are
     * set before any bind call.
     */
    class CollaborationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collaboration_avatar_imageview)
        AvatarView avatarImageView;
        @BindView(R.id.collaboration_ranking_textview)
        TextView rankingTextView;
        @BindView(R.id.collaboration_user_name_textview)
        TextView userNameTextView;
        @BindView(R.id.collaboration_last_activity_textview)
        TextView lastActivityTextView;
        @BindView(R.id.collaboration_point_textview)
        TextView pointTextView;
        @BindView(R.id.collaboration_user_title_textview)
        TextView titleTextView;
        @BindView(R.id.user_container)
        View userContainer;

        public CollaborationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
