/*
 * Abstract binding for the mine fragment layout. It holds an avatar ImageView, a profile
 * LinearLayout, a ScrollView, eight LinearLayout rows (about, cancel account, clean, contact,
 * logout, message, order list, privacy) and seven TextViews for brand, optimization count, saved
 * plan count, target frame rate, nickname, version and VIP tag. All eighteen views are final
 * fields assigned once in the constructor, which takes them in alphabetical order of field name.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to deprecated twins, which inflate or bind R.layout.fragment_mine and cast the result.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final ScrollView mineScrollView;

  /**
   * These eight rows are typed as LinearLayout, and the subclass casts its mapped slots to that
   * type, so the layout must declare them as LinearLayout.
   */
  @NonNull
  public final LinearLayout rlAbout;

  @NonNull
  public final LinearLayout rlCancelAccount;

  @NonNull
  public final LinearLayout rlClean;

  @NonNull
  public final LinearLayout rlContact;

  @NonNull
  public final LinearLayout rlLogout;

  @NonNull
  public final LinearLayout rlMessage;

  @NonNull
  public final LinearLayout rlOrderList;

  @NonNull
  public final LinearLayout rlPrivacy;

  @NonNull
  public final TextView tvMineBrand;

  @NonNull
  public final TextView tvMineOptimizationCount;

  @NonNull
  public final TextView tvMineSavedPlanCount;

  @NonNull
  public final TextView tvMineTargetFrameRate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipTag;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The eighteen view arguments must match the subclass's call in order. Swapping two of the same
   * type, such as rlAbout and rlClean, would still compile but attach each field to the wrong
   * view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llProfile, ScrollView mineScrollView, LinearLayout rlAbout, LinearLayout rlCancelAccount, LinearLayout rlClean, LinearLayout rlContact, LinearLayout rlLogout, LinearLayout rlMessage, LinearLayout rlOrderList, LinearLayout rlPrivacy, TextView tvMineBrand, TextView tvMineOptimizationCount, TextView tvMineSavedPlanCount, TextView tvMineTargetFrameRate, TextView tvNickname, TextView tvVersion, TextView tvVipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llProfile = llProfile;
    this.mineScrollView = mineScrollView;
    this.rlAbout = rlAbout;
    this.rlCancelAccount = rlCancelAccount;
    this.rlClean = rlClean;
    this.rlContact = rlContact;
    this.rlLogout = rlLogout;
    this.rlMessage = rlMessage;
    this.rlOrderList = rlOrderList;
    this.rlPrivacy = rlPrivacy;
    this.tvMineBrand = tvMineBrand;
    this.tvMineOptimizationCount = tvMineOptimizationCount;
    this.tvMineSavedPlanCount = tvMineSavedPlanCount;
    this.tvMineTargetFrameRate = tvMineTargetFrameRate;
    this.tvNickname = tvNickname;
    this.tvVersion = tvVersion;
    this.tvVipTag = tvVipTag;
  }

  /**
   * The concrete subclass supplies the setter; getM returns whatever it last stored, or null
   * before any call.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root straight
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_mine, and the result is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
