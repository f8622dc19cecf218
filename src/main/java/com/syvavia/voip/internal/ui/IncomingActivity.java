/*
 * Shows the incoming-call screen and turns the user's choice into accept or reject calls on
 * IncomingViewModel. onCreate gets the view model first, because the toolbar, button and call-end
 * setup steps all use it. The first call-info emission fills in the toolbar title, the caller name
 * and the avatar. Accepting first asks for camera, microphone and phone-state permissions. When
 * the view model's callEnded completes, the screen finishes and CallService is stopped. Every
 * subscription is bound to the DESTROY lifecycle event, so no callback touches views after the
 * activity is destroyed.
 */
package com.syvavia.voip.internal.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.syvavia.voip.R;
import com.syvavia.voip.VoipCustomisation;
import com.syvavia.voip.internal.InternalVoipApp;
import com.syvavia.voip.internal.log.BaseCompletableObserver;
import com.syvavia.voip.internal.log.BaseSingleObserver;
import com.syvavia.voip.internal.service.CallService;
import com.syvavia.voip.internal.ui.view.VoipAvatar;
import com.syvavia.voip.ui.VoipActivity;
import com.syvavia.voip.ui.viewmodel.IncomingViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class IncomingActivity extends VoipActivity {

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance survives
     * configuration changes and keeps the call state.
     */
    private IncomingViewModel incomingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default_incoming);

        // Must be assigned before initToolbar, initView and initCall run, since each of them
        // dereferences it.
        incomingViewModel = ViewModelProviders.of(this).get(IncomingViewModel.class);

        initToolbar();
        initView();
        initCall();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes the screen and leaves the call state as it is. Any
        // other item returns false so default menu handling continues.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's own title is blanked because toolbar_text_view shows the title instead.
        toolbar.setTitle("");

        TextView toolbarTextView = findViewById(R.id.toolbar_text_view);
        TextView userNameTextView = findViewById(R.id.title_text_view);
        VoipAvatar avatarImageView = findViewById(R.id.avatar_image_view);

        VoipCustomisation customisation = InternalVoipApp.getCustomisation();
        // When no customisation is registered, a fixed default name fills the title's format
        // argument.
        String appName = customisation != null ? customisation.getAppName() : "Eko";

        // take(1) followed by singleOrError means only the first call info is used and later
        // updates are ignored. If the stream completes without an item, the error goes to
        // BaseSingleObserver and the labels stay unset.
        incomingViewModel.callInfo()
                .take(1L)
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(call -> toolbarTextView.setText(getString(R.string.eko_call, appName)))
                .doOnSuccess(call -> {
                    userNameTextView.setText(call.getMetadata().getDisplayName());
                    avatarImageView.load(call.getCallId(), call.getMetadata().getDisplayName(), call.getMetadata().getDisplayImage());
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseSingleObserver<>());

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so the two
        // up-indicator calls must come after this line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initView() {
        TextView acceptTextView = findViewById(R.id.accept_text_view);
        acceptTextView.setOnClickListener(v -> acceptCall());

        TextView rejectTextView = findViewById(R.id.reject_text_view);
        rejectTextView.setOnClickListener(v -> rejectCall());
    }

    private void acceptCall() {
        // RxPermissions emits one combined result for the three permissions, which is true only if
        // all are granted. A denial of any one of them rejects the call instead of accepting it.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
                .doOnNext(granted -> {
                    if (granted) {
                        incomingViewModel.acceptCall();
                    } else {
                        incomingViewModel.rejectCall();
                    }
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .ignoreElements()
                .subscribe(new BaseCompletableObserver());
    }

    private void rejectCall() {
        incomingViewModel.rejectCall();
    }

    private void initCall() {
        // callEnded is consumed as a completion signal. On the main thread the activity is
        // finished first and the call service is stopped second. Both run only on normal
        // completion; an error goes to BaseCompletableObserver and leaves the screen and service
        // running.
        incomingViewModel.callEnded()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::finish)
                .doOnComplete(() -> {
                    Timber.tag("voip_tree").i("force stop service");
                    stopService(new Intent(this, CallService.class));
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseCompletableObserver());
    }
}
