/*
 * Connects the views of a NetworkListFragment layout to that fragment's fields and click handler,
 * and later clears those fields. bind looks up every id in the source through the Finder with
 * findRequiredView, so a layout missing any of these ids fails during bind rather than leaving a
 * null field. castView then turns each found View into the field's declared type. Seven views get
 * a debouncing listener that forwards to the single target.onViewClicked(View), so the fragment
 * tells them apart by the view passed in. unbind only nulls fields and removes no listeners.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * Typed on T extends NetworkListFragment so a subclass is bound with the same field assignments;
 * the fragment's bound fields are assigned directly from this class in the same package, so they
 * cannot be private.
 */
public class NetworkListFragment$$ViewBinder<T extends NetworkListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Holds the looked-up view for ids that need both a field and a listener, so the listener
        // is set on the same instance that was cast into the field.
        View view;
        view = finder.findRequiredView(source, R.id.fbInviteBtn, "field 'fbInviteBtn' and method 'onViewClicked'");
        target.fbInviteBtn = finder.castView(view, R.id.fbInviteBtn, "field 'fbInviteBtn'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                // Passing the clicked view lets one handler serve all seven views; for example, a
                // tap on searchBtn arrives with clickedView.getId() equal to R.id.searchBtn.
                target.onViewClicked(clickedView);
            }
        });
        // Views that are fields only are found and cast in one expression and get no listener; the
        // description string names the field, so a failed lookup or cast reports which binding
        // broke.
        target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
        view = finder.findRequiredView(source, R.id.btnlogin, "field 'btnlogin' and method 'onViewClicked'");
        target.btnlogin = finder.castView(view, R.id.btnlogin, "field 'btnlogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        target.notloginlayout = finder.castView(finder.findRequiredView(source, R.id.notloginlayout, "field 'notloginlayout'"), R.id.notloginlayout, "field 'notloginlayout'");
        target.following = finder.castView(finder.findRequiredView(source, R.id.following, "field 'following'"), R.id.following, "field 'following'");
        view = finder.findRequiredView(source, R.id.followinglayout, "field 'followinglayout' and method 'onViewClicked'");
        target.followinglayout = finder.castView(view, R.id.followinglayout, "field 'followinglayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        target.followers = finder.castView(finder.findRequiredView(source, R.id.followers, "field 'followers'"), R.id.followers, "field 'followers'");
        view = finder.findRequiredView(source, R.id.followerslayout, "field 'followerslayout' and method 'onViewClicked'");
        target.followerslayout = finder.castView(view, R.id.followerslayout, "field 'followerslayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        target.nonotificationtext = finder.castView(finder.findRequiredView(source, R.id.nonotificationtext, "field 'nonotificationtext'"), R.id.nonotificationtext, "field 'nonotificationtext'");
        view = finder.findRequiredView(source, R.id.internetfailedtext, "field 'internetfailedtext' and method 'onViewClicked'");
        target.internetfailedtext = finder.castView(view, R.id.internetfailedtext, "field 'internetfailedtext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = finder.castView(view, R.id.searchBtn, "field 'searchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
        target.internetfailedlayout = finder.castView(finder.findRequiredView(source, R.id.internetfailedlayout, "field 'internetfailedlayout'"), R.id.internetfailedlayout, "field 'internetfailedlayout'");
        // Both recycler and refresh-layout pairs (this one and the pair ending in 2 below) are
        // required, so the layout has to contain all four ids.
        target.recyclerviewNework = finder.castView(finder.findRequiredView(source, R.id.recyclerviewNework, "field 'recyclerviewNework'"), R.id.recyclerviewNework, "field 'recyclerviewNework'");
        target.swipyrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'"), R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
        target.progressWheel = finder.castView(finder.findRequiredView(source, R.id.progress_wheel, "field 'progressWheel'"), R.id.progress_wheel, "field 'progressWheel'");
        target.afterloginlayout = finder.castView(finder.findRequiredView(source, R.id.afterloginlayout, "field 'afterloginlayout'"), R.id.afterloginlayout, "field 'afterloginlayout'");
        target.recyclerviewNework2 = finder.castView(finder.findRequiredView(source, R.id.recyclerviewNework2, "field 'recyclerviewNework2'"), R.id.recyclerviewNework2, "field 'recyclerviewNework2'");
        target.swipyrefreshlayout2 = finder.castView(finder.findRequiredView(source, R.id.swipyrefreshlayout2, "field 'swipyrefreshlayout2'"), R.id.swipyrefreshlayout2, "field 'swipyrefreshlayout2'");
        // backbutton has a handler but no field, so it is found only to attach the listener and
        // has no matching null assignment in unbind.
        view = finder.findRequiredView(source, R.id.backbutton, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls every field that bind set so the fragment keeps no references to views of a destroyed
     * layout; listeners stay on the views themselves, and code touching these fields afterward
     * must expect null.
     */
    @Override
    public void unbind(T target) {
        target.fbInviteBtn = null;
        target.toplayout = null;
        target.btnlogin = null;
        target.notloginlayout = null;
        target.following = null;
        target.followinglayout = null;
        target.followers = null;
        target.followerslayout = null;
        target.nonotificationtext = null;
        target.internetfailedtext = null;
        target.searchBtn = null;
        target.internetfailedlayout = null;
        target.recyclerviewNework = null;
        target.swipyrefreshlayout = null;
        target.progressWheel = null;
        target.afterloginlayout = null;
        target.recyclerviewNework2 = null;
        target.swipyrefreshlayout2 = null;
    }
}
