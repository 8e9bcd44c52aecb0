/*
 * Connects JalritraFragment to its layout. bind stores eight views in target's fields and attaches
 * debounced click listeners to four views, each calling a separate no-argument method on target.
 * nosuggestiontxt is looked up only to receive a listener and is kept in no field, so unbind,
 * which nulls the eight fields, has nothing to clear for it.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

/**
 * ButterKnife locates this binder through the "$$ViewBinder" suffix on JalritraFragment's name.
 */
public class JalritraFragment$$ViewBinder<T extends JalritraFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused for every lookup, so each listener is attached before the next
    // findRequiredView overwrites it.
    View view;
    // Each clickable view has its own handler that takes no arguments, so the clicked view p0 is
    // never passed to target.
    view = finder.findRequiredView(source, R.id.buycreditsbtn, "field 'buycreditsbtn' and method 'onViewClicked'");
    target.buycreditsbtn = finder.castView(view, R.id.buycreditsbtn, "field 'buycreditsbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ruelsBtn, "field 'ruelsBtn' and method 'onViewHowItworksClicked'");
    target.ruelsBtn = finder.castView(view, R.id.ruelsBtn, "field 'ruelsBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewHowItworksClicked();
      }
    });
    // version is a field only; a missing id, or a view of a type other than the field's, makes
    // bind throw here with this description.
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    view = finder.findRequiredView(source, R.id.createCompBtn, "field 'createCompBtn' and method 'createCOmpition'");
    target.createCompBtn = finder.castView(view, R.id.createCompBtn, "field 'createCompBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createCOmpition();
      }
    });
    view = finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'");
    target.toplayout = finder.castView(view, R.id.toplayout, "field 'toplayout'");
    view = finder.findRequiredView(source, R.id.ruleTxt, "field 'ruleTxt'");
    target.ruleTxt = finder.castView(view, R.id.ruleTxt, "field 'ruleTxt'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.topContainer, "field 'topContainer'");
    target.topContainer = finder.castView(view, R.id.topContainer, "field 'topContainer'");
    // The description names only a method, so this view is not stored; the lookup still throws if
    // nosuggestiontxt is absent from source.
    view = finder.findRequiredView(source, R.id.nosuggestiontxt, "method 'onClickNoCompititions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoCompititions();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.buycreditsbtn = null;
    target.ruelsBtn = null;
    target.version = null;
    target.createCompBtn = null;
    target.toplayout = null;
    target.ruleTxt = null;
    target.recyclerview = null;
    target.topContainer = null;
  }
}
