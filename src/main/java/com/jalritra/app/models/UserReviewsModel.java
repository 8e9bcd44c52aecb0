package com.jalritra.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of User/get_user_rating, handed from UserProfileFragment to UserReviewsFragment in its
 * arguments.
 */
public class UserReviewsModel implements Serializable {

    private List<DataBean> data;

    public static class DataBean implements Serializable {

        private String win_comment;
        private String created_on;
        private String full_name;
        private String profile_image;
        private String rating;
    }
}
