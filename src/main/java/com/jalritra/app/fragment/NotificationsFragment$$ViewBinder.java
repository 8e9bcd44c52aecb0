/*
 * Looks up each view that NotificationsFragment needs in the inflated source by resource ID, casts
 * it into the matching field on the fragment, and wires click listeners on some of those views to
 * the fragment's handler methods. bind must run after the layout exists and before the fragment
 * reads any of these fields. unbind reverses bind by nulling every field it set, so the fragment
 * holds no view references after its view is gone. Every lookup is required, so a layout that
 * lacks any of these IDs makes bind throw instead of leaving a field null.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * The bound on T lets the same binder fill fields on NotificationsFragment or any subclass of it.
 * The fields are written directly, so they must be visible from this package.
 */
public class NotificationsFragment$$ViewBinder<T extends NotificationsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts how source is searched, so one body serves whatever kind of source it is
   * given. The single local view is reused for each lookup, strictly in this order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this ID exists in source. The description string
    // is used only in that error message, where it names the field and, when present, the click
    // method.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    // castView casts to the field's declared type and throws with the same description if the view
    // is of another class, so a changed widget type in the layout fails here rather than at first
    // use.
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view = finder.findRequiredView(source, R.id.notifTx, "field 'notifTx' and method 'onViewClicked'");
    target.notifTx = finder.castView(view, R.id.notifTx, "field 'notifTx'");
    // DebouncingOnClickListener drops further clicks, across all of its instances, until a
    // re-enable it posts to the main thread runs. A double tap within one frame therefore calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // notifTx, nonotificationtext, messageLayout, notificationlayout, messageImageBtn,
        // newMessageBtn and readAllLayout all route to onViewClicked. The passed view is the only
        // thing that tells the handler which of the seven fired.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messages, "field 'messages'");
    target.messages = finder.castView(view, R.id.messages, "field 'messages'");
    view = finder.findRequiredView(source, R.id.afterloginlayout, "field 'afterloginlayout'");
    target.afterloginlayout = finder.castView(view, R.id.afterloginlayout, "field 'afterloginlayout'");
    // The login button uses its own handler, LoginNowClicked, rather than the shared
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btnlogin, "field 'btnlogin' and method 'LoginNowClicked'");
    target.btnlogin = finder.castView(view, R.id.btnlogin, "field 'btnlogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.LoginNowClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notloginlayout, "field 'notloginlayout'");
    target.notloginlayout = finder.castView(view, R.id.notloginlayout, "field 'notloginlayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    // Two refresh layouts are bound separately, swipyrefreshlayout here and swipyrefreshlayout2
    // further down, and both must be present in the layout.
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.swipyrefreshlayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    view = finder.findRequiredView(source, R.id.nonotificationtext, "field 'nonotificationtext' and method 'onViewClicked'");
    target.nonotificationtext = finder.castView(view, R.id.nonotificationtext, "field 'nonotificationtext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'progress_wheel'");
    target.progress_wheel = finder.castView(view, R.id.progress_wheel, "field 'progress_wheel'");
    // internetfailedtext is the only view wired to InternetFailBtn. Its enclosing
    // internetfailedlayout is bound next, but it gets no listener.
    view = finder.findRequiredView(source, R.id.internetfailedtext, "field 'internetfailedtext' and method 'InternetFailBtn'");
    target.internetfailedtext = finder.castView(view, R.id.internetfailedtext, "field 'internetfailedtext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.InternetFailBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.internetfailedlayout, "field 'internetfailedlayout'");
    target.internetfailedlayout = finder.castView(view, R.id.internetfailedlayout, "field 'internetfailedlayout'");
    view = finder.findRequiredView(source, R.id.messageLayout, "field 'messageLayout' and method 'onViewClicked'");
    target.messageLayout = finder.castView(view, R.id.messageLayout, "field 'messageLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.notificationlayout, "field 'notificationlayout' and method 'onViewClicked'");
    target.notificationlayout = finder.castView(view, R.id.notificationlayout, "field 'notificationlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.messageImageBtn, "field 'messageImageBtn' and method 'onViewClicked'");
    target.messageImageBtn = finder.castView(view, R.id.messageImageBtn, "field 'messageImageBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newMessageBtn, "field 'newMessageBtn' and method 'onViewClicked'");
    target.newMessageBtn = finder.castView(view, R.id.newMessageBtn, "field 'newMessageBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, only readAllLayout gets a listener; the remaining views are field assignments
    // only.
    view = finder.findRequiredView(source, R.id.recyclerviewNotifications, "field 'recyclerviewNotifications'");
    target.recyclerviewNotifications = finder.castView(view, R.id.recyclerviewNotifications, "field 'recyclerviewNotifications'");
    // Each count text and its enclosing layout are looked up as separate required views, so both
    // IDs must exist.
    view = finder.findRequiredView(source, R.id.chatcounts, "field 'chatcounts'");
    target.chatcounts = finder.castView(view, R.id.chatcounts, "field 'chatcounts'");
    view = finder.findRequiredView(source, R.id.chatcountslayout, "field 'chatcountslayout'");
    target.chatcountslayout = finder.castView(view, R.id.chatcountslayout, "field 'chatcountslayout'");
    view = finder.findRequiredView(source, R.id.countNotification, "field 'countNotification'");
    target.countNotification = finder.castView(view, R.id.countNotification, "field 'countNotification'");
    view = finder.findRequiredView(source, R.id.layoutNotificationsCount, "field 'layoutNotificationsCount'");
    target.layoutNotificationsCount = finder.castView(view, R.id.layoutNotificationsCount, "field 'layoutNotificationsCount'");
    view = finder.findRequiredView(source, R.id.countMessages, "field 'countMessages'");
    target.countMessages = finder.castView(view, R.id.countMessages, "field 'countMessages'");
    view = finder.findRequiredView(source, R.id.layoutMessagesCount, "field 'layoutMessagesCount'");
    target.layoutMessagesCount = finder.castView(view, R.id.layoutMessagesCount, "field 'layoutMessagesCount'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout2, "field 'swipyrefreshlayout2'");
    target.swipyrefreshlayout2 = finder.castView(view, R.id.swipyrefreshlayout2, "field 'swipyrefreshlayout2'");
    // readAllLayout takes the clicks for the read-all area, so a tap on readallImageView reaches
    // onViewClicked only if it falls through to this layout.
    view = finder.findRequiredView(source, R.id.readAllLayout, "field 'readAllLayout' and method 'onViewClicked'");
    target.readAllLayout = finder.castView(view, R.id.readAllLayout, "field 'readAllLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two final lookups still throw on a missing ID. A failure at any point leaves the
    // fields assigned before it set and the later ones unset.
    view = finder.findRequiredView(source, R.id.alertMessage, "field 'alertMessage'");
    target.alertMessage = finder.castView(view, R.id.alertMessage, "field 'alertMessage'");
    view = finder.findRequiredView(source, R.id.readallImageView, "field 'readallImageView'");
    target.readallImageView = finder.castView(view, R.id.readallImageView, "field 'readallImageView'");
  }

  /**
   * Nulls each of the 27 fields that bind set, in the same order. It does not remove the listeners
   * bind installed on the views. Any field added to bind needs a matching null here, or the
   * fragment keeps a reference to a discarded view.
   */
  @Override public void unbind(T target) {
    target.toplayout = null;
    target.notifTx = null;
    target.messages = null;
    target.afterloginlayout = null;
    target.btnlogin = null;
    target.notloginlayout = null;
    target.listview = null;
    target.swipyrefreshlayout = null;
    target.nonotificationtext = null;
    target.progress_wheel = null;
    target.internetfailedtext = null;
    target.internetfailedlayout = null;
    target.messageLayout = null;
    target.notificationlayout = null;
    target.messageImageBtn = null;
    target.newMessageBtn = null;
    target.recyclerviewNotifications = null;
    target.chatcounts = null;
    target.chatcountslayout = null;
    target.countNotification = null;
    target.layoutNotificationsCount = null;
    target.countMessages = null;
    target.layoutMessagesCount = null;
    target.swipyrefreshlayout2 = null;
    target.readAllLayout = null;
    target.alertMessage = null;
    target.readallImageView = null;
  }
}
