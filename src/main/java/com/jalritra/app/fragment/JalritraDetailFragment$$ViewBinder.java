/*
 * Connects JalritraDetailFragment to the views of its layout, storing forty-two of them in fields
 * on target and wiring thirteen to click handlers. Eleven clickable views share target.onClick,
 * which receives the clicked view and must pick the action from it. sharebutton calls ShareClick
 * and checkInvitedUserBtn calls onCheckInvitedUserBtn, both without arguments. Lookups run in a
 * fixed order over source, so one missing or mistyped view stops binding partway. unbind nulls the
 * same forty-two fields, after which bind has to run again before any of them is read.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * This binder is found by reflection through the "$$ViewBinder" suffix on JalritraDetailFragment's
 * name. Every id below must exist in the layout passed as source, including views the fragment may
 * hide, or bind throws at the first one that is missing.
 */
public class JalritraDetailFragment$$ViewBinder<T extends JalritraDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup overwrites this local, so the listener for a view has to be attached before the
    // next findRequiredView replaces it.
    View view;
    // A missing id throws here with the quoted description, leaving this field and every one after
    // it unassigned; nothing bound earlier is undone.
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    // DebouncingOnClickListener shares its enabled state across all its instances and re-enables
    // it by posting to the main thread. After any debounced click, further taps on any bound view
    // are ignored until that posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backbutton, deletebtn, editbtn, internetfailed, UserLayout, chalangeBtn, messageBtn,
        // leaderBoardBtn, declineBtn, acceptBtn and btnSendComment all end here, so onClick must
        // tell them apart by p0 alone.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deletebtn, "field 'deletebtn' and method 'onClick'");
    target.deletebtn = finder.castView(view, R.id.deletebtn, "field 'deletebtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editbtn, "field 'editbtn' and method 'onClick'");
    target.editbtn = finder.castView(view, R.id.editbtn, "field 'editbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toplayout is stored without a listener; only views whose description names a method get one.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    // internetfailed is both a field and a click target, so onClick is reached from it as well as
    // from the buttons.
    view = finder.findRequiredView(source, R.id.internetfailed, "field 'internetfailed' and method 'onClick'");
    target.internetfailed = finder.castView(view, R.id.internetfailed, "field 'internetfailed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mainImageView, title and the display views that follow are stored without listeners, so taps
    // on them are not forwarded to any handler here.
    view = finder.findRequiredView(source, R.id.mainImageView, "field 'mainImageView'");
    target.mainImageView = finder.castView(view, R.id.mainImageView, "field 'mainImageView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names ShareClick rather than onClick, so this view gets its own handler.
    view = finder.findRequiredView(source, R.id.sharebutton, "field 'sharebutton' and method 'ShareClick'");
    target.sharebutton = finder.castView(view, R.id.sharebutton, "field 'sharebutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ShareClick takes no parameter and p0 is dropped; it runs only for sharebutton, so it
        // needs no view to decide what to do.
        target.ShareClick();
      }
    });
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    // The id is ratingsbar_main while the field is ratingsbarMain, so a rename on either side must
    // update this lookup, the cast and unbind together.
    view = finder.findRequiredView(source, R.id.ratingsbar_main, "field 'ratingsbarMain'");
    target.ratingsbarMain = finder.castView(view, R.id.ratingsbar_main, "field 'ratingsbarMain'");
    view = finder.findRequiredView(source, R.id.userpic, "field 'userpic'");
    target.userpic = finder.castView(view, R.id.userpic, "field 'userpic'");
    view = finder.findRequiredView(source, R.id.userpiclayout, "field 'userpiclayout'");
    target.userpiclayout = finder.castView(view, R.id.userpiclayout, "field 'userpiclayout'");
    // UserLayout is a layout bound as a click target and is routed to the same onClick as the
    // buttons.
    view = finder.findRequiredView(source, R.id.UserLayout, "field 'UserLayout' and method 'onClick'");
    target.UserLayout = finder.castView(view, R.id.UserLayout, "field 'UserLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.labelEntryPrice, "field 'labelEntryPrice'");
    target.labelEntryPrice = finder.castView(view, R.id.labelEntryPrice, "field 'labelEntryPrice'");
    view = finder.findRequiredView(source, R.id.entryprice, "field 'entryprice'");
    target.entryprice = finder.castView(view, R.id.entryprice, "field 'entryprice'");
    view = finder.findRequiredView(source, R.id.labelWinning, "field 'labelWinning'");
    target.labelWinning = finder.castView(view, R.id.labelWinning, "field 'labelWinning'");
    view = finder.findRequiredView(source, R.id.winningPrice, "field 'winningPrice'");
    target.winningPrice = finder.castView(view, R.id.winningPrice, "field 'winningPrice'");
    view = finder.findRequiredView(source, R.id.startDateTime, "field 'startDateTime'");
    target.startDateTime = finder.castView(view, R.id.startDateTime, "field 'startDateTime'");
    view = finder.findRequiredView(source, R.id.competitionEndsText, "field 'competitionEndsText'");
    target.competitionEndsText = finder.castView(view, R.id.competitionEndsText, "field 'competitionEndsText'");
    view = finder.findRequiredView(source, R.id.endsDateTime, "field 'endsDateTime'");
    target.endsDateTime = finder.castView(view, R.id.endsDateTime, "field 'endsDateTime'");
    // chalangeBtn and messageBtn both go to onClick; the id and the field share one spelling, and
    // the layout must use exactly that id.
    view = finder.findRequiredView(source, R.id.chalangeBtn, "field 'chalangeBtn' and method 'onClick'");
    target.chalangeBtn = finder.castView(view, R.id.chalangeBtn, "field 'chalangeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messageBtn, "field 'messageBtn' and method 'onClick'");
    target.messageBtn = finder.castView(view, R.id.messageBtn, "field 'messageBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.challengeBtnLayout, "field 'challengeBtnLayout'");
    target.challengeBtnLayout = finder.castView(view, R.id.challengeBtnLayout, "field 'challengeBtnLayout'");
    // leaderBoardBtn is clickable, but its container leaderBaordbtnLayout, looked up next, is not.
    view = finder.findRequiredView(source, R.id.leaderBoardBtn, "field 'leaderBoardBtn' and method 'onClick'");
    target.leaderBoardBtn = finder.castView(view, R.id.leaderBoardBtn, "field 'leaderBoardBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.leaderBaordbtnLayout, "field 'leaderBaordbtnLayout'");
    target.leaderBaordbtnLayout = finder.castView(view, R.id.leaderBaordbtnLayout, "field 'leaderBaordbtnLayout'");
    view = finder.findRequiredView(source, R.id.waitingdivider, "field 'waitingdivider'");
    // There is no castView call: the view is assigned as found, which compiles only because the
    // waitingdivider field accepts a plain View, so this step cannot fail on type.
    target.waitingdivider = view;
    view = finder.findRequiredView(source, R.id.notificationMsg, "field 'notificationMsg'");
    target.notificationMsg = finder.castView(view, R.id.notificationMsg, "field 'notificationMsg'");
    view = finder.findRequiredView(source, R.id.notificationlayout, "field 'notificationlayout'");
    target.notificationlayout = finder.castView(view, R.id.notificationlayout, "field 'notificationlayout'");
    // declineBtn and acceptBtn reach the same onClick, which must check p0 to know which one was
    // pressed.
    view = finder.findRequiredView(source, R.id.declineBtn, "field 'declineBtn' and method 'onClick'");
    target.declineBtn = finder.castView(view, R.id.declineBtn, "field 'declineBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acceptBtn, "field 'acceptBtn' and method 'onClick'");
    target.acceptBtn = finder.castView(view, R.id.acceptBtn, "field 'acceptBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.waitinglayout, "field 'waitinglayout'");
    target.waitinglayout = finder.castView(view, R.id.waitinglayout, "field 'waitinglayout'");
    // expandable_listview maps to the camel-case field expandableListview; castView fails here if
    // the layout has a different view class at that id.
    view = finder.findRequiredView(source, R.id.expandable_listview, "field 'expandableListview'");
    target.expandableListview = finder.castView(view, R.id.expandable_listview, "field 'expandableListview'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    // btnSendComment forwards to onClick like the other buttons; the comment view bound just
    // before it has no listener.
    view = finder.findRequiredView(source, R.id.btnSendComment, "field 'btnSendComment' and method 'onClick'");
    target.btnSendComment = finder.castView(view, R.id.btnSendComment, "field 'btnSendComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commentlayout, "field 'commentlayout'");
    target.commentlayout = finder.castView(view, R.id.commentlayout, "field 'commentlayout'");
    view = finder.findRequiredView(source, R.id.containlayout, "field 'containlayout'");
    target.containlayout = finder.castView(view, R.id.containlayout, "field 'containlayout'");
    view = finder.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'");
    target.mainlayout = finder.castView(view, R.id.mainlayout, "field 'mainlayout'");
    // checkInvitedUserBtn has its own no-argument handler, onCheckInvitedUserBtn, named in the
    // description so a failure message shows both the field and the method.
    view = finder.findRequiredView(source, R.id.checkInvitedUserBtn, "field 'checkInvitedUserBtn' and method 'onCheckInvitedUserBtn'");
    target.checkInvitedUserBtn = finder.castView(view, R.id.checkInvitedUserBtn, "field 'checkInvitedUserBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInvitedUserBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.layoutPrice, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.layoutWinnings, "field 'layoutWinnings'");
    target.layoutWinnings = finder.castView(view, R.id.layoutWinnings, "field 'layoutWinnings'");
    // imageSlider is looked up last, so it stays unassigned if any earlier lookup throws.
    view = finder.findRequiredView(source, R.id.imageSlider, "field 'imageSlider'");
    target.imageSlider = finder.castView(view, R.id.imageSlider, "field 'imageSlider'");
  }

  /**
   * Clearing the fields lets the fragment drop its view references, but the listeners attached in
   * bind stay on their views and keep target reachable through them until those views go.
   */
  @Override
  public void unbind(T target) {
    target.backbutton = null;
    target.deletebtn = null;
    target.editbtn = null;
    target.toplayout = null;
    target.internetfailed = null;
    target.mainImageView = null;
    target.title = null;
    target.sharebutton = null;
    target.description = null;
    target.username = null;
    target.ratingsbarMain = null;
    target.userpic = null;
    target.userpiclayout = null;
    target.UserLayout = null;
    target.labelEntryPrice = null;
    target.entryprice = null;
    target.labelWinning = null;
    target.winningPrice = null;
    target.startDateTime = null;
    target.competitionEndsText = null;
    target.endsDateTime = null;
    target.chalangeBtn = null;
    target.messageBtn = null;
    target.challengeBtnLayout = null;
    target.leaderBoardBtn = null;
    target.leaderBaordbtnLayout = null;
    target.waitingdivider = null;
    target.notificationMsg = null;
    target.notificationlayout = null;
    target.declineBtn = null;
    target.acceptBtn = null;
    target.waitinglayout = null;
    target.expandableListview = null;
    target.comment = null;
    target.btnSendComment = null;
    target.commentlayout = null;
    target.containlayout = null;
    target.mainlayout = null;
    target.checkInvitedUserBtn = null;
    target.layoutPrice = null;
    target.layoutWinnings = null;
    target.imageSlider = null;
  }
}
