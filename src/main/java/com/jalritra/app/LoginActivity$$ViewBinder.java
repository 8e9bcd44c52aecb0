/*
 * Connects a LoginActivity to the views of its layout using ButterKnife. bind looks up thirteen
 * views by id in source, casts each one to the type of its matching field on target, and stores it
 * there. Six of those views also get click listeners that call handler methods on target. unbind
 * sets all thirteen fields back to null, so the fields can only be used between a bind call and
 * the next unbind.
 */
package com.jalritra.app;

import android.view.View;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {


    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Reused for each view that needs both a field and a click handler, so a single lookup
        // serves both the cast and setOnClickListener.
        View view;
        // findRequiredView raises an error if no view with this id exists under source. The
        // description string goes into that error so it names the field and method that failed to
        // bind.
        view = finder.findRequiredView(source, R.id.skipbtn, "field 'skipbtn' and method 'ClickOnSkip'");
        // castView raises an error if the view found cannot be cast to the field's declared type.
        target.skipbtn = finder.castView(view, R.id.skipbtn, "field 'skipbtn'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, so one quick double tap runs ClickOnSkip only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                // Of the six handlers, only this one receives the clicked view; the other five
                // take no arguments.
                target.ClickOnSkip(v);
            }
        });
        // Views with no handler are found and cast in a single expression, so the shared view
        // variable is not changed here.
        target.logo = finder.castView(finder.findRequiredView(source, R.id.logo, "field 'logo'"), R.id.logo, "field 'logo'");
        target.emailEt = finder.castView(finder.findRequiredView(source, R.id.emailEt, "field 'emailEt'"), R.id.emailEt, "field 'emailEt'");
        target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'"), R.id.passwordEt, "field 'passwordEt'");
        target.textlayout = finder.castView(finder.findRequiredView(source, R.id.textlayout, "field 'textlayout'"), R.id.textlayout, "field 'textlayout'");
        view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'ClickonLoginbtn'");
        target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.ClickonLoginbtn();
            }
        });
        view = finder.findRequiredView(source, R.id.forgotpassword, "field 'forgotpassword' and method 'onClickForgotPassword'");
        target.forgotpassword = finder.castView(view, R.id.forgotpassword, "field 'forgotpassword'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.onClickForgotPassword();
            }
        });
        target.ortext = finder.castView(finder.findRequiredView(source, R.id.ortext, "field 'ortext'"), R.id.ortext, "field 'ortext'");
        target.loginwith = finder.castView(finder.findRequiredView(source, R.id.loginwith, "field 'loginwith'"), R.id.loginwith, "field 'loginwith'");
        view = finder.findRequiredView(source, R.id.fblogin, "field 'fblogin' and method 'btnfacebooksignin'");
        target.fblogin = finder.castView(view, R.id.fblogin, "field 'fblogin'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.btnfacebooksignin();
            }
        });
        view = finder.findRequiredView(source, R.id.twitterlogin, "field 'twitterlogin' and method 'btntwittersignin'");
        target.twitterlogin = finder.castView(view, R.id.twitterlogin, "field 'twitterlogin'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.btntwittersignin();
            }
        });
        view = finder.findRequiredView(source, R.id.signupbtn, "field 'signupbtn' and method 'ClickonSignupbtn'");
        target.signupbtn = finder.castView(view, R.id.signupbtn, "field 'signupbtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.ClickonSignupbtn();
            }
        });
        target.loginLnr = finder.castView(finder.findRequiredView(source, R.id.loginLnr, "field 'loginLnr'"), R.id.loginLnr, "field 'loginLnr'");
    }

    /**
     * Nulls exactly the thirteen fields that bind assigned, including the six that have listeners.
     */
    public void unbind(T target) {
        target.skipbtn = null;
        target.logo = null;
        target.emailEt = null;
        target.passwordEt = null;
        target.textlayout = null;
        target.loginBtn = null;
        target.forgotpassword = null;
        target.ortext = null;
        target.loginwith = null;
        target.fblogin = null;
        target.twitterlogin = null;
        target.signupbtn = null;
        target.loginLnr = null;
    }
}
