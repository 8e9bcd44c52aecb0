/*
 * Copies the thirteen views of a notification row out of an inflated layout into the matching
 * fields of the adapter's row holder, and clears them again on unbind. bind looks up each id
 * through the Butter Knife finder, casts the result to the field's declared type and assigns it.
 * unbind sets the same thirteen fields back to null. The field list has to match the @Bind
 * annotations on the holder and the ids in the row layout.
 */
package com.jalritra.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritra.app.R;
import com.jalritra.app.ui.SelectableRoundedImageView;

/**
 * The type bound T lets the binder fill the holder's package-private fields directly, with no
 * reflection at runtime.
 */
public class NotificationsAdapter$ViewHolder$$ViewBinder<T extends NotificationsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per holder, from ButterKnife.bind in the holder's constructor, with the row's root
   * view as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error that includes the quoted field description when the
    // layout has no view with that id, so a missing id shows up as soon as a row is inflated.
    view = finder.findRequiredView(source, R.id.userimage, "field 'userimage'");
    // castView converts to the field's declared type; if the layout's widget type does not fit the
    // field, the error again includes the quoted description.
    target.userimage = finder.castView(view, R.id.userimage, "field 'userimage'");
    view = finder.findRequiredView(source, R.id.userimagelayout, "field 'userimagelayout'");
    target.userimagelayout = finder.castView(view, R.id.userimagelayout, "field 'userimagelayout'");
    view = finder.findRequiredView(source, R.id.creaditNotificationTxt, "field 'creaditNotificationTxt'");
    target.creaditNotificationTxt = finder.castView(view, R.id.creaditNotificationTxt, "field 'creaditNotificationTxt'");
    view = finder.findRequiredView(source, R.id.hToHTxt, "field 'hToHTxt'");
    target.hToHTxt = finder.castView(view, R.id.hToHTxt, "field 'hToHTxt'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.textLl, "field 'textLl'");
    target.textLl = finder.castView(view, R.id.textLl, "field 'textLl'");
    view = finder.findRequiredView(source, R.id.chatcounts, "field 'chatcounts'");
    target.chatcounts = finder.castView(view, R.id.chatcounts, "field 'chatcounts'");
    view = finder.findRequiredView(source, R.id.chatcountslayout, "field 'chatcountslayout'");
    target.chatcountslayout = finder.castView(view, R.id.chatcountslayout, "field 'chatcountslayout'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.unreadnotification, "field 'unreadnotification'");
    target.unreadnotification = finder.castView(view, R.id.unreadnotification, "field 'unreadnotification'");
    view = finder.findRequiredView(source, R.id.endTimeTx, "field 'endTimeTx'");
    target.endTimeTx = finder.castView(view, R.id.endTimeTx, "field 'endTimeTx'");
    view = finder.findRequiredView(source, R.id.notCompeletedTxt, "field 'notCompeletedTxt'");
    target.notCompeletedTxt = finder.castView(view, R.id.notCompeletedTxt, "field 'notCompeletedTxt'");
    view = finder.findRequiredView(source, R.id.btnRate, "field 'btnRate'");
    target.btnRate = finder.castView(view, R.id.btnRate, "field 'btnRate'");
  }

  /**
   * Dropping every reference lets the views be collected even while the holder object is still
   * reachable.
   */
  @Override public void unbind(T target) {
    target.userimage = null;
    target.userimagelayout = null;
    target.creaditNotificationTxt = null;
    target.hToHTxt = null;
    target.message = null;
    target.textLl = null;
    target.chatcounts = null;
    target.chatcountslayout = null;
    target.arrow = null;
    target.unreadnotification = null;
    target.endTimeTx = null;
    target.notCompeletedTxt = null;
    target.btnRate = null;
  }
}
