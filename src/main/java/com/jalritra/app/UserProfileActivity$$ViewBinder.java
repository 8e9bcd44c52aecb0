/*
 * Connects UserProfileActivity's view fields to its layout and routes clicks on three of those
 * views to the activity. bind looks each view up by id, casts it to the field type and assigns it;
 * for backBtn, profilePic and reviewLayout it also installs a DebouncingOnClickListener that
 * forwards the clicked view to target.onClick, where the id selects the action. unbind nulls every
 * field, which the activity's null checks rely on once it has been destroyed.
 */
package com.jalritra.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UserProfileActivity$$ViewBinder<T extends com.jalritra.app.UserProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and the onClick method, so the error for a missing
    // backBtn names both uses of the view.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Passing p0 lets the single onClick method switch on the view's id.
          target.onClick(p0);
        }
      });
    // btnChallange and the views after it, except reviewLayout, are bound as fields only, with no
    // click handling here.
    view = finder.findRequiredView(source, R.id.btnChallange, "field 'btnChallange'");
    target.btnChallange = finder.castView(view, R.id.btnChallange, "field 'btnChallange'");
    // The id profile_pic maps to the field profilePic; the quoted name in the description is the
    // field's.
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profilePic' and method 'onClick'");
    target.profilePic = finder.castView(view, R.id.profile_pic, "field 'profilePic'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.titleTx, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.titleTx, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.followingTv, "field 'followingTv'");
    target.followingTv = finder.castView(view, R.id.followingTv, "field 'followingTv'");
    view = finder.findRequiredView(source, R.id.followersTv, "field 'followersTv'");
    target.followersTv = finder.castView(view, R.id.followersTv, "field 'followersTv'");
    view = finder.findRequiredView(source, R.id.networkListBtn, "field 'networkListBtn'");
    target.networkListBtn = finder.castView(view, R.id.networkListBtn, "field 'networkListBtn'");
    view = finder.findRequiredView(source, R.id.unfollowBtn, "field 'unfollowBtn'");
    target.unfollowBtn = finder.castView(view, R.id.unfollowBtn, "field 'unfollowBtn'");
    view = finder.findRequiredView(source, R.id.messageBtn, "field 'messageBtn'");
    target.messageBtn = finder.castView(view, R.id.messageBtn, "field 'messageBtn'");
    view = finder.findRequiredView(source, R.id.ratingsbar, "field 'ratingsbar'");
    target.ratingsbar = finder.castView(view, R.id.ratingsbar, "field 'ratingsbar'");
    view = finder.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout'");
    target.ratingLayout = finder.castView(view, R.id.ratingLayout, "field 'ratingLayout'");
    view = finder.findRequiredView(source, R.id.reviews, "field 'reviews'");
    target.reviews = finder.castView(view, R.id.reviews, "field 'reviews'");
    // reviewLayout is both a field, whose visibility the activity sets after the rating reply, and
    // a click target that opens the reviews screen.
    view = finder.findRequiredView(source, R.id.reviewLayout, "field 'reviewLayout' and method 'onClick'");
    target.reviewLayout = finder.castView(view, R.id.reviewLayout, "field 'reviewLayout'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toplayout11, "field 'toplayout11'");
    target.toplayout11 = finder.castView(view, R.id.toplayout11, "field 'toplayout11'");
    view = finder.findRequiredView(source, R.id.pBar, "field 'pBar'");
    target.pBar = finder.castView(view, R.id.pBar, "field 'pBar'");
    view = finder.findRequiredView(source, R.id.noCompTv, "field 'noCompTv'");
    target.noCompTv = finder.castView(view, R.id.noCompTv, "field 'noCompTv'");
    view = finder.findRequiredView(source, R.id.competitionList, "field 'competitionList'");
    target.competitionList = finder.castView(view, R.id.competitionList, "field 'competitionList'");
    // The swipe layout is the last view looked up; its refresh listener is set by the activity,
    // not here.
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.swipyrefreshlayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the activity be collected after destroy; code that runs
    // afterwards sees null fields.
    target.backBtn = null;
    target.btnChallange = null;
    target.profilePic = null;
    target.address = null;
    target.titleTx = null;
    target.followingTv = null;
    target.followersTv = null;
    target.networkListBtn = null;
    target.unfollowBtn = null;
    target.messageBtn = null;
    target.ratingsbar = null;
    target.ratingLayout = null;
    target.reviews = null;
    target.reviewLayout = null;
    target.toplayout11 = null;
    target.pBar = null;
    target.noCompTv = null;
    target.competitionList = null;
    target.swipyrefreshlayout = null;
  }
}
