/*
 * Connects each annotated field of a FragmentBusiness to its view inside a given root view. Utils
 * throws if a required id is missing or the view has the wrong type. Six clickable containers get
 * debounced click listeners that forward to onViewClicked. Those containers are also kept in their
 * own fields so unbind can detach them. unbind nulls every bound field, removes the six listeners
 * and drops the target, so any later call throws.
 */
package com.lanrelio.xianclient.module.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;
import com.lanrelio.xianclient.util.FlyBanner;

public class FragmentBusiness_ViewBinding<T extends FragmentBusiness> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null target marks the bindings as
   * already cleared.
   */
  public T target;

  /**
   * The six View fields hold, in order, rl_right, rl_project, rl_health, rl_train, rl_assess and
   * rl_files, so unbind can remove their listeners.
   */
  public View view2131296756;

  public View view2131296755;

  public View view2131296745;

  public View view2131296760;

  public View view2131296740;

  public View view2131296742;

  /**
   * This must run on the UI thread because it reads and changes views. Every lookup starts from
   * source, not from the target.
   */
  @UiThread
  public FragmentBusiness_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable container between its lookup, cast and listener
    // setup.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", FlyBanner.class);
    // Clickable containers are found and cast in two steps, so the untyped view stays in hand for
    // its listener field. The description string appears in the error thrown if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131296756 = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Non-clickable views are found and cast in one step, because no listener needs them
    // afterwards.
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectContent = Utils.findRequiredViewAsType(source, R.id.project_content, "field 'projectContent'", TextView.class);
    target.projectImg = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'projectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_project, "field 'rlProject' and method 'onViewClicked'");
    target.rlProject = Utils.castView(view, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.healthName = Utils.findRequiredViewAsType(source, R.id.health_name, "field 'healthName'", TextView.class);
    target.healthContent = Utils.findRequiredViewAsType(source, R.id.health_content, "field 'healthContent'", TextView.class);
    target.healthImg = Utils.findRequiredViewAsType(source, R.id.health_img, "field 'healthImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_health, "field 'rlHealth' and method 'onViewClicked'");
    target.rlHealth = Utils.castView(view, R.id.rl_health, "field 'rlHealth'", RelativeLayout.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.trainName = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'trainName'", TextView.class);
    target.trainContent = Utils.findRequiredViewAsType(source, R.id.train_content, "field 'trainContent'", TextView.class);
    target.trainImg = Utils.findRequiredViewAsType(source, R.id.train_img, "field 'trainImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_train, "field 'rlTrain' and method 'onViewClicked'");
    target.rlTrain = Utils.castView(view, R.id.rl_train, "field 'rlTrain'", RelativeLayout.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.assessName = Utils.findRequiredViewAsType(source, R.id.assess_name, "field 'assessName'", TextView.class);
    target.assessContent = Utils.findRequiredViewAsType(source, R.id.assess_content, "field 'assessContent'", TextView.class);
    target.assessImg = Utils.findRequiredViewAsType(source, R.id.assess_img, "field 'assessImg'", ImageView.class);
    // rl_assess gets a listener too, although onViewClicked returns straight away for it.
    view = Utils.findRequiredView(source, R.id.rl_assess, "field 'rlAssess' and method 'onViewClicked'");
    target.rlAssess = Utils.castView(view, R.id.rl_assess, "field 'rlAssess'", RelativeLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
    target.filesTitle = Utils.findRequiredViewAsType(source, R.id.files_title, "field 'filesTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_files, "field 'rlFiles' and method 'onViewClicked'");
    target.rlFiles = Utils.castView(view, R.id.rl_files, "field 'rlFiles'", RelativeLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last binding. Every field the fragment marks with @BindView now has a value.
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound view field of the fragment is set to null. The fragment's other fields keep
    // their values.
    target.recyclerView = null;
    target.homeBanner = null;
    target.rlRight = null;
    target.rlPeople = null;
    target.projectName = null;
    target.projectContent = null;
    target.projectImg = null;
    target.rlProject = null;
    target.healthName = null;
    target.healthContent = null;
    target.healthImg = null;
    target.rlHealth = null;
    target.trainName = null;
    target.trainContent = null;
    target.trainImg = null;
    target.rlTrain = null;
    target.assessName = null;
    target.assessContent = null;
    target.assessImg = null;
    target.rlAssess = null;
    target.llBody = null;
    target.filesTitle = null;
    target.rlFiles = null;
    target.swiprefresh = null;

    // Each of the six listeners is removed before its field is cleared, so the views no longer
    // refer back to the target.
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;

    // Clearing target makes any later unbind fail the guard above.
    this.target = null;
  }
}
