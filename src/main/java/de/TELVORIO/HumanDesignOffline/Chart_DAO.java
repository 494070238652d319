/*
 * Room data access for the charts table. It has one insert that overwrites on key conflict,
 * deletes by name or of every row, and LiveData queries that filter rows by type, group, name
 * prefix, or substring matches on text columns such as profile, centers, definitions and planets.
 * Room re-runs each LiveData query when the table changes. One method reads a single chart
 * synchronously.
 */
package de.TELVORIO.HumanDesignOffline;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface Chart_DAO {

    /**
     * A chart whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Chart chart);

    /**
     * Removes every row whose name equals the argument.
     */
    @Query("DELETE FROM charts WHERE name = :name")
    void delete(String name);

    @Query("DELETE FROM charts")
    void deleteAll();

    /**
     * Full list ordered by name; the repository keeps this one LiveData as its all-charts source.
     */
    @Query("SELECT * FROM charts ORDER BY name ASC")
    LiveData<List<Chart>> getAlphabetizedCharts();

    @Query("SELECT * FROM charts WHERE type = :type ORDER BY name ASC")
    LiveData<List<Chart>> getByType(String type);

    @Query("SELECT * FROM charts WHERE groupName = :groupName ORDER BY name ASC")
    LiveData<List<Chart>> getByGroup(String groupName);

    /**
     * Substring match: the value may appear anywhere in the column text.
     */
    @Query("SELECT * FROM charts WHERE profile LIKE '%' || :profile || '%'")
    LiveData<List<Chart>> getByProfile(String profile);

    @Query("SELECT * FROM charts WHERE authority LIKE '%' || :letter || '%'")
    LiveData<List<Chart>> getByAuthority(String letter);

    @Query("SELECT * FROM charts WHERE definedCenters LIKE '%' || :center || '%'")
    LiveData<List<Chart>> getByDefinedCenter(String center);

    @Query("SELECT * FROM charts WHERE undefinedCenters LIKE '%' || :center || '%'")
    LiveData<List<Chart>> getByUndefinedCenter(String center);

    @Query("SELECT * FROM charts WHERE completelyUndefinedCenters LIKE '%' || :center || '%'")
    LiveData<List<Chart>> getByCompletelyUndefinedCenter(String center);

    @Query("SELECT * FROM charts WHERE definitions LIKE '%' || :definition || '%'")
    LiveData<List<Chart>> getByDefinition(String definition);

    /**
     * A row matches when the value is a prefix, an inner part or a suffix of determination; the
     * four queries below repeat the same three-pattern form.
     */
    @Query("SELECT * FROM charts WHERE determination LIKE :determination || '%' "
            + "OR determination LIKE '%' || :determination || '%' OR determination LIKE '%' || :determination")
    LiveData<List<Chart>> getByDetermination(String determination);

    @Query("SELECT * FROM charts WHERE motivation LIKE :motivation || '%' "
            + "OR motivation LIKE '%' || :motivation || '%' OR motivation LIKE '%' || :motivation")
    LiveData<List<Chart>> getByMotivation(String motivation);

    @Query("SELECT * FROM charts WHERE variables LIKE :variables || '%' "
            + "OR variables LIKE '%' || :variables || '%' OR variables LIKE '%' || :variables")
    LiveData<List<Chart>> getByVariables(String variables);

    @Query("SELECT * FROM charts WHERE environment LIKE :environment || '%' "
            + "OR environment LIKE '%' || :environment || '%' OR environment LIKE '%' || :environment")
    LiveData<List<Chart>> getByEnvironment(String environment);

    @Query("SELECT * FROM charts WHERE perspective LIKE :perspective || '%' "
            + "OR perspective LIKE '%' || :perspective || '%' OR perspective LIKE '%' || :perspective")
    LiveData<List<Chart>> getByPerspective(String perspective);

    /**
     * Wraps planets in commas and matches the gate between commas, so gate 1 does not match
     * 10 through 19.
     */
    @Query("SELECT * FROM charts WHERE (','|| planets || ',' ) like '%,' || :gate || ',%' ORDER BY name ASC")
    LiveData<List<Chart>> getByGate(int gate);

    /**
     * Matches the text anywhere in planets, without the comma wrapping that the int overload uses.
     */
    @Query("SELECT * FROM charts WHERE planets LIKE '%' || :gate || '%' ORDER BY name ASC")
    LiveData<List<Chart>> getByGate(String gate);

    /**
     * Both gates of the channel must be present.
     */
    @Query("SELECT * FROM charts WHERE planets LIKE '%' || :channel || '%' "
            + "AND planets LIKE '%' || :channel2 || '%' ORDER BY name ASC")
    LiveData<List<Chart>> getByChannel(int channel, int channel2);

    /**
     * Matches the channel text anywhere in planets.
     */
    @Query("SELECT * FROM charts WHERE planets LIKE '%' || :channel || '%' ORDER BY name ASC")
    LiveData<List<Chart>> getByChannel(String channel);

    /**
     * Name prefix match; SQLite LIKE ignores ASCII case, so "a" also finds names starting with
     * "A", and rows with equal names are ordered by type.
     */
    @Query("SELECT * FROM charts WHERE name LIKE :letter || '%' ORDER BY name ASC, type ASC")
    LiveData<List<Chart>> getByLetter(String letter);

    /**
     * Synchronous read of one chart (TransitWorker); null when no chart has that name.
     */
    @Query("SELECT * FROM chart_db WHERE name = :name")
    Chart getChartByNameNonLive(String name);
}
