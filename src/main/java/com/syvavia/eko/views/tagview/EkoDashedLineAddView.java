/*
 * A LinearLayout that inflates a layout holding a dashed-line image into itself and exposes that
 * image. Every constructor inflates and binds, so imageView is set as soon as construction
 * returns.
 */
package com.syvavia.eko.views.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.eko.R;

public class EkoDashedLineAddView extends LinearLayout {

    @BindView(R.id.dashed_line_imageview)
    ImageView imageView;

    public EkoDashedLineAddView(Context context) {
        super(context);
        init();
    }

    public EkoDashedLineAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EkoDashedLineAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EkoDashedLineAddView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ImageView getImageView() {
        return imageView;
    }

    private void init() {
        // Inflating with this view as root attaches the layout's views as children and returns
        // this view. ButterKnife then searches that view for the image by id.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_eko_dashed_line_add_view, this));
    }
}
