/*
 * Looks up each view that ProfileFragment needs in the inflated source by resource ID, stores it
 * in the matching fragment field, and attaches debounced click listeners that call the fragment's
 * handlers. Eleven views share onClick(View), and the rest call InfoClicked, LogoutClicked,
 * onClickProfilePic or LoginNowClicked. bind must run after the layout is inflated and before the
 * fragment reads these fields. unbind nulls every field bind set. Every lookup is required, so a
 * missing ID or a mismatched widget type makes bind throw at that view.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * The bound on T lets the binder fill fields on ProfileFragment or a subclass of it. The fields
 * are assigned directly, so they cannot be private.
 */
public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this ID. The description appears only in
    // that error, naming both the field and the handler it was meant to wire.
    view = finder.findRequiredView(source, R.id.infobutton, "field 'infobutton' and method 'InfoClicked'");
    target.infobutton = finder.castView(view, R.id.infobutton, "field 'infobutton'");
    // DebouncingOnClickListener ignores further clicks, across all its instances, until a
    // re-enable it posts to the main thread runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.InfoClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logoutbutton, "field 'logoutbutton' and method 'LogoutClicked'");
    target.logoutbutton = finder.castView(view, R.id.logoutbutton, "field 'logoutbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LogoutClicked(p0);
      }
    });
    // toplayout is stored but gets no listener.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    // The resource ID profile_pic differs from the field name profilePic. The description names
    // the field, so any error points to profilePic.
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profilePic' and method 'onClickProfilePic'");
    target.profilePic = finder.castView(view, R.id.profile_pic, "field 'profilePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onClickProfilePic takes no arguments, so the clicked view p0 is dropped.
        target.onClickProfilePic();
      }
    });
    view = finder.findRequiredView(source, R.id.userNameTx, "field 'userNameTx'");
    target.userNameTx = finder.castView(view, R.id.userNameTx, "field 'userNameTx'");
    // editbtn is the first of eleven views routed to onClick(View). Only the passed view tells the
    // handler which one was tapped.
    view = finder.findRequiredView(source, R.id.editbtn, "field 'editbtn' and method 'onClick'");
    target.editbtn = finder.castView(view, R.id.editbtn, "field 'editbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userlocation, "field 'userlocation'");
    target.userlocation = finder.castView(view, R.id.userlocation, "field 'userlocation'");
    view = finder.findRequiredView(source, R.id.ratingdivider, "field 'ratingdivider'");
    // ratingdivider skips castView, so the field holds a plain View and no type check is made on
    // it.
    target.ratingdivider = view;
    view = finder.findRequiredView(source, R.id.titledsd, "field 'titledsd'");
    target.titledsd = finder.castView(view, R.id.titledsd, "field 'titledsd'");
    // The ID ratingsbar_main maps to the field ratingsbarMain. The description uses the field
    // name.
    view = finder.findRequiredView(source, R.id.ratingsbar_main, "field 'ratingsbarMain'");
    target.ratingsbarMain = finder.castView(view, R.id.ratingsbar_main, "field 'ratingsbarMain'");
    view = finder.findRequiredView(source, R.id.reviews, "field 'reviews'");
    target.reviews = finder.castView(view, R.id.reviews, "field 'reviews'");
    // The review row is clickable as a whole and shares onClick, while the reviews text inside it
    // gets no listener of its own.
    view = finder.findRequiredView(source, R.id.reviewLayout, "field 'reviewLayout' and method 'onClick'");
    target.reviewLayout = finder.castView(view, R.id.reviewLayout, "field 'reviewLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratinglayout, "field 'ratinglayout'");
    target.ratinglayout = finder.castView(view, R.id.ratinglayout, "field 'ratinglayout'");
    view = finder.findRequiredView(source, R.id.creditValueTx, "field 'creditValueTx'");
    target.creditValueTx = finder.castView(view, R.id.creditValueTx, "field 'creditValueTx'");
    // buycredits, createCompBtn, rules, myCompBtn, inboxBtn and inviteFriendsBtn each install
    // their own listener instance, all calling the same onClick.
    view = finder.findRequiredView(source, R.id.buycredits, "field 'buycredits' and method 'onClick'");
    target.buycredits = finder.castView(view, R.id.buycredits, "field 'buycredits'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.createCompBtn, "field 'createCompBtn' and method 'onClick'");
    target.createCompBtn = finder.castView(view, R.id.createCompBtn, "field 'createCompBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rules, "field 'rules' and method 'onClick'");
    target.rules = finder.castView(view, R.id.rules, "field 'rules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myCompBtn, "field 'myCompBtn' and method 'onClick'");
    target.myCompBtn = finder.castView(view, R.id.myCompBtn, "field 'myCompBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inboxBtn, "field 'inboxBtn' and method 'onClick'");
    target.inboxBtn = finder.castView(view, R.id.inboxBtn, "field 'inboxBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inviteFriendsBtn, "field 'inviteFriendsBtn' and method 'onClick'");
    target.inviteFriendsBtn = finder.castView(view, R.id.inviteFriendsBtn, "field 'inviteFriendsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These login-state views use the same IDs as in the notifications binder. Each binder
    // searches only the source passed to its own bind, so the shared IDs resolve within each
    // fragment's layout.
    view = finder.findRequiredView(source, R.id.afterloginlayout, "field 'afterloginlayout'");
    target.afterloginlayout = finder.castView(view, R.id.afterloginlayout, "field 'afterloginlayout'");
    // btnlogin calls LoginNowClicked rather than the shared onClick.
    view = finder.findRequiredView(source, R.id.btnlogin, "field 'btnlogin' and method 'LoginNowClicked'");
    target.btnlogin = finder.castView(view, R.id.btnlogin, "field 'btnlogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LoginNowClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notloginlayout, "field 'notloginlayout'");
    target.notloginlayout = finder.castView(view, R.id.notloginlayout, "field 'notloginlayout'");
    // The followings and followers layouts are clickable, but the count and label texts inside
    // them are bound only as fields.
    view = finder.findRequiredView(source, R.id.layoutFollowings, "field 'layoutFollowings' and method 'onClick'");
    target.layoutFollowings = finder.castView(view, R.id.layoutFollowings, "field 'layoutFollowings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutFollowers, "field 'layoutFollowers' and method 'onClick'");
    target.layoutFollowers = finder.castView(view, R.id.layoutFollowers, "field 'layoutFollowers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each count text and its label are separate required lookups, so all four IDs must exist.
    view = finder.findRequiredView(source, R.id.followingsText, "field 'followingsText'");
    target.followingsText = finder.castView(view, R.id.followingsText, "field 'followingsText'");
    view = finder.findRequiredView(source, R.id.noOFFollowings, "field 'noOFFollowings'");
    target.noOFFollowings = finder.castView(view, R.id.noOFFollowings, "field 'noOFFollowings'");
    view = finder.findRequiredView(source, R.id.followersText, "field 'followersText'");
    target.followersText = finder.castView(view, R.id.followersText, "field 'followersText'");
    view = finder.findRequiredView(source, R.id.noOFFollowers, "field 'noOFFollowers'");
    target.noOFFollowers = finder.castView(view, R.id.noOFFollowers, "field 'noOFFollowers'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.layoutCreditBalance, "field 'layoutCreditBalance'");
    target.layoutCreditBalance = finder.castView(view, R.id.layoutCreditBalance, "field 'layoutCreditBalance'");
    view = finder.findRequiredView(source, R.id.networkListText, "field 'networkListText'");
    target.networkListText = finder.castView(view, R.id.networkListText, "field 'networkListText'");
    // networkListBtn is the last view routed to onClick. Its label networkListText above gets no
    // listener.
    view = finder.findRequiredView(source, R.id.networkListBtn, "field 'networkListBtn' and method 'onClick'");
    target.networkListBtn = finder.castView(view, R.id.networkListBtn, "field 'networkListBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inboxText, "field 'inboxText'");
    target.inboxText = finder.castView(view, R.id.inboxText, "field 'inboxText'");
    // This final lookup still throws on a missing ID. A failure anywhere leaves the earlier fields
    // set and the later ones unset.
    view = finder.findRequiredView(source, R.id.inviteFriendsText, "field 'inviteFriendsText'");
    target.inviteFriendsText = finder.castView(view, R.id.inviteFriendsText, "field 'inviteFriendsText'");
  }

  /**
   * Nulls each of the 35 fields that bind assigned, in the same order, but does not remove the
   * listeners on the views. A field added to bind needs a matching null here, or the fragment
   * keeps a reference to a view it no longer shows.
   */
  @Override public void unbind(T target) {
    target.infobutton = null;
    target.logoutbutton = null;
    target.toplayout = null;
    target.profilePic = null;
    target.userNameTx = null;
    target.editbtn = null;
    target.userlocation = null;
    target.ratingdivider = null;
    target.titledsd = null;
    target.ratingsbarMain = null;
    target.reviews = null;
    target.reviewLayout = null;
    target.ratinglayout = null;
    target.creditValueTx = null;
    target.buycredits = null;
    target.createCompBtn = null;
    target.rules = null;
    target.myCompBtn = null;
    target.inboxBtn = null;
    target.inviteFriendsBtn = null;
    target.afterloginlayout = null;
    target.btnlogin = null;
    target.notloginlayout = null;
    target.layoutFollowings = null;
    target.layoutFollowers = null;
    target.followingsText = null;
    target.noOFFollowings = null;
    target.followersText = null;
    target.noOFFollowers = null;
    target.relativeLayout = null;
    target.layoutCreditBalance = null;
    target.networkListText = null;
    target.networkListBtn = null;
    target.inboxText = null;
    target.inviteFriendsText = null;
  }
}
