/*
 * Gives typed access to the activity_order_list layout: a back icon, a title TextView, a
 * RecyclerView named rvOrders and a LinearLayout named llEmpty, plus a bindable BaseViewModel
 * slot. The static helpers route through ViewDataBinding, which builds the subclass for
 * R.layout.activity_order_list. That subclass passes the four views to the protected constructor.
 * Callers reach the views through the final fields, for example to set an adapter on rvOrders, and
 * may pass a model through setM.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * llEmpty and rvOrders are independent fields. Nothing in this class switches their visibility,
   * so the caller decides which one shows.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvTitle;

  /**
   * The model from setM, returned as-is by getM. It is null before setM runs.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The four views are stored by position. ivBack and llEmpty come first, ahead of rvOrders and
   * tvTitle, and the subclass must match this order.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llEmpty, RecyclerView rvOrders, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.rvOrders = rvOrders;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. When attachToRoot is false, the returned root is not yet in
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    // Binds views already inflated from activity_order_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
