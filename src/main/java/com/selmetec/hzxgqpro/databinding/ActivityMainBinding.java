/*
 * Gives typed access to the activity_main layout: a CommonTabLayout, a FixedViewPager and a
 * bindable BaseViewModel slot. Every static inflate and bind helper ends in ViewDataBinding, which
 * builds the subclass for R.layout.activity_main and passes the two views to the protected
 * constructor. Callers use ctLayout and vp2 directly through these final fields, and may store a
 * model with setM.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.flyco.tablayout.CommonTabLayout;
import com.selmetec.hzxgqpro.base.FixedViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout ctLayout;

  @NonNull
  public final FixedViewPager vp2;

  /**
   * Shared by getM and the subclass's setM. It is null until setM is called.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The two views are stored once. The subclass must supply ctLayout first and vp2 second.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout ctLayout, FixedViewPager vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLayout = ctLayout;
    this.vp2 = vp2;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. With attachToRoot true, the inflated root is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing activity_main view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
