/*
 * Typed form of the chat list reply: data holds one DataBean per conversation, and each DataBean
 * nests the other user's details in a UserinfoBean. Only userinfo and the UserinfoBean fields have
 * setters, so code that builds a DataBean by hand, as NewMessageAdapter does, can fill in the user
 * but not message or created_on.
 */
package com.jalritra.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of chat/get_chat_userlist: the conversations of the user, one per other user, with the
 * last message. A DataBean is handed to ChatActivity in the "UserChatListModel" extra.
 */
public class UserChatListModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so it can travel in an Intent extra; the nested UserinfoBean must be
     * Serializable too, or writing the extra fails.
     */
    public static class DataBean implements Serializable {

        private String message;
        private String created_on;
        private UserinfoBean userinfo;

        public String getMessage() {
            return message;
        }

        public String getCreated_on() {
            return created_on;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        /**
         * Used when a chat is opened from a user list rather than from this reply.
         */
        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * The other user of the conversation.
         */
        public static class UserinfoBean implements Serializable {

            private String auth_key;
            private String full_name;
            private String profile_img;
            private String rating;
            private String address;

            public String getAuth_key() {
                return auth_key;
            }

            public void setAuth_key(String auth_key) {
                this.auth_key = auth_key;
            }

            public String getFull_name() {
                return full_name;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public String getProfile_img() {
                return profile_img;
            }

            public void setProfile_img(String profile_img) {
                this.profile_img = profile_img;
            }

            public String getRating() {
                return rating;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
