/*
 * Deprecated single-image tutorial page that inflates its layout and shows the drawable whose id
 * arrives under the layer-0 argument key.
 */
package com.syvavia.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvavia.eko.R;

@Deprecated
public class TutorialPracharathFragment extends Fragment {

    public static final String INTENT_EXTRA_LAYER_0_RES_ID = "com.syvavia.eko.layer0";
    private static final String TAG = "TUTORIAL_ACTIVITY";

    public TutorialPracharathFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_tutorial_pracharath, container, false);
        // Arguments must be set before the view is created, as getInt is called on them directly;
        // a missing key gives id 0 and no image.
        final Bundle args = getArguments();

        final ImageView layer0Image = view.findViewById(R.id.layer0);
        layer0Image.setImageResource(args.getInt(INTENT_EXTRA_LAYER_0_RES_ID, 0));

        return view;
    }
}
