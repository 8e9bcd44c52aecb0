/*
 * Binds each view field of a ChallengedAdapterNew row holder to the view with the matching
 * resource id, and clears the same thirteen fields on unbind. bind runs the same two steps for
 * each field: findRequiredView looks up the id in source, and castView casts the result to the
 * field's declared type. The quoted field name is used only in the error message when a lookup or
 * cast fails. unbind only nulls those fields, and does not touch the holder's countdown timer or
 * other state.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class ChallengedAdapterNew$ViewHolder$$ViewBinder<T extends ChallengedAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is ButterKnife's failing lookup, so when bind returns every one of the
   * thirteen fields holds a view. A layout without one of these ids throws here instead of leaving
   * a null field for onBindViewHolder to hit later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up by id in source (the row's item view) and then casts it. A view
    // whose class does not match the field type fails in castView with the field name in the
    // message.
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.userimagelayout, "field 'userimagelayout'");
    target.userimagelayout = finder.castView(view, R.id.userimagelayout, "field 'userimagelayout'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.ratingsbar, "field 'ratingsbar'");
    target.ratingsbar = finder.castView(view, R.id.ratingsbar, "field 'ratingsbar'");
    view = finder.findRequiredView(source, R.id.creaditTxt, "field 'creaditTxt'");
    target.creaditTxt = finder.castView(view, R.id.creaditTxt, "field 'creaditTxt'");
    view = finder.findRequiredView(source, R.id.compeitioinType, "field 'compeitioinType'");
    target.compeitioinType = finder.castView(view, R.id.compeitioinType, "field 'compeitioinType'");
    view = finder.findRequiredView(source, R.id.secondLineLayout, "field 'secondLineLayout'");
    target.secondLineLayout = finder.castView(view, R.id.secondLineLayout, "field 'secondLineLayout'");
    view = finder.findRequiredView(source, R.id.potentialWinningsTxt, "field 'potentialWinningsTxt'");
    target.potentialWinningsTxt = finder.castView(view, R.id.potentialWinningsTxt, "field 'potentialWinningsTxt'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.challangedTopLayout, "field 'challangedTopLayout'");
    target.challangedTopLayout = finder.castView(view, R.id.challangedTopLayout, "field 'challangedTopLayout'");
    view = finder.findRequiredView(source, R.id.endTimeTx, "field 'endTimeTx'");
    target.endTimeTx = finder.castView(view, R.id.endTimeTx, "field 'endTimeTx'");
    view = finder.findRequiredView(source, R.id.gamestatus, "field 'gamestatus'");
    target.gamestatus = finder.castView(view, R.id.gamestatus, "field 'gamestatus'");
    view = finder.findRequiredView(source, R.id.textLl, "field 'textLl'");
    target.textLl = finder.castView(view, R.id.textLl, "field 'textLl'");
  }

  /**
   * Drops the holder's references to its views. Only the bound fields are cleared, so state such
   * as mCountDownTimer must be handled elsewhere, as onViewRecycled does.
   */
  @Override public void unbind(T target) {
    target.profileImage = null;
    target.userimagelayout = null;
    target.username = null;
    target.ratingsbar = null;
    target.creaditTxt = null;
    target.compeitioinType = null;
    target.secondLineLayout = null;
    target.potentialWinningsTxt = null;
    target.price = null;
    target.challangedTopLayout = null;
    target.endTimeTx = null;
    target.gamestatus = null;
    target.textLl = null;
  }
}
