package com.syvavia.chatv2.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.syvavia.Group.request.UpdateGroupLegacyUC;
import com.syvavia.Models.GroupDB;
import com.syvavia.Stream.requests.RequestSingleObserverWithErrorDialog;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.ActivityWorkspaceSettingBinding;
import com.syvavia.eko.intent.BaseGroupIntent;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * A workspace's settings (activity_workspace_setting; ChatSettingsIntent opens it for the
 * workspace group types, with the group id): the workspace's name in the compose view; saving sends
 * the new name and closes with RESULT_OK once the server has it.
 */
public class LegacyWorkSpaceSettingsActivity extends BaseActivity<ActivityWorkspaceSettingBinding> {

    private String groupId;

    @Override
    protected ActivityWorkspaceSettingBinding getViewBinding() {
        return ActivityWorkspaceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.toolbar.setTitle(R.string.workspace_settings_title);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        groupId = BaseGroupIntent.getGroupId(getIntent());
        GroupDB groupDB = groupId == null ? null : GroupDBGetter.with()._idEqualTo(groupId).get();
        if (groupDB != null) {
            binding.composeView.setText(groupDB.getName());
        }
        binding.composeView.setConfirmText(getString(R.string.general_save));
        binding.composeView.confirm()
            .compose(ObservableExtension.untilLifecycleEnd(this))
            .subscribe(new BaseObserver<String>() {
                @Override
                public void onNext(String name) {
                    rename(name);
                }
            });
    }

    private void rename(String name) {
        if (groupId == null) {
            return;
        }
        Map<String, Object> input = new HashMap<>();
        input.put("name", name);
        UpdateGroupLegacyUC.INSTANCE.execute(groupId, input)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(SingleExtension.untilLifecycleEnd(this))
            .subscribe(new RequestSingleObserverWithErrorDialog<RxRpcCallback.Result>(getSupportFragmentManager()) {
                @Override
                public void onSuccess(RxRpcCallback.Result result) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utilities.hideKeyboard(binding.composeView);
    }
}
