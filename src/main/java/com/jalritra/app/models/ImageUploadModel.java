/*
 * Holds the parsed upload reply: data carries the id the server gave the image and the address it
 * can be loaded from. data has a getter only, so nothing in the app can replace it.
 */
package com.jalritra.app.models;

/**
 * Reply of competitions/upload_image: the id and address of the uploaded competition image.
 */
public class ImageUploadModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image_id;
        private String image_url;

        public String getImage_id() {
            return image_id;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
