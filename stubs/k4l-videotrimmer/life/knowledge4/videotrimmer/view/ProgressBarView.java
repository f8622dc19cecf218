/*
 * Stand-in for the K4L video trimmer library (life.knowledge4.videotrimmer), which no registry here
 * serves: the trimmer's play-position bar as the layouts inflate it (eko's ViewTimeLineBinding names
 * it); its constructors only.
 */
package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressBarView extends View {

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
