/*
 * Lets the user pick a commendation type, write a message and send it to one user. onCreate reads
 * the receiver and thread ids, fills the type grid, and names the receiver, first from Realm and
 * otherwise from the server. The send menu item calls send. The sending flag lets only one request
 * run at a time. On success the screen finishes with RESULT_OK; on failure the flag clears so the
 * user can send again. The Realm opened in onCreate is closed in onDestroy.
 */
package com.syvavia.Commendation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syvavia.App.RealmLogger;
import com.syvavia.Commendation.domain.CreateCommendationLegacyUC;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.CommendationDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.databinding.ActivityCommendationBinding;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.uc.GetUserByIdLegacyUC;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

import java.util.List;

/**
 * Sends a commendation (activity_commendation): the receiver (com.syvavia.eko.USER_ID) is named
 * under the "To:" label, the grid holds the network's commendation types, the text field the
 * sender's message. The send button posts the picked type; a chat room's composer also hands its
 * thread (com.syvavia.eko.THREAD_ID), where the commendation is shown. The screen closes with
 * RESULT_OK once the server has it.
 */
public class CommendationActivity extends BaseActivity<ActivityCommendationBinding> {

    public static final String EXTRA_USER_ID = "com.syvavia.eko.USER_ID";
    public static final String EXTRA_THREAD_ID = "com.syvavia.eko.THREAD_ID";

    private Realm realm;
    /**
     * When no receiver id was passed, the name stays empty and send does nothing.
     */
    private String userId;
    /**
     * Optional: it is null unless the opener passed a thread, and is handed to the send request as
     * is.
     */
    private String threadId;
    private TypeAdapter adapter;
    /**
     * True from the moment a request starts. Only a failure resets it, because success closes the
     * screen.
     */
    private boolean sending = false;

    @Override
    protected ActivityCommendationBinding getViewBinding() {
        return ActivityCommendationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = RealmLogger.getInstance();
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        threadId = getIntent().getStringExtra(EXTRA_THREAD_ID);

        binding.toolbar.setTitle(R.string.commendation_new_commendation);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.toLabel.setText(R.string.commendation_to_label);
        binding.editText.setHint(R.string.commendation_message_hint);
        binding.progressBar.setVisibility(View.GONE);

        // Each cell shows one commendation type; the grid's tap only records the choice, and the
        // type is read when send runs.
        adapter = new TypeAdapter(Commendation.commendationTypes());
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> adapter.select(position));

        showReceiver();
    }

    /**
     * The stored user names the receiver at once; one not stored yet is fetched from the server.
     */
    private void showReceiver() {
        // With no receiver id, the name is left blank and no lookup is made.
        if (userId == null) {
            return;
        }
        // A synchronous local lookup, so a receiver already in Realm is named without waiting.
        UserDB user = UserDBGetter.with()._idEqualTo(userId).get(realm);
        if (user != null) {
            binding.name.setText(new User(user).fullName());
            return;
        }
        // The server result is moved to the main thread before it touches binding.name, and it
        // goes through untilLifecycleEnd with this activity.
        GetUserByIdLegacyUC.INSTANCE.execute(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(new BaseSingleObserver<UserDB>() {
                @Override
                public void onSuccess(UserDB userDB) {
                    binding.name.setText(new User(userDB).fullName());
                }
            });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_commendation, menu);
        // Returning true makes the send item appear in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send_commendation) {
            send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void send() {
        // A tap while a request is running, or with no receiver, is ignored, so repeated taps
        // cannot send twice.
        if (sending || userId == null) {
            return;
        }
        String type = adapter.getSelectedType();
        // getSelectedType returns null until a cell is tapped, so nothing is sent without a type.
        if (type == null) {
            Toast.makeText(this, R.string.commendation_choose_type, Toast.LENGTH_SHORT).show();
            return;
        }
        sending = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The message is trimmed and may be empty; threadId may be null.
        CreateCommendationLegacyUC.INSTANCE
            .execute(userId, type, binding.editText.getText().toString().trim(), threadId)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(new BaseSingleObserver<CommendationDB>() {
                @Override
                public void onSuccess(CommendationDB commendation) {
                    binding.progressBar.setVisibility(View.GONE);
                    // sending stays true here, so a tap between success and finish cannot start a
                    // second request.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // The flag and the progress bar are reset before the error goes on to
                    // BaseSingleObserver's own handling.
                    sending = false;
                    binding.progressBar.setVisibility(View.GONE);
                    super.onError(e);
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm is closed after super.onDestroy.
        RealmLogger.close(realm);
    }

    /**
     * The commendation types, each a cell in the type's colour with its picture and name; once one
     * is picked, the others fade.
     */
    private static class TypeAdapter extends BaseAdapter {

        private final List<String> types;
        /**
         * -1 means that no type has been picked yet; any other value is an index into types.
         */
        private int selected = -1;

        TypeAdapter(List<String> types) {
            this.types = types;
        }

        void select(int position) {
            selected = position;
            // Every cell's alpha depends on the selection, so the whole grid is redrawn, not just
            // the tapped cell.
            notifyDataSetChanged();
        }

        String getSelectedType() {
            return selected < 0 ? null : types.get(selected);
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public String getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A cell's position serves as its id, since the type list never changes after
            // construction.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled cell is reused. Every visible property is set again below, so nothing
            // from the cell's previous type remains.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commendation_type, parent, false);
            }
            String type = getItem(position);
            ImageView image = view.findViewById(R.id.commendation_type_image);
            TextView name = view.findViewById(R.id.commendation_type_name);
            view.setBackgroundColor(Commendation.ColorForType(type));
            name.setText(type);
            GlideUtil.load(parent.getContext(), Commendation.idForType(type)).into(image);
            // With selected = 2, cell 2 is drawn at 1.0 and cell 0 at 0.4; with selected = -1,
            // every cell is drawn at 1.0.
            view.setAlpha(selected < 0 || selected == position ? 1.0f : 0.4f);
            return view;
        }
    }
}
