/*
 * Connects EditProfileFragment to the views of its inflated layout. bind looks up each id in
 * source through finder, casts the result to the matching field's type and stores it on target.
 * Nine of the views also get a DebouncingOnClickListener, and each of those forwards to
 * target.onClick with the clicked view, so that single method chooses the action by inspecting its
 * argument. unbind clears the same eighteen fields that bind set. bind must run on an inflated
 * layout before the fragment reads any of these fields, and after unbind they stay null until bind
 * runs again.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * Fields and onClick are reached directly on target, so they must be visible to this package on
 * EditProfileFragment; the type parameter T lets a subclass reuse the same binder.
 */
public class EditProfileFragment$$ViewBinder<T extends EditProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is overwritten by every lookup, so each setOnClickListener must stay directly
    // after the findRequiredView it belongs to, or the listener lands on the next view.
    View view;
    // findRequiredView throws, quoting this description, when the id is missing from source; a
    // failure here leaves backbutton and every later field unassigned.
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    // castView casts to the declared type of the backbutton field and reports the same description
    // if the view found is of another class.
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    // A tap that arrives before the listener has re-enabled itself on the main thread is dropped,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on is what lets onClick tell backbutton apart from profileTx, passwordTx and
        // the other clickable views bound below.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profileTx, "field 'profileTx' and method 'onClick'");
    target.profileTx = finder.castView(view, R.id.profileTx, "field 'profileTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passwordTx, "field 'passwordTx' and method 'onClick'");
    target.passwordTx = finder.castView(view, R.id.passwordTx, "field 'passwordTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three password inputs get fields only; their descriptions name no method, so no listener
    // is set on them.
    view = finder.findRequiredView(source, R.id.currentPasswordEt, "field 'currentPasswordEt'");
    target.currentPasswordEt = finder.castView(view, R.id.currentPasswordEt, "field 'currentPasswordEt'");
    view = finder.findRequiredView(source, R.id.newPasswordEt, "field 'newPasswordEt'");
    target.newPasswordEt = finder.castView(view, R.id.newPasswordEt, "field 'newPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirmpasswordEt, "field 'confirmpasswordEt'");
    target.confirmpasswordEt = finder.castView(view, R.id.confirmpasswordEt, "field 'confirmpasswordEt'");
    view = finder.findRequiredView(source, R.id.updatePasswordBtn, "field 'updatePasswordBtn' and method 'onClick'");
    target.updatePasswordBtn = finder.castView(view, R.id.updatePasswordBtn, "field 'updatePasswordBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passwordLayout, "field 'passwordLayout'");
    target.passwordLayout = finder.castView(view, R.id.passwordLayout, "field 'passwordLayout'");
    view = finder.findRequiredView(source, R.id.profileimage, "field 'profileimage'");
    target.profileimage = finder.castView(view, R.id.profileimage, "field 'profileimage'");
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.updateProfileBtn, "field 'updateProfileBtn' and method 'onClick'");
    target.updateProfileBtn = finder.castView(view, R.id.updateProfileBtn, "field 'updateProfileBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profileLayout, "field 'profileLayout'");
    target.profileLayout = finder.castView(view, R.id.profileLayout, "field 'profileLayout'");
    view = finder.findRequiredView(source, R.id.editName, "field 'editName' and method 'onClick'");
    target.editName = finder.castView(view, R.id.editName, "field 'editName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editEmail, "field 'editEmail' and method 'onClick'");
    target.editEmail = finder.castView(view, R.id.editEmail, "field 'editEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editLocation, "field 'editLocation' and method 'onClick'");
    target.editLocation = finder.castView(view, R.id.editLocation, "field 'editLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.PictureLayout, "field 'PictureLayout' and method 'onClick'");
    target.PictureLayout = finder.castView(view, R.id.PictureLayout, "field 'PictureLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.emailEt, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.emailEt, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.caption, "field 'caption'");
    target.caption = finder.castView(view, R.id.caption, "field 'caption'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views, each still
   * referring to target through its captured variable, until those views are dropped.
   */
  @Override
  public void unbind(T target) {
    target.backbutton = null;
    target.profileTx = null;
    target.passwordTx = null;
    target.currentPasswordEt = null;
    target.newPasswordEt = null;
    target.confirmpasswordEt = null;
    target.updatePasswordBtn = null;
    target.passwordLayout = null;
    target.profileimage = null;
    target.nameEt = null;
    target.updateProfileBtn = null;
    target.profileLayout = null;
    target.editName = null;
    target.editEmail = null;
    target.editLocation = null;
    target.PictureLayout = null;
    target.emailEt = null;
    target.caption = null;
  }
}
