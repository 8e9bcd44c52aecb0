/*
 * Connects each field of CreateCompMultiPlayerAdapter's ViewHolder to its view in the row. bind
 * finds the profile image, name, following text and delete button by id, casts each one and
 * assigns it, and unbind sets the same four fields back to null.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class CreateCompMultiPlayerAdapter$ViewHolder$$ViewBinder<T extends CreateCompMultiPlayerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * the row must contain all four ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.followingTxt, "field 'followingTxt'");
    target.followingTxt = finder.castView(view, R.id.followingTxt, "field 'followingTxt'");
    view = finder.findRequiredView(source, R.id.deletebtn, "field 'deletebtn'");
    target.deletebtn = finder.castView(view, R.id.deletebtn, "field 'deletebtn'");
  }

  @Override
  public void unbind(T target) {
    target.profileImage = null;
    target.name = null;
    target.followingTxt = null;
    target.deletebtn = null;
  }
}
