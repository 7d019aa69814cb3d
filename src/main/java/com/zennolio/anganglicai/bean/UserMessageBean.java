/*
 * Read-only id, title, msg and createtime strings plus an int state. An unset state reads as 0,
 * and an unset string as null.
 */
package com.zennolio.anganglicai.bean;

public class UserMessageBean {

    private String id;
    private String title;
    private String msg;
    private String createtime;
    private int state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getState() {
        return state;
    }
}
