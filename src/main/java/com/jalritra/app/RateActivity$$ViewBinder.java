/*
 * Wires the rating screen's views and click handling into a RateActivity instance using
 * ButterKnife. bind looks up each bound view by resource id in the given source, casts it to its
 * field type, and stores it on the target. It also attaches click listeners to the back, three
 * rating, and submit buttons, all forwarding to the target's single onClick. unbind clears the
 * same fields so the activity stops holding view references.
 */
package com.jalritra.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RateActivity$$ViewBinder<T extends com.jalritra.app.RateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description naming the field and method, which
   * ButterKnife uses in its error when the id is missing, so a layout lacking any of these ids
   * fails here rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener filters rapid repeat taps, and every click-bound button forwards to
    // target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one expression, since the view is not
    // needed again for a listener.
    target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'");
    target.profilePic = finder.castView(finder.findRequiredView(source, R.id.profile_pic, "field 'profilePic'"), R.id.profile_pic, "field 'profilePic'");
    target.containerToolbar = finder.castView(finder.findRequiredView(source, R.id.container_toolbar, "field 'containerToolbar'"), R.id.container_toolbar, "field 'containerToolbar'");
    target.MainLayout = finder.castView(finder.findRequiredView(source, R.id.MainLayout, "field 'MainLayout'"), R.id.MainLayout, "field 'MainLayout'");
    target.compititiontitle = finder.castView(finder.findRequiredView(source, R.id.compititiontitle, "field 'compititiontitle'"), R.id.compititiontitle, "field 'compititiontitle'");
    view = finder.findRequiredView(source, R.id.positivebtn, "field 'positivebtn' and method 'onClick'");
    target.positivebtn = finder.castView(view, R.id.positivebtn, "field 'positivebtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.neutralbtn, "field 'neutralbtn' and method 'onClick'");
    target.neutralbtn = finder.castView(view, R.id.neutralbtn, "field 'neutralbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.nagativebtn, "field 'nagativebtn' and method 'onClick'");
    target.nagativebtn = finder.castView(view, R.id.nagativebtn, "field 'nagativebtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.btnlayout = finder.castView(finder.findRequiredView(source, R.id.btnlayout, "field 'btnlayout'"), R.id.btnlayout, "field 'btnlayout'");
    target.feebackedttxt = finder.castView(finder.findRequiredView(source, R.id.feebackedttxt, "field 'feebackedttxt'"), R.id.feebackedttxt, "field 'feebackedttxt'");
    view = finder.findRequiredView(source, R.id.submitfeedback, "field 'submitfeedback' and method 'onClick'");
    target.submitfeedback = finder.castView(view, R.id.submitfeedback, "field 'submitfeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the twelve fields set in bind; a new binding added there needs its matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvUsername = null;
    target.profilePic = null;
    target.containerToolbar = null;
    target.MainLayout = null;
    target.compititiontitle = null;
    target.positivebtn = null;
    target.neutralbtn = null;
    target.nagativebtn = null;
    target.btnlayout = null;
    target.feebackedttxt = null;
    target.submitfeedback = null;
  }
}
