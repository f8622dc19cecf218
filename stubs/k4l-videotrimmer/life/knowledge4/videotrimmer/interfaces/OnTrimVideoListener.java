/*
 * Stand-in for the K4L video trimmer library (life.knowledge4.videotrimmer), which no registry here
 * serves: the trimmer's result callbacks, as eko/Activities/VideoTrimmerActivity implements them.
 */
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {

    void onTrimStarted();

    void getResult(final Uri uri);

    void cancelAction();

    void onError(final String message);
}
