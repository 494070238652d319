/*
 * Picks eleven named entries out of a planet table: row 0 supplies columns 0, 1, 2, 6, 7 and 8,
 * and row 1 columns 0, 1, 6, 7 and 8, so the table needs at least two rows of nine.
 */
package de.TELVORIO.HumanDesignOffline;

public class GeneKeysPlanets {
    public final Planets lifeWork, evolution,radiance, purpose,
            pearl, vocation, culture, sq, iq, eq,
            attraction;
    GeneKeysPlanets(Planets[][] planets){
        lifeWork = planets[1][0];
        evolution = planets[1][1];
        radiance = planets[0][0];
        purpose = planets[0][1];
        pearl = planets[1][8];
        culture = planets[0][8];
        vocation = planets[0][7];
        sq = planets[0][6];
        eq = planets[1][7];
        iq = planets[1][6];
        attraction = planets[0][2];
    }
}
