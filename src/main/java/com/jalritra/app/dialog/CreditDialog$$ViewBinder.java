/*
 * Binds the credit dialog's three amount labels, its info label and its OK and cancel buttons by
 * id to the dialog's fields, and sends both button clicks to its onClick. The amount labels use
 * ids that differ from their field names, for example id currentCredit fills field
 * currentCreditTv. unbind nulls all six fields but leaves the listeners on the views.
 */
package com.jalritra.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class CreditDialog$$ViewBinder<T extends CreditDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only the TextView field currentCreditTv is written here; the dialog's String field named
    // currentCredit is not touched.
    view = finder.findRequiredView(source, R.id.currentCredit, "field 'currentCreditTv'");
    target.currentCreditTv = finder.castView(view, R.id.currentCredit, "field 'currentCreditTv'");
    view = finder.findRequiredView(source, R.id.gameCredit, "field 'gameCreditTv'");
    target.gameCreditTv = finder.castView(view, R.id.gameCredit, "field 'gameCreditTv'");
    view = finder.findRequiredView(source, R.id.newCredit, "field 'newCreditTv'");
    target.newCreditTv = finder.castView(view, R.id.newCredit, "field 'newCreditTv'");
    view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btnOk, "field 'btnOk'");
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap on OK normally reaches playgame only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The info label is display-only and gets no listener.
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
  }

  @Override
  public void unbind(T target) {
    target.currentCreditTv = null;
    target.gameCreditTv = null;
    target.newCreditTv = null;
    target.btnOk = null;
    target.btnCancel = null;
    target.tvInfo = null;
  }
}
