/*
 * A LinearLayout showing a single title. It is inflated from its own layout and bound in every
 * constructor, so setTitleTextView works right after creation.
 */
package com.syvavia.eko.views.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;

public class EkoMoreTagItem extends LinearLayout {

    @BindView(R.id.tag_title_textview)
    TextView titleTextView;

    public EkoMoreTagItem(Context context) {
        super(context);
        init();
    }

    /**
     * The attribute constructors are protected, so only subclasses can call them. The public
     * constructor takes just a context.
     */
    protected EkoMoreTagItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected EkoMoreTagItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected EkoMoreTagItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setTitleTextView(String title) {
        titleTextView.setText(title);
    }

    private void init() {
        // Inflates into this view and binds titleTextView from the returned view.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_eko_more_tag_item_view, this));
    }
}
