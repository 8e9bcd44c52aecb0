/*
 * Binds TokenDialog's code field and its verify and cancel buttons to views in the source, then
 * clears those fields on unbind. Both buttons share the target's single onClick, which tells them
 * apart by view id.
 */
package com.jalritra.app.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class TokenDialog$$ViewBinder<T extends TokenDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'onClick'");
    target.btnVerify = finder.castView(view, R.id.btnVerify, "field 'btnVerify'");
    // The debouncing wrapper drops taps that arrive before the main thread's next pass, so a quick
    // double tap on verify runs onClick once.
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
   * Only the field references are cleared; the click listeners stay attached.
   */
  @Override
  public void unbind(T target) {
    target.code = null;
    target.btnVerify = null;
    target.btnCancel = null;
  }
}
