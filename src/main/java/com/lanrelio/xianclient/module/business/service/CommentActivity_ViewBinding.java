/*
 * Wires the comment screen's views into a CommentActivity: the constructor finds each view by id
 * under a root view, casts it, stores it in the activity's field and, for thirteen of them,
 * attaches a click listener that forwards to one of four activity methods. unbind undoes all of it
 * in a fixed order and may run only once per binding, after which the activity's view fields are
 * null. The binding keeps its own reference to every clickable view so that the listeners can
 * still be detached after the activity's fields are cleared.
 */
package com.lanrelio.xianclient.module.business.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrelio.xianclient.R;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  /**
   * The bound activity. unbind checks it first and sets it to null last, so it also marks whether
   * this binding has already been cleared.
   */
  public T target;

  /**
   * Each viewXxx field keeps a clickable view apart from the activity's own field, because unbind
   * nulls the activity's fields first and still needs these to remove the listeners; it also
   * reaches the exact view that got the listener even if the activity reassigned its field.
   */
  public View viewImgBack;

  public View viewCommentTextView;

  public View viewPjXiaoyuLayout;

  public View viewPjBzLayout;

  public View viewPjDayuLayout;

  public View viewPjKfyLayout;

  public View viewPjKflLayout;

  public View viewPjKfybLayout;

  public View viewPjKfycLayout;

  public View viewPjZpyLayout;

  public View viewPjZplLayout;

  public View viewPjZpybLayout;

  public View viewPjZpcLayout;

  /**
   * Must run on the main thread with a source root that contains every id below. A missing id or a
   * view of the wrong class makes the Utils lookups throw, leaving the fields assigned before that
   * point set. The listeners capture target, so the activity's click methods stay reachable from
   * these views until unbind removes them.
   */
  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method so that a failed lookup says which
    // binding needed the id; findRequiredView only finds the view and castView then checks its
    // class, because the uncast View is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable step it
    // posts to the main thread has run, so a quick double tap gives one call. Back and the comment
    // text view both land in onViewClicked, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the
    // class check in one call and keeps no extra reference in the binding.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.comment_text_view, "field 'commentTextView' and method 'onViewClicked'");
    target.commentTextView = Utils.castView(view, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    viewCommentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentEditText = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'commentEditText'", EditText.class);
    // The three rows pj_xiaoyu, pj_bz and pj_dayu all call fwtime, so fwtime has to use the
    // clicked View, for example its id, to know which row fired; each row's image and text are
    // bound right after it.
    view = Utils.findRequiredView(source, R.id.pj_xiaoyu_layout, "field 'pj_xiaoyu_layout' and method 'fwtime'");
    target.pj_xiaoyu_layout = Utils.castView(view, R.id.pj_xiaoyu_layout, "field 'pj_xiaoyu_layout'", LinearLayout.class);
    viewPjXiaoyuLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fwtime(v);
      }
    });
    target.pj_xiaoyu_img = Utils.findRequiredViewAsType(source, R.id.pj_xiaoyu_img, "field 'pj_xiaoyu_img'", ImageView.class);
    target.pj_xiaoyu_txt = Utils.findRequiredViewAsType(source, R.id.pj_xiaoyu_txt, "field 'pj_xiaoyu_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_bz_layout, "field 'pj_bz_layout' and method 'fwtime'");
    target.pj_bz_layout = Utils.castView(view, R.id.pj_bz_layout, "field 'pj_bz_layout'", LinearLayout.class);
    viewPjBzLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fwtime(v);
      }
    });
    target.pj_bz_img = Utils.findRequiredViewAsType(source, R.id.pj_bz_img, "field 'pj_bz_img'", ImageView.class);
    target.pj_bz_txt = Utils.findRequiredViewAsType(source, R.id.pj_bz_txt, "field 'pj_bz_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_dayu_layout, "field 'pj_dayu_layout' and method 'fwtime'");
    target.pj_dayu_layout = Utils.castView(view, R.id.pj_dayu_layout, "field 'pj_dayu_layout'", LinearLayout.class);
    viewPjDayuLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fwtime(v);
      }
    });
    target.pj_dayu_img = Utils.findRequiredViewAsType(source, R.id.pj_dayu_img, "field 'pj_dayu_img'", ImageView.class);
    target.pj_dayu_txt = Utils.findRequiredViewAsType(source, R.id.pj_dayu_txt, "field 'pj_dayu_txt'", TextView.class);
    // The four pj_kf* rows (kfy, kfl, kfyb, kfyc) all forward to kfxg and are set up in the same
    // way as the fwtime rows.
    view = Utils.findRequiredView(source, R.id.pj_kfy_layout, "field 'pj_kfy_layout' and method 'kfxg'");
    target.pj_kfy_layout = Utils.castView(view, R.id.pj_kfy_layout, "field 'pj_kfy_layout'", LinearLayout.class);
    viewPjKfyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kfxg(v);
      }
    });
    target.pj_kfy_img = Utils.findRequiredViewAsType(source, R.id.pj_kfy_img, "field 'pj_kfy_img'", ImageView.class);
    target.pj_kfy_txt = Utils.findRequiredViewAsType(source, R.id.pj_kfy_txt, "field 'pj_kfy_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_kfl_layout, "field 'pj_kfl_layout' and method 'kfxg'");
    target.pj_kfl_layout = Utils.castView(view, R.id.pj_kfl_layout, "field 'pj_kfl_layout'", LinearLayout.class);
    viewPjKflLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kfxg(v);
      }
    });
    target.pj_kfl_img = Utils.findRequiredViewAsType(source, R.id.pj_kfl_img, "field 'pj_kfl_img'", ImageView.class);
    target.pj_kfl_txt = Utils.findRequiredViewAsType(source, R.id.pj_kfl_txt, "field 'pj_kfl_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_kfyb_layout, "field 'pj_kfyb_layout' and method 'kfxg'");
    target.pj_kfyb_layout = Utils.castView(view, R.id.pj_kfyb_layout, "field 'pj_kfyb_layout'", LinearLayout.class);
    viewPjKfybLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kfxg(v);
      }
    });
    target.pj_kfyb_img = Utils.findRequiredViewAsType(source, R.id.pj_kfyb_img, "field 'pj_kfyb_img'", ImageView.class);
    target.pj_kfyb_txt = Utils.findRequiredViewAsType(source, R.id.pj_kfyb_txt, "field 'pj_kfyb_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_kfyc_layout, "field 'pj_kfyc_layout' and method 'kfxg'");
    target.pj_kfyc_layout = Utils.castView(view, R.id.pj_kfyc_layout, "field 'pj_kfyc_layout'", LinearLayout.class);
    viewPjKfycLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kfxg(v);
      }
    });
    target.pj_kfyc_img = Utils.findRequiredViewAsType(source, R.id.pj_kfyc_img, "field 'pj_kfyc_img'", ImageView.class);
    target.pj_kfyc_txt = Utils.findRequiredViewAsType(source, R.id.pj_kfyc_txt, "field 'pj_kfyc_txt'", TextView.class);
    // The four pj_zp* rows (zpy, zpl, zpyb, zpc) all forward to zpxg in the same pattern.
    view = Utils.findRequiredView(source, R.id.pj_zpy_layout, "field 'pj_zpy_layout' and method 'zpxg'");
    target.pj_zpy_layout = Utils.castView(view, R.id.pj_zpy_layout, "field 'pj_zpy_layout'", LinearLayout.class);
    viewPjZpyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zpxg(v);
      }
    });
    target.pj_zpy_img = Utils.findRequiredViewAsType(source, R.id.pj_zpy_img, "field 'pj_zpy_img'", ImageView.class);
    target.pj_zpy_txt = Utils.findRequiredViewAsType(source, R.id.pj_zpy_txt, "field 'pj_zpy_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_zpl_layout, "field 'pj_zpl_layout' and method 'zpxg'");
    target.pj_zpl_layout = Utils.castView(view, R.id.pj_zpl_layout, "field 'pj_zpl_layout'", LinearLayout.class);
    viewPjZplLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zpxg(v);
      }
    });
    target.pj_zpl_img = Utils.findRequiredViewAsType(source, R.id.pj_zpl_img, "field 'pj_zpl_img'", ImageView.class);
    target.pj_zpl_txt = Utils.findRequiredViewAsType(source, R.id.pj_zpl_txt, "field 'pj_zpl_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_zpyb_layout, "field 'pj_zpyb_layout' and method 'zpxg'");
    target.pj_zpyb_layout = Utils.castView(view, R.id.pj_zpyb_layout, "field 'pj_zpyb_layout'", LinearLayout.class);
    viewPjZpybLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zpxg(v);
      }
    });
    target.pj_zpyb_img = Utils.findRequiredViewAsType(source, R.id.pj_zpyb_img, "field 'pj_zpyb_img'", ImageView.class);
    target.pj_zpyb_txt = Utils.findRequiredViewAsType(source, R.id.pj_zpyb_txt, "field 'pj_zpyb_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pj_zpc_layout, "field 'pj_zpc_layout' and method 'zpxg'");
    target.pj_zpc_layout = Utils.castView(view, R.id.pj_zpc_layout, "field 'pj_zpc_layout'", LinearLayout.class);
    viewPjZpcLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zpxg(v);
      }
    });
    target.pj_zpc_img = Utils.findRequiredViewAsType(source, R.id.pj_zpc_img, "field 'pj_zpc_img'", ImageView.class);
    target.pj_zpc_txt = Utils.findRequiredViewAsType(source, R.id.pj_zpc_txt, "field 'pj_zpc_txt'", TextView.class);
    // edit_pingjia is bound last and has no listener, so unbind only clears its field.
    target.edit_pingjia = Utils.findRequiredViewAsType(source, R.id.edit_pingjia, "field 'edit_pingjia'", EditText.class);
  }

  /**
   * Clears every activity field set in the constructor, detaches the thirteen click listeners and
   * drops target; CallSuper means an override must call this method too.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here before touching anything, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first; the clickable views are still reachable through the
    // binding's own viewXxx fields below.
    target.imgBack = null;
    target.textTitle = null;
    target.recyclerView = null;
    target.commentTextView = null;
    target.commentEditText = null;
    target.pj_xiaoyu_layout = null;
    target.pj_xiaoyu_img = null;
    target.pj_xiaoyu_txt = null;
    target.pj_bz_layout = null;
    target.pj_bz_img = null;
    target.pj_bz_txt = null;
    target.pj_dayu_layout = null;
    target.pj_dayu_img = null;
    target.pj_dayu_txt = null;
    target.pj_kfy_layout = null;
    target.pj_kfy_img = null;
    target.pj_kfy_txt = null;
    target.pj_kfl_layout = null;
    target.pj_kfl_img = null;
    target.pj_kfl_txt = null;
    target.pj_kfyb_layout = null;
    target.pj_kfyb_img = null;
    target.pj_kfyb_txt = null;
    target.pj_kfyc_layout = null;
    target.pj_kfyc_img = null;
    target.pj_kfyc_txt = null;
    target.pj_zpy_layout = null;
    target.pj_zpy_img = null;
    target.pj_zpy_txt = null;
    target.pj_zpl_layout = null;
    target.pj_zpl_img = null;
    target.pj_zpl_txt = null;
    target.pj_zpyb_layout = null;
    target.pj_zpyb_img = null;
    target.pj_zpyb_txt = null;
    target.pj_zpc_layout = null;
    target.pj_zpc_img = null;
    target.pj_zpc_txt = null;
    target.edit_pingjia = null;

    // Removing each listener breaks the link from the view to the activity held by the anonymous
    // listener, so the views no longer keep the activity reachable; the field is nulled right
    // after so that the binding holds no view either.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewCommentTextView.setOnClickListener(null);
    viewCommentTextView = null;
    viewPjXiaoyuLayout.setOnClickListener(null);
    viewPjXiaoyuLayout = null;
    viewPjBzLayout.setOnClickListener(null);
    viewPjBzLayout = null;
    viewPjDayuLayout.setOnClickListener(null);
    viewPjDayuLayout = null;
    viewPjKfyLayout.setOnClickListener(null);
    viewPjKfyLayout = null;
    viewPjKflLayout.setOnClickListener(null);
    viewPjKflLayout = null;
    viewPjKfybLayout.setOnClickListener(null);
    viewPjKfybLayout = null;
    viewPjKfycLayout.setOnClickListener(null);
    viewPjKfycLayout = null;
    viewPjZpyLayout.setOnClickListener(null);
    viewPjZpyLayout = null;
    viewPjZplLayout.setOnClickListener(null);
    viewPjZplLayout = null;
    viewPjZpybLayout.setOnClickListener(null);
    viewPjZpybLayout = null;
    viewPjZpcLayout.setOnClickListener(null);
    viewPjZpcLayout = null;

    // Nulling target last marks the binding as cleared only once all fields and listeners have
    // been released.
    this.target = null;
  }
}
