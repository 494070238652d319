/*
 * Groups a personality and design planet set with an aura type.
 */
package de.TELVORIO.HumanDesignOffline;

public class ChartInformation {

    Planets[] personality;
    Planets[] design;
    AuraType auraType;


}
