/*
 * Base renderer that binds one SearchMessageData into a search result row and opens the matching
 * thread on tap. The constructor splits the query into terms and asks the subclass hook for the
 * view ids to highlight; inflate and setUpView pick the layout and highlight color from
 * showNewHomePage, and render fills each view, highlighting the first matched term where
 * shouldHighlight allows. Subclasses change behavior by overriding getHighlightTextViews,
 * shouldHighlight, showNewHomePage, setUpView and onMessageClick.
 */
package com.syvavia.search.renderer;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.GroupType;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.common.view.TextViews;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CustomNetworkAssetCreator;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.search.model.SearchMessageData;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class SearchRenderer extends BaseRenderer<SearchMessageData> {
    /**
     * These defaults leave nothing highlighted when the no-arg constructor is used.
     */
    private List<String> highlightTerms = Collections.emptyList();
    private Set<Integer> textViewsToHighlight = Collections.emptySet();

    @BindView(R.id.search_message_group_layout)
    View groupImageLayout;
    @BindView(R.id.search_message_group_image_view)
    ImageView groupImage;
    @BindView(R.id.search_message_group_icon_image_view)
    ImageView groupIconImage;
    @BindView(R.id.search_message_group_name_text_view)
    TextView groupName;
    @BindView(R.id.search_message_thread_name_text_view)
    TextView threadName;

    /**
     * Nullable because a layout may lack this view; render only writes it when showNewHomePage is
     * true.
     */
    @Nullable
    @BindView(R.id.search_message_author_name_text_view)
    TextView authorName;
    @BindView(R.id.search_message_data_text_view)
    TextView messageData;

    @BindView(R.id.search_message_time_text_view)
    TextView time;
    @BindView(R.id.search_archived_textview)
    TextView archivedTextView;

    /**
     * Assigned in setUpView and 0 until then, so highlighted text must not be rendered before it.
     */
    private int highlightColor;

    public SearchRenderer() {
    }

    public SearchRenderer(String highlightTerms) {
        this.highlightTerms = TextViews.splitOnWhitespace(highlightTerms);
        // Calls an overridable method from the constructor, so overrides must not depend on the
        // subclass's own fields, which are not yet assigned.
        this.textViewsToHighlight = getHighlightTextViews();
    }

    protected Set<Integer> getHighlightTextViews() {
        return Collections.emptySet();
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(
                showNewHomePage() ? R.layout.view_search_message_v2 : R.layout.view_search_message,
                parent,
                false);
    }

    @Override
    protected void setUpView(View rootView) {
        super.setUpView(rootView);
        // Highlight color is neutral gray in the v2 style and the app primary color otherwise.
        highlightColor = ContextCompat.getColor(
                rootView.getContext(),
                showNewHomePage() ? R.color.neutral_gray_1 : R.color.AppPrimaryColor);
    }

    @Override
    public void render() {
        Context context = getContext();
        SearchMessageData messageData = getContent();

        GroupType groupType = GroupType.fromApiString(messageData.getGroupType());
        // Compared as a raw string rather than through ResultType, so a null or unknown type
        // counts as not a group here, while ResultType.fromApi would treat it as GROUP.
        boolean isGroupResult = Objects.equal(messageData.getResultType(), "group");

        renderText(groupName, messageData.getGroupName());
        renderText(threadName, messageData.getThreadName());

        // hide thread name for single-thread chats and group results
        threadName.setVisibility((groupType.isSingleThread() || isGroupResult) ? View.GONE
                : View.VISIBLE);

        // The v2 style shows the author in its own view; the old style prefixes the message with
        // the author and a colon.
        if (showNewHomePage()) {
            authorName.setText(Strings.nullToEmpty(messageData.getMessageAuthor()));
            renderMessageDataV2(messageData.getMessageData());
        } else {
            renderMessageData(messageData);
        }
        time.setText(DateFormatter.HomeViewDateFormat(messageData.getMessageLastActivity()));
        // Time is hidden for group hits and when last activity is 0, as when the field is missing.
        time.setVisibility((isGroupResult || messageData.getMessageLastActivity() == 0L) ? View.GONE
                : View.VISIBLE);

        PaintDrawable drawable = CustomNetworkAssetCreator.GenerateRectDrawable(Colors.INSTANCE.theme(), R.dimen.group_avatar_corner_radius);
        groupImage.setBackground(drawable);

        Colorizer.apply(ColorType.THEME_COLOR).toBackgroundColorFilter().on(groupIconImage);
        // The workspace badge icon shows only for workspace group types.
        groupIconImage.setVisibility(GroupType.WORKSPACE_GROUP_TYPES.contains(groupType) ? View.VISIBLE : View.GONE);

        // The group type's profile icon stands in while loading and on load failure.
        GlideUtil.load(context, messageData.getGroupPicture())
                .placeholder(groupType.getProfileIconResId())
                .error(groupType.getProfileIconResId())
                .into(groupImage);

        archivedTextView.setVisibility(getContent().isArchived()? View.VISIBLE: View.GONE);
    }

    private void renderText(TextView textView, String textData) {
        // Highlights the first match of any query term when allowed, else sets plain text.
        if (shouldHighlight(textView, textData)) {
            TextViews.setTextAndHighlightFirstMatch(textView, textData, highlightColor, highlightTerms);
        } else {
            textView.setText(textData);
        }
    }

    protected boolean shouldHighlight(TextView textView, String text) {
        // Default rule: highlight when the view id is in the set from getHighlightTextViews.
        return textViewsToHighlight.contains(textView.getId());
    }

    private void renderMessageData(SearchMessageData searchData) {
        String author = Strings.nullToEmpty(searchData.getMessageAuthor());
        String data = Strings.nullToEmpty(searchData.getMessageData());

        // Example: author "A" and data "hi" give "A: hi"; an empty author gives just "hi" with no
        // colon.
        String colon = TextUtils.isEmpty(author) ? "" : ": ";
        CharSequence text = shouldHighlight(messageData, data)
                ? TextUtils.concat(author, colon, TextViews.highlightFirstMatch(data, highlightColor, highlightTerms))
                : TextUtils.concat(author, colon, data);

        messageData.setText(text);
    }

    private void renderMessageDataV2(String data) {
        data = Strings.nullToEmpty(data);
        // Same check against the message view as the old style, without an author prefix.
        CharSequence text = shouldHighlight(messageData, data)
                ? TextUtils.concat(TextViews.highlightFirstMatch(data, highlightColor, highlightTerms))
                : data;

        messageData.setText(text);
    }

    @OnClick(R.id.search_message_layout)
    public void onMessageClick() {

        SearchMessageData messageData = getContent();

        Context context = getContext();
        GroupType groupType = GroupType.fromApiString(getContent().getGroupType());
        // Default tap opens the thread by thread, group and message id; subclasses override this
        // to route elsewhere.
        context.startActivity(
                new OpenThreadIntent(context, groupType)
                        .withThreadId(messageData.getThreadId())
                        .withGroupId(messageData.getGroupId())
                        .withMessageId(messageData.getMessageId()));
    }

    protected TextView getSubTitleTextView() {
        return this.threadName;
    }

    /**
     * False selects the original layout and primary-color highlight; the group search renderers
     * return true.
     */
    protected boolean showNewHomePage() {
        return false;
    }
}
