/*
 * Room database holding the HanJuBean table at schema version 1, handed out as one lazily built
 * instance per process.
 */
package com.vt.projectionscreen.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.vt.projectionscreen.entitys.HanJuBean;

@Database(entities = {HanJuBean.class}, version = 1, exportSchema = false)
public abstract class HanJuDatabase extends RoomDatabase {
    private static HanJuDatabase instance;

    public abstract HanJuDao getHanJuDao();

    /** The app's one database; the dramas page writes to it on the main thread. */
    public static synchronized HanJuDatabase getLearningDatabase(Context context) {
        // Built on the first call under the class lock, so racing callers share one instance.
        // Using the application context keeps the database from holding on to an activity.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), HanJuDatabase.class, "hanju.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
