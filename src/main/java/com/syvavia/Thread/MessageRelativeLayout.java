/*
 * Draws an overflow icon near the bottom-right corner of a message bubble and turns touches in an
 * invisible area around that icon into a callback. The icon and the hotspot are both recalculated
 * on every draw from the canvas size, the offsets read from XML, and the bottom-stack flag. The
 * touch handler uses whichever rectangle the most recent draw stored.
 */
package com.syvavia.Thread;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Utilities;

public class MessageRelativeLayout extends RelativeLayout {

    /**
     * Given in dp and converted to pixels with Utilities.dp. ACK_OFFSET widens the hotspot for
     * acknowledgement bubbles, and TARGET_SIZE is the side length of the touch area.
     */
    private static final int ACK_OFFSET = 40;
    private static final int TARGET_SIZE = 52;
    private Drawable optionsIcon;

    private int rightOffset;
    private int bottomOffset;
    private boolean isBottomStack;

    private boolean isAck;
    private boolean isSticker;

    /**
     * Filled in by onDraw. Until the first draw it is an empty Rect, and an empty Rect's
     * contains() returns false for every point.
     */
    private Rect hitTarget = new Rect();

    private Runnable callback;

    public MessageRelativeLayout(Context context) {
        super(context);
    }

    public MessageRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleParameters(context, attrs);
    }

    public MessageRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleParameters(context, attrs);
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Reads the styleable attributes by index: 4 is the right offset, 0 the bottom offset, 1 the
     * icon (blue overflow icon by default), 2 the ack flag and 3 the sticker flag. The TypedArray
     * is recycled in a finally block so it is released even if a read throws.
     */
    private void readStyleParameters(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.MessageRelativeLayout, 0, 0
        );

        try {
            // get parameters
            rightOffset = a.getDimensionPixelOffset(4, 0);
            bottomOffset = a.getDimensionPixelOffset(0, 0);
            optionsIcon = getResources().getDrawable(a.getResourceId(1, R.drawable.ic_overflow_blue));
            isAck = a.getBoolean(2, false);
            isSticker = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }
        // A ViewGroup normally skips onDraw. Clearing this flag makes onDraw run so the icon gets
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width  = canvas.getWidth();
        int height = canvas.getHeight();
        int rOff, bOff;

        // When bottom-stack is set, both offsets grow by a small dimension resource, which moves
        // the icon further in from the corner.
        rOff = isBottomStack ? rightOffset + getContext().getResources().getDimensionPixelOffset(R.dimen.padding_one_dp) : rightOffset;
        bOff = isBottomStack ? bottomOffset + getContext().getResources().getDimensionPixelOffset(R.dimen.padding_xxsmall) : bottomOffset;

        // Places the icon at its intrinsic size, inset from the bottom-right corner. For example,
        // with width 300, an icon 24 wide and rOff 8, the left edge is 268 and the right edge is
        // 292.
        int iconLeft    = width - optionsIcon.getIntrinsicWidth() - rOff;
        int iconTop     = height - optionsIcon.getIntrinsicHeight() - bOff;
        int iconRight   = width - rOff;
        int iconBottom  = height - bOff;

        optionsIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
        optionsIcon.draw(canvas);

        // now we reconstruct an invisible "hit test" bounding rectangle as a hotspot for the overflow menu icon
        int touchArea = Utilities.dp(TARGET_SIZE, getContext());

        // For stickers, the hotspot extends two-thirds of a touch area to the left of the corner
        // inset and one-third past the icon's right edge, and ends at the icon's bottom.
        if (this.isSticker) {
            hitTarget.set(
                    width - (touchArea * 2 / 3) - rOff,
                    height - touchArea  - bOff,
                    iconRight + (touchArea / 3),
                    iconBottom
            );
        } else {
            // For other bubbles, the hotspot is a touchArea square flush with the bottom-right
            // corner. When isAck is set, it is widened to the left by ACK_OFFSET dp.
            hitTarget.set(
                    width  - (this.isAck ? Utilities.dp(ACK_OFFSET, getContext()) + touchArea : touchArea),
                    height - touchArea,
                    width,
                    height
            );
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch is consumed on ACTION_DOWN inside the hotspot so that the matching ACTION_UP
        // is delivered to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN && hitTarget.contains((int) event.getX(), (int) event.getY())) {
             return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP && hitTarget.contains((int) event.getX(), (int) event.getY())) {
            if (this.callback != null) {
                this.callback.run();
            }
            return true;

        }
        return false;
    }

    /**
     * Used by the next onDraw, which is when both the icon position and the hotspot are
     * recalculated.
     */
    public void setRightOffset(int newOffset) {
        rightOffset = newOffset;
    }

    public void setIsBottomStack(boolean bool) {
        isBottomStack = bool;
    }
}
