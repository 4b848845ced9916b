/*
 * Fields are public and filled by Gson; CaiboApp.refreshAccount passes userId to getUserInfo.
 */
package com.sylevo.cp365.caibodata;

/**
 * A user's account, as login and getUserInfo return it.
 */
public class UserInfoData {
    public String userId;
    public String userName;
    public String mobile;
    public String avatar;
}
