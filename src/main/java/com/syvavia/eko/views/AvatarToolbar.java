/*
 * Shows a chat-style header on top of DelayedToolbar. Its own title and subtitle text views stand
 * in for the toolbar's built-in ones, and an oval group avatar sits beside them. The navigation
 * icon finishes whatever activity was given through setActivity. init inflates the layout into
 * this view and binds its views before any other method uses them. Titles must go through
 * setToolbarTitle, and centralizeTitle can swap both text views for ones inflated from a stub in
 * the root view.
 */
package com.syvavia.eko.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.Models.GroupDB;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public class AvatarToolbar extends DelayedToolbar {

    @BindView(com.ekocustom.ascender.R.id.toolbar_title_textview)
    TextView titleTextView;
    @BindView(R.id.toolbar_sub_title_textview)
    TextView subTitleTextView;
    @BindView(R.id.thread_info_icon)
    ImageView threadInfoIcon;
    @BindView(R.id.toolbar_navigation_icon)
    ImageView navigationIcon;

    /**
     * Stays null until setActivity is called, and the navigation click does nothing until then.
     */
    private Activity activity;
    AvatarView avatarImageView;
    AvatarViewV2 avatarImageViewV2;
    private int primaryTextColor;
    private int secondaryTextColor;
    private int proxyColor;
    private boolean centralizeTitle = false;

    public AvatarToolbar(Context context) {
        super(context);
        init();
    }

    public AvatarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AvatarToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void init() {
        // Inflating with this as the root attaches the layout to the toolbar, and ButterKnife then
        // binds the fields against it. The bound fields stay null until this line runs.
        View inflated = inflate(getContext(), R.layout.toolbar_black_with_avatar_v2, this);
        ButterKnife.bind(this, inflated);
        primaryTextColor = ContextCompat.getColor(getContext(), R.color.amityColorNeutralGray1);
        secondaryTextColor = ContextCompat.getColor(getContext(), R.color.amityColorNeutralGray5);
        proxyColor = ContextCompat.getColor(getContext(), R.color.transparent);
        avatarImageViewV2 = inflated.findViewById(com.ekocustom.ascender.R.id.toolbar_avatar);
        avatarImageViewV2.oval();

        // Zero insets remove the toolbar's default start spacing, with or without a navigation
        // icon, so the custom layout begins at the edge.
        setContentInsetsAbsolute(0, 0);
        setContentInsetStartWithNavigation(0);
        Colorizer.apply(ContextCompat.getColor(getContext(), R.color.amityColorNeutralGray2)).on(navigationIcon);
    }

    public void setAvatar(GroupDB group) {
        avatarImageViewV2.withGroup(group);
    }

    public void showAvatar(boolean show) {
        avatarImageViewV2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.toolbar_navigation_icon)
    protected void onNavigationIconClick() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void setDelayedSubtitle() {
        subTitleTextView.setText(mSubtitles.get(0));
        mHandler = new Handler();
        mHandler.postDelayed(this, delay);
        delay = 1000L;
    }

    @Override
    public void setTitle(int resId) {
        // The title is shown through setToolbarTitle instead.
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is shown through setToolbarTitle instead.
    }

    public void setToolbarTitle(CharSequence title){
        // Restores the primary text color and clears the background, undoing the placeholder look
        // that setProxyTitle applies.
        titleTextView.setText(title);
        titleTextView.setTextColor(primaryTextColor);
        titleTextView.setBackgroundResource(0);
    }

    @Override
    public void setSubtitle(CharSequence subtitle, boolean forceUpdate) {
        subTitleTextView.setText(subtitle);
        subTitleTextView.setTextColor(secondaryTextColor);
        subTitleTextView.setBackgroundResource(0);
    }

    public void setProxyTitle() {
        // The fixed text is drawn in a transparent color over the preview background, so only a
        // placeholder block shows until setToolbarTitle replaces it.
        titleTextView.setText("Sample Company");
        titleTextView.setTextColor(proxyColor);
        titleTextView.setBackgroundResource(R.drawable.bg_contact_preview);
    }

    public void centralizeTitle(boolean status) {
        ViewStub viewStub = null;
        if (status) {
            // Centered mode also sets the height of the root layout's toolbar view to the sixty
            // dimension before looking up the centered stub.
            getRootView().findViewById(com.syvavia.workflow.R.id.toolbar).getLayoutParams().height = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.sixty);
            viewStub = getRootView().findViewById(R.id.chat_header_center_layout);
        } else {
            viewStub = (ViewStub) getRootView().findViewById(R.id.chat_header_default_layout);
        }

        if (viewStub != null) {
            // Rebinds the title and subtitle fields to the newly inflated views. Later
            // setToolbarTitle and setSubtitle calls write there instead of to the views bound in
            // init.
            View inflated = viewStub.inflate();
            titleTextView = inflated.findViewById(com.ekocustom.ascender.R.id.toolbar_title_textview);
            subTitleTextView = inflated.findViewById(R.id.toolbar_sub_title_textview);

            // In default mode the new title starts as the placeholder until setToolbarTitle is
            // called.
            if (!status) {
                setProxyTitle();
            }
        }
    }

    public void showInfoIcon(boolean visible) {
    }
}
