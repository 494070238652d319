package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import swisseph.SweConst;
import swisseph.SwissEph;

/*
The Planet class encapsulates all the attributes that a planet can have.
*/
public class Planets implements Serializable {
    double lon;                      // longitude
    double lat;                      // latitude
    double moving;                   // speed
    String planetName;               // name of the planet
    Gate gate;                       // gate of the planet
    boolean design;                  // is this part of the design chart
    boolean retrograde;              // retrograde or not
    int gateNumber;                  // number of gate
    int line;                        // number of line
    int color;                       // number of color
    int tone;                        // number of tone
    int base;                        // number of base
    double julDay;                   // julian day the position was calculated for
    
    /**
     * Computes one body with the Swiss Ephemeris in tropical, geocentric coordinates at universal
     * time and maps its longitude to a gate. The error buffer is never read, so a failed
     * calculation goes on with whatever the output array holds.
     */
    private static Planets getPlanet(SwissEph swisseph, Gate[] gates, double julianDay, int planet) {
        Planets planets = new Planets();
        double[] xpl = new double[6]; // output array of the Swiss Ephemeris: longitude, latitude, distance and their speeds
        StringBuffer serr = new StringBuffer();
        planets.planetName = swisseph.swe_get_planet_name(planet);
        // The flags are summed rather than OR-ed, which only works because each flag is a distinct
        // bit. SEFLG_SPEED is needed so that xpl[3] holds the daily speed used for retrograde.
        swisseph.swe_calc_ut(julianDay, planet, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, xpl, serr);
        planets.lon = xpl[0]; //refers to ecliptical longititude in degrees
        planets.julDay = julianDay; // the provided julian day is used
        planets.lat = xpl[1]; //refers to ecliptical latitude in degrees
        planets.moving = xpl[3]; //refers to speed in longitude in degrees/day
        planets.retrograde = (planets.moving < 0); // set retrograde to true if the speed is negative
        // Gate.getGate reads this object's fields, so lon must already be set here. The
        // gate-derived fields below are copied from the returned gate and would throw if it were
        // null.
        planets.gate = Gate.getGate(planets, gates);
        planets.gateNumber = planets.gate.number; // each gate has a number from 1 to 64
        planets.line = planets.gate.line; // each gate knows the line (of the matrix) it is in (1-6)
        planets.color = planets.gate.color;
        planets.tone = planets.gate.tone;
        planets.base = planets.gate.base;
        return planets;
    }
    
    /**
     * Does the same steps as getPlanet with SE_MOON, but returns its own object. Changes to
     * getPlanet are not picked up here.
     */
    public static Planets getMoon(SwissEph swisseph, Gate[] gates, double julianDay) {
        Planets planets = new Planets();
        double[] xpl = new double[6]; // output array of the Swiss Ephemeris: longitude, latitude, distance and their speeds
        StringBuffer serr = new StringBuffer();
        planets.planetName = swisseph.swe_get_planet_name(SweConst.SE_MOON);
        swisseph.swe_calc_ut(julianDay, SweConst.SE_MOON, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, xpl, serr);
        planets.lon = xpl[0]; // refers to ecliptical longititude in degrees
        planets.julDay = julianDay; // the provided julian day is used
        planets.lat = xpl[1]; // refers to ecliptical latitude in degrees
        planets.moving = xpl[3]; // refers to speed in longitude in degrees/day
        planets.retrograde = (planets.moving < 0); // set retrograde to true if the speed is negative
        planets.gate = Gate.getGate(planets, gates);
        planets.gateNumber = planets.gate.number; // each gate has a number from 1 to 64
        planets.line = planets.gate.line; // each gate knows the line (of the matrix) it is in (1-6)
        planets.color = planets.gate.color;
        planets.tone = planets.gate.tone;
        planets.base = planets.gate.base;
        return planets;
    }
    
    public static Planets getChiron(SwissEph swisseph, double julianDay, Gate[] gates) {
        return getPlanet(swisseph, gates, julianDay, SweConst.SE_CHIRON);
    }
    
    /**
     * Builds the same 13-entry layout as getAllPlanets, but with sidereal positions for the
     * Fagan/Bradley ayanamsa. It uses swe_calc, so julianDay is taken as ephemeris time, not
     * universal time. The context parameter is not used.
     */
    public static Planets[] getAllPlanetsSidereal(Context context, SwissEph swisseph, double julianDay, boolean design, Gate[] gates	) {
        double[] xpl = new double[6]; // output array of the Swiss Ephemeris: longitude, latitude, distance and their speeds
        StringBuffer serr = new StringBuffer();
        Planets[] planets = new Planets[13]; // Planet array of planet objects, including earth and south node
        int[] swisseph_planet_ids = {SweConst.SE_SUN, SweConst.SE_MOON, SweConst.SE_TRUE_NODE, SweConst.SE_MERCURY,
                SweConst.SE_VENUS, SweConst.SE_MARS, SweConst.SE_JUPITER, SweConst.SE_SATURN, SweConst.SE_URANUS, SweConst.SE_NEPTUNE, SweConst.SE_PLUTO };
        // Output layout: 0 Sun, 1 Earth, 2 Moon, 3 North Node, 4 South Node, 5 to 12 Mercury to
        // Pluto. The loop index maps to array index as a, except Sun 0, Moon a+1 and a≥3 at a+2.
        // Example: Mercury a=3 lands at 5.
        for(int a = 0; a < 11; a++){  // 11 bodies are calculated, earth and south node are derived
            // The sidereal mode is global state of the SwissEph instance. It is set before every
            // calculation and stays set after this method returns.
            swisseph.swe_set_sid_mode(SweConst.SE_SIDM_FAGAN_BRADLEY);
            int p = swisseph_planet_ids[a];
            Planets planet = new Planets();
            planet.planetName = swisseph.swe_get_planet_name(p);
            swisseph.swe_calc(julianDay, p, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_SIDEREAL, xpl, serr);
            planet.lon = xpl[0]; // refers to ecliptical longitude in degrees
            planet.lat = xpl[1]; // refers to ecliptical latitude in degrees
            planet.moving = xpl[3]; // refers to speed in longitude in degrees/day
            planet.retrograde = (planet.moving < 0); // set to true if the speed is negative
            planet.gate = Gate.getGate(planet, gates);
            planet.julDay = julianDay; // the provided julian day is used
            planet.gateNumber = planet.gate.number; // each gate has a number from 1 to 64
            planet.line = planet.gate.line; // each gate knows the line (of the matrix) it is in (1-6)
            planet.color = planet.gate.color;
            planet.tone = planet.gate.tone;
            planet.base = planet.gate.base;
            planet.design = design;
            if(a == 0) {
                planets[a] = planet; // the sun
                // subsequently the earth, which is exactly opposite of the sun astronomically, will be calculated:
                Planets earth = new Planets();
                earth.planetName = "Earth";
                // The modulo keeps the result in [0, 360). Example: a Sun at 300° gives
                // (300+180)%360 = 120°. Earth gets no lat, speed or julDay, so those stay 0.
                earth.lon = (planets[0].lon + 180) % 360; // 180 degrees are added to get the opposite direction
                earth.gate = Gate.getGate(earth, gates);
                earth.gateNumber = earth.gate.number;
                earth.design = design;
                earth.line = earth.gate.line;
                earth.color = earth.gate.color;
                earth.tone = earth.gate.tone;
                earth.base = earth.gate.base;
                earth.retrograde = false; // The Earth is never retrograde
                planets[1] = earth;
            }
            else if(a == 2) {
                // calculation of the north and south node
                Planets southNode = new Planets();
                // The South Node is derived the same way and likewise has no julDay, lat or speed
                // set. Only the North Node keeps the ephemeris values.
                southNode.lon = (planet.lon + 180) % 360; // 180 degrees are added to get the opposite direction
                southNode.planetName = "South Node";
                // This replaces the ephemeris name so that the names match the spinner entries in
                // PlanetsActivity.
                planet.planetName = "North Node";
                planet.design = design;
                southNode.design = design;
                southNode.gate = Gate.getGate(southNode, gates);
                southNode.gateNumber = southNode.gate.number;
                southNode.line = southNode.gate.line;
                southNode.color = southNode.gate.color;
                southNode.tone = southNode.gate.tone;
                southNode.base = southNode.gate.base;
                planets[3] = planet;
                planets[4] = southNode;
            }  else if (a < 2) {
                planets[a+1] = planet; 
            } else {
                planets[a+2] = planet; 
            }
        }
        return planets;
    }
    
    /**
     * Computes topocentric positions for the given observer location. It uses the mean node
     * instead of the true node used by the other variants, so the node gates can differ from
     * getAllPlanets.
     */
    public static Planets[] getAllPlanetsTopocentric(double julianDay, boolean design, double longitude, double latitude, double altitude, SwissEph swisseph, Gate[] gates	) {
        double[] xpl = new double[6]; // output array of the Swiss Ephemeris: longitude, latitude, distance and their speeds
        StringBuffer serr = new StringBuffer();
        Planets[] planets = new Planets[13]; // Planet array of planet objects, including earth and south node
        int[] swisseph_planet_ids = {SweConst.SE_SUN, SweConst.SE_MOON, SweConst.SE_MEAN_NODE, SweConst.SE_MERCURY,
                SweConst.SE_VENUS, SweConst.SE_MARS, SweConst.SE_JUPITER, SweConst.SE_SATURN, SweConst.SE_URANUS, SweConst.SE_NEPTUNE, SweConst.SE_PLUTO };
        for(int a = 0; a < 11; a++){  // 11 bodies are calculated, earth and south node are derived
            int p = swisseph_planet_ids[a];
            Planets planet = new Planets();
            planet.planetName = swisseph.swe_get_planet_name(p);
            // swe_set_topo must come before a SEFLG_TOPOCTR calculation. It is repeated each
            // iteration with the same values and also stays set on the shared instance.
            swisseph.swe_set_topo(longitude, latitude, altitude);			
            swisseph.swe_calc_ut(julianDay, p, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED + SweConst.SEFLG_TOPOCTR, xpl, serr);
            planet.lon = xpl[0]; // refers to ecliptical longititude in degrees
            planet.lat = xpl[1]; // refers to ecliptical latitude in degrees
            planet.julDay = julianDay; // the provided julian day is used
            planet.moving = xpl[3]; // refers to speed in longitude in degrees/day
            planet.retrograde = (planet.moving < 0); // set to true if the speed is negative
            planet.gate = Gate.getGate(planet, gates);
            planet.gateNumber = planet.gate.number; // each gate has a number from 1 to 64
            planet.line = planet.gate.line; // each gate knows the line (of the matrix) it is in (1-6)
            planet.color = planet.gate.color;
            planet.tone = planet.gate.tone;
            planet.base = planet.gate.base;
            planet.design = design;
            if(a == 0) {
                planets[a] = planet; // the sun
                // subsequently the earth, which is exactly opposite of the sun astronomically, will be calculated:
                Planets earth = new Planets();
                earth.planetName = "Earth";
                earth.lon = (planets[0].lon + 180) % 360; // 180 degrees are added to get the opposite direction
                earth.gate = Gate.getGate(earth, gates);
                earth.gateNumber = earth.gate.number;
                earth.design = design;
                earth.line = earth.gate.line;
                earth.color = earth.gate.color;
                earth.tone = earth.gate.tone;
                earth.base = earth.gate.base;
                earth.retrograde = false; // The Earth is never retrograde
                planets[1] = earth;
            }
            else if(a == 2) {
                // calculation of the north and south node
                Planets southNode = new Planets();
                southNode.lon = (planet.lon + 180) % 360; // 180 degrees are added to get the opposite direction
                southNode.planetName = "South Node";
                planet.planetName = "North Node";
                planet.design = design;
                southNode.design = design;
                southNode.gate = Gate.getGate(southNode, gates);
                southNode.gateNumber = southNode.gate.number;
                southNode.line = southNode.gate.line;
                southNode.color = southNode.gate.color;
                southNode.tone = southNode.gate.tone;
                southNode.base = southNode.gate.base;
                planets[3] = planet;
                planets[4] = southNode;
            } else if (a < 2) {
                planets[a+1] = planet; 
            } else {
                planets[a+2] = planet; 
            }
        }
        return planets;
    }
    
    /**
     * Computes a tropical geocentric chart at universal time in the fixed 13-entry order
     * documented for getAllPlanetsSidereal. The context parameter is not used.
     */
    public static Planets[] getAllPlanets(Context context, SwissEph swisseph, double julianDay, boolean design, Gate[] gates	) {
        double[] xpl = new double[6]; // output array of the Swiss Ephemeris: longitude, latitude, distance and their speeds
        StringBuffer serr = new StringBuffer();
        Planets[] planets = new Planets[13]; // Planet array of planet objects, including earth and south node
        int[] swisseph_planet_ids = {SweConst.SE_SUN, SweConst.SE_MOON, SweConst.SE_TRUE_NODE, SweConst.SE_MERCURY,
                SweConst.SE_VENUS, SweConst.SE_MARS, SweConst.SE_JUPITER, SweConst.SE_SATURN, SweConst.SE_URANUS, SweConst.SE_NEPTUNE, SweConst.SE_PLUTO };
        for(int a = 0; a < 11; a++){  // 11 bodies are calculated, earth and south node are derived
            int p = swisseph_planet_ids[a];
            Planets planet = new Planets();
            planet.planetName = swisseph.swe_get_planet_name(p);
            swisseph.swe_calc_ut(julianDay, p, SweConst.SEFLG_SWIEPH + SweConst.SEFLG_SPEED, xpl, serr);
            planet.lon = xpl[0]; // refers to ecliptical longitude in degrees
            planet.lat = xpl[1]; // refers to ecliptical latitude in degrees
            planet.moving = xpl[3]; // refers to speed in longitude in degrees/day
            planet.retrograde = (planet.moving < 0); // set to true if the speed is negative
            planet.gate = Gate.getGate(planet, gates);
            planet.julDay = julianDay; // the provided julian day is used
            planet.gateNumber = planet.gate.number; // each gate has a number from 1 to 64
            planet.line = planet.gate.line; // each gate knows the line (of the matrix) it is in (1-6)
            planet.color = planet.gate.color;
            planet.tone = planet.gate.tone;
            planet.base = planet.gate.base;
            planet.design = design;
            if(a == 0) {
                planets[a] = planet; // the sun
                // subsequently the earth, which is exactly opposite of the sun astronomically, will be calculated:
                Planets earth = new Planets();
                earth.planetName = "Earth";
                earth.lon = (planets[0].lon + 180) % 360; // 180 degrees are added to get the opposite direction
                earth.gate = Gate.getGate(earth, gates);
                earth.gateNumber = earth.gate.number;
                earth.design = design;
                earth.line = earth.gate.line;
                earth.color = earth.gate.color;
                earth.tone = earth.gate.tone;
                earth.base = earth.gate.base;
                earth.retrograde = false; // The Earth is never retrograde
                planets[1] = earth;
            }
            else if(a == 2) {
                // calculation of the north and south node
                Planets southNode = new Planets();
                southNode.lon = (planet.lon + 180) % 360; // 180 degrees are added to get the opposite direction
                southNode.planetName = "South Node";
                planet.planetName = "North Node";
                planet.design = design;
                southNode.design = design;
                southNode.gate = Gate.getGate(southNode, gates);
                southNode.gateNumber = southNode.gate.number;
                southNode.line = southNode.gate.line;
                southNode.color = southNode.gate.color;
                southNode.tone = southNode.gate.tone;
                southNode.base = southNode.gate.base;
                planets[3] = planet;
                planets[4] = southNode;
            } else if (a < 2) {
                planets[a+1] = planet; 
            } else {
                planets[a+2] = planet; 
            }
        }
        return planets;
    }

    // index 1 holds the personality planets, index 0 the design planets
    public static Planets[][] getAllPlanets(Context context, double julianDay, SwissEph swisseph, Gate[] gates) {
        // Both rows are replaced by the arrays returned below, so the arrays allocated here are
        // discarded.
        Planets[][] planets = new Planets[2][13];
        planets[1] = getAllPlanets(context, swisseph, julianDay, false, gates);
        // adding 272° equals going back 88° from the personality sun
        double jdDesign = Datum.getDesignTime((planets[1][0].lon + 272) % 360, julianDay, swisseph);
        planets[0] = getAllPlanets(context, swisseph, jdDesign, true, gates);
        return planets;
    }

    /**
     * Returns a 2×14 array: the 13 entries of getAllPlanets followed by Chiron at index 13, for
     * both personality (1) and design (0). Chiron uses tropical positions at universal time.
     */
    public static Planets[][] getAllPlanetsWithChiron(Context context, double julianDay, SwissEph swisseph, Gate[] gates) {
        Planets[][] allPlanets = getAllPlanets(context, julianDay, swisseph, gates);
        // This repeats the design-time search already done inside getAllPlanets. Both calls have
        // the same inputs, so they should yield the same jdDesign.
        double jdDesign = Datum.getDesignTime(((allPlanets[1][0].lon + 272) % 360), julianDay, swisseph); // adding 272° equals going back 88° from the personality sun
        // Chiron is computed without setting the design flag, so both entries keep design=false.
        Planets natal = getChiron(swisseph, julianDay, gates);
        Planets design = getChiron(swisseph, jdDesign, gates);
        
        List<Planets> personality_list = new ArrayList<>(Arrays.asList(allPlanets[1]));
        List<Planets> design_list = new ArrayList<>(Arrays.asList(allPlanets[0]));
        Planets[][] ps_ds_planets = new Planets[2][allPlanets[0].length+1];
        personality_list.add(natal);   // Chiron is appended as last entry
        design_list.add(design);
        
        // Both lists have the same length, 13+1, so indexing design_list with the personality size
        // is valid.
        for (int j = 0; j < personality_list.size(); j++) {
            ps_ds_planets[1][j] = personality_list.get(j);
            ps_ds_planets[0][j] = design_list.get(j);
        }
        return  ps_ds_planets;
    }    
}
