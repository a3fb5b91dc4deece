/*
 * Holds an industry name with its logo templates. There are only getters, so both fields are
 * filled from the JSON by their key names.
 */
package com.solrodex.sticker.entitys;

import java.util.List;

/**
 * One industry group of logo_detail_info.json.
 */
public class LogoEntity {
    private String industry_name;
    private List<TrademarkEntity> logo_item_info_list;

    public String getIndustry_name() {
        return industry_name;
    }

    public List<TrademarkEntity> getLogo_item_info_list() {
        return logo_item_info_list;
    }
}
