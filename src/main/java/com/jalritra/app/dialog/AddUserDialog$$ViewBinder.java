/*
 * Connects an AddUserDialog's four view fields to views in its content layout. Clicks on the done
 * button, the title and the close icon all go to the same onViewClicked method. The recycler view
 * gets no click listener here; its rows are handled by the adapter. Each lookup is required, so
 * bind fails if the layout is missing any of these ids. unbind nulls all four fields after the
 * dialog's views are released.
 */
package com.jalritra.app.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class AddUserDialog$$ViewBinder<T extends AddUserDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.doneBtnAddUserDialog, "field 'doneBtnAddUserDialog' and method 'onViewClicked'");
    target.doneBtnAddUserDialog = finder.castView(view, R.id.doneBtnAddUserDialog, "field 'doneBtnAddUserDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id and tell the
        // three views apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleAddUser, "field 'titleAddUser' and method 'onViewClicked'");
    target.titleAddUser = finder.castView(view, R.id.titleAddUser, "field 'titleAddUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only assigned here; rows and scrolling are set up in the dialog's setupRecycleView.
    view = finder.findRequiredView(source, R.id.recyclerViewAddUser, "field 'recyclerViewAddUser'");
    target.recyclerViewAddUser = finder.castView(view, R.id.recyclerViewAddUser, "field 'recyclerViewAddUser'");
  }

  @Override public void unbind(T target) {
    target.doneBtnAddUserDialog = null;
    target.titleAddUser = null;
    target.btnClose = null;
    target.recyclerViewAddUser = null;
  }
}
