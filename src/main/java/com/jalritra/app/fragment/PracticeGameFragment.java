/*
 * Shows a single button that starts AppActivity as a new screen. View binding is set up in
 * onCreateView and torn down in onDestroyView.
 */
package com.jalritra.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.R;

import org.cocos2dx.cpp.AppActivity;

public class PracticeGameFragment extends Fragment {

    @Bind(R.id.btnPractice)
    TextView btnPractice;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_game, container, false);
        // Binding must follow inflation and come before the return, since btnPractice and its
        // click listener are only set by this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnPractice)
    public void practiceGame() {
        // A new Intent is built on every click. The gametype extra is put as a String, not an int.
        Intent intent = new Intent(getActivity(), AppActivity.class).putExtra("gametype","0");

        startActivity(intent);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retaining the instance keeps this fragment object across configuration changes. Its view
        // is still rebuilt each time, so onCreateView inflates and binds again.
        setRetainInstance(true);
        getUiComponents();
    }

    private void getUiComponents() {
        View rootView = this.getView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears btnPractice once the view is torn down, pairing with the bind in onCreateView.
        ButterKnife.unbind(this);
    }
}
