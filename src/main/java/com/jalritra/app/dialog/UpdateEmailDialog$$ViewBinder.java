/*
 * Binds UpdateEmailDialog's email and password inputs and its continue and cancel buttons to views
 * in the source, clearing all four fields on unbind. Continue and cancel both route to the
 * target's single onClick, which branches on the clicked view's id.
 */
package com.jalritra.app.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class UpdateEmailDialog$$ViewBinder<T extends UpdateEmailDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout lacking any of these ids fails at bind time
    // with the quoted description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = finder.castView(view, R.id.btnContinue, "field 'btnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * The listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.email = null;
    target.password = null;
    target.btnContinue = null;
    target.btnCancel = null;
  }
}
