/*
 * Room data-access interface whose only operation stores a batch of HanJuBean rows and replaces
 * any that conflict.
 */
package com.vt.projectionscreen.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.vt.projectionscreen.entitys.HanJuBean;

import java.util.List;

@Dao
public interface HanJuDao {
    /** A series already stored (same title) is replaced, so inserting again keeps one row each. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HanJuBean> list);
}
