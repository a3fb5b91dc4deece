/*
 * Holds one icon category: a display name, a resource id and the assets folder that the icon
 * picker lists.
 */
package com.solrodex.sticker.entitys;

public class IconTitleEntity {
    private String name;
    private int resId;
    /**
     * The picker prefixes each file it lists with this folder, so it has to name a folder inside
     * assets.
     */
    private String assetsPath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }
}
