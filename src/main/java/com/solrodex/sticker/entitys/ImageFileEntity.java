package com.solrodex.sticker.entitys;

import java.util.List;

/**
 * One folder of the picture picker: its name, its pictures, their count and the cover path.
 */
public class ImageFileEntity {
    private String name;
    private String path;
    private int size;
    private List<ImageEntity> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ImageEntity> getList() {
        return list;
    }

    public void setList(List<ImageEntity> list) {
        this.list = list;
    }
}
