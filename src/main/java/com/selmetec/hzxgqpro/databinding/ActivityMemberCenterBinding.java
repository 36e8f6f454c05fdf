/*
 * Gives typed access to the seventeen named views of the activity_member_center layout. These are
 * a title bar with a back icon; month, year and lifetime card containers, each with price and
 * description texts; icons for the month and year cards; a payment-method title, row and selection
 * icon; and a pay button. ViewDataBinding creates the subclass for R.layout.activity_member_center
 * from the static inflate and bind helpers. The protected constructor then stores every view in a
 * final field. Callers work with these fields directly and may attach a BaseViewModel through
 * setM.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPayNow;

  /**
   * The three cards are separate LinearLayout fields, each with its own price and description
   * TextView. Only the month and year cards have an icon field.
   */
  @NonNull
  public final LinearLayout cardLifetime;

  @NonNull
  public final LinearLayout cardMonth;

  @NonNull
  public final LinearLayout cardYear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMonthIcon;

  @NonNull
  public final ImageView ivWechatSelected;

  @NonNull
  public final ImageView ivYearIcon;

  /**
   * The payment-method row is a LinearLayout paired with a separate ImageView for its selected
   * mark. Showing or hiding that mark is left to the caller.
   */
  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout memberTitleBar;

  @NonNull
  public final TextView tvLifetimeDescription;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthDescription;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvYearDescription;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Set by setM and returned unchanged by getM. It is null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Takes seventeen views in alphabetical parameter order. Each is assigned by position, so
   * swapping two arguments of the same type would set the wrong field with no error.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPayNow, LinearLayout cardLifetime, LinearLayout cardMonth, LinearLayout cardYear, ImageView ivBack, ImageView ivMonthIcon, ImageView ivWechatSelected, ImageView ivYearIcon, LinearLayout layoutWechat, LinearLayout memberTitleBar, TextView tvLifetimeDescription, TextView tvLifetimePrice, TextView tvMonthDescription, TextView tvMonthPrice, TextView tvPaymentTitle, TextView tvYearDescription, TextView tvYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.cardLifetime = cardLifetime;
    this.cardMonth = cardMonth;
    this.cardYear = cardYear;
    this.ivBack = ivBack;
    this.ivMonthIcon = ivMonthIcon;
    this.ivWechatSelected = ivWechatSelected;
    this.ivYearIcon = ivYearIcon;
    this.layoutWechat = layoutWechat;
    this.memberTitleBar = memberTitleBar;
    this.tvLifetimeDescription = tvLifetimeDescription;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthDescription = tvMonthDescription;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvYearDescription = tvYearDescription;
    this.tvYearPrice = tvYearPrice;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, the caller adds the root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent ends here, with the layout fixed to
    // activity_member_center.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root that the caller must place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_member_center tree instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}
