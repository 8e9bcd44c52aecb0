/*
 * Wires CreatedCompetitionsAdapterNew's ViewHolder to its row. bind finds each of ten views by id
 * in source, casts it to the type of the matching field and stores it on the holder. unbind clears
 * the same ten fields to null, so the holder stops referencing the row's views.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class CreatedCompetitionsAdapterNew$ViewHolder$$ViewBinder<T extends CreatedCompetitionsAdapterNew.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source,
   * and castView fails when the found view does not fit the field's type. Either failure ends
   * binding at that field, so the later fields stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.creadits, "field 'creadits'");
    target.creadits = finder.castView(view, R.id.creadits, "field 'creadits'");
    view = finder.findRequiredView(source, R.id.winningsTxt, "field 'winningsTxt'");
    target.winningsTxt = finder.castView(view, R.id.winningsTxt, "field 'winningsTxt'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.usdTxt, "field 'usdTxt'");
    target.usdTxt = finder.castView(view, R.id.usdTxt, "field 'usdTxt'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.compeitionTypeTxt, "field 'compeitionTypeTxt'");
    target.compeitionTypeTxt = finder.castView(view, R.id.compeitionTypeTxt, "field 'compeitionTypeTxt'");
    view = finder.findRequiredView(source, R.id.arrowForward, "field 'arrowForward'");
    target.arrowForward = finder.castView(view, R.id.arrowForward, "field 'arrowForward'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.crateCard, "field 'crateCard'");
    target.crateCard = finder.castView(view, R.id.crateCard, "field 'crateCard'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.creadits = null;
    target.winningsTxt = null;
    target.price = null;
    target.usdTxt = null;
    target.date = null;
    target.compeitionTypeTxt = null;
    target.arrowForward = null;
    target.status = null;
    target.crateCard = null;
  }
}
