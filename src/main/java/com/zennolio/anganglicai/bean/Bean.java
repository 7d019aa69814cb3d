/*
 * Holds one title, set only through the constructor.
 */
package com.zennolio.anganglicai.bean;

public class Bean {

    private String title;

    public Bean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
