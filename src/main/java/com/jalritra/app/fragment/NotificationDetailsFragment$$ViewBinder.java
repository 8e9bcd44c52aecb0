/*
 * Binds the views of a NotificationDetailsFragment layout to its fields and attaches click
 * handlers, then nulls those fields on unbind. Each id is looked up with findRequiredView, so a
 * layout lacking any of them fails during bind, and castView converts the found View to the
 * field's type. Clicks are routed three ways: backbutton, UserLayout, chalangeBtn and
 * leaderBoardBtn go to onClick(View), sharebutton goes to ShareClick() and checkInvitedUserBtn
 * goes to onCheckInvitedUserBtn(). messageBtn, declineBtn and acceptBtn are bound as fields but
 * get no listener here.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * The fragment's bound fields must not be private, because this class assigns them directly from
 * the same package.
 */
public class NotificationDetailsFragment$$ViewBinder<T extends NotificationDetailsFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in one pass; the first missing or wrongly typed view throws, leaving every
     * field after it unset.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing backbutton is reported
        // against both bindings.
        view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
        target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
        // The debouncing listener ignores a click that comes in while a previous click is still
        // being handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                // onClick receives the view so it can branch on its id across the four views that
                // share it, for example R.id.leaderBoardBtn versus R.id.chalangeBtn.
                target.onClick(clickedView);
            }
        });
        target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
        target.mainImageView = finder.castView(finder.findRequiredView(source, R.id.mainImageView, "field 'mainImageView'"), R.id.mainImageView, "field 'mainImageView'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.sharebutton, "field 'sharebutton' and method 'ShareClick'");
        target.sharebutton = finder.castView(view, R.id.sharebutton, "field 'sharebutton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                // ShareClick takes no arguments, so the clicked view is not forwarded.
                target.ShareClick();
            }
        });
        target.description = finder.castView(finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
        target.username = finder.castView(finder.findRequiredView(source, R.id.username, "field 'username'"), R.id.username, "field 'username'");
        target.ratingsbarMain = finder.castView(finder.findRequiredView(source, R.id.ratingsbar_main, "field 'ratingsbarMain'"), R.id.ratingsbar_main, "field 'ratingsbarMain'");
        target.userpic = finder.castView(finder.findRequiredView(source, R.id.userpic, "field 'userpic'"), R.id.userpic, "field 'userpic'");
        target.userpiclayout = finder.castView(finder.findRequiredView(source, R.id.userpiclayout, "field 'userpiclayout'"), R.id.userpiclayout, "field 'userpiclayout'");
        // The id and the field keep the capitalized name UserLayout, so the layout's id must match
        // it exactly.
        view = finder.findRequiredView(source, R.id.UserLayout, "field 'UserLayout' and method 'onClick'");
        target.UserLayout = finder.castView(view, R.id.UserLayout, "field 'UserLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        target.labelEntryPrice = finder.castView(finder.findRequiredView(source, R.id.labelEntryPrice, "field 'labelEntryPrice'"), R.id.labelEntryPrice, "field 'labelEntryPrice'");
        target.entryprice = finder.castView(finder.findRequiredView(source, R.id.entryprice, "field 'entryprice'"), R.id.entryprice, "field 'entryprice'");
        target.labelWinning = finder.castView(finder.findRequiredView(source, R.id.labelWinning, "field 'labelWinning'"), R.id.labelWinning, "field 'labelWinning'");
        target.winningPrice = finder.castView(finder.findRequiredView(source, R.id.winningPrice, "field 'winningPrice'"), R.id.winningPrice, "field 'winningPrice'");
        target.startDateTime = finder.castView(finder.findRequiredView(source, R.id.startDateTime, "field 'startDateTime'"), R.id.startDateTime, "field 'startDateTime'");
        target.endsDateTime = finder.castView(finder.findRequiredView(source, R.id.endsDateTime, "field 'endsDateTime'"), R.id.endsDateTime, "field 'endsDateTime'");
        view = finder.findRequiredView(source, R.id.checkInvitedUserBtn, "field 'checkInvitedUserBtn' and method 'onCheckInvitedUserBtn'");
        target.checkInvitedUserBtn = finder.castView(view, R.id.checkInvitedUserBtn, "field 'checkInvitedUserBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                // checkInvitedUserBtn has its own no-argument handler rather than sharing onClick.
                target.onCheckInvitedUserBtn();
            }
        });
        view = finder.findRequiredView(source, R.id.chalangeBtn, "field 'chalangeBtn' and method 'onClick'");
        target.chalangeBtn = finder.castView(view, R.id.chalangeBtn, "field 'chalangeBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        // messageBtn gets only a field from this binder; no listener is attached to it here.
        target.messageBtn = finder.castView(finder.findRequiredView(source, R.id.messageBtn, "field 'messageBtn'"), R.id.messageBtn, "field 'messageBtn'");
        target.challengeBtnLayout = finder.castView(finder.findRequiredView(source, R.id.challengeBtnLayout, "field 'challengeBtnLayout'"), R.id.challengeBtnLayout, "field 'challengeBtnLayout'");
        view = finder.findRequiredView(source, R.id.leaderBoardBtn, "field 'leaderBoardBtn' and method 'onClick'");
        target.leaderBoardBtn = finder.castView(view, R.id.leaderBoardBtn, "field 'leaderBoardBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        target.leaderBaordbtnLayout = finder.castView(finder.findRequiredView(source, R.id.leaderBaordbtnLayout, "field 'leaderBaordbtnLayout'"), R.id.leaderBaordbtnLayout, "field 'leaderBaordbtnLayout'");
        // No castView here because the field is typed as a plain View, which findRequiredView
        // already returns.
        target.waitingdivider = finder.findRequiredView(source, R.id.waitingdivider, "field 'waitingdivider'");
        target.notificationlayout = finder.castView(finder.findRequiredView(source, R.id.notificationlayout, "field 'notificationlayout'"), R.id.notificationlayout, "field 'notificationlayout'");
        target.notificationMsg = finder.castView(finder.findRequiredView(source, R.id.notificationMsg, "field 'notificationMsg'"), R.id.notificationMsg, "field 'notificationMsg'");
        // declineBtn and acceptBtn, like messageBtn, get no listener from this binder.
        target.declineBtn = finder.castView(finder.findRequiredView(source, R.id.declineBtn, "field 'declineBtn'"), R.id.declineBtn, "field 'declineBtn'");
        target.acceptBtn = finder.castView(finder.findRequiredView(source, R.id.acceptBtn, "field 'acceptBtn'"), R.id.acceptBtn, "field 'acceptBtn'");
        target.waitinglayout = finder.castView(finder.findRequiredView(source, R.id.waitinglayout, "field 'waitinglayout'"), R.id.waitinglayout, "field 'waitinglayout'");
        target.containlayout = finder.castView(finder.findRequiredView(source, R.id.containlayout, "field 'containlayout'"), R.id.containlayout, "field 'containlayout'");
        target.titleTextView = finder.castView(finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'"), R.id.titleTextView, "field 'titleTextView'");
        target.layoutPrice = finder.castView(finder.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'"), R.id.layoutPrice, "field 'layoutPrice'");
        target.layoutWinnings = finder.castView(finder.findRequiredView(source, R.id.layoutWinnings, "field 'layoutWinnings'"), R.id.layoutWinnings, "field 'layoutWinnings'");
        // imageSlider is the last lookup, so a missing or wrongly typed view anywhere earlier in
        // bind leaves it unset.
        target.imageSlider = finder.castView(finder.findRequiredView(source, R.id.imageSlider, "field 'imageSlider'"), R.id.imageSlider, "field 'imageSlider'");
    }

    /**
     * Nulls each field that bind assigned, in the same order; listeners stay attached to the
     * views, and fragment code running after unbind must check these fields for null, as
     * NewMessageFragment does with noDataTextView.
     */
    @Override
    public void unbind(T target) {
        target.backbutton = null;
        target.toplayout = null;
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
        target.endsDateTime = null;
        target.checkInvitedUserBtn = null;
        target.chalangeBtn = null;
        target.messageBtn = null;
        target.challengeBtnLayout = null;
        target.leaderBoardBtn = null;
        target.leaderBaordbtnLayout = null;
        target.waitingdivider = null;
        target.notificationlayout = null;
        target.notificationMsg = null;
        target.declineBtn = null;
        target.acceptBtn = null;
        target.waitinglayout = null;
        target.containlayout = null;
        target.titleTextView = null;
        target.layoutPrice = null;
        target.layoutWinnings = null;
        target.imageSlider = null;
    }
}
