/*
 * Binds the five views of a following-list row to the matching fields of a
 * FollowingsNetworkListAdapter.ViewHolder, and clears them again. bind finds each view by resource
 * id through the Finder, which fails if a required view is absent, then casts it to the field's
 * type. unbind sets every bound field back to null so the holder stops referencing the row's
 * views.
 */
package com.jalritra.app.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritra.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowingsNetworkListAdapter$ViewHolder$$ViewBinder<T extends FollowingsNetworkListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field and is used in the error raised when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'");
    target.profileImage = (RoundedImageView) finder.castView(view, R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.follow_btn, "field 'followBtn'");
    target.followBtn = (TextView) finder.castView(view, R.id.follow_btn, "field 'followBtn'");
    view = finder.findRequiredView(source, R.id.challange_btn, "field 'challangeBtn'");
    target.challangeBtn = (TextView) finder.castView(view, R.id.challange_btn, "field 'challangeBtn'");
    view = finder.findRequiredView(source, R.id.suggestionListCard, "field 'suggestionListCard'");
    target.suggestionListCard = (CardView) finder.castView(view, R.id.suggestionListCard, "field 'suggestionListCard'");
  }

  @Override public void unbind(T target) {
    target.profileImage = null;
    target.name = null;
    target.followBtn = null;
    target.challangeBtn = null;
    target.suggestionListCard = null;
  }
}
