/*
 * Connects InvitedUsersDialog's title, close button and list fields to the views found in the
 * given source, and clears those fields again on unbind. The close button's click is routed to the
 * dialog's onViewClicked, which dismisses it.
 */
package com.jalritra.app.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class InvitedUsersDialog$$ViewBinder<T extends InvitedUsersDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleAddUser, "field 'titleAddUser'");
    target.titleAddUser = finder.castView(view, R.id.titleAddUser, "field 'titleAddUser'");
    // findRequiredView fails with the quoted description if the id is absent, so every id bound
    // here must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btnClose, "field 'btnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  /**
   * Only the three field references are nulled; the click listener set in bind stays on the
   * button.
   */
  @Override
  public void unbind(T target) {
    target.titleAddUser = null;
    target.btnClose = null;
    target.recyclerView = null;
  }
}
