/*
 * Binds the countryname and deletebtn fields of a CountryGridAdapter holder to their views with
 * required lookups and casts, and nulls them on unbind.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class CountryGridAdapter$CountryViewHolders$$ViewBinder<T extends CountryGridAdapter.CountryViewHolders> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.countryname, "field 'countryname'");
    target.countryname = finder.castView(view, R.id.countryname, "field 'countryname'");
    view = finder.findRequiredView(source, R.id.deletebtn, "field 'deletebtn'");
    target.deletebtn = finder.castView(view, R.id.deletebtn, "field 'deletebtn'");
  }

  @Override public void unbind(T target) {
    target.countryname = null;
    target.deletebtn = null;
  }
}
