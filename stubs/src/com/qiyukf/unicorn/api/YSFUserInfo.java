// Stand-in for QiYu customer service's YSFUserInfo (plain stand-in): own code written from this app's callers.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    public String data;
}
