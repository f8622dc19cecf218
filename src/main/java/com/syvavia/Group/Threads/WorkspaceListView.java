/*
 * Displays a workspace's thread list with a cover-photo header, a row of workspace links and a
 * loading footer, and forwards user actions to two delegates. onFinishInflate builds the footer
 * and header, fills the link row with team members, team media and any integration links, and
 * installs the click and scroll listeners. The group delegate receives link, cover-color, image
 * and bottom-of-list events. The thread-list delegate receives thread, avatar, image and
 * bottom-of-list events. Setters called after inflation update the counts, cover photo and footer.
 */
package com.syvavia.Group.Threads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvavia.EventBus.QueryState;
import com.syvavia.Models.ThreadDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.CoverPhotos;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.views.ObservableScrollable;
import com.syvavia.eko.views.OnScrollChangedCallback;
import com.syvavia.integration.IntegrationApi;
import com.syvavia.integration.IntegrationPoint;
import com.syvavia.integration.IntegrationPointComponent;
import com.syvavia.integration.IntegrationPointIntent;
import com.syvavia.util.Colors;
import com.google.common.collect.Lists;

import java.util.List;

public class WorkspaceListView extends ListView implements WorkspaceThreadListviewAdapter.AvatarClickListener, ObservableScrollable {
    private static final String TAG = "WorkspaceListView";

    /**
     * Callbacks for the hosting screen: header link taps, image taps, reaching the list bottom,
     * and the cover color to use.
     */
    public interface GroupActivityDelegate {
        void didScrollListToBottom();
        void didClickImage(String messageId);
        void didClickAvatar(String userMoongoId);
        void didClickTeamMembers();
        void didClickTeamMedia();
        void didClickThread(String threadId);
        void didLoadCoverPhoto(int color);
    }

    /**
     * Callbacks for the thread list itself. Avatar taps and row taps go only here.
     */
    public interface ThreadListFragmentDelegate {
        void didClickAvatar(String userMoongoId);
        void didClickImage(String imageId);
        void didClickThread(String threadId);
        void didScrollListToBottom();
    }

    /**
     * Footer pieces, created in onFinishInflate. The setters below need them to exist first.
     */
    View footer;
    TextView footerText;
    ProgressBar spinner;

    /**
     * The header is inflated in onFinishInflate and handed out through getHeader. The scroll
     * handler compares the list's first child against it.
     */
    View header;
    LinearLayout workspaceLinkContainer;
    View teamMemberContainer;
    View teamMediaContainer;

    TextView teamMemberCount;
    TextView teamMediaCount;
    ImageView coverPhoto;

    GroupActivityDelegate delegate;
    ThreadListFragmentDelegate threadListDelegate;
    private OnScrollChangedCallback onScrollChangedListener;
    private String id;

    public WorkspaceListView(Context context) {
        super(context);
    }

    public WorkspaceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkspaceListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating against this list with attachToRoot false gives the footer list layout params
        // without adding it yet.
        footer = inflater.inflate(R.layout.footer_group, this, false);
        footerText = (TextView) footer.findViewById(R.id.footerText);
        spinner = (ProgressBar) footer.findViewById(R.id.progressBar);

        header = inflater.inflate(R.layout.header_group, this, false);
        workspaceLinkContainer = (LinearLayout) header.findViewById(R.id.workspace_link_container);
        coverPhoto = (ImageView) header.findViewById(R.id.coverPhoto);

        /* Can add in whatever header views. */
        final List<View> headerViews = Lists.newArrayList();
        {
            teamMemberContainer = inflater.inflate(R.layout.view_workspace_link, workspaceLinkContainer, false);
            teamMemberContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) delegate.didClickTeamMembers();
                }
            });
            teamMemberCount = (TextView) teamMemberContainer.findViewById(R.id.view_workspace_link_textview);

            headerViews.add(teamMemberContainer);

            teamMediaContainer = inflater.inflate(R.layout.view_workspace_link, workspaceLinkContainer, false);
            teamMediaContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) delegate.didClickTeamMedia();
                }
            });
            teamMediaCount = (TextView) teamMediaContainer.findViewById(R.id.view_workspace_link_textview);

            headerViews.add(teamMediaContainer);
        }

        /* Add in whatever other workspace link views. */
        {
            // Each integration link registered for the workspace-link point gets a row using the
            // same layout as the team links, placed after them. Its click runs the integration's
            // own handler.
            for (final IntegrationPointIntent intent : IntegrationApi.get().registerViewIntegrationPoint(IntegrationPoint.LINK_WORKSPACE, workspaceLinkContainer)) {
                IntegrationPointComponent component = intent.getComponent();
                ViewGroup view = (ViewGroup) inflater.inflate(R.layout.view_workspace_link, workspaceLinkContainer, false);

                TextView textView = (TextView) view.findViewById(R.id.view_workspace_link_textview);
                // Guava's orNull turns an absent title into null, which leaves the row's text
                // empty.
                textView.setText((CharSequence) component.getTitle().orNull());

                headerViews.add(view);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent.callOnClick();
                    }
                });
            }
        }

        // Rows are added only after all are built, in the order members, media, then integrations.
        for (View views : headerViews) {
            workspaceLinkContainer.addView(views);
        }

        // The footer carries no data and is not selectable.
        this.addFooterView(footer, null, false);

        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                if (threadListDelegate != null) {
                    // The adapter taken from the AdapterView wraps the header and footer rows, so
                    // position counts them. The footer row has null data, so a tap on it returns
                    // early here.
                    ThreadDB thread = (ThreadDB) listView.getAdapter().getItem(position);
                    if (thread == null) return;
                    String threadId = thread.get_id();
                    if (threadId == null) return;
                    threadListDelegate.didClickThread(threadId);
                }
            }
        });

        this.setOnScrollListener(new OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change, including the start of a drag, hides the soft keyboard.
                Utilities.hideKeyboard(WorkspaceListView.this);
            }

            @Override public void onScroll(AbsListView firstListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollChangedListener != null) {
                    // Reports how far the header has scrolled. With the header first and its top
                    // at -120 px, the callback gets 120. Once another row is first, the value is
                    // held at the full header height. An empty list reports 0.
                    View c = firstListView.getChildAt(0);

                    if (c == null) {
                        onScrollChangedListener.onScroll(0);
                    } else if (c != header) {
                        // Header isn't at top, so make listener's scroll exactly equal to list's header height
                        onScrollChangedListener.onScroll(header.getHeight());
                    } else {
                        // Header is at top, so scroll equal to header's top
                        onScrollChangedListener.onScroll(-c.getTop());
                    }
                }

                // True when the last visible row is the last row, e.g. first 7, visible 5, total
                // 12. The check runs on every onScroll call, so the delegates can be told several
                // times while the list rests at the bottom.
                if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (delegate != null) {
                        delegate.didScrollListToBottom();
                        threadListDelegate.didScrollListToBottom();
                    }
                }
            }
        });
    }

    @Override public void onAvatarClick(String userMoongoId) {
        if (threadListDelegate != null) threadListDelegate.didClickAvatar(userMoongoId);
    }

    @Override
    public void onImageClick(String imageId) {
        if (delegate != null) {
            delegate.didClickImage(imageId);
            threadListDelegate.didClickImage(imageId);
        }
    }

    public void setCoverPhotoHeight(int height) {
        // Changes the existing layout params in place, so requestLayout is what makes the new
        // height take effect.
        coverPhoto.getLayoutParams().height = height;
        requestLayout();
    }

    public View getHeader() {
        return header;
    }

    public void setCoverPhoto(final String url) {
        CoverPhotos.loadCover(url, coverPhoto);
        // With a null or empty URL, the delegate is given the theme color as the cover color.
        if (TextUtils.isEmpty(url)) {
            delegate.didLoadCoverPhoto(Colors.INSTANCE.theme());
        }
    }

    public void setTeamMemberCount(int count) {
        // Uses the plural label for every count except exactly 1, so 0 reads as "0" plus the
        // plural string.
        String countString = "" + count + " " + (1 != count ?
                getResources().getString(R.string.general_members) :
                getResources().getString(R.string.general_member));

        teamMemberCount.setText(countString);
    }

    public void setTeamMemberVisibility(int visibility) {
        teamMemberContainer.setVisibility(visibility);
    }

    public void setTeamMediaCount(int count) {
        String countString = "" + count + " " + (1 != count ?
                getResources().getString(R.string.workspace_media) :
                getResources().getString(R.string.workspace_media));
        teamMediaCount.setText(countString);
    }

    public void setFooter(QueryState state) {
        // TODO: handle no items right.
        switch (state) {
            // Querying shows only the spinner, and NoMoreOldItems shows the end-of-topics text.
            // NoItems falls through into NotQuerying, so both hide the text and the spinner.
            case Querying:
                footerText.setVisibility(GONE);
                spinner.setVisibility(VISIBLE);
                break;
            case NoMoreOldItems:
                footerText.setText(R.string.workspace_end_topics);
                footerText.setVisibility(VISIBLE);
                spinner.setVisibility(GONE);
                break;
            case NoItems:
                spinner.setVisibility(GONE);
            case NotQuerying:
                footerText.setVisibility(GONE);
                spinner.setVisibility(GONE);
                break;
        }
    }

    public void setWorkSpaceListViewAdapter(WorkspaceThreadListviewAdapter adapter) {
        // The listener is registered before the adapter is attached, so avatar taps reach the
        // thread-list delegate through onAvatarClick.
        adapter.setAvatarClickListener(this);
        setAdapter(adapter);
    }

    public void setDelegate(GroupActivityDelegate delegate) {
        this.delegate = delegate;
    }

    public void setThreadListDelegate(ThreadListFragmentDelegate threadListDelegate) {
        this.threadListDelegate = threadListDelegate;
    }

    @Override
    public void setOnScrollChangedCallback(final OnScrollChangedCallback callback) {
        // Receives the header scroll offset computed in onScroll.
        this.onScrollChangedListener = callback;
    }

    public void setTeamId(String teamId) {
        id = teamId;
    }
}
