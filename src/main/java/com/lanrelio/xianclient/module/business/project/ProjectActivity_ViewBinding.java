/*
 * ButterKnife binding for ProjectActivity. The constructor finds each required view in source,
 * casts it and stores it in the activity's public fields, and routes clicks on img_back and ll_add
 * to onViewClicked. It keeps those two clicked views so unbind can clear their listeners. unbind
 * then nulls every field and the target, and a second unbind throws IllegalStateException.
 */
package com.lanrelio.xianclient.module.business.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class ProjectActivity_ViewBinding<T extends ProjectActivity> implements Unbinder {
  public T target;

  /**
   * References to the img_back and ll_add views, kept only so unbind can remove their click
   * listeners.
   */
  public View view2131296513;
  public View view2131296577;

  @UiThread
  public ProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws with the quoted field description if the view is missing from source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296513 = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View clicked) {
                                target.onViewClicked(clicked);
                              }
                            });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
                              @Override
                              public void doClick(View clicked) {
                                target.onViewClicked(clicked);
                              }
                            });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.textTitle = null;
    target.imgAdd = null;
    target.llAdd = null;
    target.recyclerView = null;
    target.swiprefresh = null;

    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;

    this.target = null;
  }
}
