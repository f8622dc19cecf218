package com.syvavia.Commendation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.Models.AccountDB;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.util.Colors;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Rows are leaderboard JSON objects; a null entry is drawn as a divider row.
 */
public class LeaderboardViewAdapter extends ArrayAdapter<JSONObject> {
    private static final int LEADER = 0;
    private static final int DIVIDER = 1;
    private AccountDB accountDB;

    public LeaderboardViewAdapter(Context context, AccountDB accountDB) {
        super(context, R.layout.item_leaderboard);
        this.accountDB = accountDB;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int pos) {
        // A null item marks the divider position in the ranking data.
        JSONObject item = getItem(pos);
        if (item == null) {
            return DIVIDER;
        }
        return LEADER;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case LEADER:
                return getLeaderView(position, convertView, parent);
            case DIVIDER:
                return getDividerView(position, convertView, parent);
            default:
                return convertView;
        }
    }

    /**
     * Divider views are inflated fresh each time rather than recycled.
     */
    private View getDividerView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return inflater.inflate(R.layout.divider_leaderboard, parent, false);
    }

    private View getLeaderView(int position, View convertView, ViewGroup parent) {
        LeaderViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_leaderboard, parent, false);

            holder = new LeaderViewHolder();
            holder.rank = convertView.findViewById(R.id.rank);
            holder.favoriteIcon = convertView.findViewById(R.id.favoriteIcon);
            holder.name = convertView.findViewById(R.id.name);
            holder.score = convertView.findViewById(R.id.score);
            holder.score.setTextColor(Colors.INSTANCE.theme());
            holder.root = convertView.findViewById(R.id.root);
            convertView.setTag(holder);

        } else {
            holder = (LeaderViewHolder) convertView.getTag();
        }

        JSONObject item = getItem(position);
        // Missing rank or score fields show as 0 through optInt.
        int rank = item.optInt("rank");
        int score = item.optInt("score");
        // Every leader row needs a "user" object; without one, optJSONObject returns null and this
        // line throws.
        String userId = item.optJSONObject("user").optString("_id");
        // The user is read from the local store on every bind to get the display name.
        UserDB userDB = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl())).execute(UserDBGetter.with()._idEqualTo(userId));
        holder.rank.setText(String.valueOf(rank));
        holder.score.setText(String.valueOf(score));
        // The current account and its contacts get the favourite icon; INVISIBLE keeps the row
        // layout aligned.
        holder.favoriteIcon.setVisibility(accountDB.isMe(userId) || accountDB.isContact(userId) ? View.VISIBLE : View.INVISIBLE);
        holder.name.setText(userDB.getName(Contacts.getNameSettings()));
        // The current user's name is shown in medium weight.
        holder.name.setTypeface(accountDB.isMe(userId) ? Font.RobotoMedium(getContext()) : Typeface.DEFAULT);
        holder.root.setBackgroundResource(R.drawable.item_selector);
        return convertView;
    }

    public void reloadData(ArrayList<JSONObject> rankData) {
        // Auto-notify is turned off so that clear and addAll cause a single refresh at the end
        // instead of one per change.
        setNotifyOnChange(false);
        clear();
        addAll(rankData);
        notifyDataSetChanged();
    }

    private class LeaderViewHolder {


        TextView rank;
        ImageView favoriteIcon;
        TextView name;
        TextView score;
        View root;

    }
}
