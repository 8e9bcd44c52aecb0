/*
 * Binds the five view fields of SuggetionListAdapter.ViewHolder, including the challenge button,
 * to the row views with matching ids. For each field, bind looks up the id as a required view, so
 * a layout lacking one fails with the quoted field name, and then casts the view to the field's
 * declared type. unbind sets all five fields back to null. bind is reached through
 * ButterKnife.bind in the holder's constructor, and its ids match the @Bind annotations there.
 */
package com.jalritra.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class SuggetionListAdapter$ViewHolder$$ViewBinder<T extends SuggetionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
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

  @Override public void unbind(T target) {
    target.profileImage = null;
    target.name = null;
    target.followBtn = null;
    target.challangeBtn = null;
    target.suggestionListCard = null;
  }
}
