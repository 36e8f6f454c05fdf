/*
 * Concrete fragment_homepage binding that resolves its views once through a static ID-to-slot
 * table and afterwards only tracks dirty flags, since the layout binds no expressions. mapBindings
 * fills a 26-slot array from the root view, and the private constructor casts each slot into the
 * matching superclass field. invalidateAll then schedules an executeBindings pass that simply
 * clears the flags.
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

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each ID gets a slot from 1 upward; slot 0 is the root ConstraintLayout, read back as
    // bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeHeader, 1);
    sViewsWithIds.put(R.id.tvHomePageTitle, 2);
    sViewsWithIds.put(R.id.homeScroll, 3);
    sViewsWithIds.put(R.id.firstRunCard, 4);
    sViewsWithIds.put(R.id.tvFirstRunTag, 5);
    sViewsWithIds.put(R.id.tvFirstRunTitle, 6);
    sViewsWithIds.put(R.id.tvFirstRunDescription, 7);
    sViewsWithIds.put(R.id.firstRunSteps, 8);
    sViewsWithIds.put(R.id.btnScanGame, 9);
    sViewsWithIds.put(R.id.tvScanGameLabel, 10);
    sViewsWithIds.put(R.id.initialPlanStatusTitle, 11);
    sViewsWithIds.put(R.id.initialPlanStatusPanel, 12);
    sViewsWithIds.put(R.id.initialQuickManageTitle, 13);
    sViewsWithIds.put(R.id.itemAdjustPlan, 14);
    sViewsWithIds.put(R.id.itemDeviceStatus, 15);
    sViewsWithIds.put(R.id.itemStartPlan, 16);
    sViewsWithIds.put(R.id.initialLog, 17);
    sViewsWithIds.put(R.id.homeAppliedContent, 18);
    sViewsWithIds.put(R.id.tvAppliedGameName, 19);
    sViewsWithIds.put(R.id.tvAppliedPlanName, 20);
    sViewsWithIds.put(R.id.tvAppliedFrameRate, 21);
    sViewsWithIds.put(R.id.btnLaunchConfiguredGame, 22);
    sViewsWithIds.put(R.id.itemAppliedAdjustPlan, 23);
    sViewsWithIds.put(R.id.itemCancelOptimization, 24);
    sViewsWithIds.put(R.id.tvAppliedLog, 25);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: index 0 for the root plus the 25 mapped IDs at 1 through 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing is observed. Cast indices follow the slot table. For
    // example, tvScanGameLabel, the last view argument, gets bindings[10], the slot
    // R.id.tvScanGameLabel was put at.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root view after its tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero flags keep hasPendingBindings true until executeBindings clears them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the lock that invalidateAll and executeBindings also hold.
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
    // Only id 1 maps to setM; every other id is rejected with false.
    if (1 == variableId) {
      setM((com.selmetec.hzxgqpro.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.selmetec.hzxgqpro.base.BaseViewModel M) {
    // Stores the model only; it neither marks anything dirty nor requests a rebind, so no view
    // changes.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags so hasPendingBindings turns false; there are no expressions, so no view
      // is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
