/*
 * Connects SignUpActivity's layout to its fields and click handlers. bind looks up every view by
 * id inside source, casts it to the field's type and stores it on target. For the back button,
 * profile image and sign-up button it also installs a click listener that calls the matching
 * activity method. unbind clears the same eight fields so the activity no longer holds the views.
 */
package com.jalritra.app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and uses the description string
    // to say which field and method needed the view.
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'BackClicked'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs, so one tap sequence
    // does not fire BackClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.BackClicked(p0);
      }
    });
    target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
    target.nameEt = finder.castView(finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'"), R.id.nameEt, "field 'nameEt'");
    target.emailEt = finder.castView(finder.findRequiredView(source, R.id.emailEt, "field 'emailEt'"), R.id.emailEt, "field 'emailEt'");
    target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'"), R.id.passwordEt, "field 'passwordEt'");
    target.confirmpasswordEt = finder.castView(finder.findRequiredView(source, R.id.confirmpasswordEt, "field 'confirmpasswordEt'"), R.id.confirmpasswordEt, "field 'confirmpasswordEt'");
    view = finder.findRequiredView(source, R.id.profileimage, "field 'profileimage' and method 'ClickOnProfileImage'");
    target.profileimage = finder.castView(view, R.id.profileimage, "field 'profileimage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // ClickOnProfileImage takes no argument, so the clicked view is dropped here.
        target.ClickOnProfileImage();
      }
    });
    view = finder.findRequiredView(source, R.id.signupBtn, "field 'signupBtn' and method 'RegisterUserClicked'");
    target.signupBtn = finder.castView(view, R.id.signupBtn, "field 'signupBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.RegisterUserClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.backbutton = null;
    target.toplayout = null;
    target.nameEt = null;
    target.emailEt = null;
    target.passwordEt = null;
    target.confirmpasswordEt = null;
    target.profileimage = null;
    target.signupBtn = null;
  }
}
