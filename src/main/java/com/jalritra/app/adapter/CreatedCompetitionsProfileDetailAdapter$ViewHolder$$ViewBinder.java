/*
 * Connects the three views of a CreatedCompetitionsProfileDetailAdapter row to its holder fields:
 * bind looks each one up by id and casts it, and unbind clears the same three fields.
 */
package com.jalritra.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class CreatedCompetitionsProfileDetailAdapter$ViewHolder$$ViewBinder<T extends CreatedCompetitionsProfileDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView stops with an error on a missing id instead of leaving a field null, so the
    // row layout must contain all three views.
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.creadit, "field 'creadit'");
    target.creadit = finder.castView(view, R.id.creadit, "field 'creadit'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.creadit = null;
    target.price = null;
  }
}
