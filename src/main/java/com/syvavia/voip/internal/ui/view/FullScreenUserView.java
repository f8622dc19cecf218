/*
 * Fills the screen with one participant's video, or with the call's avatar when there is nobody to
 * show. setUser receives the call and the user list but shows only the first user. It creates that
 * user's video surface once and reuses it while the same user stays first. Visibility then
 * switches between the video frame and the avatar according to the user's video mode. With an
 * empty list, the surface is dropped and the call's own name and image are shown.
 */
package com.syvavia.voip.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syvavia.voip.R;
import com.syvavia.voip.internal.AgoraCall;
import com.syvavia.voip.internal.InternalVoipApp;
import com.syvavia.voip.internal.db.entity.CallWithMetadata;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.log.BaseSingleObserver;
import com.google.common.collect.Maps;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.List;
import java.util.Map;

public class FullScreenUserView extends VoipView {

    /**
     * Holds at most one entry, the user id of the surface currently in the frame. A present key
     * means the surface must not be requested again.
     */
    private final Map<String, SurfaceView> surfaceViewMap = Maps.newConcurrentMap();

    private VoipAvatar userAvatarImageView;

    private ImageView userUnstableNetwork;

    private FrameLayout userViewFrameLayout;

    public FullScreenUserView(Context context) {
        super(context);
        init();
    }

    public FullScreenUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FullScreenUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_user_full_screen, this);

        userAvatarImageView = findViewById(R.id.user_avatar_image_view);
        userUnstableNetwork = findViewById(R.id.user_unstable_network);
        userViewFrameLayout = findViewById(R.id.user_video_frame_layout);
    }

    public void setUser(CallWithMetadata call, List<User> users) {
        // Only the first user in the list is displayed; the rest are ignored here.
        if (users.size() > 0) {
            updateVideo(users.get(0));
        } else {
            // Clearing both the map and the frame means the next non-empty list requests a fresh
            // surface for its first user.
            surfaceViewMap.clear();
            userViewFrameLayout.removeAllViews();
            userAvatarImageView.setVisibility(VISIBLE);
            userUnstableNetwork.setVisibility(GONE);
            userAvatarImageView.load(call.getCallId(), call.getMetadata().getDisplayName(), call.getMetadata().getDisplayImage());
        }
    }

    private void updateVideo(User user) {
        // A new surface is requested only when the first user changes. The old surface is removed
        // from the frame and replaced in the map, so the map never holds more than one id.
        if (!surfaceViewMap.containsKey(user.getUserId())) {
            AgoraCall.Config config = new AgoraCall.Config(user.getParticipantId(), user.isRemote(), false);
            SurfaceView surfaceView = AgoraCall.get().getSurfaceView(config);
            userViewFrameLayout.removeAllViews();
            userViewFrameLayout.addView(surfaceView);

            surfaceViewMap.clear();
            surfaceViewMap.put(user.getUserId(), surfaceView);
        }

        // With video off, the avatar is shown instead of the frame. The unstable-network icon
        // appears only if the user is also inactive. With video on, both overlays are hidden.
        if (!user.getVideoMode().isEnabled()) {
            userViewFrameLayout.setVisibility(GONE);

            userAvatarImageView.setVisibility(VISIBLE);
            userUnstableNetwork.setVisibility(user.isActive() ? GONE : VISIBLE);
        } else {
            userViewFrameLayout.setVisibility(VISIBLE);

            userAvatarImageView.setVisibility(GONE);
            userUnstableNetwork.setVisibility(GONE);
        }

        // The avatar is reloaded from the user record on every update, even while the video is
        // visible. bindView stops a late result from touching a detached view.
        InternalVoipApp.getVoipUser().user(user.getUserId())
                .doOnSuccess(voipUser -> userAvatarImageView.load(voipUser.getUserId(), voipUser.getDisplayName(), voipUser.getDisplayImage()))
                .compose(RxLifecycleAndroid.bindView(this))
                .subscribe(new BaseSingleObserver<>());
    }
}
