/*
 * Finds the practice button in the inflated source, stores it in PracticeGameFragment.btnPractice
 * and makes clicks on it call practiceGame; unbind clears that one field.
 */
package com.jalritra.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;

public class PracticeGameFragment$$ViewBinder<T extends PracticeGameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnPractice, "field 'btnPractice' and method 'practiceGame'");
    target.btnPractice = finder.castView(view, R.id.btnPractice, "field 'btnPractice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // practiceGame takes no arguments, so the clicked view p0 is dropped here.
        target.practiceGame();
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnPractice = null;
  }
}
