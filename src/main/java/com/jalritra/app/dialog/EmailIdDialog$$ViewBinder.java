/*
 * Binds the email dialog's message label, email input and done button by id, sending done clicks
 * to the dialog's onClick. The message label gets no listener. unbind nulls the three fields but
 * leaves the listener on the button.
 */
package com.jalritra.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class EmailIdDialog$$ViewBinder<T extends EmailIdDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.donebtn, "field 'donebtn' and method 'onClick'");
    target.donebtn = finder.castView(view, R.id.donebtn, "field 'donebtn'");
    // Debouncing drops a repeat tap on done that arrives before the first has been handled, so one
    // double tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.message = null;
    target.email = null;
    target.donebtn = null;
  }
}
