package com.jalritra.app.Wrapper;

import java.util.List;

/**
 * Reply of competitions/getcompetitions_value: the credit amounts a competition can cost.
 */
public class CompeitionValueWrapper {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String credits;

        public String getId() {
            return id;
        }

        public String getCredits() {
            return credits;
        }
    }
}
