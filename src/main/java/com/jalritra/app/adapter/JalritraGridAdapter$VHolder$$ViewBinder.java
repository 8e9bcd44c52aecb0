/*
 * Connects the views of one competition grid card to the fields of JalritraGridAdapter.VHolder.
 * bind takes the same two steps for each field. findRequiredView looks up the view by its id
 * inside source, and castView converts it to the field's declared type; the quoted field name is
 * used in the error if either step fails. unbind sets every field it bound back to null, so the
 * holder no longer refers to the card's views.
 */
package com.jalritra.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalritra.app.R;
import com.jalritra.app.ui.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generic over T so the binder also serves subclasses of VHolder; it writes the fields directly,
 * which requires them to stay non-private in VHolder.
 */
public class JalritraGridAdapter$VHolder$$ViewBinder<T extends JalritraGridAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The casts follow the field types: competitionimg must be a RoundedImageView and userpic a
    // CircleImageView in the layout, or castView fails.
    view = finder.findRequiredView(source, R.id.competitionimg, "field 'competitionimg'");
    target.competitionimg = finder.castView(view, R.id.competitionimg, "field 'competitionimg'");
    view = finder.findRequiredView(source, R.id.competitionTypeTextView, "field 'competitionTypeTextView'");
    target.competitionTypeTextView = finder.castView(view, R.id.competitionTypeTextView, "field 'competitionTypeTextView'");
    view = finder.findRequiredView(source, R.id.competitionimglayout, "field 'competitionimglayout'");
    target.competitionimglayout = finder.castView(view, R.id.competitionimglayout, "field 'competitionimglayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.compTypeTx, "field 'compTypeTx'");
    target.compTypeTx = finder.castView(view, R.id.compTypeTx, "field 'compTypeTx'");
    view = finder.findRequiredView(source, R.id.freeImageView, "field 'freeImageView'");
    target.freeImageView = finder.castView(view, R.id.freeImageView, "field 'freeImageView'");
    view = finder.findRequiredView(source, R.id.textLl, "field 'textLl'");
    target.textLl = finder.castView(view, R.id.textLl, "field 'textLl'");
    view = finder.findRequiredView(source, R.id.userpic, "field 'userpic'");
    target.userpic = finder.castView(view, R.id.userpic, "field 'userpic'");
    view = finder.findRequiredView(source, R.id.userpiclayout, "field 'userpiclayout'");
    target.userpiclayout = finder.castView(view, R.id.userpiclayout, "field 'userpiclayout'");
    view = finder.findRequiredView(source, R.id.layoutImgContainer, "field 'layoutImgContainer'");
    target.layoutImgContainer = finder.castView(view, R.id.layoutImgContainer, "field 'layoutImgContainer'");
    view = finder.findRequiredView(source, R.id.endTimeTextView, "field 'endTimeTextView'");
    target.endTimeTextView = finder.castView(view, R.id.endTimeTextView, "field 'endTimeTextView'");
    view = finder.findRequiredView(source, R.id.endTimeTx, "field 'endTimeTx'");
    target.endTimeTx = finder.castView(view, R.id.endTimeTx, "field 'endTimeTx'");
    view = finder.findRequiredView(source, R.id.priceLabel, "field 'priceLabel'");
    target.priceLabel = finder.castView(view, R.id.priceLabel, "field 'priceLabel'");
    view = finder.findRequiredView(source, R.id.priceTx, "field 'priceTx'");
    target.priceTx = finder.castView(view, R.id.priceTx, "field 'priceTx'");
    view = finder.findRequiredView(source, R.id.layoutWinnings, "field 'layoutWinnings'");
    target.layoutWinnings = finder.castView(view, R.id.layoutWinnings, "field 'layoutWinnings'");
    view = finder.findRequiredView(source, R.id.imagelayout, "field 'imagelayout'");
    target.imagelayout = finder.castView(view, R.id.imagelayout, "field 'imagelayout'");
    // challengeBt, time and leaderBoardBtn are TextView fields used as buttons; the adapter
    // attaches their click listeners only after this binding has run.
    view = finder.findRequiredView(source, R.id.challengeBt, "field 'challengeBt'");
    target.challengeBt = finder.castView(view, R.id.challengeBt, "field 'challengeBt'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.buttonlayout, "field 'buttonlayout'");
    target.buttonlayout = finder.castView(view, R.id.buttonlayout, "field 'buttonlayout'");
    view = finder.findRequiredView(source, R.id.leaderBoardBtn, "field 'leaderBoardBtn'");
    target.leaderBoardBtn = finder.castView(view, R.id.leaderBoardBtn, "field 'leaderBoardBtn'");
  }

  @Override
  public void unbind(T target) {
    target.competitionimg = null;
    target.competitionTypeTextView = null;
    target.competitionimglayout = null;
    target.title = null;
    target.compTypeTx = null;
    target.freeImageView = null;
    target.textLl = null;
    target.userpic = null;
    target.userpiclayout = null;
    target.layoutImgContainer = null;
    target.endTimeTextView = null;
    target.endTimeTx = null;
    target.priceLabel = null;
    target.priceTx = null;
    target.layoutWinnings = null;
    target.imagelayout = null;
    target.challengeBt = null;
    target.time = null;
    target.buttonlayout = null;
    target.leaderBoardBtn = null;
  }
}
