/*
 * Connects each view in a UserProfileDetailFragment layout to the matching field of the fragment,
 * and routes taps on four of those views into it. bind looks each id up through the Finder, casts
 * the view to the field's declared type and stores it directly on the target. For profile_pic,
 * follow_btn, backBtnProfileDetail and message_btn it also attaches a listener that forwards to
 * target.onViewClicked. unbind nulls the same fields. The fragment calls ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView, so these fields are usable only between
 * those two calls.
 */
package com.jalritra.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;
import com.jalritra.app.ui.CircleImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

/**
 * The bound on T lets this class assign the fragment's package-private fields directly, since both
 * classes sit in the same package.
 */
public class UserProfileDetailFragment$$ViewBinder<T extends UserProfileDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view the fragment passes in, and every findRequiredView call
   * searches under it. A missing id makes the lookup fail with the quoted description instead of
   * leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method because this one lookup serves
    // both. The view variable is reused so that the same instance receives the cast field and the
    // listener.
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profilePic' and method 'onViewClicked'");
    target.profilePic = finder.castView(view, R.id.profile_pic, "field 'profilePic'");
    // ButterKnife's debouncing listener filters rapid repeated taps before calling doClick, so one
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to this single method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.countryName = finder.castView(finder.findRequiredView(source, R.id.countryName, "field 'countryName'"), R.id.countryName, "field 'countryName'");
    target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    target.layoutFollower = finder.castView(finder.findRequiredView(source, R.id.layoutFollower, "field 'layoutFollower'"), R.id.layoutFollower, "field 'layoutFollower'");
    view = finder.findRequiredView(source, R.id.follow_btn, "field 'followBtn' and method 'onViewClicked'");
    target.followBtn = finder.castView(view, R.id.follow_btn, "field 'followBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewOne, viewTwo and viewThree skip castView because their fields are declared as plain
    // View.
    target.viewOne = finder.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
    target.titledsd = finder.castView(finder.findRequiredView(source, R.id.titledsd, "field 'titledsd'"), R.id.titledsd, "field 'titledsd'");
    target.ratingsbarMain = finder.castView(finder.findRequiredView(source, R.id.ratingsbar_main, "field 'ratingsbarMain'"), R.id.ratingsbar_main, "field 'ratingsbarMain'");
    target.reviews = finder.castView(finder.findRequiredView(source, R.id.reviews, "field 'reviews'"), R.id.reviews, "field 'reviews'");
    target.reviewLayout = finder.castView(finder.findRequiredView(source, R.id.reviewLayout, "field 'reviewLayout'"), R.id.reviewLayout, "field 'reviewLayout'");
    target.ratinglayout = finder.castView(finder.findRequiredView(source, R.id.ratinglayout, "field 'ratinglayout'"), R.id.ratinglayout, "field 'ratinglayout'");
    target.viewTwo = finder.findRequiredView(source, R.id.viewTwo, "field 'viewTwo'");
    target.createdCompetitionsTxt = finder.castView(finder.findRequiredView(source, R.id.createdCompetitionsTxt, "field 'createdCompetitionsTxt'"), R.id.createdCompetitionsTxt, "field 'createdCompetitionsTxt'");
    target.viewThree = finder.findRequiredView(source, R.id.viewThree, "field 'viewThree'");
    // recyclerview has to be set here before onCreateView calls setupRecycleView, which
    // dereferences it.
    target.recyclerview = finder.castView(finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.swipyrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'"), R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.nocompetitionstxt = finder.castView(finder.findRequiredView(source, R.id.nocompetitionstxt, "field 'nocompetitionstxt'"), R.id.nocompetitionstxt, "field 'nocompetitionstxt'");
    // Despite its name, this field is cast to RelativeLayout, its declared type. castView fails if
    // the layout element is of an incompatible type.
    target.createdCompetitionsRecyclerView = finder.castView(finder.findRequiredView(source, R.id.createdCompetitionsRecyclerView, "field 'createdCompetitionsRecyclerView'"), R.id.createdCompetitionsRecyclerView, "field 'createdCompetitionsRecyclerView'");
    view = finder.findRequiredView(source, R.id.backBtnProfileDetail, "field 'backBtnProfileDetail' and method 'onViewClicked'");
    target.backBtnProfileDetail = finder.castView(view, R.id.backBtnProfileDetail, "field 'backBtnProfileDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
    target.layoutFollowing = finder.castView(finder.findRequiredView(source, R.id.layoutFollowing, "field 'layoutFollowing'"), R.id.layoutFollowing, "field 'layoutFollowing'");
    view = finder.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onViewClicked'");
    target.messageBtn = finder.castView(view, R.id.message_btn, "field 'messageBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, so the fragment stops referencing a view hierarchy that
   * has been destroyed. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.profilePic = null;
    target.countryName = null;
    target.name = null;
    target.layoutFollower = null;
    target.followBtn = null;
    target.viewOne = null;
    target.titledsd = null;
    target.ratingsbarMain = null;
    target.reviews = null;
    target.reviewLayout = null;
    target.ratinglayout = null;
    target.viewTwo = null;
    target.createdCompetitionsTxt = null;
    target.viewThree = null;
    target.recyclerview = null;
    target.swipyrefreshlayout = null;
    target.nocompetitionstxt = null;
    target.createdCompetitionsRecyclerView = null;
    target.backBtnProfileDetail = null;
    target.toplayout = null;
    target.layoutFollowing = null;
    target.messageBtn = null;
  }
}
