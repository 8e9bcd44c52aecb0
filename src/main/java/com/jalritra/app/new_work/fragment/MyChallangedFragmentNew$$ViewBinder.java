/*
 * Binds the five views of the challenged-competitions list screen into MyChallangedFragmentNew.
 * Taps on the back button and on the error text go to its onViewClicked, whose switch on the view
 * id either leaves the screen or reloads the list. unbind clears the same five fields.
 */
package com.jalritra.app.new_work.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class MyChallangedFragmentNew$$ViewBinder<T extends MyChallangedFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onViewClicked'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefresh = finder.castView(finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'"), R.id.swipeRefresh, "field 'swipeRefresh'");
    // The error text is clickable, so tapping a shown error message retries the load from the
    // first page.
    view = finder.findRequiredView(source, R.id.tvError, "field 'tvError' and method 'onViewClicked'");
    target.tvError = finder.castView(view, R.id.tvError, "field 'tvError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields lets the fragment's request callbacks detect a destroyed view, because
    // they find tvError null.
    target.backbutton = null;
    target.toplayout = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.tvError = null;
  }
}
