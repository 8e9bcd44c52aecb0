/*
 * Binds the views of CreateCompetitionFragment for ButterKnife: bind looks up each required view
 * by id in source, casts it to the type of its field and stores it on the target fragment.
 * Clickable views also get a debounced listener that forwards every click to the single
 * target.onViewClicked method. unbind clears the same fields, so bind must run after the
 * fragment's layout exists and unbind once that layout is no longer used.
 */
package com.jalritra.app.fragment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalritra.app.R;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is the fragment type being bound, which may be CreateCompetitionFragment or a subclass of it;
 * the fields assigned here must stay non-private in the fragment for these direct assignments to
 * compile.
 */
public class CreateCompetitionFragment$$ViewBinder<T extends CreateCompetitionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so every listener is
        // attached to the view found just before it.
        View view;
        // findRequiredView fails if the id is missing from source, and the description text names
        // the field and method in that failure; castView fails in the same way when the view is
        // not an ImageButton.
        view = finder.findRequiredView(source, R.id.backBtnCreateCompetition, "field 'backBtnCreateCompetition' and method 'onViewClicked'");
        target.backBtnCreateCompetition = (ImageButton) finder.castView(view, R.id.backBtnCreateCompetition, "field 'backBtnCreateCompetition'");
        // The debouncing listener drops a click that arrives while another debounced click is
        // still being handled in the same frame, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view funnels into onViewClicked(v), which must tell them apart
                // by v.getId().
                target.onViewClicked(v);
            }
        });
        // Plain fields without listeners are looked up, cast and assigned in one step; toplayout,
        // priceOfOneCreadit and creaditSpinner are only read or changed by the fragment.
        target.toplayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.toplayout, "field 'toplayout'"), R.id.toplayout, "field 'toplayout'");
        target.priceOfOneCreadit = (TextView) finder.castView(finder.findRequiredView(source, R.id.priceOfOneCreadit, "field 'priceOfOneCreadit'"), R.id.priceOfOneCreadit, "field 'priceOfOneCreadit'");
        target.creaditSpinner = (AppCompatSpinner) finder.castView(finder.findRequiredView(source, R.id.creaditSpinner, "field 'creaditSpinner'"), R.id.creaditSpinner, "field 'creaditSpinner'");
        // The head-to-head and multiplayer free-player buttons both route to the same handler as
        // the back button.
        view = finder.findRequiredView(source, R.id.btnH2hFreePalyers, "field 'btnH2hFreePalyers' and method 'onViewClicked'");
        target.btnH2hFreePalyers = (TextView) finder.castView(view, R.id.btnH2hFreePalyers, "field 'btnH2hFreePalyers'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btnMultiFreePalyers, "field 'btnMultiFreePalyers' and method 'onViewClicked'");
        target.btnMultiFreePalyers = (TextView) finder.castView(view, R.id.btnMultiFreePalyers, "field 'btnMultiFreePalyers'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Labels and icon for the end date area; the enclosing enddatelayout below is the view
        // that takes the click, not these children.
        target.enddate = (TextView) finder.castView(finder.findRequiredView(source, R.id.enddate, "field 'enddate'"), R.id.enddate, "field 'enddate'");
        target.endtime = (TextView) finder.castView(finder.findRequiredView(source, R.id.endtime, "field 'endtime'"), R.id.endtime, "field 'endtime'");
        target.img1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.enddatelayout, "field 'enddatelayout' and method 'onViewClicked'");
        target.enddatelayout = (RelativeLayout) finder.castView(view, R.id.enddatelayout, "field 'enddatelayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The create button shares onViewClicked with the others, so the fragment must handle its
        // id there for a competition to be created.
        view = finder.findRequiredView(source, R.id.createCompBtn, "field 'createCompBtn' and method 'onViewClicked'");
        target.createCompBtn = (TextView) finder.castView(view, R.id.createCompBtn, "field 'createCompBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Radio buttons, winnings labels, the head-to-head user row, the recycler list and the
        // layout groups are bound as plain fields; a view of the wrong type under any of these ids
        // stops the whole bind.
        target.hTohRadio = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.hTohRadio, "field 'hTohRadio'"), R.id.hTohRadio, "field 'hTohRadio'");
        target.multiPlayerRadio = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.multiPlayerRadio, "field 'multiPlayerRadio'"), R.id.multiPlayerRadio, "field 'multiPlayerRadio'");
        target.potentialWinningsTxt = (TextView) finder.castView(finder.findRequiredView(source, R.id.potentialWinningsTxt, "field 'potentialWinningsTxt'"), R.id.potentialWinningsTxt, "field 'potentialWinningsTxt'");
        target.profileImage = (CircleImageView) finder.castView(finder.findRequiredView(source, R.id.profileImage, "field 'profileImage'"), R.id.profileImage, "field 'profileImage'");
        target.nameHtoH = (TextView) finder.castView(finder.findRequiredView(source, R.id.nameHtoH, "field 'nameHtoH'"), R.id.nameHtoH, "field 'nameHtoH'");
        target.followingTxt = (TextView) finder.castView(finder.findRequiredView(source, R.id.followingTxt, "field 'followingTxt'"), R.id.followingTxt, "field 'followingTxt'");
        target.deletebtnHtoH = (ImageView) finder.castView(finder.findRequiredView(source, R.id.deletebtnHtoH, "field 'deletebtnHtoH'"), R.id.deletebtnHtoH, "field 'deletebtnHtoH'");
        target.recyclerviewCreateCompeition = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerviewCreateCompeition, "field 'recyclerviewCreateCompeition'"), R.id.recyclerviewCreateCompeition, "field 'recyclerviewCreateCompeition'");
        target.HtoHLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.HtoHLayout, "field 'HtoHLayout'"), R.id.HtoHLayout, "field 'HtoHLayout'");
        target.potentialWinningsTxtValue = (TextView) finder.castView(finder.findRequiredView(source, R.id.potentialWinningsTxtValue, "field 'potentialWinningsTxtValue'"), R.id.potentialWinningsTxtValue, "field 'potentialWinningsTxtValue'");
        target.imgCreateCompetition = (ImageView) finder.castView(finder.findRequiredView(source, R.id.img_create_competition, "field 'imgCreateCompetition'"), R.id.img_create_competition, "field 'imgCreateCompetition'");
        target.H2hBtnLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.H2hBtnLayout, "field 'H2hBtnLayout'"), R.id.H2hBtnLayout, "field 'H2hBtnLayout'");
        // Cash-player buttons for head-to-head and multiplayer, wired to the same onViewClicked as
        // the free-player buttons.
        view = finder.findRequiredView(source, R.id.btnH2hCashPlayer, "field 'btnH2hCashPlayer' and method 'onViewClicked'");
        target.btnH2hCashPlayer = (TextView) finder.castView(view, R.id.btnH2hCashPlayer, "field 'btnH2hCashPlayer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btnMultiCashPlayer, "field 'btnMultiCashPlayer' and method 'onViewClicked'");
        target.btnMultiCashPlayer = (TextView) finder.castView(view, R.id.btnMultiCashPlayer, "field 'btnMultiCashPlayer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.multiBtnLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.multiBtnLayout, "field 'multiBtnLayout'"), R.id.multiBtnLayout, "field 'multiBtnLayout'");
        target.creditTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.creditTitle, "field 'creditTitle'"), R.id.creditTitle, "field 'creditTitle'");
        target.inviteUsersLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.inviteUsersLayout, "field 'inviteUsersLayout'"), R.id.inviteUsersLayout, "field 'inviteUsersLayout'");
        target.potentialWinningsRelativeLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.potentialWinningsRelativeLayout, "field 'potentialWinningsRelativeLayout'"), R.id.potentialWinningsRelativeLayout, "field 'potentialWinningsRelativeLayout'");
        target.layoutPrice = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.layoutPrice, "field 'layoutPrice'"), R.id.layoutPrice, "field 'layoutPrice'");
        // SliderView comes from the auto image slider library and sits inside layoutSlider.
        target.imageSlider = (SliderView) finder.castView(finder.findRequiredView(source, R.id.imageSlider, "field 'imageSlider'"), R.id.imageSlider, "field 'imageSlider'");
        // Both image-add buttons, btnAddImg and btnAddAnImg, send their clicks to onViewClicked
        // and are told apart there by id.
        view = finder.findRequiredView(source, R.id.btnAddImg, "field 'btnAddImg' and method 'onViewClicked'");
        target.btnAddImg = (ImageView) finder.castView(view, R.id.btnAddImg, "field 'btnAddImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutSlider = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.layoutSlider, "field 'layoutSlider'"), R.id.layoutSlider, "field 'layoutSlider'");
        view = finder.findRequiredView(source, R.id.btnAddAnImg, "field 'btnAddAnImg' and method 'onViewClicked'");
        target.btnAddAnImg = (ImageView) finder.castView(view, R.id.btnAddAnImg, "field 'btnAddAnImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Text inputs for the title and description, then the day, hour and minute spinners.
        target.etTitle = (EditText) finder.castView(finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'"), R.id.etTitle, "field 'etTitle'");
        target.etDescription = (EditText) finder.castView(finder.findRequiredView(source, R.id.etDescription, "field 'etDescription'"), R.id.etDescription, "field 'etDescription'");
        target.daySpinner = (AppCompatSpinner) finder.castView(finder.findRequiredView(source, R.id.daySpinner, "field 'daySpinner'"), R.id.daySpinner, "field 'daySpinner'");
        target.hourSpinner = (AppCompatSpinner) finder.castView(finder.findRequiredView(source, R.id.hourSpinner, "field 'hourSpinner'"), R.id.hourSpinner, "field 'hourSpinner'");
        // The view id is minuteSpinner while the field is minSpinner, so renaming either side
        // means changing this lookup.
        target.minSpinner = (AppCompatSpinner) finder.castView(finder.findRequiredView(source, R.id.minuteSpinner, "field 'minSpinner'"), R.id.minuteSpinner, "field 'minSpinner'");
    }

    /**
     * Clears every field set in bind so the fragment keeps no references to views that are gone;
     * the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.backBtnCreateCompetition = null;
        target.toplayout = null;
        target.priceOfOneCreadit = null;
        target.creaditSpinner = null;
        target.btnH2hFreePalyers = null;
        target.btnMultiFreePalyers = null;
        target.enddate = null;
        target.endtime = null;
        target.img1 = null;
        target.enddatelayout = null;
        target.createCompBtn = null;
        target.hTohRadio = null;
        target.multiPlayerRadio = null;
        target.potentialWinningsTxt = null;
        target.profileImage = null;
        target.nameHtoH = null;
        target.followingTxt = null;
        target.deletebtnHtoH = null;
        target.recyclerviewCreateCompeition = null;
        target.HtoHLayout = null;
        target.potentialWinningsTxtValue = null;
        target.imgCreateCompetition = null;
        target.H2hBtnLayout = null;
        target.btnH2hCashPlayer = null;
        target.btnMultiCashPlayer = null;
        target.multiBtnLayout = null;
        target.creditTitle = null;
        target.inviteUsersLayout = null;
        target.potentialWinningsRelativeLayout = null;
        target.layoutPrice = null;
        target.imageSlider = null;
        target.btnAddImg = null;
        target.layoutSlider = null;
        target.btnAddAnImg = null;
        target.etTitle = null;
        target.etDescription = null;
        target.daySpinner = null;
        target.hourSpinner = null;
        target.minSpinner = null;
    }
}
