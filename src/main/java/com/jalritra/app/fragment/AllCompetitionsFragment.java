/*
 * Shows the all-competitions screen by inflating fragment_all_competitions without attaching it to
 * the container, because the fragment framework adds the returned view itself.
 */
package com.jalritra.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalritra.app.R;

public class AllCompetitionsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_competitions, container, false);
    }
}
