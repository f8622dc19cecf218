package com.syvavia.voip.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.AgoraCall;
import com.syvavia.voip.internal.InternalVoipApp;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.log.BaseSingleObserver;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.common.collect.Maps;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.Map;

/**
 * One participant's tile in the call grid. setUser refreshes, in turn, the selection border and
 * status icons, the name, the video surface, the mic-off icon and the network-quality icon from
 * one User. Video surfaces are tracked in a map shared by every UserView. When a user's tile is
 * recycled into another view, the existing surface is moved across instead of requesting a new
 * one. clear drops a user's entry when the tile detaches.
 */
public class UserView extends VoipView {

    /* userId -> (surfaceViewLayout, surfaceView) */
    private static final Map<String, Pair<FrameLayout, SurfaceView>> surfaceViewMap = Maps.newConcurrentMap();

    private VoipAvatar userAvatarImageView;

    private ImageView userBorderImageView;

    private ImageView userUnstableNetwork;

    private SpinKitView userConnecting;

    private FrameLayout userViewFrameLayout;

    private ImageView userMicOffIcon;

    private ImageView userNetworkQuality;

    private TextView userNameTextView;

    public UserView(Context context) {
        super(context);
        init();
    }

    public UserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_user, this);

        userAvatarImageView = findViewById(R.id.user_avatar_image_view);
        userUnstableNetwork = findViewById(R.id.user_unstable_network);
        userConnecting = findViewById(R.id.user_connecting);
        userBorderImageView = findViewById(R.id.user_border_image_view);
        userViewFrameLayout = findViewById(R.id.user_video_frame_layout);
        userMicOffIcon = findViewById(R.id.user_mic_off_icon);
        userNetworkQuality = findViewById(R.id.user_network_quality);
        userNameTextView = findViewById(R.id.user_name_text_view);
    }

    public void setUser(User user) {
        updateAvatar(user);
        updateName(user);
        updateVideo(user);
        updateAudio(user);
        updateNetworkQuality(user);
    }

    /**
     * Removes the user's mapping and empties this frame, so the next display of that user requests
     * a new surface.
     */
    public void clear(@NonNull String userId) {
        surfaceViewMap.remove(userId);
        userViewFrameLayout.removeAllViews();
    }

    private void updateAvatar(@NonNull User user) {
        if (user.isSelected()) {
            userBorderImageView.setVisibility(VISIBLE);
        } else {
            userBorderImageView.setVisibility(GONE);
        }

        // The unstable-network icon shows only when the call is active but this user is not, and
        // the connecting spinner shows whenever the call is not active. For example, call active
        // and user inactive gives icon visible and spinner hidden.
        userUnstableNetwork.setVisibility(user.isCallActive() && !user.isActive() ? VISIBLE : GONE);
        userConnecting.setVisibility(!user.isCallActive() ? VISIBLE : GONE);

        InternalVoipApp.getVoipUser().user(user.getUserId())
                .doOnSuccess(voipUser -> userAvatarImageView.load(voipUser.getUserId(), voipUser.getDisplayName(), voipUser.getDisplayImage()))
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(new BaseSingleObserver<>());
    }

    private void updateName(User user) {
        // Remote users get their display name from an asynchronous lookup, while the local user is
        // labelled with the fixed "you" string.
        if (user.isRemote()) {
            InternalVoipApp.getVoipUser().user(user.getUserId())
                    .doOnSuccess(voipUser -> userNameTextView.setText(voipUser.getDisplayName()))
                    .compose(RxLifecycleAndroid.bindView(this))
                    .subscribe(new BaseSingleObserver<>());
        } else {
            userNameTextView.setText(R.string.you);
        }
    }

    private void updateVideo(@NonNull User user) {
        // A selected user gets no video in this tile. Its mapping is also removed, so unselecting
        // it later requests a surface again.
        if (user.isSelected()) {
            surfaceViewMap.remove(user.getUserId());
            userViewFrameLayout.removeAllViews();
        } else {
            Pair<FrameLayout, SurfaceView> pair = surfaceViewMap.get(user.getUserId());
            if (pair == null) {
                // No surface is tracked for this user yet, so one is requested and recorded
                // together with this view's frame.
                AgoraCall.Config config = new AgoraCall.Config(user.getParticipantId(), user.isRemote(), true);
                SurfaceView surfaceView = AgoraCall.get().getSurfaceView(config);

                userViewFrameLayout.removeAllViews();
                userViewFrameLayout.addView(surfaceView);

                surfaceViewMap.put(user.getUserId(), Pair.create(userViewFrameLayout, surfaceView));
            } else {
                // The surface is held by another view's frame, so it is detached there before
                // being added here. A SurfaceView can have only one parent. Frames are told apart
                // by comparing their hash codes.
                if (userViewFrameLayout.hashCode() != pair.first.hashCode()) {
                    SurfaceView surfaceView = pair.second;

                    pair.first.removeAllViews();
                    userViewFrameLayout.removeAllViews();
                    userViewFrameLayout.addView(surfaceView);

                    surfaceViewMap.put(user.getUserId(), Pair.create(userViewFrameLayout, surfaceView));
                }
            }
        }

        // The frame is hidden when the user is selected, has video disabled, or is inactive in an
        // active call. It is shown only when none of these hold; for example, not selected, video
        // on, call active and user active gives visible.
        if (user.isSelected() || !user.getVideoMode().isEnabled() || (user.isCallActive() && !user.isActive())) {
            userViewFrameLayout.setVisibility(GONE);
        } else {
            userViewFrameLayout.setVisibility(VISIBLE);
        }
    }

    private void updateAudio(@NonNull User user) {
        // Mic-off shows for disabled audio unless the user is inactive in an active call. That
        // state shows the unstable-network icon instead.
        if (!user.getAudioMode().isEnabled() && (!user.isCallActive() || user.isActive())) {
            userMicOffIcon.setVisibility(VISIBLE);
        } else {
            userMicOffIcon.setVisibility(GONE);
        }
    }

    private void updateNetworkQuality(@NonNull User user) {
        userNetworkQuality.setImageResource(user.getNetworkQuality().getIcon());
        // Hidden in the same inactive-in-active-call state that shows the unstable-network icon,
        // so the two never appear together.
        userNetworkQuality.setVisibility(user.isCallActive() && !user.isActive() ? GONE : VISIBLE);
    }
}
