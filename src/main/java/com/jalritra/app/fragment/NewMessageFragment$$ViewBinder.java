/*
 * Binds the four NewMessageFragment views marked with @Bind and routes back-button clicks to its
 * no-argument onViewClicked, then nulls those fields on unbind; the fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class NewMessageFragment$$ViewBinder<T extends NewMessageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.backBtnCreateCompetition, "field 'backBtnCreateCompetition' and method 'onViewClicked'");
        target.backBtnCreateCompetition = finder.castView(view, R.id.backBtnCreateCompetition, "field 'backBtnCreateCompetition'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                // The target method takes no View, so the clicked view is dropped; only this one
                // view is wired to it.
                target.onViewClicked();
            }
        });
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
        target.noDataTextView = finder.castView(finder.findRequiredView(source, R.id.noDataTextView, "field 'noDataTextView'"), R.id.noDataTextView, "field 'noDataTextView'");
    }

    /**
     * Clearing the fields means callbacks arriving later see null, which the fragment's response
     * handler checks through noDataTextView.
     */
    @Override
    public void unbind(T target) {
        target.backBtnCreateCompetition = null;
        target.recyclerView = null;
        target.toplayout = null;
        target.noDataTextView = null;
    }
}
