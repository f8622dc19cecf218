/*
 * Shows a small clickable view, inflated from a layout, floating just above an anchor view by
 * adding it directly to the WindowManager. The view is 48 dp square, centred horizontally on the
 * anchor with its bottom at the anchor's top, and it removes itself from the window when tapped.
 * The context must be a BaseActivity, because the top offset is read from that activity's window.
 */
package com.syvavia.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;

public class MessageReaction {

    private final Context context;
    private final String messageId;

    private MessageReaction(Context context, String messageId) {
        this.context = context;
        this.messageId = messageId;
    }

    public void show(View anchorView) {
        showFloatingView(anchorView);
    }

    private void showFloatingView(View anchorView) {
        final int[] coordinate = getCoordinate(anchorView);
        View reactionView = makeView();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.height = dpToPx(getReactionViewHeight());
        params.width = dpToPx(getReactionViewWidth());
        // Example: at density 2.0 the view is 96 px, so an anchor at x = 100 that is 300 px wide
        // gives x = 100 + (300 - 96) / 2 = 202.
        params.x = coordinate[0] + ((anchorView.getWidth() - dpToPx(getReactionViewHeight())) / 2);
        // Subtracts the visible frame's top offset and one view size from the anchor's window y,
        // so the view sits right above the anchor.
        params.y = coordinate[1] - getStatusBarHeight() - dpToPx(getReactionViewWidth());
        reactionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowManager.removeView(v);
            }
        });
        windowManager.addView(reactionView, params);
    }

    private int getStatusBarHeight() {
        Rect rectangle = new Rect();
        ((BaseActivity) context).getWindow()
                .getDecorView()
                .getWindowVisibleDisplayFrame(rectangle);
        // Top of the visible display frame, which equals the status bar height when the status bar
        // is shown.
        return rectangle.top;
    }

    private View makeView() {
        return View.inflate(context, R.layout.view_messgae_reaction, null);
    }

    private int[] getCoordinate(View anchor) {
        int[] coordinate = new int[2];
        anchor.getLocationInWindow(coordinate);
        anchor.getLocationOnScreen(new int[2]);
        return coordinate;
    }

    /**
     * Uses the system display density rather than the context's, and the cast truncates: 48 dp at
     * density 2.75 gives 132 px.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    public static MessageReaction Create(Context context, String messageId) {
        return new MessageReaction(context, messageId);
    }

    private int getReactionViewHeight() {
        return 48;
    }

    private int getReactionViewWidth() {
        return 48;
    }
}
