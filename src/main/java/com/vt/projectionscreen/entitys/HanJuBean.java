/*
 * Room entity for the "hanju" table holding a title, a picture and a text. Room reads and writes
 * the private fields through the getters and setters. Being Serializable lets a whole series be
 * put into an Intent or Bundle as one extra.
 */
package com.vt.projectionscreen.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A series of the dramas page: read from assets/hanjutv.json, stored by title. */
@Entity(tableName = "hanju")
public class HanJuBean implements Serializable {
    /**
     * As the primary key, the title cannot be shared by two rows. The initializer keeps it
     * non-null even before setTitle is called.
     */
    @PrimaryKey
    @NonNull
    private String title = "";
    /** An image path or URL (file:///android_asset/... for the shipped pictures). */
    private String picture;
    private String text;

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
