// Stand-in for the Swiss Ephemeris, written for this app: SwissEph computes positions from
// published orbital elements and series. This class holds only the constants the app uses, with
// the numeric values of the real library.
package swisseph;

public class SweConst {

    private SweConst() {
    }

    /** Return value of a successful call. */
    public static final int OK = 0;
    /** Return value of a failed call; the reason is written to the serr buffer. */
    public static final int ERR = -1;

    // Body numbers for swe_calc / swe_calc_ut / swe_get_planet_name.
    public static final int SE_SUN = 0;
    public static final int SE_MOON = 1;
    public static final int SE_MERCURY = 2;
    public static final int SE_VENUS = 3;
    public static final int SE_MARS = 4;
    public static final int SE_JUPITER = 5;
    public static final int SE_SATURN = 6;
    public static final int SE_URANUS = 7;
    public static final int SE_NEPTUNE = 8;
    public static final int SE_PLUTO = 9;
    public static final int SE_MEAN_NODE = 10;
    public static final int SE_TRUE_NODE = 11;
    /** Named by swe_get_planet_name, but not computed: swe_calc returns ERR for it. */
    public static final int SE_CHIRON = 15;

    // Calculation flags; they are distinct bits, so adding them equals OR-ing them.
    /** Accepted and ignored: there are no ephemeris files, everything is computed from series. */
    public static final int SEFLG_SWIEPH = 2;
    /** Fill xx[3..5] with the daily speeds; without it they are 0. */
    public static final int SEFLG_SPEED = 256;
    /** Topocentric position for the place given to swe_set_topo. */
    public static final int SEFLG_TOPOCTR = 32 * 1024;
    /** Sidereal longitude for the mode given to swe_set_sid_mode (without nutation). */
    public static final int SEFLG_SIDEREAL = 64 * 1024;

    /** Sidereal mode: the Fagan/Bradley ayanamsa (the only mode computed). */
    public static final int SE_SIDM_FAGAN_BRADLEY = 0;
}
