/*
 * Holds two static empty-string settings and builds, on first request, the fixed category lists
 * for an icon picker and a background picker. Each list is an ArrayList of IconTitleEntity holding
 * a display name, a mipmap resource id and an assets path, created once and then cached in a
 * static field. Later calls get the very same list object, so changes a caller makes to it are
 * seen by every later caller.
 */
package com.solrodex.sticker;

import com.solrodex.sticker.entitys.IconTitleEntity;

import java.util.ArrayList;
import java.util.List;

public class SConstants {
    public static String AUDIO_APPLICATION_ID="";
    public static String AUDIO_APP_NAME="";

    /**
     * Null until the first getIconTitleList call; after that it holds the 11-entry list for as
     * long as the class is loaded.
     */
    private static List<IconTitleEntity> iconTitleList;

    public static List<IconTitleEntity> getIconTitleList() {
        // The null check is the only guard, so the list is filled once; a second call skips
        // straight to the return with all 11 entries already in place.
        if (iconTitleList == null) {
            iconTitleList = new ArrayList<>();
            // Entries are added in display order, which is not the order of the mipmap numbers:
            // s_ic_32 comes third, s_ic_31 fourth and s_ic_38 sixth. The position in the list, not
            // the resource number, fixes where each category appears.
            IconTitleEntity entity = new IconTitleEntity();
            entity.setName("基本");
            entity.setResId(R.mipmap.s_ic_29);
            // Every path in this list sits under "icon/", with one folder name per category.
            entity.setAssetsPath("icon/jiBen");
            iconTitleList.add(entity);
            IconTitleEntity entity1 = new IconTitleEntity();
            entity1.setName("图形");
            entity1.setResId(R.mipmap.s_ic_30);
            entity1.setAssetsPath("icon/tuXing");
            iconTitleList.add(entity1);
            IconTitleEntity entity2 = new IconTitleEntity();
            entity2.setName("图标");
            entity2.setResId(R.mipmap.s_ic_32);
            entity2.setAssetsPath("icon/tuBiao");
            iconTitleList.add(entity2);
            IconTitleEntity entity3 = new IconTitleEntity();
            entity3.setName("装饰");
            entity3.setResId(R.mipmap.s_ic_31);
            entity3.setAssetsPath("icon/zhuangShi");
            iconTitleList.add(entity3);
            IconTitleEntity entity4 = new IconTitleEntity();
            entity4.setName("游戏");
            entity4.setResId(R.mipmap.s_ic_33);
            entity4.setAssetsPath("icon/youXi");
            iconTitleList.add(entity4);
            IconTitleEntity entity5 = new IconTitleEntity();
            entity5.setName("动物");
            entity5.setResId(R.mipmap.s_ic_38);
            entity5.setAssetsPath("icon/dongWu");
            iconTitleList.add(entity5);
            IconTitleEntity entity6 = new IconTitleEntity();
            entity6.setName("文化");
            entity6.setResId(R.mipmap.s_ic_34);
            entity6.setAssetsPath("icon/wenHua");
            iconTitleList.add(entity6);
            IconTitleEntity entity7 = new IconTitleEntity();
            entity7.setName("生活");
            entity7.setResId(R.mipmap.s_ic_35);
            entity7.setAssetsPath("icon/shengHuo");
            iconTitleList.add(entity7);
            IconTitleEntity entity8 = new IconTitleEntity();
            entity8.setName("手绘");
            entity8.setResId(R.mipmap.s_ic_36);
            entity8.setAssetsPath("icon/shouHui");
            iconTitleList.add(entity8);
            IconTitleEntity entity9 = new IconTitleEntity();
            entity9.setName("食物");
            entity9.setResId(R.mipmap.s_ic_37);
            entity9.setAssetsPath("icon/shiWu");
            iconTitleList.add(entity9);
            IconTitleEntity entity10 = new IconTitleEntity();
            entity10.setName("自然");
            entity10.setResId(R.mipmap.s_ic_39);
            entity10.setAssetsPath("icon/ziRan");
            iconTitleList.add(entity10);
        }
        return iconTitleList;
    }

    /**
     * Cached the same way as iconTitleList: null until getBgTitleList first runs, then the same
     * eight-entry list on every call.
     */
    private static List<IconTitleEntity> bgTitleList;

    public static List<IconTitleEntity> getBgTitleList() {
        if (bgTitleList == null) {
            // Eight entries are added, with title images s_bg_title_01 to 08 used in list order.
            bgTitleList = new ArrayList<>();
            IconTitleEntity entity = new IconTitleEntity();
            entity.setName("相册");
            entity.setResId(R.mipmap.s_bg_title_01);
            // Unlike the six later entries, this value and "color" below carry no "bg/" prefix, so
            // they do not share the folder path form of the others.
            entity.setAssetsPath("album");
            bgTitleList.add(entity);
            IconTitleEntity entity1 = new IconTitleEntity();
            entity1.setName("纯色");
            entity1.setResId(R.mipmap.s_bg_title_02);
            entity1.setAssetsPath("color");
            bgTitleList.add(entity1);
            IconTitleEntity entity2 = new IconTitleEntity();
            entity2.setName("纹理");
            entity2.setResId(R.mipmap.s_bg_title_03);
            // From here to the end, each path is "bg/" followed by a folder name.
            entity2.setAssetsPath("bg/wenLi");
            bgTitleList.add(entity2);
            IconTitleEntity entity3 = new IconTitleEntity();
            entity3.setName("渐变");
            entity3.setResId(R.mipmap.s_bg_title_04);
            entity3.setAssetsPath("bg/jianBian");
            bgTitleList.add(entity3);
            IconTitleEntity entity4 = new IconTitleEntity();
            entity4.setName("水彩");
            entity4.setResId(R.mipmap.s_bg_title_05);
            entity4.setAssetsPath("bg/shuiCai");
            bgTitleList.add(entity4);
            IconTitleEntity entity5 = new IconTitleEntity();
            entity5.setName("木纹");
            entity5.setResId(R.mipmap.s_bg_title_06);
            entity5.setAssetsPath("bg/muWen");
            bgTitleList.add(entity5);
            IconTitleEntity entity6 = new IconTitleEntity();
            entity6.setName("梦幻");
            entity6.setResId(R.mipmap.s_bg_title_07);
            entity6.setAssetsPath("bg/mengHuan");
            bgTitleList.add(entity6);
            IconTitleEntity entity7 = new IconTitleEntity();
            entity7.setName("热门");
            entity7.setResId(R.mipmap.s_bg_title_08);
            entity7.setAssetsPath("bg/reMen");
            bgTitleList.add(entity7);
        }
        return bgTitleList;
    }
}
