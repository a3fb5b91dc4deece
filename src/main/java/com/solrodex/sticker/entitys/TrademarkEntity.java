/*
 * Describes a logo template as nested lists of placed images and text boxes, read from JSON by
 * field name. Every class here implements Serializable, so a whole template, lists included, can
 * be serialized as one object.
 */
package com.solrodex.sticker.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A logo template as logo_detail_info.json spells it; field names are the JSON keys.
 */
public class TrademarkEntity implements Serializable {
    /**
     * An int, while every box position and size below is a float.
     */
    private int width;
    private String background_res_name;
    private List<ImageListBean> image_list;
    private List<TextListBean> text_list;

    public int getWidth() {
        return width;
    }

    public String getBackground_res_name() {
        return background_res_name;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public List<TextListBean> getText_list() {
        return text_list;
    }

    /**
     * The one class with a setter, so its resource name can be replaced after parsing.
     */
    public static class ImageListBean implements Serializable {
        private String resource_name;
        private float left;
        private float top;
        private float width;
        private float height;

        public String getResource_name() {
            return resource_name;
        }

        public void setResource_name(String resource_name) {
            this.resource_name = resource_name;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }

    /**
     * A non-serializable nested class would make serializing a template with a non-empty text list
     * throw NotSerializableException, so this class has to stay Serializable.
     */
    public static class TextListBean implements Serializable {
        private String text;
        /**
         * Kept as a string, so it has to be parsed, for example by SStringUtils.StringtoColor,
         * before it can be used as a colour int.
         */
        private String text_color;
        private float text_size;
        private float left;
        private float top;
        private float width;
        private float height;

        public String getText() {
            return text;
        }

        public String getText_color() {
            return text_color;
        }

        public float getText_size() {
            return text_size;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }
    }
}
