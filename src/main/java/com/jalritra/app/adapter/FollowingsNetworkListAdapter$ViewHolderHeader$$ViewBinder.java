/*
 * Binds the header layout's suggestionList text view to the ViewHolderHeader field of the same
 * name, failing if it is missing; unbind nulls that field to drop the reference.
 */
package com.jalritra.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class FollowingsNetworkListAdapter$ViewHolderHeader$$ViewBinder<T extends FollowingsNetworkListAdapter.ViewHolderHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.suggestionList, "field 'suggestionList'");
    target.suggestionList = (TextView) finder.castView(view, R.id.suggestionList, "field 'suggestionList'");
  }

  @Override public void unbind(T target) {
    target.suggestionList = null;
  }
}
