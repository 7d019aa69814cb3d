/*
 * Adds one read-only image string to the inherited error fields.
 */
package com.zennolio.anganglicai.bean;

public class SplashBean extends BaseBean {

    private String image;

    public String getImage() {
        return image;
    }
}
