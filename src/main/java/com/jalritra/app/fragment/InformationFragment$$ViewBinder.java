/*
 * Attaches the views of the InformationFragment layout to the fragment's fields and wires two
 * click handlers, then clears those fields again in unbind. bind finds each view by id in source
 * through the finder, casts it to the field's type and stores it on the target.
 * InformationFragment calls bind from onCreateView and unbind from onDestroyView, so the fields
 * hold views only between those two calls.
 */
package com.jalritra.app.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout' and method 'onViewffClicked'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewffClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'BackClicked'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.BackClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toplayout = null;
    target.webview = null;
    target.title = null;
    target.backbutton = null;
  }
}
