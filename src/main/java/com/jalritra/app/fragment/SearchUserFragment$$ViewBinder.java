/*
 * Binds the search screen's views into the fields of a SearchUserFragment and sends clicks on its
 * back button and top bar to the fragment's onViewClicked. unbind clears the same seven fields
 * that bind sets. bind needs the inflated layout as source, and unbind is meant to run when that
 * view is destroyed, so that the fragment keeps no views that are no longer on screen.
 */
package com.jalritra.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class SearchUserFragment$$ViewBinder<T extends com.jalritra.app.fragment.SearchUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // findRequiredView fails at bind time, with this description in its message, if the layout
    // lacks the id; a missing view shows up here rather than as a null field later.
    view = finder.findRequiredView(source, R.id.backBtnSearchUser, "field 'backBtnSearchUser' and method 'onViewClicked'");
    target.backBtnSearchUser = (ImageButton) finder.castView(view, R.id.backBtnSearchUser, "field 'backBtnSearchUser'");
    // The debouncing listener drops quick repeated taps, so a double tap on back does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top bar shares the fragment's click handler, and the switch there decides what each id
    // does.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout' and method 'onViewClicked'");
    target.toplayout = (RelativeLayout) finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are bound as fields only and get no listeners.
    target.searchImg = (ImageView) finder.castView(finder.<android.view.View>findRequiredView(source, R.id.searchImg, "field 'searchImg'"), R.id.searchImg, "field 'searchImg'");
    target.searchRelative = (LinearLayout) finder.castView(finder.<android.view.View>findRequiredView(source, R.id.searchRelative, "field 'searchRelative'"), R.id.searchRelative, "field 'searchRelative'");
    target.recyclerviewSearch = (RecyclerView) finder.castView(finder.<android.view.View>findRequiredView(source, R.id.recyclerviewSearch, "field 'recyclerviewSearch'"), R.id.recyclerviewSearch, "field 'recyclerviewSearch'");
    target.search = (EditText) finder.castView(finder.<android.view.View>findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'");
    target.tvError = (TextView) finder.castView(finder.<android.view.View>findRequiredView(source, R.id.tvError, "field 'tvError'"), R.id.tvError, "field 'tvError'");
  }

  @Override
  public void unbind(T target) {
    target.backBtnSearchUser = null;
    target.toplayout = null;
    target.searchImg = null;
    target.searchRelative = null;
    target.recyclerviewSearch = null;
    target.search = null;
    target.tvError = null;
  }
}
