/*
 * Connects the three views of a UserReviewsFragment layout to its fields. A tap on the back button
 * runs the fragment's no-argument onClick, with debouncing, and unbind clears all three fields.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jalritra.app.R;

public class UserReviewsFragment$$ViewBinder<T extends UserReviewsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backbutton, "field 'backbutton' and method 'onClick'");
        target.backbutton = finder.castView(view, R.id.backbutton, "field 'backbutton'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view, which matches onClick() in UserReviewsFragment.
                target.onClick();
            }
        });
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        target.noreviewtxt = finder.castView(finder.findRequiredView(source, R.id.noreviewtxt, "field 'noreviewtxt'"), R.id.noreviewtxt, "field 'noreviewtxt'");
    }

    @Override
    public void unbind(T target) {
        target.backbutton = null;
        target.listview = null;
        target.noreviewtxt = null;
    }
}
