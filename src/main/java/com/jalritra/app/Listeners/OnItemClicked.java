package com.jalritra.app.Listeners;

import android.view.View;

/**
 * Clicks on a competition cell: the cell itself, its challenge button and its leaderboard button.
 * onAnyItemClickEvent is called first on every click in the list.
 */
public interface OnItemClicked {
    void onAnyItemClickEvent();

    void OnChallengeClick(View view, int position);

    void OnClick(int position);

    void OnLeaderBoardClick(int position);
}
