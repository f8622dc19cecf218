package com.syvavia.Commendation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.CommendationDB;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.eko.databinding.ItemUserCommendationBinding;

import io.realm.Realm;

import java.util.List;

/**
 * Rows of commendations (item_user_commendation): who sent each, its type and sticker, its message
 * and when it came. A tap on the sender's avatar goes to the AvatarClickDelegate (the screens open
 * that user's profile); a tap on the row is the list's own item click.
 */
public class UserCommendationsViewAdapter extends ArrayAdapter<CommendationDB> {

    /**
     * Told the id of the user whose avatar was tapped.
     */
    public interface AvatarClickDelegate {
        void onClick(String userId);
    }

    private final Realm realm;

    private AvatarClickDelegate avatarClickDelegate;

    public UserCommendationsViewAdapter(Context context, Realm realm) {
        super(context, R.layout.item_user_commendation);
        this.realm = realm;
    }

    public void setAvatarClickDelegate(AvatarClickDelegate avatarClickDelegate) {
        this.avatarClickDelegate = avatarClickDelegate;
    }

    /**
     * Replaces the rows with the given commendations, in their order.
     */
    public void setData(List<CommendationDB> commendations) {
        setNotifyOnChange(false);
        clear();
        addAll(commendations);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemUserCommendationBinding binding;
        if (convertView == null) {
            binding = ItemUserCommendationBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemUserCommendationBinding) convertView.getTag();
        }

        CommendationDB commendation = getItem(position);
        UserDB sender = realm.where(UserDB.class).equalTo("_id", commendation.getFromUserId()).findFirst();
        binding.name.setText(sender != null ? sender.getName(Contacts.getNameSettings()) : "");
        if (sender != null && sender.getAvatar() != null) {
            Glide.with(getContext()).load(ImageUtil.getImageUrlFromId(sender.getAvatar())).into(binding.avatar);
        } else {
            binding.avatar.setImageDrawable(null);
        }
        binding.avatar.setDrawBorder(commendation.isUnread());
        final String senderId = commendation.getFromUserId();
        binding.avatar.setOnClickListener(v -> {
            if (avatarClickDelegate != null) {
                avatarClickDelegate.onClick(senderId);
            }
        });

        String type = commendation.getType();
        binding.category.setText(type);
        binding.category.setTextColor(Commendation.ColorForType(type));
        Glide.with(getContext()).load(Commendation.urlForType(type)).into(binding.sticker);
        binding.readCommendation.setText(commendation.getMessage());
        binding.time.setText(DateFormatter.HomeViewDateFormat(commendation.getCreated()));
        return convertView;
    }
}
