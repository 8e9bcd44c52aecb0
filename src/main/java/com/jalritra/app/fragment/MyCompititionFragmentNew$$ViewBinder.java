/*
 * Binds eighteen views of the fragment's layout to MyCompititionFragmentNew's fields and routes
 * taps from six of them to the fragment's handlers. bind looks up each id in source through the
 * finder, casts the view to the field's type and stores it on the target. Right after each
 * clickable view is looked up, it attaches a debounced click listener to it. unbind sets all
 * eighteen fields back to null. The fragment must declare every field named here, plus
 * onClick(View), onClick() and onViewClicked().
 */
package com.jalritra.app.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MyCompititionFragmentNew$$ViewBinder<T extends MyCompititionFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // createdTx, challengedTx, backbutton, internetfailed and ivCreateCompetition all feed the
    // same onClick(View), which receives the tapped view, so one handler serves taps from all
    // five.
    view = finder.findRequiredView(source, R.id.createdTx, "field 'createdTx' and method 'onClick'");
    target.createdTx = finder.castView(view, R.id.createdTx, "field 'createdTx'");
    // Each listener captures the final target and is set on view before view is reassigned; moving
    // a setOnClickListener below the next findRequiredView would attach it to the wrong view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.challengedTx, "field 'challengedTx' and method 'onClick'");
    target.challengedTx = finder.castView(view, R.id.challengedTx, "field 'challengedTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // toplayout, the two section layouts, actionButtonsLayout and tablayout get no listener here.
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    // A missing id fails inside findRequiredView with the quoted description, so the layout must
    // contain every id bound here, including both refresh layouts and both recycler views.
    view = finder.findRequiredView(source, R.id.cratedCompLayout, "field 'cratedCompLayout'");
    target.cratedCompLayout = finder.castView(view, R.id.cratedCompLayout, "field 'cratedCompLayout'");
    view = finder.findRequiredView(source, R.id.challengedLayout, "field 'challengedLayout'");
    target.challengedLayout = finder.castView(view, R.id.challengedLayout, "field 'challengedLayout'");
    view = finder.findRequiredView(source, R.id.actionButtonsLayout, "field 'actionButtonsLayout'");
    target.actionButtonsLayout = finder.castView(view, R.id.actionButtonsLayout, "field 'actionButtonsLayout'");
    view = finder.findRequiredView(source, R.id.recyclerviewCreated, "field 'recyclerviewCreated'");
    target.recyclerviewCreated = finder.castView(view, R.id.recyclerviewCreated, "field 'recyclerviewCreated'");
    view = finder.findRequiredView(source, R.id.recyclerviewChallenged, "field 'recyclerviewChallenged'");
    target.recyclerviewChallenged = finder.castView(view, R.id.recyclerviewChallenged, "field 'recyclerviewChallenged'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.swipyrefreshlayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayoutChallenged, "field 'swipyrefreshlayoutChallenged'");
    target.swipyrefreshlayoutChallenged = finder.castView(view, R.id.swipyrefreshlayoutChallenged, "field 'swipyrefreshlayoutChallenged'");
    view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
    target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // nocreatedtext is the only view routed to the no-argument onClick, so the tapped view is not
    // passed on.
    view = finder.findRequiredView(source, R.id.nocreatedtext, "field 'nocreatedtext' and method 'onClick'");
    target.nocreatedtext = finder.castView(view, R.id.nocreatedtext, "field 'nocreatedtext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.nocreatetextview, "field 'nocreatetextview'");
    target.nocreatetextview = finder.castView(view, R.id.nocreatetextview, "field 'nocreatetextview'");
    view = finder.findRequiredView(source, R.id.nochallengedtext, "field 'nochallengedtext'");
    target.nochallengedtext = finder.castView(view, R.id.nochallengedtext, "field 'nochallengedtext'");
    // internetfailed shares onClick(View) with the two tab labels and the back button.
    view = finder.findRequiredView(source, R.id.internetfailed, "field 'internetfailed' and method 'onClick'");
    target.internetfailed = finder.castView(view, R.id.internetfailed, "field 'internetfailed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.internetfailedlayout, "field 'internetfailedlayout'");
    target.internetfailedlayout = finder.castView(view, R.id.internetfailedlayout, "field 'internetfailedlayout'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    // ivCreateCompetition has two handlers: each tap calls onClick(View) first and then
    // onViewClicked, in that order, within one debounced click.
    view = finder.findRequiredView(source, R.id.ivCreateCompetition, "field 'ivCreateCompetition', method 'onClick', and method 'onViewClicked'");
    target.ivCreateCompetition = finder.castView(view, R.id.ivCreateCompetition, "field 'ivCreateCompetition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay set on the views, and a later bind
   * assigns fresh views.
   */
  @Override public void unbind(T target) {
    target.createdTx = null;
    target.challengedTx = null;
    target.toplayout = null;
    target.cratedCompLayout = null;
    target.challengedLayout = null;
    target.actionButtonsLayout = null;
    target.recyclerviewCreated = null;
    target.recyclerviewChallenged = null;
    target.swipyrefreshlayout = null;
    target.swipyrefreshlayoutChallenged = null;
    target.backbutton = null;
    target.nocreatedtext = null;
    target.nocreatetextview = null;
    target.nochallengedtext = null;
    target.internetfailed = null;
    target.internetfailedlayout = null;
    target.tablayout = null;
    target.ivCreateCompetition = null;
  }
}
