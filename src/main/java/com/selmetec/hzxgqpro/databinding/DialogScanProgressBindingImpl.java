/*
 * Concrete binding for the scan progress dialog. The static table numbers the fourteen views with
 * ids from 1 to 14, and mapBindings fills a fifteen-slot array with the root LinearLayout in slot
 * 0. The private constructor casts each slot to its view type and hands the views to the parent in
 * its alphabetical parameter order. M is accepted through setVariable id 1 and stored, but no
 * expression reads it, so executeBindings only clears the dirty flags set by invalidateAll.
 */
package com.selmetec.hzxgqpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;

public class DialogScanProgressBindingImpl extends DialogScanProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indexes into the array built by mapBindings, so changing one here means
    // changing the matching cast in the private constructor. For example, scanProgressRing at 2 is
    // read as bindings[2] and cast to ScanProgressView.
    sViewsWithIds.put(R.id.btnCloseProgress, 1);
    sViewsWithIds.put(R.id.scanProgressRing, 2);
    sViewsWithIds.put(R.id.tvScanProgressValue, 3);
    sViewsWithIds.put(R.id.scanHorizontalProgress, 4);
    sViewsWithIds.put(R.id.tvScanProgressDescription, 5);
    sViewsWithIds.put(R.id.stepReadApps, 6);
    sViewsWithIds.put(R.id.tvStepReadNumber, 7);
    sViewsWithIds.put(R.id.tvStepReadStatus, 8);
    sViewsWithIds.put(R.id.stepIdentifyGames, 9);
    sViewsWithIds.put(R.id.tvStepIdentifyNumber, 10);
    sViewsWithIds.put(R.id.tvStepIdentifyStatus, 11);
    sViewsWithIds.put(R.id.stepMatchPlans, 12);
    sViewsWithIds.put(R.id.tvStepMatchNumber, 13);
    sViewsWithIds.put(R.id.tvStepMatchStatus, 14);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogScanProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogScanProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameter order. Slot 1 (the close button) comes
    // first, then slot 4 (the progress bar) and slot 2 (the ring), then slots 9, 12 and 6 for the
    // identify, match and read rows, and the labels follow the same alphabetical pattern.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (com.selmetec.hzxgqpro.view.ScanProgressView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that every final view field is set before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setM((com.selmetec.hzxgqpro.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.selmetec.hzxgqpro.base.BaseViewModel M) {
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
