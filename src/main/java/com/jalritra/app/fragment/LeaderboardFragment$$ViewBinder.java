/*
 * Connects the seven views of the leaderboard layout to LeaderboardFragment's fields and routes
 * back-button taps to the fragment. bind stores each view found by id on the target, and unbind
 * sets every one of those fields back to null.
 */
package com.jalritra.app.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class LeaderboardFragment$$ViewBinder<T extends LeaderboardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The listener is set on view before view is reassigned to the next lookup, so it lands on the
    // back button; taps go to onClick, which asks MainActivity to remove the fragment.
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // The remaining six views get no listener; the fragment's callbacks only show, hide or fill
    // them.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.swipyrefreshlayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    view = finder.findRequiredView(source, R.id.noLeader, "field 'noLeader'");
    target.noLeader = finder.castView(view, R.id.noLeader, "field 'noLeader'");
    view = finder.findRequiredView(source, R.id.internetfailedtext, "field 'internetfailedtext'");
    target.internetfailedtext = finder.castView(view, R.id.internetfailedtext, "field 'internetfailedtext'");
    view = finder.findRequiredView(source, R.id.internetfailedlayout, "field 'internetfailedlayout'");
    target.internetfailedlayout = finder.castView(view, R.id.internetfailedlayout, "field 'internetfailedlayout'");
  }

  /**
   * LeaderboardFragment calls this from onDestroyView; its OnFailure checks internetfailedlayout
   * for null, so a network reply that arrives after this point does nothing there.
   */
  @Override public void unbind(T target) {
    target.backbutton = null;
    target.toplayout = null;
    target.listview = null;
    target.swipyrefreshlayout = null;
    target.noLeader = null;
    target.internetfailedtext = null;
    target.internetfailedlayout = null;
  }
}
