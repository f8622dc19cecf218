/*
 * Stand-in for the K4L video trimmer library (life.knowledge4.videotrimmer), which no registry here
 * serves: told when a thumb of the range bar moves (index 0 the left thumb, 1 the right; value in
 * percent of the bar's width). com/syvavia/video/EkoVideoTrimmer listens to it.
 */
package life.knowledge4.videotrimmer.interfaces;

import life.knowledge4.videotrimmer.view.RangeSeekBarView;

public interface OnRangeSeekBarListener {

    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
