/*
 * Immutable value holding one user-written info text together with its id, name, keywords and
 * notes. The constructor sets all five fields once, and the getters only read them back.
 */
package de.TELVORIO.HumanDesignOffline;

/**
 * A row of custom_db: a user's own text for an info screen, keyed by infoName.
 */
public class CustomInfo {
    private final String infoText;
    private final int infoId;
    private final String infoName;
    private final String keywords;
    private final String notes;

    /**
     * No argument is checked, so null strings are stored as given and returned by the getters.
     */
    public CustomInfo(String infoText, int infoId, String infoName, String keywords, String notes) {
        this.infoText = infoText;
        this.infoId = infoId;
        this.infoName = infoName;
        this.keywords = keywords;
        this.notes = notes;
    }

    public String getInfoText() {
        return infoText;
    }

    public int getInfoId() {
        return infoId;
    }

    public String getInfoName() {
        return infoName;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getNotes() {
        return notes;
    }
}
