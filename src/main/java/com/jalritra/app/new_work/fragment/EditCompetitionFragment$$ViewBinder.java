/*
 * Binds the edit-competition screen's views into the fields of an EditCompetitionFragment through
 * ButterKnife's Finder. The back, update and both add-image buttons are wired to the fragment's
 * single onViewClicked handler through debouncing click listeners. bind must run after the layout
 * holding these ids exists. unbind clears every field that bind set, so the fragment keeps no view
 * references once its view is gone.
 */
package com.jalritra.app.new_work.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * T is bounded by EditCompetitionFragment, so this binder can fill the fields of that fragment or
 * of any subclass of it.
 */
public class EditCompetitionFragment$$ViewBinder<T extends com.jalritra.app.new_work.fragment.EditCompetitionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The looked-up view is kept in a local because it is used twice: it is cast into the field
    // and it is given a click listener. The description string names the field and method in the
    // error ButterKnife raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that arrive in rapid succession. The clicked view is
    // passed on so onViewClicked can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound this way get no listener. castView casts the found view to the field's declared
    // type and reports the description if the types do not match.
    target.deletebtn = finder.castView(finder.findRequiredView(source, R.id.deletebtn, "field 'deletebtn'"), R.id.deletebtn, "field 'deletebtn'");
    target.editbtn = finder.castView(finder.findRequiredView(source, R.id.editbtn, "field 'editbtn'"), R.id.editbtn, "field 'editbtn'");
    target.toplayout = finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
    target.imageSlider = finder.castView(finder.findRequiredView(source, R.id.imageSlider, "field 'imageSlider'"), R.id.imageSlider, "field 'imageSlider'");
    target.labelCompetitionTitle = finder.castView(finder.findRequiredView(source, R.id.labelCompetitionTitle, "field 'labelCompetitionTitle'"), R.id.labelCompetitionTitle, "field 'labelCompetitionTitle'");
    target.etTitle = finder.castView(finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'"), R.id.etTitle, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btnUpdate, "field 'btnUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddImg, "field 'btnAddImg' and method 'onViewClicked'");
    target.btnAddImg = finder.castView(view, R.id.btnAddImg, "field 'btnAddImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddAnImg, "field 'btnAddAnImg' and method 'onViewClicked'");
    target.btnAddAnImg = finder.castView(view, R.id.btnAddAnImg, "field 'btnAddAnImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSlider = finder.castView(finder.findRequiredView(source, R.id.layoutSlider, "field 'layoutSlider'"), R.id.layoutSlider, "field 'layoutSlider'");
    target.etDescription = finder.castView(finder.findRequiredView(source, R.id.etDescription, "field 'etDescription'"), R.id.etDescription, "field 'etDescription'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the same twelve fields that bind assigned releases the views, so they can be
    // collected after the fragment's view is destroyed.
    target.btnBack = null;
    target.deletebtn = null;
    target.editbtn = null;
    target.toplayout = null;
    target.imageSlider = null;
    target.labelCompetitionTitle = null;
    target.etTitle = null;
    target.btnUpdate = null;
    target.btnAddImg = null;
    target.btnAddAnImg = null;
    target.layoutSlider = null;
    target.etDescription = null;
  }
}
