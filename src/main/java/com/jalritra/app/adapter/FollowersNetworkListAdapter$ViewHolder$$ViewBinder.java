/*
 * Connects a network followers row's views to the holder's fields and clears them again. bind
 * finds each of the five views by id in source, casts it and stores it on target. unbind nulls the
 * same five fields.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class FollowersNetworkListAdapter$ViewHolder$$ViewBinder<T extends FollowersNetworkListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws with the field name if the row layout has no view with this id.
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
    // castView throws if the view is not of the field's type.
    target.profileImage = finder.castView(view, R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.follow_btn, "field 'followBtn'");
    target.followBtn = finder.castView(view, R.id.follow_btn, "field 'followBtn'");
    view = finder.findRequiredView(source, R.id.challange_btn, "field 'challangeBtn'");
    target.challangeBtn = finder.castView(view, R.id.challange_btn, "field 'challangeBtn'");
    view = finder.findRequiredView(source, R.id.suggestionListCard, "field 'suggestionListCard'");
    target.suggestionListCard = finder.castView(view, R.id.suggestionListCard, "field 'suggestionListCard'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the holder's references to the row views.
    target.profileImage = null;
    target.name = null;
    target.followBtn = null;
    target.challangeBtn = null;
    target.suggestionListCard = null;
  }
}
