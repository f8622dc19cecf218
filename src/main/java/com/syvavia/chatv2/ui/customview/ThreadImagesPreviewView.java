/*
 * Shows up to four recent image previews of a thread in a four-column grid, and hides itself when
 * there are none. Each constructor inflates the layout and binds the RecyclerView, and
 * init(ThreadDB) must be called afterwards to fill it. A message is shown only if it is not
 * deleted and is less than MAX_VALID_DAYS whole days old. Taps on empty grid space go to the click
 * listener stored by setOnClickListener, and taps on an image are left to the adapter.
 */
package com.syvavia.chatv2.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.chatv2.ui.adapter.ThreadImageRecyclerViewAdapter;
import com.syvavia.common.view.BaseCustomView;
import com.syvavia.eko.R;
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration;

import io.realm.RealmList;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class ThreadImagesPreviewView extends BaseCustomView {

    /**
     * Exclusive upper bound on whole days since creation: an image 88 days old is shown, and one
     * 89 days old is not.
     */
    private static final int MAX_VALID_DAYS = 89;

    @BindView(R.id.topic_image_preview_recyclerview)
    RecyclerView recyclerView;

    /**
     * Kept so the item touch listener can call it, because the RecyclerView takes the touches
     * before the view's own click handling sees them.
     */
    private OnClickListener listener;

    public ThreadImagesPreviewView(Context context) {
        super(context);
        inflateView();
    }

    public ThreadImagesPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }

    public ThreadImagesPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }

    /**
     * Needs the ButterKnife bind before recyclerView is used; the spacing decoration's 4 matches
     * the span count of the GridLayoutManager set in init.
     */
    public void inflateView() {
        View view = inflate(getContext(), R.layout.view_topic_image_preview, this);
        ButterKnife.bind(this, view);
        int gridMargin = getContext().getResources().getDimensionPixelSize(R.dimen.grid_margin);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, gridMargin, true));
    }

    /**
     * The adapter gets at most four messages. The visibility at the end depends on that filtered
     * count, not on how many images the thread has.
     */
    public void init(ThreadDB threadDB) {
        ThreadImageRecyclerViewAdapter adapter =
                new ThreadImageRecyclerViewAdapter(getContext(), getValidImageMessages(threadDB),
                        threadDB.get_id());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only the finger-up event can trigger the click; down and move events are never
                // intercepted, so scrolling and item presses still work.
                if (MotionEvent.ACTION_UP != e.getAction()) {
                    return false;
                }
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // A release over empty space, such as the unused cells of a row with two images,
                // is a click on the whole view. Returning true stops the event there, and a
                // release over an image returns false so the adapter's item handles it.
                if ((null == child) && null != listener) {
                    listener.onClick(ThreadImagesPreviewView.this);
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        int visibility = adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
        setVisibility(visibility);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        this.listener = listener;
    }

    /**
     * Takes messages in the order getLastImageMessages gives them, skips invalid ones and stops
     * once four are kept, so later messages are not checked. An empty source list gives an empty
     * result, which hides the view.
     */
    private RealmList<MessageDB> getValidImageMessages(ThreadDB topicDB) {
        RealmList<MessageDB> validImages = new RealmList<>();
        for (MessageDB img : topicDB.getLastImageMessages()) {
            if (isImageValid(img)) {
                validImages.add(img);
            }
            if (validImages.size() == 4) {
                break;
            }
        }
        return validImages;
    }

    /**
     * Days.daysBetween counts whole days only: created 88 days and 23 hours ago gives 88, which is
     * under 89 and valid. A deleted message fails however recent it is.
     */
    private boolean isImageValid(MessageDB message) {
        DateTime now = new DateTime();
        DateTime created = new DateTime(message.getCreated());
        int daysBetween = Days.daysBetween(created, now).getDays();
        return !message.isDeleted() && daysBetween < MAX_VALID_DAYS;
    }
}
