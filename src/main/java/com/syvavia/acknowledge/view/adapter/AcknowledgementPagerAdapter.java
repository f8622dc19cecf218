/*
 * Provides the two fixed pages of the acknowledgement screen, acknowledged and not acknowledged,
 * each a fragment for the same message id. Its tab titles include counts that are set from
 * outside.
 */
package com.syvavia.acknowledge.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvavia.acknowledge.view.fragment.AcknowledgementFragment;
import com.syvavia.acknowledge.view.fragment.NotAcknowledgementFragment;
import com.syvavia.eko.R;

public class AcknowledgementPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final String messageId;
    /**
     * Both totals start at 0 and change only through the setters; the caller must notify the
     * adapter afterwards for the titles to refresh.
     */
    private int acknowledgementTotal;
    private int notAcknowledgementTotal;

    public AcknowledgementPagerAdapter(FragmentManager fragmentManager, Context context, String messageId) {
        super(fragmentManager);
        this.context = context;
        this.messageId = messageId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 counts as the not-acknowledged page; a total of 7 yields that
        // page's label followed by " (7)".
        if (position == 0) {
            return context.getString(R.string.acknowledgement_acknowledgement) + " " +
                    String.format("(%s)", acknowledgementTotal);
        }
        return context.getString(R.string.acknowledgement_not_acknowledgement) + " " +
                String.format("(%s)", notAcknowledgementTotal);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Builds a new fragment on every call; the pager asks for one when a page has no live
            // fragment.
            return AcknowledgementFragment.newInstance(messageId);
        }
        return NotAcknowledgementFragment.newInstance(messageId);
    }

    public void setAcknowledgementTotal(int acknowledgementTotal) {
        this.acknowledgementTotal = acknowledgementTotal;
    }

    public void setNotAcknowledgementTotal(int notAcknowledgementTotal) {
        this.notAcknowledgementTotal = notAcknowledgementTotal;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
