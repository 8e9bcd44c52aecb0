/*
 * Connects UserConsentActivity's five view fields to views in its layout: bind looks each one up
 * by resource id and casts it to the field's type, and unbind sets the same fields back to null.
 */
package com.jalritra.app;

import android.view.View;

import butterknife.ButterKnife;

public class UserConsentActivity$$ViewBinder<T extends com.jalritra.app.UserConsentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout lacks that id, so
    // every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view = finder.findRequiredView(source, R.id.consentWebView, "field 'consentWebView'");
    target.consentWebView = finder.castView(view, R.id.consentWebView, "field 'consentWebView'");
    view = finder.findRequiredView(source, R.id.consentCheckBox, "field 'consentCheckBox'");
    target.consentCheckBox = finder.castView(view, R.id.consentCheckBox, "field 'consentCheckBox'");
    view = finder.findRequiredView(source, R.id.acceptBtn, "field 'acceptBtn'");
    target.acceptBtn = finder.castView(view, R.id.acceptBtn, "field 'acceptBtn'");
    view = finder.findRequiredView(source, R.id.bottomLay, "field 'bottomLay'");
    target.bottomLay = finder.castView(view, R.id.bottomLay, "field 'bottomLay'");
  }

  @Override
  public void unbind(T target) {
    target.toplayout = null;
    target.consentWebView = null;
    target.consentCheckBox = null;
    target.acceptBtn = null;
    target.bottomLay = null;
  }
}
