/*
 * Concrete binding for fragment_class that finds its views once and then keeps dirty flags that no
 * expression ever reads. The static sViewsWithIds table maps each view ID to a slot. The public
 * constructor lets mapBindings walk the root view into a 28-slot array, and the private
 * constructor casts those slots into the superclass fields. Because the layout binds no
 * expressions, executeBindings only clears the flags that invalidateAll sets.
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

public class FragmentClassBindingImpl extends FragmentClassBinding {

  /**
   * No layouts are included, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot numbers start at 1 because slot 0 holds the root ConstraintLayout, which the private
   * constructor reads from bindings[0].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planHeader, 1);
    sViewsWithIds.put(R.id.selectedGameCard, 2);
    sViewsWithIds.put(R.id.tvPlanSelectedGame, 3);
    sViewsWithIds.put(R.id.btnSwitchGame, 4);
    sViewsWithIds.put(R.id.ll_layoutpr, 5);
    sViewsWithIds.put(R.id.tvPlanCardTag, 6);
    sViewsWithIds.put(R.id.tvPlanCardStatus, 7);
    sViewsWithIds.put(R.id.tvRecommendedPlanName, 8);
    sViewsWithIds.put(R.id.tvRecommendedDescription, 9);
    sViewsWithIds.put(R.id.tvRecommendedQuality, 10);
    sViewsWithIds.put(R.id.tvRecommendedFrameRate, 11);
    sViewsWithIds.put(R.id.tvRecommendedTemperature, 12);
    sViewsWithIds.put(R.id.btnApplyRecommended, 13);
    sViewsWithIds.put(R.id.tvApplyRecommendedLabel, 14);
    sViewsWithIds.put(R.id.btnViewAllPresets, 15);
    sViewsWithIds.put(R.id.planBalanced, 16);
    sViewsWithIds.put(R.id.tvBalancedNumber, 17);
    sViewsWithIds.put(R.id.tvBalancedDescription, 18);
    sViewsWithIds.put(R.id.ivBalancedSelection, 19);
    sViewsWithIds.put(R.id.planBattery, 20);
    sViewsWithIds.put(R.id.tvBatteryNumber, 21);
    sViewsWithIds.put(R.id.ivBatterySelection, 22);
    sViewsWithIds.put(R.id.planVisual, 23);
    sViewsWithIds.put(R.id.tvVisualNumber, 24);
    sViewsWithIds.put(R.id.ivVisualSelection, 25);
    sViewsWithIds.put(R.id.btnComparePlans, 26);
    sViewsWithIds.put(R.id.btnCustomPlans, 27);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root at index 0 plus the 27 IDs mapped above at 1 through 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields matches onFieldChange always returning false. Each cast index must equal
    // the slot that view's ID maps to. For example, btnApplyRecommended, the first view argument,
    // takes bindings[13] because R.id.btnApplyRecommended was put at 13.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[24]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for a later pass rather than running it inline.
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
    // Only variable id 1 is handled and routed to setM; any other id returns false, telling the
    // caller this layout has no such variable.
    if (1 == variableId) {
      setM((com.selmetec.hzxgqpro.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.selmetec.hzxgqpro.base.BaseViewModel M) {
    // Only stores the model: no dirty flag is set and no rebind is requested, so assigning it
    // changes no view.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps the two from interleaving; no view is
      // written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
