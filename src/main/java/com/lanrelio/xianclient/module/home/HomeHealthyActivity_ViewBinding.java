/*
 * Binds a HomeHealthyActivity's title, image, four lists and swipe-refresh layout into the
 * activity's fields, and wires five views to the activity's onViewClicked. The constructor looks
 * up each id under source, casts the view to the field's type, and throws if a view is missing or
 * of another type. It also keeps its own reference to each clickable view, because unbind clears
 * the activity's fields first and still needs those views to detach their listeners. Each instance
 * can be unbound once: a second unbind finds target null and throws IllegalStateException.
 */
package com.lanrelio.xianclient.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class HomeHealthyActivity_ViewBinding<T extends HomeHealthyActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value is how a repeated
   * unbind is detected.
   */
  public T target;

  /**
   * Kept apart from target.imgBack so unbind can still reach this view after nulling the
   * activity's field. The same holds for the next four fields.
   */
  public View imgBackView;

  public View homeNewsMoreView;

  public View homeNewsMore2View;

  public View homeNewsMore3View;

  public View homeNewsMore4View;

  /**
   * Runs on the UI thread. Every required id must exist under source, so this fails at once if the
   * layout lacks a view, not later on first use.
   */
  @UiThread
  public HomeHealthyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure message shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Clicks from all five views go to the same onViewClicked, so the activity must tell them
    // apart by the id of v. The debouncing base class drops further clicks until the current one
    // has been handled, so a double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no extra reference is kept.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.homeHealthyImageView = Utils.findRequiredViewAsType(source, R.id.home_healthy_imageView, "field 'homeHealthyImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_news_more, "field 'homeNewsMore' and method 'onViewClicked'");
    target.homeNewsMore = Utils.castView(view, R.id.home_news_more, "field 'homeNewsMore'", TextView.class);
    homeNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.evaluateRecyclerView = Utils.findRequiredViewAsType(source, R.id.evaluate_recyclerView, "field 'evaluateRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_news_more2, "field 'homeNewsMore2' and method 'onViewClicked'");
    target.homeNewsMore2 = Utils.castView(view, R.id.home_news_more2, "field 'homeNewsMore2'", TextView.class);
    homeNewsMore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recoveredRecyclerView = Utils.findRequiredViewAsType(source, R.id.recovered_recyclerView, "field 'recoveredRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_news_more3, "field 'homeNewsMore3' and method 'onViewClicked'");
    target.homeNewsMore3 = Utils.castView(view, R.id.home_news_more3, "field 'homeNewsMore3'", TextView.class);
    homeNewsMore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.knwoledgeVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.knwoledgeVideo_recyclerView, "field 'knwoledgeVideoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_news_more4, "field 'homeNewsMore4' and method 'onViewClicked'");
    target.homeNewsMore4 = Utils.castView(view, R.id.home_news_more4, "field 'homeNewsMore4'", TextView.class);
    homeNewsMore4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.knwoledgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.knwoledge_recyclerView, "field 'knwoledgeRecyclerView'", RecyclerView.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails loudly on a second unbind instead of dereferencing null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.homeHealthyImageView = null;
    target.homeNewsMore = null;
    target.evaluateRecyclerView = null;
    target.homeNewsMore2 = null;
    target.recoveredRecyclerView = null;
    target.homeNewsMore3 = null;
    target.knwoledgeVideoRecyclerView = null;
    target.homeNewsMore4 = null;
    target.knwoledgeRecyclerView = null;
    target.swiprefresh = null;

    // Removing each listener drops the anonymous class's hold on the activity through the captured
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    homeNewsMoreView.setOnClickListener(null);
    homeNewsMoreView = null;
    homeNewsMore2View.setOnClickListener(null);
    homeNewsMore2View = null;
    homeNewsMore3View.setOnClickListener(null);
    homeNewsMore3View = null;
    homeNewsMore4View.setOnClickListener(null);
    homeNewsMore4View = null;

    // Cleared last, so the guard above only trips after a full unbind.
    this.target = null;
  }
}
