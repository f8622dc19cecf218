package com.syvavia.Commendation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.syvavia.App.AccountManager;
import com.syvavia.App.EkoAnalytics;
import com.syvavia.App.EkoDialogFragment;
import com.syvavia.App.RealmLogger;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.CommendationDB;
import com.syvavia.eko.R;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.util.Colors;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Dialog listing unread commendations; dismissing it marks them all as read.
 */
public class RecentCommendationsDialogFragment extends EkoDialogFragment implements UserCommendationsViewAdapter.AvatarClickDelegate {
    public static final String FRAG_TAG = "com.syvavia.eko" + RecentCommendationsDialogFragment.class.getSimpleName();
    private static final String TAG = RecentCommendationsDialogFragment.class.getSimpleName();
    private Realm realm;


    public static void showInstance(FragmentManager fm) {
        if (null == fm) return;
        new RecentCommendationsDialogFragment().show(fm, FRAG_TAG);
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EkoAnalytics.getInstance().sendEvent(getString(R.string.commendation_received_modal_presented));
        // This Realm backs the adapter and the unread query, and is closed in onDestroy.
        realm = RealmLogger.getInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hide Title
        Dialog dialog = getDialog();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_recent_commendations_dialog, null);
        RealmResults<CommendationDB> commendations = Commendation.unreads(realm);
        rootView.findViewById(R.id.congrats).setBackgroundColor(Colors.INSTANCE.theme());
        TextView title = rootView.findViewById(com.syvavia.R.id.title);
        // The title shows the number of unread commendations at the time the dialog was built.
        title.setText(String.format(getString(R.string.commendation_you_received_new_thumbs_up), commendations.size()));
        ListView listView = rootView.findViewById(R.id.listView);
        UserCommendationsViewAdapter adapter = new UserCommendationsViewAdapter(getActivity(), realm);
        adapter.setAvatarClickDelegate(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommendationDB commendation = (CommendationDB) parent.getItemAtPosition(position);
                EkoAnalytics.getInstance().sendEvent(getString(R.string.commendation_received_modal_commendation_selected));
                CommendationDetailDialogFragment.startInstance(commendation.get_id(), getFragmentManager());
            }
        });
        // Copies the live results so the list does not change when they are marked read on
        // dismiss.
        ArrayList<CommendationDB> commendationList = new ArrayList<>(commendations.size());
        commendationList.addAll(commendations);
        adapter.setData(commendationList);
        TextView dismiss = rootView.findViewById(R.id.dismiss);
        dismiss.setTextColor(Colors.INSTANCE.action());
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs asynchronously on a background Realm passed into execute, not on the dialog's
        // Realm.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AccountManager.getInstance().markCommendationsAsRead(realm);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RealmLogger.close(realm);
    }

    @Override
    public void onClick(String userId) {
        ContactProfileActivity.startInstance(getActivity(), userId);
    }
}
