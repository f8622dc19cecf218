/*
 * Shows one stored commendation in a dialog: its sender, receiver, sticker, message and time, all
 * read from a Realm the fragment opens in onCreate and closes in onDestroy. startInstance puts the
 * commendation id in the arguments, and onCreateView looks it up and fills the views. If the id or
 * the record is missing, the dialog still opens with only its dismiss button working.
 */
package com.syvavia.Commendation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.syvavia.App.EkoDialogFragment;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.CommendationDB;
import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.databinding.FragmentCommendationDetailDialogBinding;
import com.syvavia.util.Colors;

import io.realm.Realm;

/**
 * One commendation (fragment_commendation_detail_dialog): who sent it to whom, its type's sticker,
 * its message and when it was sent; opened from a commendation message in a chat and from the
 * list of unread commendations. Dismiss closes it.
 */
public class CommendationDetailDialogFragment extends EkoDialogFragment {

    /**
     * The tag under which show adds the dialog to the FragmentManager.
     */
    public static final String FRAG_TAG = "com.syvavia.eko" + CommendationDetailDialogFragment.class.getSimpleName();

    private static final String EXTRA_COMMENDATION_ID = "com.syvavia.eko.COMMENDATION_ID";

    private Realm realm;

    /**
     * Passing the id through arguments keeps it when the fragment is recreated. A null manager
     * means nothing is shown.
     */
    public static void startInstance(String commendationId, FragmentManager fm) {
        if (null == fm) return;
        CommendationDetailDialogFragment fragment = new CommendationDetailDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_COMMENDATION_ID, commendationId);
        fragment.setArguments(arguments);
        fragment.show(fm, FRAG_TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = RealmLogger.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog. requestFeature must run
        // before the content view is set, hence before inflating.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        FragmentCommendationDetailDialogBinding binding = FragmentCommendationDetailDialogBinding.inflate(inflater, container, false);
        String commendationId = getArguments() != null ? getArguments().getString(EXTRA_COMMENDATION_ID) : null;
        // Only the local Realm is searched; a commendation not stored there leaves the layout
        // unfilled.
        CommendationDB commendation = commendationId != null ? Commendation.findById(realm, commendationId) : null;
        if (commendation != null) {
            renderUser(binding.senderAvatar, binding.senderName, commendation.getFromUserId());
            renderUser(binding.receiverAvatar, binding.receiverName, commendation.getToUserId());
            Glide.with(this).load(Commendation.urlForType(commendation.getType())).into(binding.sticker);
            binding.message.setText(commendation.getMessage());
            binding.time.setText(DateFormatter.HomeViewDateFormat(commendation.getCreated()));
        }
        // The dismiss button's colour comes from the shared action colour rather than the layout.
        binding.dismiss.setTextColor(Colors.INSTANCE.action());
        binding.dismiss.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    private void renderUser(com.syvavia.feature.authorized.avatar.view.AvatarView avatar, android.widget.TextView name, String userId) {
        // A null id or an unstored user leaves that avatar and name as the layout draws them.
        UserDB user = userId != null ? realm.where(UserDB.class).equalTo("_id", userId).findFirst() : null;
        if (user != null) {
            avatar.withContact(user);
            name.setText(user.getName(Contacts.getNameSettings()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; the lookups in renderUser use this instance.
        RealmLogger.close(realm);
    }
}
