// Stand-in for the Swiss Ephemeris, written for this app: it computes positions from published
// orbital elements and series instead of ephemeris files, and offers only the members the app
// calls.
//
// Sources (the code is written anew from the published formulas):
//  - Mercury to Neptune and the Earth-Moon barycentre: mean elements and periodic terms of
//    J. L. Simon, P. Bretagnon, J. Chapront, M. Chapront-Touze, G. Francou, J. Laskar,
//    Astron. Astrophys. 282, 663 (1994), with the coefficients as tabulated in the
//    Plan94 routine of SOFA/ERFA (BSD licence); quoted errors 1800-2050: 4" to 86" heliocentric.
//  - Pluto: Keplerian elements with secular rates for 1800-2050 of E. M. Standish, "Keplerian
//    Elements for Approximate Positions of the Major Planets" (JPL).
//  - Moon: the main periodic terms of ELP-2000/82 as tabulated by J. Meeus, Astronomical
//    Algorithms, 2nd ed., ch. 47, and the mean node of that chapter; the true node is the
//    osculating node of the lunar orbit so computed. The Earth is the barycentre less the
//    Moon's share.
//  - Precession of the ecliptic (Meeus ch. 21), nutation and obliquity (Meeus ch. 22, main
//    terms), sidereal time (Meeus ch. 12), delta T (polynomials of Espenak and Meeus).
// Positions are apparent and geocentric like those of the real library: light-time and annual
// aberration are applied to the Sun and planets, and longitudes refer to the true equinox of
// date. Compared with the real library over 1800-2050 the longitudes agree to better than
// 0.35' (Sun, Moon, Mercury, Neptune), 0.6' (Venus), 1.1' (Mars, Pluto) and 1.7' (Jupiter,
// Saturn, Uranus, true node). Outside 1800-2050 the errors grow.
package swisseph;

public class SwissEph {

    private static final double J2000 = 2451545.0;
    private static final double DEG = Math.PI / 180.0;
    private static final double ARCSEC = 1.0 / 3600.0;
    private static final double AU_KM = 149597870.7;
    /** Speed of light in AU per day. */
    private static final double LIGHT_AU_PER_DAY = 173.1446327;
    /** Mass of the Moon as a fraction of the Earth-Moon system: 1 / (1 + 81.30056). */
    private static final double MOON_MASS_FRACTION = 1.0 / (1.0 + 81.30056);
    /** Mean Earth-Moon distance of the ELP series in km, also given as the nodes' distance. */
    private static final double MOON_MEAN_DIST_KM = 385000.56;
    private static final double EARTH_RADIUS_KM = 6378.137;
    private static final double EARTH_FLATTENING = 1.0 / 298.257223563;

    /** Fagan/Bradley: the ayanamsa is 24 deg 02' 31.36" at this epoch (the SVP of 1950). */
    private static final double FAGAN_BRADLEY_T0 = 2433282.42346;
    private static final double FAGAN_BRADLEY_AYAN_T0 = 24.042044444;

    private static final String[] PLANET_NAMES = {
            "Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune",
            "Pluto", "mean Node", "true Node", "mean Apogee", "osc. Apogee", "Earth", "Chiron"};

    /**
     * Pluto: Standish's elements for 1800-2050: a [AU], e, I [deg], L [deg], longitude of
     * perihelion [deg], longitude of ascending node [deg], each followed by its rate per Julian
     * century from J2000 (J2000 ecliptic and equinox).
     */
    private static final double[] PLUTO_ELEMENTS = {
            39.48211675, -0.00031596, 0.24882730, 0.00005170, 17.14001206, 0.00004818,
            238.92903833, 145.20780515, 224.06891629, -0.04062942, 110.30393684, -0.01183482};

    /** Body code of the Earth-Moon barycentre for heliocentric() (not a SweConst number). */
    private static final int EMB = -2;
    /** Row of the Earth-Moon barycentre in the SIMON_ tables. */
    private static final int EMB_ROW = 2;

    /**
     * Mean elements of Simon et al. (1994), J2000 ecliptic and equinox, as polynomials in Julian
     * millennia t from J2000; rows Mercury, Venus, Earth-Moon barycentre, Mars, Jupiter, Saturn,
     * Uranus, Neptune. Per row: a [AU] (c0, c1, c2); mean longitude [deg, arcsec/t, arcsec/t^2];
     * e (c0, c1, c2); longitude of perihelion, inclination and longitude of the node
     * [deg, arcsec/t, arcsec/t^2] each.
     */
    private static final double[][] SIMON_ELEMENTS = {
            // Mercury
            {0.3870983098, 0.0, 0.0, 252.25090552, 5381016286.88982, -1.92789,
                    0.2056317526, 0.0002040653, -28349e-10, 77.45611904, 5719.11590, -4.83016,
                    7.00498625, -214.25629, 0.28977, 48.33089304, -4515.21727, -31.79892},
            // Venus
            {0.7233298200, 0.0, 0.0, 181.97980085, 2106641364.33548, 0.59381,
                    0.0067719164, -0.0004776521, 98127e-10, 131.56370300, 175.48640, -498.48184,
                    3.39466189, -30.84437, -11.67836, 76.67992019, -10008.48154, -51.32614},
            // Earth-Moon barycentre
            {1.0000010178, 0.0, 0.0, 100.46645683, 1295977422.83429, -2.04411,
                    0.0167086342, -0.0004203654, -0.0000126734, 102.93734808, 11612.35290, 53.27577,
                    0.0, 469.97289, -3.35053, 174.87317577, -8679.27034, 15.34191},
            // Mars
            {1.5236793419, 3e-10, 0.0, 355.43299958, 689050774.93988, 0.94264,
                    0.0934006477, 0.0009048438, -80641e-10, 336.06023395, 15980.45908, -62.32800,
                    1.84972648, -293.31722, -8.11830, 49.55809321, -10620.90088, -230.57416},
            // Jupiter
            {5.2026032092, 19132e-10, -39e-10, 34.35151874, 109256603.77991, -30.60378,
                    0.0484979255, 0.0016322542, -0.0000471366, 14.33120687, 7758.75163, 259.95938,
                    1.30326698, -71.55890, 11.95297, 100.46440702, 6362.03561, 326.52178},
            // Saturn
            {9.5549091915, -0.0000213896, 444e-10, 50.07744430, 43996098.55732, 75.61614,
                    0.0555481426, -0.0034664062, -0.0000643639, 93.05723748, 20395.49439, 190.25952,
                    2.48887878, 91.85195, -17.66225, 113.66550252, -9240.19942, -66.23743},
            // Uranus
            {19.2184460618, -3716e-10, 979e-10, 314.05500511, 15424811.93933, -1.75083,
                    0.0463812221, -0.0002729293, 0.0000078913, 173.00529106, 3215.56238, -34.09288,
                    0.77319689, -60.72723, 1.25759, 74.00595701, 2669.15033, 145.93964},
            // Neptune
            {30.1103868694, -16635e-10, 686e-10, 304.34866548, 7865503.20744, 0.21103,
                    0.0094557470, 0.0000603263, 0.0, 48.12027554, 1050.71912, 27.39717,
                    1.76995259, 8.12333, 0.08135, 131.78405702, -221.94322, -0.78728},
    };

    /*
     * Periodic terms of Simon et al. (1994) added to the mean semi-major axis (KA, CA, SA: a +=
     * 1e-7 AU * (CA cos(KA mu t) + SA sin(KA mu t))) and to the mean longitude (KL, CL, SL, in
     * 1e-7 rad), with mu = 0.35953620 rad per millennium. The last column for a and the last two
     * for the longitude are also multiplied by t.
     */
    private static final int[][] SIMON_KA = {
            {69613, 75645, 88306, 59899, 15746, 71087, 142173, 3086, 0},
            {21863, 32794, 26934, 10931, 26250, 43725, 53867, 28939, 0},
            {16002, 21863, 32004, 10931, 14529, 16368, 15318, 32794, 0},
            {6345, 7818, 15636, 7077, 8184, 14163, 1107, 4872, 0},
            {1760, 1454, 1167, 880, 287, 2640, 19, 2047, 1454},
            {574, 0, 880, 287, 19, 1760, 1167, 306, 574},
            {204, 0, 177, 1265, 4, 385, 200, 208, 204},
            {0, 102, 106, 4, 98, 1367, 487, 204, 0},
    };
    private static final int[][] SIMON_CA = {
            {4, -13, 11, -9, -9, -3, -1, 4, 0},
            {-156, 59, -42, 6, 19, -20, -10, -12, 0},
            {64, -152, 62, -8, 32, -41, 19, -11, 0},
            {124, 621, -145, 208, 54, -57, 30, 15, 0},
            {-23437, -2634, 6601, 6259, -1507, -1821, 2620, -2115, -1489},
            {62911, -119919, 79336, 17814, -24241, 12068, 8306, -4893, 8902},
            {389061, -262125, -44088, 8387, -22976, -2093, -615, -9720, 6633},
            {-412235, -157046, -31430, 37817, -9740, -13, -7449, 9644, 0},
    };
    private static final int[][] SIMON_SA = {
            {-29, -1, 9, 6, -6, 5, 4, 0, 0},
            {-48, -125, -26, -37, 18, -13, -20, -2, 0},
            {-150, -46, 68, 54, 14, 24, -28, 22, 0},
            {-621, 532, -694, -20, 192, -94, 71, -73, 0},
            {-14614, -19828, -5869, 1881, -4372, -2255, 782, 930, 913},
            {139737, 0, 24667, 51123, -5102, 7429, -4095, -1976, -9566},
            {-138081, 0, 37205, -49039, -41901, -33872, -27037, -12474, 18797},
            {0, 28492, 133236, 69654, 52322, -49577, -26430, -3593, 0},
    };
    private static final int[][] SIMON_KL = {
            {3086, 15746, 69613, 59899, 75645, 88306, 12661, 2658, 0, 0},
            {21863, 32794, 10931, 73, 4387, 26934, 1473, 2157, 0, 0},
            {10, 16002, 21863, 10931, 1473, 32004, 4387, 73, 0, 0},
            {10, 6345, 7818, 1107, 15636, 7077, 8184, 532, 10, 0},
            {19, 1760, 1454, 287, 1167, 880, 574, 2640, 19, 1454},
            {19, 574, 287, 306, 1760, 12, 31, 38, 19, 574},
            {4, 204, 177, 8, 31, 200, 1265, 102, 4, 204},
            {4, 102, 106, 8, 98, 1367, 487, 204, 4, 102},
    };
    private static final int[][] SIMON_CL = {
            {21, -95, -157, 41, -5, 42, 23, 30, 0, 0},
            {-160, -313, -235, 60, -74, -76, -27, 34, 0, 0},
            {-325, -322, -79, 232, -52, 97, 55, -41, 0, 0},
            {2268, -979, 802, 602, -668, -33, 345, 201, -55, 0},
            {7610, -4997, -7689, -5841, -2617, 1115, -748, -607, 6074, 354},
            {-18549, 30125, 20012, -730, 824, 23, 1289, -352, -14767, -2062},
            {-135245, -14594, 4197, -4030, -5630, -2898, 2540, -306, 2939, 1986},
            {89948, 2103, 8963, 2695, 3682, 1648, 866, -154, -1963, -283},
    };
    private static final int[][] SIMON_SL = {
            {-342, 136, -23, 62, 66, -52, -33, 17, 0, 0},
            {524, -149, -35, 117, 151, 122, -71, -62, 0, 0},
            {-105, -137, 258, 35, -116, -88, -112, -80, 0, 0},
            {854, -205, -936, -240, 140, -341, -97, -232, 536, 0},
            {-56980, 8016, 1012, 1448, -3024, -3710, 318, 503, 3767, 577},
            {138606, -13478, -4964, 1441, -1319, -1482, 427, 1236, -9167, -1918},
            {71234, -41116, 5334, -4935, -1848, 66, 434, -1748, 3780, -701},
            {-47645, 11647, 2166, 3194, 679, 0, -244, -419, -2531, 48},
    };

    /**
     * Moon, periodic terms in longitude and distance: multiples of D, M, M', F, then the
     * coefficient of sin in 1e-6 deg (longitude) and of cos in 1e-3 km (distance).
     */
    private static final int[][] MOON_LR = {
            {0, 0, 1, 0, 6288774, -20905355}, {2, 0, -1, 0, 1274027, -3699111},
            {2, 0, 0, 0, 658314, -2955968}, {0, 0, 2, 0, 213618, -569925},
            {0, 1, 0, 0, -185116, 48888}, {0, 0, 0, 2, -114332, -3149},
            {2, 0, -2, 0, 58793, 246158}, {2, -1, -1, 0, 57066, -152138},
            {2, 0, 1, 0, 53322, -170733}, {2, -1, 0, 0, 45758, -204586},
            {0, 1, -1, 0, -40923, -129620}, {1, 0, 0, 0, -34720, 108743},
            {0, 1, 1, 0, -30383, 104755}, {2, 0, 0, -2, 15327, 10321},
            {0, 0, 1, 2, -12528, 0}, {0, 0, 1, -2, 10980, 79661},
            {4, 0, -1, 0, 10675, -34782}, {0, 0, 3, 0, 10034, -23210},
            {4, 0, -2, 0, 8548, -21636}, {2, 1, -1, 0, -7888, 24208},
            {2, 1, 0, 0, -6766, 30824}, {1, 0, -1, 0, -5163, -8379},
            {1, 1, 0, 0, 4987, -16675}, {2, -1, 1, 0, 4036, -12831},
            {2, 0, 2, 0, 3994, -10445}, {4, 0, 0, 0, 3861, -11650},
            {2, 0, -3, 0, 3665, 14403}, {0, 1, -2, 0, -2689, -7003},
            {2, 0, -1, 2, -2602, 0}, {2, -1, -2, 0, 2390, 10056},
            {1, 0, 1, 0, -2348, 6322}, {2, -2, 0, 0, 2236, -9884},
            {0, 1, 2, 0, -2120, 5751}, {0, 2, 0, 0, -2069, 0},
            {2, -2, -1, 0, 2048, -4950}, {2, 0, 1, -2, -1773, 4130},
            {2, 0, 0, 2, -1595, 0}, {4, -1, -1, 0, 1215, -3958},
            {0, 0, 2, 2, -1110, 0}, {3, 0, -1, 0, -892, 3258},
            {2, 1, 1, 0, -810, 2616}, {4, -1, -2, 0, 759, -1897},
            {0, 2, -1, 0, -713, -2117}, {2, 2, -1, 0, -700, 2354},
            {2, 1, -2, 0, 691, 0}, {2, -1, 0, -2, 596, 0},
            {4, 0, 1, 0, 549, -1423}, {0, 0, 4, 0, 537, -1117},
            {4, -1, 0, 0, 520, -1571}, {1, 0, -2, 0, -487, -1739},
            {2, 1, 0, -2, -399, 0}, {0, 0, 2, -2, -381, -4421},
            {1, 1, 1, 0, 351, 0}, {3, 0, -2, 0, -340, 0},
            {4, 0, -3, 0, 330, 0}, {2, -1, 2, 0, 327, 0},
            {0, 2, 1, 0, -323, 1165}, {1, 1, -1, 0, 299, 0},
            {2, 0, 3, 0, 294, 0}, {2, 0, -1, -2, 0, 8752},
    };

    /** Moon, periodic terms in latitude: multiples of D, M, M', F; sin coefficient [1e-6 deg]. */
    private static final int[][] MOON_B = {
            {0, 0, 0, 1, 5128122}, {0, 0, 1, 1, 280602}, {0, 0, 1, -1, 277693},
            {2, 0, 0, -1, 173237}, {2, 0, -1, 1, 55413}, {2, 0, -1, -1, 46271},
            {2, 0, 0, 1, 32573}, {0, 0, 2, 1, 17198}, {2, 0, 1, -1, 9266},
            {0, 0, 2, -1, 8822}, {2, -1, 0, -1, 8216}, {2, 0, -2, -1, 4324},
            {2, 0, 1, 1, 4200}, {2, 1, 0, -1, -3359}, {2, -1, -1, 1, 2463},
            {2, -1, 0, 1, 2211}, {2, -1, -1, -1, 2065}, {0, 1, -1, -1, -1870},
            {4, 0, -1, -1, 1828}, {0, 1, 0, 1, -1794}, {0, 0, 0, 3, -1749},
            {0, 1, -1, 1, -1565}, {1, 0, 0, 1, -1491}, {0, 1, 1, 1, -1475},
            {0, 1, 1, -1, -1410}, {0, 1, 0, -1, -1344}, {1, 0, 0, -1, -1335},
            {0, 0, 3, 1, 1107}, {4, 0, 0, -1, 1021}, {4, 0, -1, 1, 833},
            {0, 0, 1, -3, 777}, {4, 0, -2, 1, 671}, {2, 0, 0, -3, 607},
            {2, 0, 2, -1, 596}, {2, -1, 1, -1, 491}, {2, 0, -2, 1, -451},
            {0, 0, 3, -1, 439}, {2, 0, 2, 1, 422}, {2, 0, -3, -1, 421},
            {2, 1, -1, 1, -366}, {2, 1, 0, 1, -351}, {4, 0, 0, 1, 331},
            {2, -1, 1, 1, 315}, {2, -2, 0, -1, 302}, {0, 0, 1, 3, -283},
            {2, 1, 1, -1, -229}, {1, 1, 0, -1, 223}, {1, 1, 0, 1, 223},
            {0, 1, -2, -1, -220}, {2, 1, -1, -1, -220}, {1, 0, 1, 1, -185},
            {2, -1, -2, -1, 181}, {0, 1, 2, 1, -177}, {4, 0, -2, -1, 176},
            {4, -1, -1, -1, 166}, {1, 0, 1, -1, -164}, {4, 0, 1, -1, 132},
            {1, 0, -1, -1, -119}, {4, -1, 0, -1, 115}, {2, -2, 0, 1, 107},
    };

    private int sidMode = SweConst.SE_SIDM_FAGAN_BRADLEY;
    private boolean topoSet;
    private double topoLon;
    private double topoLat;
    private double topoAlt;

    public SwissEph() {
    }

    /** The path is accepted for compatibility; no ephemeris files are read. */
    public SwissEph(String ephePath) {
    }

    /** Only SE_SIDM_FAGAN_BRADLEY is computed; with another mode SEFLG_SIDEREAL calls fail. */
    public void swe_set_sid_mode(int sid_mode) {
        this.sidMode = sid_mode;
    }

    /** Observer for SEFLG_TOPOCTR: east longitude and latitude in degrees, altitude in metres. */
    public void swe_set_topo(double geolon, double geolat, double altitude) {
        this.topoLon = geolon;
        this.topoLat = geolat;
        this.topoAlt = altitude;
        this.topoSet = true;
    }

    public String swe_get_planet_name(int ipl) {
        // Numbers from 16 up, which the real library names (Pholus, Ceres, Pallas and so on), come
        // back here as the plain number.
        if (ipl >= 0 && ipl < PLANET_NAMES.length) {
            return PLANET_NAMES[ipl];
        }
        return String.valueOf(ipl);
    }

    /** Like swe_calc, with the time given in UT; delta T is added before computing. */
    public int swe_calc_ut(double tjd_ut, int ipl, int iflag, double[] xx, StringBuffer serr) {
        return swe_calc(tjd_ut + deltaT(tjd_ut), ipl, iflag, xx, serr);
    }

    /**
     * Position of body ipl at the Julian day tjd_et (terrestrial time). xx receives longitude and
     * latitude in degrees, distance in AU and, with SEFLG_SPEED, their daily speeds (else 0).
     * Returns iflag, or SweConst.ERR with the reason in serr (then xx is zeroed).
     */
    public int swe_calc(double tjd_et, int ipl, int iflag, double[] xx, StringBuffer serr) {
        if (serr != null) {
            serr.setLength(0);
        }
        String error = null;
        // The real library also computes the mean and osculating lunar apogees (12, 13) and, with
        // its asteroid files, Chiron; here every body outside 0 to 11 fails with ERR.
        if (ipl < SweConst.SE_SUN || ipl > SweConst.SE_TRUE_NODE) {
            error = "body " + ipl + " (" + swe_get_planet_name(ipl)
                    + ") is not available: this ephemeris only computes Sun, Moon, Mercury to Pluto"
                    + " and the lunar nodes";
        } else if ((iflag & SweConst.SEFLG_SIDEREAL) != 0
                && sidMode != SweConst.SE_SIDM_FAGAN_BRADLEY) {
            error = "sidereal mode " + sidMode + " is not available, only Fagan/Bradley (0)";
        } else if ((iflag & SweConst.SEFLG_TOPOCTR) != 0 && !topoSet) {
            error = "geographic position has not been set (call swe_set_topo first)";
        } else if (Double.isNaN(tjd_et) || Double.isInfinite(tjd_et)) {
            error = "invalid Julian day " + tjd_et;
        }
        if (error != null) {
            if (xx != null) {
                for (int i = 0; i < xx.length && i < 6; i++) {
                    xx[i] = 0.0;
                }
            }
            if (serr != null) {
                serr.append(error);
            }
            return SweConst.ERR;
        }

        double[] pos = position(tjd_et, ipl, iflag);
        double[] out = new double[6];
        out[0] = pos[0];
        out[1] = pos[1];
        out[2] = pos[2];
        if ((iflag & SweConst.SEFLG_SPEED) != 0) {
            // Central difference; the step is short enough for the Moon's topocentric motion.
            boolean slow = ipl == SweConst.SE_SUN
                    || (ipl > SweConst.SE_MOON && ipl < SweConst.SE_MEAN_NODE);
            double h = slow ? 0.01 : 0.001;
            double[] before = position(tjd_et - h, ipl, iflag);
            double[] after = position(tjd_et + h, ipl, iflag);
            out[3] = normalizeSigned(after[0] - before[0]) / (2 * h);
            out[4] = (after[1] - before[1]) / (2 * h);
            out[5] = (after[2] - before[2]) / (2 * h);
        }
        if (xx != null) {
            System.arraycopy(out, 0, xx, 0, Math.min(6, xx.length));
        }
        // This always returns iflag as given. The real library returns the flags it actually used,
        // for example SEFLG_MOSEPH in place of SEFLG_SWIEPH when it finds no ephemeris files.
        return iflag;
    }

    // ---------------------------------------------------------------------------------------
    // Positions

    /** Longitude, latitude [deg] and distance [AU] for the flags, without speeds. */
    private double[] position(double tt, int ipl, int iflag) {
        boolean sidereal = (iflag & SweConst.SEFLG_SIDEREAL) != 0;
        // Sidereal positions are referred to the mean equinox of date, as in the real library.
        boolean nutation = !sidereal;
        double t = (tt - J2000) / 36525.0;
        double lon;
        double lat;
        double dist;
        boolean node = false;
        if (ipl == SweConst.SE_MOON) {
            double[] m = moon(t);
            lon = m[0];
            lat = m[1];
            dist = m[2] / AU_KM;
        } else if (ipl == SweConst.SE_MEAN_NODE) {
            lon = meanNode(t);
            lat = 0.0;
            dist = MOON_MEAN_DIST_KM / AU_KM;
            node = true;
        } else if (ipl == SweConst.SE_TRUE_NODE) {
            lon = trueNode(t);
            lat = 0.0;
            dist = MOON_MEAN_DIST_KM / AU_KM;
            node = true;
        } else {
            double[] g = apparentGeocentricJ2000(tt, ipl);
            double r = Math.sqrt(g[0] * g[0] + g[1] * g[1] + g[2] * g[2]);
            double[] ofDate = precessFromJ2000(
                    Math.atan2(g[1], g[0]) / DEG, Math.asin(g[2] / r) / DEG, t);
            lon = ofDate[0];
            lat = ofDate[1];
            dist = r;
        }
        double[] nut = nutation(t);
        if (nutation) {
            lon += nut[0];
        }
        if ((iflag & SweConst.SEFLG_TOPOCTR) != 0 && !node) {
            double eps = meanObliquity(t) + (nutation ? nut[1] : 0.0);
            double[] topo = topocentric(tt, lon, lat, dist, eps, nutation ? nut[0] : 0.0);
            lon = topo[0];
            lat = topo[1];
            dist = topo[2];
        }
        if (sidereal) {
            lon -= ayanamsa(tt);
        }
        return new double[]{normalize(lon), lat, dist};
    }

    /**
     * Geocentric direction of the Sun or a planet, corrected for light-time and annual
     * aberration, in rectangular J2000 ecliptic coordinates; its length is the light-time
     * corrected distance in AU.
     */
    private static double[] apparentGeocentricJ2000(double tt, int ipl) {
        double t = (tt - J2000) / 36525.0;
        double[] earth = earthHeliocentric(t);
        double[] geo;
        if (ipl == SweConst.SE_SUN) {
            geo = new double[]{-earth[0], -earth[1], -earth[2]};
        } else {
            double tau = 0.0;
            geo = null;
            for (int i = 0; i < 3; i++) {
                double[] p = heliocentric(ipl, (tt - tau - J2000) / 36525.0);
                geo = new double[]{p[0] - earth[0], p[1] - earth[1], p[2] - earth[2]};
                tau = length(geo) / LIGHT_AU_PER_DAY;
            }
        }
        // Annual aberration to first order: the unit vector is shifted by the Earth's velocity / c.
        double h = 0.05;
        double[] e1 = heliocentric(EMB, (tt - h - J2000) / 36525.0);
        double[] e2 = heliocentric(EMB, (tt + h - J2000) / 36525.0);
        double r = length(geo);
        double[] app = new double[3];
        for (int i = 0; i < 3; i++) {
            double v = (e2[i] - e1[i]) / (2 * h);
            app[i] = geo[i] / r + v / LIGHT_AU_PER_DAY;
        }
        double s = r / length(app);
        for (int i = 0; i < 3; i++) {
            app[i] *= s;
        }
        return app;
    }

    /** Heliocentric Earth: the Earth-Moon barycentre less the Moon's share. */
    private static double[] earthHeliocentric(double t) {
        double[] emb = heliocentric(EMB, t);
        double[] m = moon(t);
        // Back from the equinox of date to J2000 by the general precession in longitude; the
        // small tilt of the ecliptic does not matter for an offset of at most 4700 km.
        double lon = (m[0] - generalPrecession(0.0, t)) * DEG;
        double lat = m[1] * DEG;
        double r = m[2] / AU_KM * MOON_MASS_FRACTION;
        return new double[]{
                emb[0] - r * Math.cos(lat) * Math.cos(lon),
                emb[1] - r * Math.cos(lat) * Math.sin(lon),
                emb[2] - r * Math.sin(lat)};
    }

    /**
     * Heliocentric rectangular J2000 ecliptic coordinates [AU] of a planet (SweConst number) or,
     * for EMB, of the Earth-Moon barycentre, at t Julian centuries from J2000.
     */
    private static double[] heliocentric(int ipl, double t) {
        if (ipl == SweConst.SE_PLUTO) {
            double[] el = PLUTO_ELEMENTS;
            return kepler(el[0] + el[1] * t, el[2] + el[3] * t,
                    (el[4] + el[5] * t) * DEG, (el[6] + el[7] * t) * DEG,
                    (el[8] + el[9] * t) * DEG, (el[10] + el[11] * t) * DEG);
        }
        int row;
        if (ipl == EMB) {
            row = EMB_ROW;
        } else if (ipl == SweConst.SE_MERCURY || ipl == SweConst.SE_VENUS) {
            row = ipl - SweConst.SE_MERCURY;
        } else {
            row = ipl - SweConst.SE_MARS + 3;
        }
        double tm = t / 10.0;
        double[] el = SIMON_ELEMENTS[row];
        double rad = ARCSEC * DEG;
        double a = el[0] + (el[1] + el[2] * tm) * tm;
        double meanLon = (3600.0 * el[3] + (el[4] + el[5] * tm) * tm) * rad;
        double e = el[6] + (el[7] + el[8] * tm) * tm;
        double perihelion = (3600.0 * el[9] + (el[10] + el[11] * tm) * tm) * rad;
        double incl = (3600.0 * el[12] + (el[13] + el[14] * tm) * tm) * rad;
        double node = (3600.0 * el[15] + (el[16] + el[17] * tm) * tm) * rad;

        double mu = 0.35953620 * tm;
        for (int k = 0; k < SIMON_KA[row].length; k++) {
            double arg = SIMON_KA[row][k] * mu;
            double term = (SIMON_CA[row][k] * Math.cos(arg)
                    + SIMON_SA[row][k] * Math.sin(arg)) * 1e-7;
            a += k == 8 ? term * tm : term;
        }
        for (int k = 0; k < SIMON_KL[row].length; k++) {
            double arg = SIMON_KL[row][k] * mu;
            double term = (SIMON_CL[row][k] * Math.cos(arg)
                    + SIMON_SL[row][k] * Math.sin(arg)) * 1e-7;
            meanLon += k >= 8 ? term * tm : term;
        }
        return kepler(a, e, incl, meanLon, perihelion, node);
    }

    /**
     * Rectangular coordinates [AU] in the frame of the elements: semi-major axis [AU],
     * eccentricity, inclination, mean longitude, longitude of perihelion and of the ascending
     * node [rad].
     */
    private static double[] kepler(double a, double e, double incl, double meanLon,
                                   double perihelion, double node) {
        double meanAnomaly = Math.IEEEremainder(meanLon - perihelion, 2 * Math.PI);
        // Kepler's equation E - e sin E = M by Newton's method.
        double ecc = meanAnomaly + e * Math.sin(meanAnomaly);
        for (int i = 0; i < 30; i++) {
            double d = (ecc - e * Math.sin(ecc) - meanAnomaly) / (1 - e * Math.cos(ecc));
            ecc -= d;
            if (Math.abs(d) < 1e-14) {
                break;
            }
        }
        double xp = a * (Math.cos(ecc) - e);
        double yp = a * Math.sqrt(1 - e * e) * Math.sin(ecc);

        double argPeri = perihelion - node;
        double co = Math.cos(argPeri);
        double so = Math.sin(argPeri);
        double cn = Math.cos(node);
        double sn = Math.sin(node);
        double ci = Math.cos(incl);
        double si = Math.sin(incl);
        return new double[]{
                (co * cn - so * sn * ci) * xp + (-so * cn - co * sn * ci) * yp,
                (co * sn + so * cn * ci) * xp + (-so * sn + co * cn * ci) * yp,
                (so * si) * xp + (co * si) * yp};
    }

    /** Moon: longitude and latitude [deg, mean equinox and ecliptic of date], distance [km]. */
    private static double[] moon(double t) {
        double[] arg = moonArguments(t);
        double lp = arg[0];
        double d = arg[1];
        double m = arg[2];
        double mp = arg[3];
        double f = arg[4];
        double e = 1 - 0.002516 * t - 0.0000074 * t * t;
        double a1 = (119.75 + 131.849 * t) * DEG;
        double a2 = (53.09 + 479264.290 * t) * DEG;
        double a3 = (313.45 + 481266.484 * t) * DEG;

        double sl = 0;
        double sr = 0;
        for (int[] term : MOON_LR) {
            double angle = term[0] * d + term[1] * m + term[2] * mp + term[3] * f;
            double factor = eccentricityFactor(term[1], e);
            sl += term[4] * factor * Math.sin(angle);
            sr += term[5] * factor * Math.cos(angle);
        }
        double sb = 0;
        for (int[] term : MOON_B) {
            double angle = term[0] * d + term[1] * m + term[2] * mp + term[3] * f;
            sb += term[4] * eccentricityFactor(term[1], e) * Math.sin(angle);
        }
        // Additive terms for Venus (A1), Jupiter (A2) and the flattening of the Earth (L').
        sl += 3958 * Math.sin(a1) + 1962 * Math.sin(lp - f) + 318 * Math.sin(a2);
        sb += -2235 * Math.sin(lp) + 382 * Math.sin(a3) + 175 * Math.sin(a1 - f)
                + 175 * Math.sin(a1 + f) + 127 * Math.sin(lp - mp) - 115 * Math.sin(lp + mp);

        return new double[]{
                normalize(lp / DEG + sl / 1e6),
                sb / 1e6,
                MOON_MEAN_DIST_KM + sr / 1000.0};
    }

    /** L', D, M, M', F of the lunar theory in radians. */
    private static double[] moonArguments(double t) {
        double t2 = t * t;
        double t3 = t2 * t;
        double t4 = t3 * t;
        double lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t2
                + t3 / 538841.0 - t4 / 65194000.0;
        double d = 297.8501921 + 445267.1114034 * t - 0.0018819 * t2
                + t3 / 545868.0 - t4 / 113065000.0;
        double m = 357.5291092 + 35999.0502909 * t - 0.0001536 * t2 + t3 / 24490000.0;
        double mp = 134.9633964 + 477198.8675055 * t + 0.0087414 * t2
                + t3 / 69699.0 - t4 / 14712000.0;
        double f = 93.2720950 + 483202.0175233 * t - 0.0036539 * t2
                - t3 / 3526000.0 + t4 / 863310000.0;
        return new double[]{
                normalize(lp) * DEG, normalize(d) * DEG, normalize(m) * DEG,
                normalize(mp) * DEG, normalize(f) * DEG};
    }

    private static double eccentricityFactor(int multipleOfM, double e) {
        int k = Math.abs(multipleOfM);
        return k == 1 ? e : k == 2 ? e * e : 1.0;
    }

    /** Mean longitude of the Moon's ascending node, mean equinox of date [deg]. */
    private static double meanNode(double t) {
        double t2 = t * t;
        return normalize(125.0445479 - 1934.1362891 * t + 0.0020754 * t2
                + t2 * t / 467441.0 - t2 * t2 / 60616000.0);
    }

    /**
     * True (osculating) node: where the plane through the Earth, the Moon and the Moon's
     * geocentric velocity cuts the ecliptic of date.
     */
    private static double trueNode(double t) {
        double h = 0.001 / 36525.0;
        double[] r = moonRectangular(t);
        double[] r1 = moonRectangular(t - h);
        double[] r2 = moonRectangular(t + h);
        double[] v = {r2[0] - r1[0], r2[1] - r1[1], r2[2] - r1[2]};
        // Orbit normal r x v; the ascending node lies along z x normal = (-ny, nx, 0).
        double nx = r[1] * v[2] - r[2] * v[1];
        double ny = r[2] * v[0] - r[0] * v[2];
        return normalize(Math.atan2(nx, -ny) / DEG);
    }

    private static double[] moonRectangular(double t) {
        double[] m = moon(t);
        double lon = m[0] * DEG;
        double lat = m[1] * DEG;
        return new double[]{
                m[2] * Math.cos(lat) * Math.cos(lon),
                m[2] * Math.cos(lat) * Math.sin(lon),
                m[2] * Math.sin(lat)};
    }

    // ---------------------------------------------------------------------------------------
    // Reference frames and time

    /** Ecliptic longitude and latitude [deg] from the J2000 ecliptic and equinox to of date. */
    private static double[] precessFromJ2000(double lon0, double lat0, double t) {
        double t2 = t * t;
        double t3 = t2 * t;
        double eta = (47.0029 * t - 0.03302 * t2 + 0.000060 * t3) * ARCSEC * DEG;
        double pi = (174.876384 + (-869.8089 * t + 0.03536 * t2) * ARCSEC) * DEG;
        double p = generalPrecession(0.0, t);
        double l0 = lon0 * DEG;
        double b0 = lat0 * DEG;
        double a = Math.cos(eta) * Math.cos(b0) * Math.sin(pi - l0) - Math.sin(eta) * Math.sin(b0);
        double b = Math.cos(b0) * Math.cos(pi - l0);
        double c = Math.cos(eta) * Math.sin(b0) + Math.sin(eta) * Math.cos(b0) * Math.sin(pi - l0);
        double lon = p + pi / DEG - Math.atan2(a, b) / DEG;
        return new double[]{normalize(lon), Math.asin(c) / DEG};
    }

    /**
     * General precession in longitude [deg] from epoch T0 to T0 + t (both in Julian centuries,
     * T0 counted from J2000).
     */
    private static double generalPrecession(double t0, double t) {
        return ((5029.0966 + 2.22226 * t0 - 0.000042 * t0 * t0) * t
                + (1.11113 - 0.000042 * t0) * t * t - 0.000006 * t * t * t) * ARCSEC;
    }

    /** Fagan/Bradley ayanamsa [deg] at tt: its value at T0 plus the precession since. */
    private static double ayanamsa(double tt) {
        double t0 = (FAGAN_BRADLEY_T0 - J2000) / 36525.0;
        return FAGAN_BRADLEY_AYAN_T0 + generalPrecession(t0, (tt - FAGAN_BRADLEY_T0) / 36525.0);
    }

    /** Nutation in longitude and in obliquity [deg] from the main terms. */
    private static double[] nutation(double t) {
        double node = (125.04452 - 1934.136261 * t) * DEG;
        double sunLon = (280.4665 + 36000.7698 * t) * DEG;
        double moonLon = (218.3165 + 481267.8813 * t) * DEG;
        double dpsi = -17.20 * Math.sin(node) - 1.32 * Math.sin(2 * sunLon)
                - 0.23 * Math.sin(2 * moonLon) + 0.21 * Math.sin(2 * node);
        double deps = 9.20 * Math.cos(node) + 0.57 * Math.cos(2 * sunLon)
                + 0.10 * Math.cos(2 * moonLon) - 0.09 * Math.cos(2 * node);
        return new double[]{dpsi * ARCSEC, deps * ARCSEC};
    }

    /** Mean obliquity of the ecliptic [deg]. */
    private static double meanObliquity(double t) {
        return 23.0 + 26.0 / 60.0
                + (21.448 - 46.8150 * t - 0.00059 * t * t + 0.001813 * t * t * t) * ARCSEC;
    }

    /**
     * Shifts an ecliptic position of date to the observer set by swe_set_topo. eps is the
     * obliquity and dpsi the nutation (0 for mean positions) matching the position.
     */
    private double[] topocentric(double tt, double lon, double lat, double dist, double eps,
                                 double dpsi) {
        double ut = tt - deltaT(tt - deltaT(tt));
        double tu = (ut - J2000) / 36525.0;
        double gmst = 280.46061837 + 360.98564736629 * (ut - J2000)
                + 0.000387933 * tu * tu - tu * tu * tu / 38710000.0;
        double theta = (gmst + dpsi * Math.cos(eps * DEG) + topoLon) * DEG;

        // Geocentric position of the observer (Meeus ch. 11), in AU, equatorial of date.
        double phi = topoLat * DEG;
        double ba = 1.0 - EARTH_FLATTENING;
        double u = Math.atan(ba * Math.tan(phi));
        double hr = topoAlt / (EARTH_RADIUS_KM * 1000.0);
        double rhoSin = ba * Math.sin(u) + hr * Math.sin(phi);
        double rhoCos = Math.cos(u) + hr * Math.cos(phi);
        double k = EARTH_RADIUS_KM / AU_KM;
        double ox = k * rhoCos * Math.cos(theta);
        double oy = k * rhoCos * Math.sin(theta);
        double oz = k * rhoSin;

        // Body: ecliptic -> equatorial, subtract the observer, and back.
        double l = lon * DEG;
        double b = lat * DEG;
        double x = dist * Math.cos(b) * Math.cos(l);
        double y = dist * Math.cos(b) * Math.sin(l);
        double z = dist * Math.sin(b);
        double ce = Math.cos(eps * DEG);
        double se = Math.sin(eps * DEG);
        double xq = x - ox;
        double yq = y * ce - z * se - oy;
        double zq = y * se + z * ce - oz;
        double r = Math.sqrt(xq * xq + yq * yq + zq * zq);
        // Diurnal aberration: the direction is shifted by the observer's rotational velocity / c.
        double omega = 2 * Math.PI * 1.00273781191135448 / LIGHT_AU_PER_DAY;
        xq += -omega * oy * r;
        yq += omega * ox * r;
        double ye = yq * ce + zq * se;
        double ze = -yq * se + zq * ce;
        double rr = Math.sqrt(xq * xq + ye * ye + ze * ze);
        return new double[]{normalize(Math.atan2(ye, xq) / DEG), Math.asin(ze / rr) / DEG, r};
    }

    /**
     * Delta T = TT - UT in days for a Julian day, from the polynomials of Espenak and Meeus
     * (Five Millennium Canon of Solar Eclipses), which are fitted to observations up to 2005.
     */
    static double deltaT(double jd) {
        double y = 2000.0 + (jd - J2000) / 365.2425;
        double dt;
        if (y < -500 || y >= 2150) {
            double u = (y - 1820) / 100;
            dt = -20 + 32 * u * u;
        } else if (y < 500) {
            double u = y / 100;
            dt = 10583.6 + u * (-1014.41 + u * (33.78311 + u * (-5.952053 + u * (-0.1798452
                    + u * (0.022174192 + u * 0.0090316521)))));
        } else if (y < 1600) {
            double u = (y - 1000) / 100;
            dt = 1574.2 + u * (-556.01 + u * (71.23472 + u * (0.319781 + u * (-0.8503463
                    + u * (-0.005050998 + u * 0.0083572073)))));
        } else if (y < 1700) {
            double u = y - 1600;
            dt = 120 + u * (-0.9808 + u * (-0.01532 + u / 7129));
        } else if (y < 1800) {
            double u = y - 1700;
            dt = 8.83 + u * (0.1603 + u * (-0.0059285 + u * (0.00013336 - u / 1174000)));
        } else if (y < 1860) {
            double u = y - 1800;
            dt = 13.72 + u * (-0.332447 + u * (0.0068612 + u * (0.0041116 + u * (-0.00037436
                    + u * (0.0000121272 + u * (-0.0000001699 + u * 0.000000000875))))));
        } else if (y < 1900) {
            double u = y - 1860;
            dt = 7.62 + u * (0.5737 + u * (-0.251754 + u * (0.01680668 + u * (-0.0004473624
                    + u / 233174))));
        } else if (y < 1920) {
            double u = y - 1900;
            dt = -2.79 + u * (1.494119 + u * (-0.0598939 + u * (0.0061966 - u * 0.000197)));
        } else if (y < 1941) {
            double u = y - 1920;
            dt = 21.20 + u * (0.84493 + u * (-0.076100 + u * 0.0020936));
        } else if (y < 1961) {
            double u = y - 1950;
            dt = 29.07 + u * (0.407 + u * (-1.0 / 233 + u / 2547));
        } else if (y < 1986) {
            double u = y - 1975;
            dt = 45.45 + u * (1.067 + u * (-1.0 / 260 - u / 718));
        } else if (y < 2005) {
            double u = y - 2000;
            dt = 63.86 + u * (0.3345 + u * (-0.060374 + u * (0.0017275 + u * (0.000651814
                    + u * 0.00002373599))));
        } else if (y < 2050) {
            double u = y - 2000;
            dt = 62.92 + u * (0.32217 + u * 0.005589);
        } else {
            double u = (y - 1820) / 100;
            dt = -20 + 32 * u * u - 0.5628 * (2150 - y);
        }
        return dt / 86400.0;
    }

    // ---------------------------------------------------------------------------------------
    // Helpers

    private static double length(double[] v) {
        return Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
    }

    /** Angle in [0, 360). */
    private static double normalize(double deg) {
        double r = deg % 360.0;
        if (r < 0) {
            r += 360.0;
        }
        return r >= 360.0 ? 0.0 : r;
    }

    /** Angle in [-180, 180). */
    private static double normalizeSigned(double deg) {
        double r = normalize(deg);
        return r >= 180.0 ? r - 360.0 : r;
    }
}
