/*
 * Holds fixed bounds on apparent daily motion, in degrees per day, for the Sun, Moon, planets,
 * Chiron and the north node. A negative minimum means the body can move backward (retrograde). The
 * MaxRetroDays and MaxRetroDegrees pairs give the longest backward spell in days and the widest
 * arc it covers. Only constants are declared here; no code in this class reads them.
 */
package de.TELVORIO.HumanDesignOffline;

public class PlanetConstants {
    /**
     * Sun and Moon minimums are positive, so these bodies are never listed as moving backward.
     */
    public static final double sunMaxDegreesPerDay = 1.019714140344604;
    public static final double sunMinDegreesPerDay = 0.9529782069858896;
    public static final double sunAverageDegreesPerDay = 0.9852022256285091;

    public static final double moonMaxDegreesPerDay = 15.371117710514909;
    public static final double moonMinDegreesPerDay = 11.769051552328506;
    public static final double moonAverageDegreesPerDay = 13.17561685257777;


    /**
     * Mars's retrograde pair averages 19.6 / 81, about 0.24 degrees per day backward, within the
     * minimum's magnitude of about 0.40.
     */
    public static final double marsMaxDegreesPerDay = 0.7913298304021055;
    public static final double marsMinDegreesPerDay = -0.40025456827862627;
    public static final double marsAverageDegreesPerDay = 0.5214718415778957;
    public static final double marsMaxRetroDays = 81;
    public static final double marsMaxRetroDegrees = 19.6;

    public static final double mercuryMaxDegreesPerDay = 2.201897379493417;
    public static final double mercuryMinDegreesPerDay = -1.3814547817338507;
    public static final double mercuryAverageDegreesPerDay = 1.1320596790965805;
    public static final double mercuryMaxRetroDays = 25;
    public static final double mercuryMaxRetroDegrees = 16.5;

    public static final double venusMaxDegreesPerDay = 1.2588512472275397;
    public static final double venusMinDegreesPerDay = -0.6308632200123725;
    public static final double venusAverageDegreesPerDay = 1.0952132077410464;
    public static final double venusMaxRetroDays = 43;
    public static final double venusMaxRetroDegrees = 16.7;

    public static final double jupiterMaxDegreesPerDay = 0.24211324801336787;
    public static final double jupiterMinDegreesPerDay = -0.13639131464533705;
    public static final double jupiterAverageDegreesPerDay = 0.12013323650434217;
    public static final double jupiterMaxRetroDays = 124;
    public static final double jupiterMaxRetroDegrees = 10.2;

    public static final double saturnMaxDegreesPerDay = 0.13026097131262304;
    public static final double saturnMinDegreesPerDay = -0.08281050776086829;
    public static final double saturnAverageDegreesPerDay = 0.06869499889734178;
    public static final double saturnMaxRetroDays = 142;
    public static final double saturnMaxRetroDegrees = 7;

    /**
     * Chiron has only a maximum speed and retrograde limits; no minimum or average is given.
     */
    public static final double chironMaxDegreesPerDay = 0.1481;
    public static final double chironMaxRetroDays = 156;
    public static final double chironMaxRetroDegrees = 5.6;

    public static final double uranusMaxDegreesPerDay = 0.06286965120878563;
    public static final double uranusMinDegreesPerDay = -0.04392614283906937;
    public static final double uranusAverageDegreesPerDay = 0.01215102748160114;
    public static final double uranusMaxRetroDays = 151;
    public static final double uranusMaxRetroDegrees = 4.2;

    public static final double plutoMaxDegreesPerDay = 0.03302068293720595;
    public static final double plutoMinDegreesPerDay = -0.024047980339503283;
    public static final double plutoAverageDegreesPerDay = 0.004010194136254722;
    public static final double plutoMaxRetroDays = 178;
    public static final double plutoMaxRetroDegrees = 2.6;

    public static final double neptuneMaxDegreesPerDay = 0.03797607463212671;
    public static final double neptuneMinDegreesPerDay = -0.028211617425100144;
    /**
     * Neptune's average is given to far fewer digits than its other values.
     */
    public static final double neptuneAverageDegreesPerDay = 0.006019;
    public static final double neptuneMaxRetroDays = 159;
    public static final double neptuneMaxRetroDegrees = 3;

    /**
     * The north node's minimum is negative and about eight times the magnitude of its maximum, yet
     * its average is positive.
     */
    public static final double nordNodeMaxDegreesPerDay = 0.03177314277820642;
    public static final double nordNodeMinDegreesPerDay = -0.2543566736173659;
    public static final double nordNodeAverageDegreesPerDay = 0.019313638951078637;

}
