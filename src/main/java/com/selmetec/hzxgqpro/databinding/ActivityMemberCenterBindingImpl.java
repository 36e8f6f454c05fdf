/*
 * The concrete binding for activity_member_center resolves all its views once, at construction,
 * and tracks rebind state in one long. The public constructor asks mapBindings for an
 * eighteen-slot array keyed by the id table below. The private constructor casts each slot into
 * the matching parent field or the root LinearLayout, then calls invalidateAll for the first pass.
 * executeBindings only zeroes the flags, so hasPendingBindings becomes false while the views keep
 * their inflated state.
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

public class ActivityMemberCenterBindingImpl extends ActivityMemberCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers: title bar 1, back icon 2, month card 3 to 6, year card 7 to 10, lifetime card
    // 11 to 13, payment views 14 to 16 and the pay button 17. Slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.memberTitleBar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.cardMonth, 3);
    sViewsWithIds.put(R.id.ivMonthIcon, 4);
    sViewsWithIds.put(R.id.tvMonthPrice, 5);
    sViewsWithIds.put(R.id.tvMonthDescription, 6);
    sViewsWithIds.put(R.id.cardYear, 7);
    sViewsWithIds.put(R.id.ivYearIcon, 8);
    sViewsWithIds.put(R.id.tvYearPrice, 9);
    sViewsWithIds.put(R.id.tvYearDescription, 10);
    sViewsWithIds.put(R.id.cardLifetime, 11);
    sViewsWithIds.put(R.id.tvLifetimePrice, 12);
    sViewsWithIds.put(R.id.tvLifetimeDescription, 13);
    sViewsWithIds.put(R.id.tvPaymentTitle, 14);
    sViewsWithIds.put(R.id.layoutWechat, 15);
    sViewsWithIds.put(R.id.ivWechatSelected, 16);
    sViewsWithIds.put(R.id.btnPayNow, 17);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 18 slots are the root plus the seventeen ids above, so this count must rise with the
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent's parameter order, not slot order. bindings[17] comes first because
    // btnPayNow is the first parameter, then bindings[11] for cardLifetime.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root. setRootTag then links this binding to root
    // for later lookup by view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer, so the flags become 0x2 and a rebind is
    // scheduled.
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
    // Accepts only id 1. A wrong non-null type fails the cast, and other ids return false.
    if (1 == variableId) {
      setM((com.selmetec.hzxgqpro.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable com.selmetec.hzxgqpro.base.BaseViewModel M) {
    // Stores the model without marking anything dirty.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no local fields were registered, given the 0 passed to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Ends the pending state, so hasPendingBindings reads false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
