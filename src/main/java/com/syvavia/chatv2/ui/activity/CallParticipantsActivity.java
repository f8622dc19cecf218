/*
 * Shows a group's active call participants in a list and opens a participant's profile on tap. The
 * group id comes from the launching intent and the list from CallParticipantsViewModel, delivered
 * once on the main thread.
 */
package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavia.chatv2.ui.adapter.CallParticipantsAdapter;
import com.syvavia.chatv2.viewmodel.CallParticipantsViewModel;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityCallParticipantsBinding;
import com.syvavia.eko.intent.CallParticipantsIntent;
import com.syvavia.presentation.profile.contactprofile.ContactProfileActivity;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.MaybeExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Who is in a group's call (CallParticipantsIntent, with the group id): the other participants,
 * one row each; a tap opens that colleague's profile.
 */
public class CallParticipantsActivity extends BaseActivity<ActivityCallParticipantsBinding> {

    @Override
    protected ActivityCallParticipantsBinding getViewBinding() {
        return ActivityCallParticipantsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.activityCallParticipantsToolbar.toolbar.setTitle(R.string.call_participants_title);
        setSupportActionBar(binding.activityCallParticipantsToolbar.toolbar);
        binding.activityCallParticipantsToolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.activityCallParticipantsToolbar.toolbar.setNavigationOnClickListener(v -> finish());

        // Rows are bare user ids, so identity and content are the same test. When a new list
        // arrives, an id present in both lists is kept as it is and never redrawn, and only
        // additions, removals and moves animate: [a, b] to [b, c] removes a, keeps b and inserts
        // c.
        CallParticipantsAdapter adapter = new CallParticipantsAdapter(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        });
        adapter.setOnParticipantSelected(new CallParticipantsAdapter.OnParticipantSelectedListener() {
            @Override
            public void onSelected(@NonNull String userId) {
                ContactProfileActivity.startInstance(CallParticipantsActivity.this, userId);
            }
        });
        binding.activityCallParticipantsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.activityCallParticipantsRecyclerView.setAdapter(adapter);

        // Without a group id nothing is requested and the list stays empty.
        String groupId = CallParticipantsIntent.Companion.getGroupId(getIntent());
        if (groupId != null) {
            // The request yields at most one list, as a Maybe, so the rows are not updated if the
            // participants later change; an empty result also leaves the list empty. The
            // subscription is dropped when the activity's lifecycle ends.
            new ViewModelProvider(this).get(CallParticipantsViewModel.class)
                .getActiveParticipants(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MaybeExtension.untilLifecycleEnd(this))
                .subscribe(adapter::submitList, new ErrorConsumer());
        }
    }
}
