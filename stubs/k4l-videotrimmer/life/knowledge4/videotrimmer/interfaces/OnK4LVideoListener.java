/*
 * Stand-in for the K4L video trimmer library (life.knowledge4.videotrimmer), which no registry here
 * serves: told when the trimmer's video is ready to play (eko/Activities/VideoTrimmerActivity).
 */
package life.knowledge4.videotrimmer.interfaces;

public interface OnK4LVideoListener {

    void onVideoPrepared();
}
