/*
 * Looks up the country dialog's title, close icon, list, cancel and done buttons and bottom bar by
 * id and stores each in the matching dialog field. Close, cancel and done all forward clicks to
 * onViewClicked, which separates them by view id. The title, list and bottom bar get no click
 * listener here. unbind sets all six fields back to null.
 */
package com.jalritra.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class CountryDialog$$ViewBinder<T extends CountryDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source; the quoted text only names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
    // Debouncing drops a second tap that arrives before the first has been handled, so a double
    // tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row taps are not wired here; the dialog sets its own item click listener on this list.
    view = finder.findRequiredView(source, R.id.countryList, "field 'countryList'");
    target.countryList = finder.castView(view, R.id.countryList, "field 'countryList'");
    view = finder.findRequiredView(source, R.id.cancelbtn, "field 'cancelbtn' and method 'onViewClicked'");
    target.cancelbtn = finder.castView(view, R.id.cancelbtn, "field 'cancelbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.donebtn, "field 'donebtn' and method 'onViewClicked'");
    target.donebtn = finder.castView(view, R.id.donebtn, "field 'donebtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener attached.
    view = finder.findRequiredView(source, R.id.bottomlayout, "field 'bottomlayout'");
    target.bottomlayout = finder.castView(view, R.id.bottomlayout, "field 'bottomlayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; listeners stay on the views.
    target.title = null;
    target.btnClose = null;
    target.countryList = null;
    target.cancelbtn = null;
    target.donebtn = null;
    target.bottomlayout = null;
  }
}
