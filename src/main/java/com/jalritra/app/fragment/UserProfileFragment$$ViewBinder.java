/*
 * Connects the views of a UserProfileFragment layout to the fragment's fields and sends clicks on
 * seven of them to the fragment's handlers. bind looks up each view by resource id in the source
 * through the Finder, casts it to the field's type and stores it on the target. Six clickable
 * views call onClick with the clicked view, and the message button calls onViewClicked. unbind
 * sets the same nineteen fields back to null, so the fragment no longer holds those views.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class UserProfileFragment$$ViewBinder<T extends UserProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the listener can
        // be attached to the same view that was just stored.
        View view;
        // findRequiredView throws if the layout has no view with this id. The description string
        // names both the field and the handler, so the error message shows which binding failed.
        view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
        target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
        // DebouncingOnClickListener ignores clicks that arrive until the next frame after a click
        // has been handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so one onClick method can tell the six
                // buttons apart by their ids.
                target.onClick(p0);
            }
        });
        // castView casts the found view to the declared type of titleTx and throws if the layout
        // holds a different widget type under this id.
        target.titleTx = finder.castView(finder.findRequiredView(source, R.id.titleTx, "field 'titleTx'"), R.id.titleTx, "field 'titleTx'");
        view = finder.findRequiredView(source, R.id.profile_pic, "field 'profilePic' and method 'onClick'");
        target.profilePic = finder.castView(view, R.id.profile_pic, "field 'profilePic'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ratingsbar = finder.castView(finder.findRequiredView(source, R.id.ratingsbar, "field 'ratingsbar'"), R.id.ratingsbar, "field 'ratingsbar'");
        target.swipyrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'"), R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
        target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.competitionList = finder.castView(finder.findRequiredView(source, R.id.competitionList, "field 'competitionList'"), R.id.competitionList, "field 'competitionList'");
        target.reviews = finder.castView(finder.findRequiredView(source, R.id.reviews, "field 'reviews'"), R.id.reviews, "field 'reviews'");
        view = finder.findRequiredView(source, R.id.reviewLayout, "field 'reviewLayout' and method 'onClick'");
        target.reviewLayout = finder.castView(view, R.id.reviewLayout, "field 'reviewLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.followingTv = finder.castView(finder.findRequiredView(source, R.id.followingTv, "field 'followingTv'"), R.id.followingTv, "field 'followingTv'");
        target.followersTv = finder.castView(finder.findRequiredView(source, R.id.followersTv, "field 'followersTv'"), R.id.followersTv, "field 'followersTv'");
        view = finder.findRequiredView(source, R.id.unfollowBtn, "field 'unfollowBtn' and method 'onClick'");
        target.unfollowBtn = finder.castView(view, R.id.unfollowBtn, "field 'unfollowBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pBar = finder.castView(finder.findRequiredView(source, R.id.pBar, "field 'pBar'"), R.id.pBar, "field 'pBar'");
        target.noCompTv = finder.castView(finder.findRequiredView(source, R.id.noCompTv, "field 'noCompTv'"), R.id.noCompTv, "field 'noCompTv'");
        // Unlike the other clickable views, the message button goes to onViewClicked, which takes
        // no view argument.
        view = finder.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'onViewClicked'");
        target.messageBtn = finder.castView(view, R.id.messageBtn, "field 'messageBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No argument is passed, so onViewClicked cannot see which view was clicked and
                // serves only this button.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.btnChallange, "field 'btnChallange' and method 'onClick'");
        target.btnChallange = finder.castView(view, R.id.btnChallange, "field 'btnChallange'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.networkListBtn, "field 'networkListBtn' and method 'onClick'");
        target.networkListBtn = finder.castView(view, R.id.networkListBtn, "field 'networkListBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ratingLayout = finder.castView(finder.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout'"), R.id.ratingLayout, "field 'ratingLayout'");
        target.toplayout11 = finder.castView(finder.findRequiredView(source, R.id.toplayout11, "field 'toplayout11'"), R.id.toplayout11, "field 'toplayout11'");
    }

    /**
     * Only the fields are cleared. The listeners stay on the views, which are dropped together
     * with the fragment's view hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.titleTx = null;
        target.profilePic = null;
        target.ratingsbar = null;
        target.swipyrefreshlayout = null;
        target.address = null;
        target.competitionList = null;
        target.reviews = null;
        target.reviewLayout = null;
        target.followingTv = null;
        target.followersTv = null;
        target.unfollowBtn = null;
        target.pBar = null;
        target.noCompTv = null;
        target.messageBtn = null;
        target.btnChallange = null;
        target.networkListBtn = null;
        target.ratingLayout = null;
        target.toplayout11 = null;
    }
}
