/*
 * One video entry: title, video URL, thumbnail URL and a click flag; the saved list's JSON uses
 * these field names as its keys.
 */
package com.si.cutevideostatus.custom;

public class model {
    String title, url, image;
    boolean iscurrentclick;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getImage() { return image; }

    public void setImage(String image) { this.image = image; }

    public void setIscurrentclick(boolean iscurrentclick) { this.iscurrentclick = iscurrentclick; }
}
