/*
 * Butter Knife binding for TutorialActivity: the constructors look up the pager, dot strip and
 * next button under the given root view and assign them to the activity's fields, and unbind
 * clears them.
 */
package com.syvavia.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;
import com.syvavia.eko.views.DotProgressStrip;
import com.syvavia.workflow.R;

public class TutorialActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TutorialActivity target;

    @UiThread
    public TutorialActivity_ViewBinding(TutorialActivity target) {
        // Uses the window's decor view as the root, so the views must already be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        super(target, source);

        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.dotProgressStrip = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.dotProgressStrip, "field 'dotProgressStrip'", DotProgressStrip.class);
        target.nextButton = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.nextButton, "field 'nextButton'", TextView.class);
    }

    @Override
    public void unbind() {
        TutorialActivity target = this.target;
        // A binding can be released only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.dotProgressStrip = null;
        target.nextButton = null;

        // Own fields are nulled before the base class releases its bindings.
        super.unbind();
    }
}
