/*
 * Holds one leaderboard row: the user's key, name and picture, the title, the points and a winner
 * mark, each set field by field through its setter.
 */
package com.jalritra.app.Wrapper;

/**
 * One row of a competition leaderboard, filled by LeaderboardFragment from
 * competitions/get_competition_leaderboard.
 */
public class LeaderboardWrapper {

    private String auth_key;
    /**
     * Points are kept as text, so ordering rows by score needs them parsed to numbers first.
     */
    private String points;
    private String title;
    private String username;
    private String userPic;
    /**
     * Starts false until setWinner is called.
     */
    private boolean winner;

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }
}
