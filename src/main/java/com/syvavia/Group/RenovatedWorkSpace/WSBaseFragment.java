package com.syvavia.Group.RenovatedWorkSpace;

import android.content.res.Resources;

import com.syvavia.App.EkoFragment;

/**
 * A tab of the workspace screen: WorkspacePagerAdapter tags and titles the tab with it, and the
 * screen's scrolling header asks the shown tab whether it can scroll and hands it a fling that
 * goes on past the header. Its requests' late answers check isStopped() (between onStop and the
 * next onStart) before they touch the views.
 */
public abstract class WSBaseFragment extends EkoFragment {

    private boolean stopped = false;

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    public boolean isStopped() {
        return stopped;
    }

    public abstract String getSelfTag();

    public abstract CharSequence getTitle(Resources resources);

    public abstract boolean canScrollVertically(int direction);

    public abstract void onFlingOver(int y, long duration);
}
