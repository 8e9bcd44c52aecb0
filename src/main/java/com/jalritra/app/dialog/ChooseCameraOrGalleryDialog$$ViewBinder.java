/*
 * Connects a ChooseCameraOrGalleryDialog's gallery, camera and cancel views to its fields, and
 * sends clicks on all three to the dialog's single onViewClicked method. Each lookup is required,
 * so bind fails if the layout is missing any of these ids. unbind nulls the three fields once the
 * views are released.
 */
package com.jalritra.app.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class ChooseCameraOrGalleryDialog$$ViewBinder<T extends ChooseCameraOrGalleryDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idGallery, "field 'idGallery' and method 'onViewClicked'");
    target.idGallery = finder.castView(view, R.id.idGallery, "field 'idGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id to tell
        // gallery, camera and cancel apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.idCamera, "field 'idCamera' and method 'onViewClicked'");
    target.idCamera = finder.castView(view, R.id.idCamera, "field 'idCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.idGallery = null;
    target.idCamera = null;
    target.cancelBtn = null;
  }
}
