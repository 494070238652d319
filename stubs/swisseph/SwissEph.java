// Stand-in for the Swiss Ephemeris, written for this app: it computes positions from published
// orbital elements and series instead of ephemeris files, and offers only the members the app calls.
//
// Sources of the formulas (all written anew here):
//  - Sun and planets: Keplerian elements with secular rates for 1800-2050 from E. M. Standish,
//    "Keplerian Elements for Approximate Positions of the Major Planets" (JPL), referred to the
//    J2000 ecliptic and equinox; the Earth is the Earth-Moon barycentre less the Moon's share.
//  - Moon: the main periodic terms of ELP-2000/82 as tabulated by J. Meeus, Astronomical
//    Algorithms, 2nd ed., ch. 47; mean node from the same chapter; the true node is the
//    osculating node of that lunar orbit.
//  - Precession of the ecliptic (Meeus ch. 21), nutation and obliquity (Meeus ch. 22, low
//    precision terms), sidereal time (Meeus ch. 12), delta T (polynomials of Espenak and Meeus).
// Positions are apparent and geocentric like those of the real library: light-time and
// aberration are applied to the planets and the Sun, and longitudes refer to the true equinox of
// date. Accuracy against the real library is of the order of arc-minutes for the planets (best
// from 1800 to 2050, the range of the elements) and arc-seconds to a few arc-minutes for the Moon.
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

    /** Fagan/Bradley: ayanamsa 24 deg 02' 31.36" at this epoch (the 1950 SVP of 5 Pisces 57'28.64"). */
    private static final double FAGAN_BRADLEY_T0 = 2433282.42346;
    private static final double FAGAN_BRADLEY_AYAN_T0 = 24.042044444;

    private static final String[] PLANET_NAMES = {
            "Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune",
            "Pluto", "mean Node", "true Node", "mean Apogee", "osc. Apogee", "Earth", "Chiron"};

    /**
     * Standish's elements for 1800-2050, one row per body: a [AU], e, I [deg], L [deg],
     * longitude of perihelion [deg], longitude of ascending node [deg], each followed by its rate
     * per Julian century from J2000. Row 0 is the Earth-Moon barycentre, rows 2..9 are the
     * planets with the body numbers of SweConst; row 1 is unused.
     */
    private static final double[][] ELEMENTS = {
            {1.00000261, 0.00000562, 0.01671123, -0.00004392, -0.00001531, -0.01294668,
                    100.46457166, 35999.37244981, 102.93768193, 0.32327364, 0.0, 0.0},
            null,
            {0.38709927, 0.00000037, 0.20563593, 0.00001906, 7.00497902, -0.00594749,
                    252.25032350, 149472.67411175, 77.45779628, 0.16047689, 48.33076593, -0.12534081},
            {0.72333566, 0.00000390, 0.00677672, -0.00004107, 3.39467605, -0.00078890,
                    181.97909950, 58517.81538729, 131.60246718, 0.00268329, 76.67984255, -0.27769418},
            {1.52371034, 0.00001847, 0.09339410, 0.00007882, 1.84969142, -0.00813131,
                    -4.55343205, 19140.30268499, -23.94362959, 0.44441088, 49.55953891, -0.29257343},
            {5.20288700, -0.00011607, 0.04838624, -0.00013253, 1.30439695, -0.00183714,
                    34.39644051, 3034.74612775, 14.72847983, 0.21252668, 100.47390909, 0.20469106},
            {9.53667594, -0.00125060, 0.05386179, -0.00050991, 2.48599187, 0.00193609,
                    49.95424423, 1222.49362201, 92.59887831, -0.41897216, 113.66242448, -0.28867794},
            {19.18916464, -0.00196176, 0.04725744, -0.00004397, 0.77263783, -0.00242939,
                    313.23810451, 428.48202785, 170.95427630, 0.40805281, 74.01692503, 0.04240589},
            {30.06992276, 0.00026291, 0.00859048, 0.00005105, 1.77004347, 0.00035372,
                    -55.12002969, 218.45945325, 44.96476227, -0.32241464, 131.78422574, -0.00508664},
            {39.48211675, -0.00031596, 0.24882730, 0.00005170, 17.14001206, 0.00004818,
                    238.92903833, 145.20780515, 224.06891629, -0.04062942, 110.30393684, -0.01183482},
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

    /** Moon, periodic terms in latitude: multiples of D, M, M', F, coefficient of sin in 1e-6 deg. */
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
            double h = (ipl == SweConst.SE_SUN || ipl > SweConst.SE_MOON && ipl < SweConst.SE_MEAN_NODE)
                    ? 0.01 : 0.001;
            double[] before = position(tjd_et - h, ipl, iflag);
            double[] after = position(tjd_et + h, ipl, iflag);
            out[3] = normalizeSigned(after[0] - before[0]) / (2 * h);
            out[4] = (after[1] - before[1]) / (2 * h);
            out[5] = (after[2] - before[2]) / (2 * h);
        }
        if (xx != null) {
            System.arraycopy(out, 0, xx, 0, Math.min(6, xx.length));
        }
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
        double[] e1 = heliocentric(0, (tt - h - J2000) / 36525.0);
        double[] e2 = heliocentric(0, (tt + h - J2000) / 36525.0);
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

    /** Heliocentric Earth: the barycentre of Standish's elements less the Moon's share. */
    private static double[] earthHeliocentric(double t) {
        double[] emb = heliocentric(0, t);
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
     * Heliocentric rectangular J2000 ecliptic coordinates [AU] from the Keplerian elements of
     * row `row` of ELEMENTS at t Julian centuries from J2000.
     */
    private static double[] heliocentric(int row, double t) {
        double[] el = ELEMENTS[row];
        double a = el[0] + el[1] * t;
        double e = el[2] + el[3] * t;
        double incl = (el[4] + el[5] * t) * DEG;
        double meanLon = el[6] + el[7] * t;
        double perihelion = el[8] + el[9] * t;
        double node = el[10] + el[11] * t;
        double argPeri = (perihelion - node) * DEG;
        double meanAnomaly = normalizeSigned(meanLon - perihelion) * DEG;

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

        double co = Math.cos(argPeri);
        double so = Math.sin(argPeri);
        double cn = Math.cos(node * DEG);
        double sn = Math.sin(node * DEG);
        double ci = Math.cos(incl);
        double si = Math.sin(incl);
        double[] v = {
                (co * cn - so * sn * ci) * xp + (-so * cn - co * sn * ci) * yp,
                (co * sn + so * cn * ci) * xp + (-so * sn + co * cn * ci) * yp,
                (so * si) * xp + (co * si) * yp};
        if (row >= SweConst.SE_JUPITER && row <= SweConst.SE_URANUS && EXP > 0) {
            double[] d = perturbation(row, t);
            double r = length(v);
            double lon = Math.atan2(v[1], v[0]) + d[0] * DEG;
            double lat = Math.asin(v[2] / r) + d[1] * DEG;
            v = new double[]{r * Math.cos(lat) * Math.cos(lon), r * Math.cos(lat) * Math.sin(lon), r * Math.sin(lat)};
        }
        return v;
    }

    /** Moon: longitude and latitude [deg, mean equinox and ecliptic of date], distance [km]. */
    static int EXP = Integer.getInteger("exp", 0);
    static double meanAnomaly(int row, double t) {
        double[] el = ELEMENTS[row];
        return ((el[6] + el[7] * t) - (el[8] + el[9] * t)) * DEG;
    }
    static double[] perturbation(int row, double t) {
        double mj = meanAnomaly(5, t), ms = meanAnomaly(6, t), mu = meanAnomaly(7, t);
        double dl = 0, db = 0;
        boolean gi = EXP >= 2;
        if (row == 5) {
            if (gi) dl += -0.332 * Math.sin(2*mj - 5*ms - 67.6*DEG);
            dl += -0.056 * Math.sin(2*mj - 2*ms + 21*DEG) + 0.042 * Math.sin(3*mj - 5*ms + 21*DEG)
                - 0.036 * Math.sin(mj - 2*ms) + 0.022 * Math.cos(mj - ms) + 0.023 * Math.sin(2*mj - 3*ms + 52*DEG)
                - 0.016 * Math.sin(mj - 5*ms - 69*DEG);
        } else if (row == 6) {
            if (gi) dl += 0.812 * Math.sin(2*mj - 5*ms - 67.6*DEG);
            dl += -0.229 * Math.cos(2*mj - 4*ms - 2*DEG) + 0.119 * Math.sin(mj - 2*ms - 3*DEG)
                + 0.046 * Math.sin(2*mj - 6*ms - 69*DEG) + 0.014 * Math.sin(mj - 3*ms + 32*DEG);
            db = -0.020 * Math.cos(2*mj - 4*ms - 2*DEG) + 0.018 * Math.sin(2*mj - 6*ms - 49*DEG);
        } else if (row == 7 && EXP >= 3) {
            dl = 0.040 * Math.sin(ms - 2*mu + 6*DEG) + 0.035 * Math.sin(ms - 3*mu + 33*DEG) - 0.015 * Math.sin(mj - mu + 20*DEG);
        }
        return new double[]{dl, db};
    }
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
        double lp = 218.3164477 + 481267.88123421 * t - 0.0015786 * t2 + t3 / 538841.0 - t4 / 65194000.0;
        double d = 297.8501921 + 445267.1114034 * t - 0.0018819 * t2 + t3 / 545868.0 - t4 / 113065000.0;
        double m = 357.5291092 + 35999.0502909 * t - 0.0001536 * t2 + t3 / 24490000.0;
        double mp = 134.9633964 + 477198.8675055 * t + 0.0087414 * t2 + t3 / 69699.0 - t4 / 14712000.0;
        double f = 93.2720950 + 483202.0175233 * t - 0.0036539 * t2 - t3 / 3526000.0 + t4 / 863310000.0;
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

    /** Ecliptic longitude and latitude [deg] from the J2000 ecliptic and equinox to those of date. */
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
        double ye = yq * ce + zq * se;
        double ze = -yq * se + zq * ce;
        double r = Math.sqrt(xq * xq + ye * ye + ze * ze);
        return new double[]{normalize(Math.atan2(ye, xq) / DEG), Math.asin(ze / r) / DEG, r};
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
