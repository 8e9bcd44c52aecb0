/*
 * Builds a profile screen that lists a fixed sample set of created competitions and reacts to four
 * taps. onCreateView inflates and binds the layout first. It then calls data, which fills two
 * parallel lists and hides the no-competitions text, and then setupRecycleView, which hands those
 * same list objects to the adapter. onViewClicked dispatches by view id: a toast for messaging, a
 * dialog for the picture, a local follow/unfollow toggle, and back navigation. The bindings are
 * released in onDestroyView.
 */
package com.jalritra.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.R;
import com.jalritra.app.adapter.CreatedCompetitionsProfileDetailAdapter;
import com.jalritra.app.dialog.ShowBannerDialog;
import com.jalritra.app.ui.CircleImageView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;

public class UserProfileDetailFragment extends Fragment {

    @Bind(R.id.profile_pic)
    CircleImageView profilePic;
    @Bind(R.id.countryName)
    TextView countryName;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.layoutFollower)
    LinearLayout layoutFollower;
    @Bind(R.id.follow_btn)
    TextView followBtn;
    @Bind(R.id.viewOne)
    View viewOne;
    @Bind(R.id.titledsd)
    TextView titledsd;
    @Bind(R.id.ratingsbar_main)
    RatingBar ratingsbarMain;
    @Bind(R.id.reviews)
    TextView reviews;
    @Bind(R.id.reviewLayout)
    RelativeLayout reviewLayout;
    @Bind(R.id.ratinglayout)
    RelativeLayout ratinglayout;
    @Bind(R.id.viewTwo)
    View viewTwo;
    @Bind(R.id.createdCompetitionsTxt)
    TextView createdCompetitionsTxt;
    @Bind(R.id.viewThree)
    View viewThree;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @Bind(R.id.nocompetitionstxt)
    TextView nocompetitionstxt;
    @Bind(R.id.createdCompetitionsRecyclerView)
    RelativeLayout createdCompetitionsRecyclerView;
    @Bind(R.id.backBtnProfileDetail)
    ImageButton backBtnProfileDetail;
    /**
     * Records which look a tap on the follow button switches to: true means the next tap shows the
     * unfollow style. The flag lives only in this instance, so every new fragment starts at true.
     */
    boolean follow = true;
    /**
     * Parallel to the price list: index i here pairs with index i there. For example, credit 3
     * goes with "5.40", and both lists hold five entries after data runs.
     */
    ArrayList<Integer> createdCompetitonListCreadit;
    ArrayList<String> createdCompetitonListPrice;
    CreatedCompetitionsProfileDetailAdapter createdCompetitionsProfileDetailAdapter;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.layoutFollowing)
    LinearLayout layoutFollowing;
    @Bind(R.id.message_btn)
    TextView messageBtn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_profile_detail_fragment, container, false);
        // Binding must come before data, which touches nocompetitionstxt, and before
        // setupRecycleView, which uses recyclerview. Either call would hit null fields if it ran
        // first.
        ButterKnife.bind(this, view);

        data();

        setupRecycleView();

        return view;
    }

    private void setupRecycleView() {

        // Uses the default vertical orientation with the fragment's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip a
        // full relayout when items change.
        recyclerview.setHasFixedSize(true);

        // The adapter receives the exact list objects that data created, so this must run after
        // data.
        createdCompetitionsProfileDetailAdapter = new CreatedCompetitionsProfileDetailAdapter(getContext(), createdCompetitonListCreadit, createdCompetitonListPrice);
        recyclerview.setAdapter(createdCompetitionsProfileDetailAdapter);
    }

    /**
     * Creates fresh lists on every call. If it were called after setupRecycleView, the adapter
     * would keep showing the previous lists.
     */
    public void data() {
        createdCompetitonListCreadit = new ArrayList<>();
        createdCompetitonListPrice = new ArrayList<>();

        createdCompetitonListCreadit.add(1);
        createdCompetitonListCreadit.add(2);
        createdCompetitonListCreadit.add(3);
        createdCompetitonListCreadit.add(4);
        createdCompetitonListCreadit.add(5);

        createdCompetitonListPrice.add("1.40");
        createdCompetitonListPrice.add("2.40");
        createdCompetitonListPrice.add("5.40");
        createdCompetitonListPrice.add("4.40");
        createdCompetitonListPrice.add("3.40");
        //setVisibilty
        nocompetitionstxt.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and nulls every bound field, so the fragment instance
        // stops holding views from the destroyed layout.
        ButterKnife.unbind(this);
    }

    /**
     * These four ids match the four listeners the binder attaches. A click from any other id would
     * match no case and do nothing.
     */
    @OnClick({R.id.profile_pic, R.id.follow_btn, R.id.backBtnProfileDetail, R.id.message_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_btn:
                Toast.makeText(getContext(),"Under Development",Toast.LENGTH_SHORT).show();

                break;
            case R.id.profile_pic:
                // The dialog receives the host Activity and whatever
                // ApplicationUtils.getprofilepic() returns, not the image in profilePic.
                ShowBannerDialog showBannerDialog = new ShowBannerDialog(getActivity(), ApplicationUtils.getprofilepic());
                showBannerDialog.show();

                break;
            case R.id.follow_btn:
                // First tap with follow true: the button shows the unfollow text, green text and
                // unfollow background, and follow becomes false. The next tap restores the follow
                // text, white text and round background and sets follow to true. Only the button
                // and the flag change here.
                if (follow) {
                    followBtn.setText(getString(R.string.unfollow));
                    followBtn.setTextColor(getResources().getColor(R.color.green_color));
                    followBtn.setBackgroundResource(R.drawable.unfollow_btn);

                    follow = false;
                } else {
                    followBtn.setText(getString(R.string.follow));
                    followBtn.setTextColor(getResources().getColor(R.color.white));
                    followBtn.setBackgroundResource(R.drawable.btn_round_follow);

                    follow = true;
                }
                break;
            case R.id.backBtnProfileDetail:
                // Hands the press to the host activity's back handling, so what closes depends on
                // that activity and its back stack.
                getActivity().onBackPressed();
                break;
        }
    }

}
