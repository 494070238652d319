package de.TELVORIO.HumanDesignOffline;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Room access to custom_db: insert replaces a conflicting row, update aborts on a constraint
 * conflict, and the lookup returns LiveData for the row matching both infoId and infoName.
 */
@Dao
public interface CustomInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomInfo(CustomInfo customInfo);

    @Delete
    void deleteCustomInfo(CustomInfo customInfo);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateCustomInfo(CustomInfo customInfo);

    @Query("SELECT * FROM custom_db WHERE infoId =:infoId AND infoName=:infoName")
    LiveData<CustomInfo> getCustomInfo(final int infoId, final String infoName);
}
