/*
 * Declares the five view references for the activity_start_game layout and the static factories
 * that create or attach a binding of this type. inflate builds the tree from
 * R.layout.activity_start_game through ViewDataBinding.inflateInternal, and bind wraps an existing
 * tree. The overloads without a component pass DataBindingUtil.getDefaultComponent to the
 * deprecated ones. ActivityStartGameBindingImpl fills the view fields through the protected
 * constructor and implements setM, whose value getM returns.
 */
package com.selmetec.hzxgqpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetec.hzxgqpro.R;
import com.selmetec.hzxgqpro.base.BaseViewModel;

public abstract class ActivityStartGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnLaunchConfiguredGame;

  @NonNull
  public final LinearLayout planHeader;

  @NonNull
  public final TextView tvCurrentPlanName;

  @NonNull
  public final TextView tvGameName;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters arrive in field-name order, and ActivityStartGameBindingImpl maps its numbered
   * slots onto this order, so reordering the parameters means changing that call too.
   */
  protected ActivityStartGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnLaunchConfiguredGame, LinearLayout planHeader, TextView tvCurrentPlanName, TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLaunchConfiguredGame = btnLaunchConfiguredGame;
    this.planHeader = planHeader;
    this.tvCurrentPlanName = tvCurrentPlanName;
    this.tvGameName = tvGameName;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartGameBinding>inflateInternal(inflater, R.layout.activity_start_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityStartGameBinding>inflateInternal(inflater, R.layout.activity_start_game, null, false, component);
  }

  public static ActivityStartGameBinding bind(@NonNull View view) {
    // Gives the same result as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartGameBinding)bind(component, view, R.layout.activity_start_game);
  }
}
