package com.jalritra.app.Wrapper;

import java.io.Serializable;

/**
 * One image or video of a competition (CompititionWrapper, NotificationWrapper). type is "image"
 * for a picture; url_video is the video address for any other type.
 */
public class ImageWrapper implements Serializable {

    private String type;
    private String url;
    private String url_video;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_video() {
        return url_video;
    }
}
