/*
 * Binds the fragment's view fields to views found under the given source by id, and sends clicks
 * on the back button and the two tab layouts to the fragment's single onViewClicked handler. bind
 * looks up each required view, casts it to the field's type and stores it on the target. unbind
 * nulls the same eleven fields. The quoted descriptions are the text the finder puts in its error
 * when a view is missing or has the wrong type.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class FollowListFragment$$ViewBinder<T extends FollowListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the three views that also get a click listener, because the listener has to be
    // attached to the found view itself and not only to the cast field.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling doClick, so the
    // shared handler does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click method are found and cast in one expression, since nothing else is done
    // with them.
    target.userNameTv = finder.castView(finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'"), R.id.userNameTv, "field 'userNameTv'");
    target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
    target.following = finder.castView(finder.findRequiredView(source, R.id.following, "field 'following'"), R.id.following, "field 'following'");
    view = finder.findRequiredView(source, R.id.followinglayout, "field 'followinglayout' and method 'onViewClicked'");
    target.followinglayout = finder.castView(view, R.id.followinglayout, "field 'followinglayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.followers = finder.castView(finder.findRequiredView(source, R.id.followers, "field 'followers'"), R.id.followers, "field 'followers'");
    view = finder.findRequiredView(source, R.id.followerslayout, "field 'followerslayout' and method 'onViewClicked'");
    target.followerslayout = finder.castView(view, R.id.followerslayout, "field 'followerslayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.followListRv = finder.castView(finder.findRequiredView(source, R.id.followListRv, "field 'followListRv'"), R.id.followListRv, "field 'followListRv'");
    target.swipyrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'"), R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.followListRv2 = finder.castView(finder.findRequiredView(source, R.id.followListRv2, "field 'followListRv2'"), R.id.followListRv2, "field 'followListRv2'");
    target.swipyrefreshlayout2 = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout2, "field 'swipyrefreshlayout2'"), R.id.swipyrefreshlayout2, "field 'swipyrefreshlayout2'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the fragment outlive its view without keeping it; the click
    // listeners stay on the views themselves.
    target.btnBack = null;
    target.userNameTv = null;
    target.toplayout = null;
    target.following = null;
    target.followinglayout = null;
    target.followers = null;
    target.followerslayout = null;
    target.followListRv = null;
    target.swipyrefreshlayout = null;
    target.followListRv2 = null;
    target.swipyrefreshlayout2 = null;
  }
}
