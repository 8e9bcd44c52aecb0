/*
 * Binds the forgot-password dialog's message label, email input and send button by id, and sends
 * clicks on the send button to the dialog's onClick. The message label gets no listener. unbind
 * nulls the three fields but leaves the listener on the button.
 */
package com.jalritra.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class ForgotPasswordDialog$$ViewBinder<T extends ForgotPasswordDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.sendpasswordbtn, "field 'sendpasswordbtn' and method 'onClick'");
    target.sendpasswordbtn = finder.castView(view, R.id.sendpasswordbtn, "field 'sendpasswordbtn'");
    // Debouncing drops a repeat tap on send that arrives before the first has been handled, so a
    // double tap normally reaches the listener once.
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
    target.sendpasswordbtn = null;
  }
}
