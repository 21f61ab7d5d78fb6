/*
 * Connects the home fragment's layout to FragmentHome. The constructor copies the title, banner,
 * news-more text, list, refresh layout and home_healthy view into the fragment's fields, and gives
 * eight tappable views a debounced listener that calls target.onViewClicked. Those eight views are
 * also kept in this binder's own fields, because seven of them have no fragment field and unbind
 * must still detach their listeners. Binding happens once in the constructor and unbind may run
 * once; afterwards the fragment's bound fields are null.
 */
package com.lanrelio.xianclient.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.FlyBanner;

public class FragmentHome_ViewBinding<T extends FragmentHome> implements Unbinder {
  public T target;

  public View homeHealthyView;

  public View homeEducationView;

  public View homeFudaoView;

  public View homeJiuyeView;

  public View homeTuoyangView;

  public View homeWeiquanView;

  public View homeWentiView;

  public View homeTebaoView;

  @UiThread
  public FragmentHome_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", FlyBanner.class);
    target.homeNewsMore = Utils.findRequiredViewAsType(source, R.id.home_news_more, "field 'homeNewsMore'", TextView.class);
    target.homeRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'homeRecyclerview'", RecyclerView.class);
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.home_healthy, "field 'homeHealthy' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before storing it.
    target.homeHealthy = Utils.castView(view, R.id.home_healthy, "field 'homeHealthy'", TextView.class);
    homeHealthyView = view;
    // The debouncing listener drops a tap that follows another debounced tap before the main
    // thread resets it, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight views share onViewClicked, which has to tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
    // home_education and the views after it are bound for clicks only; the fragment gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.home_education, "method 'onViewClicked'");
    homeEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fudao, "method 'onViewClicked'");
    homeFudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jiuye, "method 'onViewClicked'");
    homeJiuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tuoyang, "method 'onViewClicked'");
    homeTuoyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_weiquan, "method 'onViewClicked'");
    homeWeiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_wenti, "method 'onViewClicked'");
    homeWentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tebao, "method 'onViewClicked'");
    homeTebaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.textTitle = null;
    target.homeBanner = null;
    target.homeNewsMore = null;
    target.homeRecyclerview = null;
    target.homeHealthy = null;
    target.swiprefresh = null;

    // Each listener is removed before the reference is dropped; otherwise the view would keep the
    // captured fragment reachable through its listener.
    homeHealthyView.setOnClickListener(null);
    homeHealthyView = null;
    homeEducationView.setOnClickListener(null);
    homeEducationView = null;
    homeFudaoView.setOnClickListener(null);
    homeFudaoView = null;
    homeJiuyeView.setOnClickListener(null);
    homeJiuyeView = null;
    homeTuoyangView.setOnClickListener(null);
    homeTuoyangView = null;
    homeWeiquanView.setOnClickListener(null);
    homeWeiquanView = null;
    homeWentiView.setOnClickListener(null);
    homeWentiView = null;
    homeTebaoView.setOnClickListener(null);
    homeTebaoView = null;

    // Cleared last; the null check above relies on it to reject a second unbind.
    this.target = null;
  }
}
