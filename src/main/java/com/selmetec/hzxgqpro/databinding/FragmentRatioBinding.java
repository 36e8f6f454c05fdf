/*
 * Declares the typed binding for the fragment_ratio layout, with one BaseViewModel variable kept
 * in mM and read back by getM. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The forms without a
 * component fill in DataBindingUtil's default one. Subclasses supply setM and the view lookup.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class FragmentRatioBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mM;

  protected FragmentRatioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, null, false, component);
  }

  public static FragmentRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_ratio.
    return (FragmentRatioBinding)bind(component, view, R.layout.fragment_ratio);
  }
}
