/*
 * Binds the news-feed comment item layout to code: it keeps final references to that layout's
 * views, holds six nullable bindable values behind getters, and leaves their setters abstract for
 * a concrete subclass. Instances come from the static factories, which either inflate the layout
 * resource or wrap an existing view, and all of them go through ViewDataBinding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCommentNewsFeedBinding extends ViewDataBinding {

    public final Group actionGroup;

    public final ImageButton btnCommentAction;

    public final MaterialCheckBox cbLike;

    public final RelativeLayout commentLayout;

    public final ShapeableImageView ivAvatar;

    public final ConstraintLayout layoutCommentItem;

    public final TextView reply;

    public final TextView tvCommentTime;

    public final TextView tvEdited;

    public final AmityExpandableTextView tvPostComment;

    public final TextView tvUserName;

    /**
     * These values start as null, since no code shown here assigns them, so callers must handle a
     * null Boolean rather than assume false.
     */
    @Bindable
    protected Boolean mAddBottomSpace;

    @Bindable
    protected String mAvatarUrl;

    @Bindable
    protected Boolean mEdited;

    @Bindable
    protected Boolean mIsReplyComment;

    @Bindable
    protected Boolean mReadOnly;

    @Bindable
    protected Boolean mShowViewRepliesButton;

    /**
     * Each view argument is stored as-is, and _localFieldCount is passed straight to
     * ViewDataBinding, so the subclass must supply views taken from the matching layout.
     */
    protected AmityItemCommentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group actionGroup, ImageButton btnCommentAction, MaterialCheckBox cbLike, RelativeLayout commentLayout,
            ShapeableImageView ivAvatar, ConstraintLayout layoutCommentItem, TextView reply, TextView tvCommentTime,
            TextView tvEdited, AmityExpandableTextView tvPostComment, TextView tvUserName) {
        // Java requires the superclass constructor to run first, before any final view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionGroup = actionGroup;
        this.btnCommentAction = btnCommentAction;
        this.cbLike = cbLike;
        this.commentLayout = commentLayout;
        this.ivAvatar = ivAvatar;
        this.layoutCommentItem = layoutCommentItem;
        this.reply = reply;
        this.tvCommentTime = tvCommentTime;
        this.tvEdited = tvEdited;
        this.tvPostComment = tvPostComment;
        this.tvUserName = tvUserName;
    }

    /**
     * Only a subclass implements this, so getAddBottomSpace reflects whatever value that
     * implementation stores in mAddBottomSpace; the same holds for each setter and getter pair
     * below.
     */
    public abstract void setAddBottomSpace(@Nullable Boolean addBottomSpace);

    @Nullable
    public Boolean getAddBottomSpace() {
        return mAddBottomSpace;
    }

    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public abstract void setEdited(@Nullable Boolean edited);

    @Nullable
    public Boolean getEdited() {
        return mEdited;
    }

    public abstract void setIsReplyComment(@Nullable Boolean isReplyComment);

    @Nullable
    public Boolean getIsReplyComment() {
        return mIsReplyComment;
    }

    public abstract void setReadOnly(@Nullable Boolean readOnly);

    @Nullable
    public Boolean getReadOnly() {
        return mReadOnly;
    }

    public abstract void setShowViewRepliesButton(@Nullable Boolean showViewRepliesButton);

    @Nullable
    public Boolean getShowViewRepliesButton() {
        return mShowViewRepliesButton;
    }

    @NonNull
    public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil and delegates to the
        // four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed comment item layout; as with LayoutInflater, attachToRoot true adds
        // the view to root, while false only uses root for layout parameters.
        return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, root, attachToRoot, component);
    }

    @NonNull
    public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above but with the default component, so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the inflated view is left unattached and receives no
        // layout parameters from a parent.
        return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, null, false, component);
    }

    public static AmityItemCommentNewsFeedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemCommentNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view belongs to; its result is then
        // cast to this type.
        return (AmityItemCommentNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_news_feed);
    }
}
