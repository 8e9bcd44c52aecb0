/*
 * Wires a following-list row's views to the holder's fields and releases them. bind finds each
 * view by id in source, casts it and stores it on target. unbind nulls those same six fields, so
 * any field added to one method must be added to the other.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class FollowListFollowingAdapter$ViewHolder$$ViewBinder<T extends FollowListFollowingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the row layout lacks this id, so the layout
    // must contain each id below.
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
    // castView throws the same way when the view's type does not match the field.
    target.profileImage = finder.castView(view, R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.follow_btn, "field 'followBtn'");
    target.followBtn = finder.castView(view, R.id.follow_btn, "field 'followBtn'");
    view = finder.findRequiredView(source, R.id.youTxt, "field 'youTxt'");
    target.youTxt = finder.castView(view, R.id.youTxt, "field 'youTxt'");
    view = finder.findRequiredView(source, R.id.challange_btn, "field 'challangeBtn'");
    target.challangeBtn = finder.castView(view, R.id.challange_btn, "field 'challangeBtn'");
    view = finder.findRequiredView(source, R.id.suggestionListCard, "field 'suggestionListCard'");
    target.suggestionListCard = finder.castView(view, R.id.suggestionListCard, "field 'suggestionListCard'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the row's views be released while the holder object lives on.
    target.profileImage = null;
    target.name = null;
    target.followBtn = null;
    target.youTxt = null;
    target.challangeBtn = null;
    target.suggestionListCard = null;
  }
}
