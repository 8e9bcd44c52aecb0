/*
 * Connects a HomeBottomSheetFragment's four view fields to views in its inflated layout, and sends
 * clicks on the container and the parent layout to the fragment's two click handlers. bind must
 * run after the layout has been inflated, because each lookup is required and fails if its id is
 * missing. unbind nulls every field that bind set, so the fragment keeps no views after its layout
 * is torn down.
 */
package com.jalritra.app.bottomsheet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class HomeBottomSheetFragment$$ViewBinder<T extends HomeBottomSheetFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvHeading, "field 'tvHeading'");
    target.tvHeading = finder.castView(view, R.id.tvHeading, "field 'tvHeading'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.container, "field 'container' and method 'onViewClicked'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    // DebouncingOnClickListener drops a click that comes before the previous one has finished, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.parentLayout, "field 'parentLayout' and method 'onParentViewClicked'");
    target.parentLayout = finder.castView(view, R.id.parentLayout, "field 'parentLayout'");
    // Touches on the parent layout, outside the container card, go to a separate handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onParentViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvHeading = null;
    target.tvMessage = null;
    target.container = null;
    target.parentLayout = null;
  }
}
