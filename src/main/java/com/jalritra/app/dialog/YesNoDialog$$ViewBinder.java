/*
 * Binds YesNoDialog's title and message text views and its OK and cancel buttons to views in the
 * source, and nulls all four on unbind. Both buttons call the target's onClick, which picks the
 * yes or no callback by view id.
 */
package com.jalritra.app.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class YesNoDialog$$ViewBinder<T extends YesNoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btnOk, "field 'btnOk'");
    // Taps landing before the main thread's next pass are dropped, so a quick double tap on OK
    // calls onClick once.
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
   * Clearing the fields does not detach the click listeners.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.message = null;
    target.btnOk = null;
    target.btnCancel = null;
  }
}
