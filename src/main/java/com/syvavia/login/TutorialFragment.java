/*
 * Single tutorial page that reads its texts and image ids from its argument bundle, paints the
 * text area with the theme colour and stacks up to three image layers, tinting the second with the
 * theme colour.
 */
package com.syvavia.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvavia.App.EkoFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.util.Colors;

public class TutorialFragment extends EkoFragment {

    /**
     * Argument keys filled by SmeTutorialPagerAdapter; the layer-2 key is optional.
     */
    public static final String INTENT_EXTRA_TITLE_RES_ID = "com.syvavia.eko.title";
    public static final String INTENT_EXTRA_SUBTITLE_RES_ID = "com.syvavia.eko.subtitle";
    public static final String INTENT_EXTRA_LAYER_0_RES_ID = "com.syvavia.eko.layer0";
    public static final String INTENT_EXTRA_LAYER_1_RES_ID = "com.syvavia.eko.layer1";
    public static final String INTENT_EXTRA_LAYER_2_RES_ID = "com.syvavia.eko.layer2";
    private static final String TAG = "TUTORIAL_ACTIVITY";

    public TutorialFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tutorial, container, false);
        // Arguments must be set before the view is created; a missing bundle fails on the first
        // getInt call.
        final Bundle args = getArguments();

        view.findViewById(R.id.textContainer).setBackgroundColor(Colors.INSTANCE.theme());

        final TextView title = view.findViewById(com.syvavia.R.id.title);
        // The title and subtitle keys are required, since their default of 0 is not a valid string
        // resource and getString would throw.
        title.setText(getString(args.getInt(INTENT_EXTRA_TITLE_RES_ID, 0)));

        final TextView subtitle = view.findViewById(R.id.subtitle);
        subtitle.setText(getString(args.getInt(INTENT_EXTRA_SUBTITLE_RES_ID, 0)));

        final ImageView layer0Image = view.findViewById(R.id.layer0);
        final ImageView layer1Image = view.findViewById(R.id.layer1);
        final ImageView layer2Image = view.findViewById(R.id.layer2);

        layer0Image.setImageResource(args.getInt(INTENT_EXTRA_LAYER_0_RES_ID, 0));
        layer1Image.setImageResource(args.getInt(INTENT_EXTRA_LAYER_1_RES_ID, 0));

        layer1Image.setColorFilter(ColorFilters.ThemeColor());

        // Optionally set layer2
        final int layer2ResId = args.getInt(INTENT_EXTRA_LAYER_2_RES_ID, 0);
        // Layer 2 is shown only when an id is present; otherwise the layout's own visibility for
        // it is kept.
        if (layer2ResId != 0) {
            layer2Image.setVisibility(View.VISIBLE);
            layer2Image.setImageResource(layer2ResId);
        }

        return view;
    }
}
