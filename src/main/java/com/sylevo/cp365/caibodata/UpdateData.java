/*
 * The reply of checkUpdate. Gson fills the private fields, with content arriving as a list of
 * strings rather than a single text.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * The answer of the update check; needUpdate is true when the server holds a newer version.
 */
public class UpdateData {
    private boolean needUpdate;
    private String title;
    private List<String> content;
    private String url;

    public boolean isNeedUpdate() { return needUpdate; }
    public String getTitle() { return title; }
    public List<String> getContent() { return content; }
    public String getUrl() { return url; }
}
