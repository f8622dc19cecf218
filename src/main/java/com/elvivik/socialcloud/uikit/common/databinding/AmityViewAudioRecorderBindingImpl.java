/*
 * Concrete audio-recorder binding that styles the delete and record buttons from two Boolean
 * flags. The constructor maps a seven-slot view array, stores the views and marks a full rebind.
 * setDelete and setDisable each store the value, set bit 0x1 or 0x2, notify observers and request
 * a rebind. executeBindings takes and clears the bits under the lock, computes rotation, tint,
 * background color and shade for each flag, and applies only the groups whose bits are set.
 * tvRelease's text color is set only on a full invalidate, and colors are resolved from resources
 * through each button's context.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.BR;
import com.elvivik.socialcloud.uikit.common.R;

public class AmityViewAudioRecorderBindingImpl extends AmityViewAudioRecorderBinding  {

    /**
     * sViewsWithIds places layoutRecorder, rippleBackGround and chronometer at slots 4, 5 and 6.
     * No binding expression touches them here; they are only exposed as fields.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRecorder, 4);
        sViewsWithIds.put(R.id.rippleBackGround, 5);
        sViewsWithIds.put(R.id.chronometer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public AmityViewAudioRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size. Slot 0 is the root FrameLayout, slots 1 to 3 are tvRelease,
        // btnRecordAudio and btnDelete, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityViewAudioRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Chronometer) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.elvivik.socialcloud.uikit.common.components.AmityRippleBackground) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared after mapping, and setRootTag links the root view to this
        // binding.
        this.btnDelete.setTag(null);
        this.btnRecordAudio.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        // Queues a first pass so the buttons get their initial style even if neither flag is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It is part of both the delete mask 0x5 and the disable mask
                // 0x6, so a full invalidate restyles both buttons and the release text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A non-Boolean value for delete or disable throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.delete == variableId) {
            setDelete((java.lang.Boolean) variable);
        }
        else if (BR.disable == variableId) {
            setDisable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelete(@Nullable java.lang.Boolean Delete) {
        this.mDelete = Delete;
        // Several sets before the next frame merge into one pass, since each setter only ORs in
        // its bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delete);
        super.requestRebind();
    }
    public void setDisable(@Nullable java.lang.Boolean Disable) {
        this.mDisable = Disable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.disable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs later sets its bit again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean delete = mDelete;
        java.lang.Boolean disable = mDisable;
        int btnRecordAudioAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorPrimaryAmityColorBase = 0;
        com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade tvReleaseColorShade = null;
        float btnDeleteAndroidSrcRotationFloat15Float0 = 0f;
        int btnDeleteBackgroundTintColor = 0;
        int btnDeleteAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorBase = 0;
        int btnRecordAudioAndroidColorTintInt = 0;
        boolean delete_int512_int1024 = false;
        boolean disable_int2048_int4096 = false;
        com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade btnRecordAudioAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorPrimaryAmityColorBaseColorShade = null;
        com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade btnRecordAudioBackgroundTintColorShade = null;
        com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade btnDeleteAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorBaseColorShade = null;
        com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade btnDeleteBackgroundTintColorShade = null;

        // Including 0x4 in each mask makes invalidateAll rerun every group. Example: after
        // setDisable(true) alone, dirtyFlags is 0x2, so only the 0x6 group runs and btnDelete
        // keeps its last style.
        long dirtyFlagsDelete = dirtyFlags & 0x5L;
        long dirtyFlagsDisable = dirtyFlags & 0x6L;
        long dirtyFlagsTextColor = dirtyFlags & 0x4L;
        if (dirtyFlagsDelete != 0) {
            // safeUnbox maps null to false, so an unset delete gives the non-delete style.
            delete_int512_int1024 = androidx.databinding.ViewDataBinding.safeUnbox(delete);
            if (dirtyFlagsDelete != 0) {
                // These bits record the branch taken only in the local copy; mDirtyFlags is not
                // changed, and the apply steps below test the group masks.
                if(delete_int512_int1024) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // When delete is true, btnDelete turns by -15 degrees, its tint is white with DEFAULT
            // shade and its background is the alert color with DEFAULT shade. When false, there is
            // no rotation, the tint is the base color with SHADE3 and the background is the base
            // color with DEFAULT.
            btnDeleteAndroidSrcRotationFloat15Float0 = ((delete_int512_int1024) ? (-15.0f) : (0.0f));
            btnDeleteAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorBase = ((delete_int512_int1024) ? (getColorFromResource(btnDelete, R.color.amityColorWhite)) : (getColorFromResource(btnDelete, R.color.amityColorBase)));
            btnDeleteBackgroundTintColor = ((delete_int512_int1024) ? (getColorFromResource(btnDelete, R.color.amityColorAlert)) : (getColorFromResource(btnDelete, R.color.amityColorBase)));
            btnDeleteAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorBaseColorShade = delete_int512_int1024 ? com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.DEFAULT : com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3;
            btnDeleteBackgroundTintColorShade = delete_int512_int1024 ? com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.DEFAULT : com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.DEFAULT;
        }
        if (dirtyFlagsDisable != 0) {
            disable_int2048_int4096 = androidx.databinding.ViewDataBinding.safeUnbox(disable);
            if (dirtyFlagsDisable != 0) {
                if(disable_int2048_int4096) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // When disable is true, btnRecordAudio's tint is the base color with SHADE3 and its
            // background is the base color. When false, the tint is white with DEFAULT shade and
            // the background is the primary color. The background shade is SHADE1 in both cases.
            btnRecordAudioAndroidColorTintInt = ((disable_int2048_int4096) ? (getColorFromResource(btnRecordAudio, R.color.amityColorBase)) : (getColorFromResource(btnRecordAudio, R.color.amityColorWhite)));
            btnRecordAudioAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorPrimaryAmityColorBase = ((disable_int2048_int4096) ? (getColorFromResource(btnRecordAudio, R.color.amityColorBase)) : (getColorFromResource(btnRecordAudio, R.color.amityColorPrimary)));
            btnRecordAudioAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorPrimaryAmityColorBaseColorShade = disable_int2048_int4096 ? com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3 : com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.DEFAULT;
            btnRecordAudioBackgroundTintColorShade = disable_int2048_int4096 ? com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1 : com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE1;
        }
        if (dirtyFlagsTextColor != 0) {
            // tvRelease always gets SHADE3 and depends on no variable, so it is set only when 0x4
            // is present; its second shade argument is passed as null.
            tvReleaseColorShade      = com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3;
        }
        // dirtyFlagsDelete is dirtyFlags masked with 0x5, so this test is nonzero exactly when the
        // delete group is dirty. The bits added above do not overlap that mask.
        if ((dirtyFlagsDelete & dirtyFlags) != 0) {
            // View.setRotation exists from API level 11, hence the guard.
            if(android.os.Build.VERSION.SDK_INT >= 11) {
                this.btnDelete.setRotation(btnDeleteAndroidSrcRotationFloat15Float0);
            }
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(this.btnDelete, btnDeleteAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorBase, btnDeleteAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorBaseColorShade);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.btnDelete, btnDeleteBackgroundTintColor, btnDeleteBackgroundTintColorShade);
        }
        if ((dirtyFlagsDisable & dirtyFlags) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageViewTint(this.btnRecordAudio, btnRecordAudioAndroidColorTintInt, btnRecordAudioAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorPrimaryAmityColorBaseColorShade);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.btnRecordAudio, btnRecordAudioAndroidColorTintBooleanAmityColorBaseAmityColorWhiteAmityColorPrimaryAmityColorBase, btnRecordAudioBackgroundTintColorShade);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvRelease, tvReleaseColorShade, (com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): disable
        flag 2 (0x4L): null
    flag mapping end*/
}
