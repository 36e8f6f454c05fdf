/*
 * Maps a ScrollView-rooted profile layout to typed view fields, and holds a BaseViewModel that no
 * view reads. The constructor gathers the root and 17 id-tagged views into one array, passes them
 * to the base class in its parameter order, then marks the binding dirty and asks for a rebind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view.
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

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each id-tagged view its index in the bindings array. Slot 0 is kept for the root, so
    // the ids use 1 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMineBrand, 1);
    sViewsWithIds.put(R.id.ll_profile, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.tv_vip_tag, 5);
    sViewsWithIds.put(R.id.tvMineOptimizationCount, 6);
    sViewsWithIds.put(R.id.tvMineSavedPlanCount, 7);
    sViewsWithIds.put(R.id.tvMineTargetFrameRate, 8);
    sViewsWithIds.put(R.id.rlClean, 9);
    sViewsWithIds.put(R.id.rlPrivacy, 10);
    sViewsWithIds.put(R.id.rlMessage, 11);
    sViewsWithIds.put(R.id.rlAbout, 12);
    sViewsWithIds.put(R.id.rlOrderList, 13);
    sViewsWithIds.put(R.id.rlContact, 14);
    sViewsWithIds.put(R.id.rlLogout, 15);
    sViewsWithIds.put(R.id.rlCancelAccount, 16);
    sViewsWithIds.put(R.id.tvVersion, 17);
  }

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count: the root plus the 17 entries of sViewsWithIds. A null sIncludes means
    // the layout includes no nested binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
    // handle. Each cast must match the view at that slot, e.g. slot 3 (iv_avatar) as ImageView, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the layout tag on the root ScrollView. setRootTag then stores this binding on the
    // root so it can be found from the view later.
    this.mineScrollView.setTag(null);
    setRootTag(root);
    // The field initializer set every dirty bit before this line. invalidateAll narrows that to
    // 0x2 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used here; any nonzero value makes hasPendingBindings return true.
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
    // Only variable id 1 is accepted and passed to setM. Any other id returns false, and a value
    // of another type throws ClassCastException.
    if (1 == variableId) {
      setM((com.selmetec.hzxgqpro.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model and nothing else: no dirty bit is set and no rebind is requested, which
   * matches executeBindings reading nothing from it.
   */
  public void setM(@Nullable com.selmetec.hzxgqpro.base.BaseViewModel M) {
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can require a rebind.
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
