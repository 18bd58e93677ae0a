/*
 * Holds typed references to the views of the fragment_god_view layout and one bindable
 * GodViewViewModel. It offers static factories that either inflate that layout or attach to a view
 * tree that already exists. Every inflate and bind variant ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_god_view, and the library then chooses the
 * concrete subclass for that layout. The constructor only stores the view references. How setting
 * the view model leads to a rebind is left to the subclass.
 */
package com.evlaza.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bubble.shooter.mania2021.R;
import com.evlaza.common.widget.customview.MenuItemLayout;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.common.widget.customview.TitleBar;
import com.evlaza.games.controller.god_view.viewmodel.GodViewViewModel;

/**
 * Abstract so that setViewmodel's rebind behaviour lives in the subclass; the public final view
 * fields are fixed at construction and cannot be reassigned.
 */
public abstract class FragmentGodViewBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemLayout aaid;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeTextView bannerTest;

  @NonNull
  public final MenuItemLayout cpu;

  @NonNull
  public final MenuItemLayout dokit;

  @NonNull
  public final MenuItemLayout instanceId;

  @NonNull
  public final ShapeTextView interstitialTest;

  @NonNull
  public final ShapeTextView maxDebugger;

  @NonNull
  public final FrameLayout mrecContainer;

  @NonNull
  public final ShapeTextView mrecTest;

  @NonNull
  public final MenuItemLayout pushToken;

  @NonNull
  public final ShapeTextView rewardedVideoTest;

  @NonNull
  public final MenuItemLayout schemeTest;

  @NonNull
  public final MenuItemLayout shareAppLog;

  @NonNull
  public final MenuItemLayout testDeviceCountry;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final MenuItemLayout uid;

  @NonNull
  public final MenuItemLayout umengDevice;

  @NonNull
  public final MenuItemLayout userId;

  @NonNull
  public final MenuItemLayout versionInfo;

  @NonNull
  public final MenuItemLayout webTest;

  /**
   * Marked Bindable so the data binding library gives viewmodel a property id that
   * notifyPropertyChanged can signal; getViewmodel reads it back.
   */
  @Bindable
  protected GodViewViewModel mViewmodel;

  /**
   * Receives each view already resolved and cast by the subclass from its bindings array. The
   * subclass must pass arguments in exactly this order: many parameters share the MenuItemLayout
   * or ShapeTextView type, so swapped arguments still compile but wire the wrong view.
   */
  protected FragmentGodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuItemLayout aaid, FrameLayout adContainer, ShapeTextView bannerTest, MenuItemLayout cpu,
      MenuItemLayout dokit, MenuItemLayout instanceId, ShapeTextView interstitialTest,
      ShapeTextView maxDebugger, FrameLayout mrecContainer, ShapeTextView mrecTest,
      MenuItemLayout pushToken, ShapeTextView rewardedVideoTest, MenuItemLayout schemeTest,
      MenuItemLayout shareAppLog, MenuItemLayout testDeviceCountry, TitleBar toolbar,
      MenuItemLayout uid, MenuItemLayout umengDevice, MenuItemLayout userId,
      MenuItemLayout versionInfo, MenuItemLayout webTest) {
    // The super call must come first; _localFieldCount tells the base class how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.aaid = aaid;
    this.adContainer = adContainer;
    this.bannerTest = bannerTest;
    this.cpu = cpu;
    this.dokit = dokit;
    this.instanceId = instanceId;
    this.interstitialTest = interstitialTest;
    this.maxDebugger = maxDebugger;
    this.mrecContainer = mrecContainer;
    this.mrecTest = mrecTest;
    this.pushToken = pushToken;
    this.rewardedVideoTest = rewardedVideoTest;
    this.schemeTest = schemeTest;
    this.shareAppLog = shareAppLog;
    this.testDeviceCountry = testDeviceCountry;
    this.toolbar = toolbar;
    this.uid = uid;
    this.umengDevice = umengDevice;
    this.userId = userId;
    this.versionInfo = versionInfo;
    this.webTest = webTest;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable GodViewViewModel viewmodel);

  @Nullable
  public GodViewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set on DataBindingUtil,
    // and that null is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attachToRoot return a detached view that the caller must place in a
    // hierarchy.
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentGodViewBinding>inflateInternal(inflater, R.layout.fragment_god_view, root, attachToRoot, bindingComponent);
  }

  public static FragmentGodViewBinding bind(@NonNull View view) {
    // view should be the root of a fragment_god_view hierarchy; the base bind resolves the binding
    // for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGodViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentGodViewBinding)bind(bindingComponent, view, R.layout.fragment_god_view);
  }
}
