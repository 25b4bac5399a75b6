/*
 * Plain holder for one saved history row, filled by the database helper.
 */
package app.model;

public class HistoryEntry {

    public String recordId;

    public String type;

    public String inputs;

    public String results;

    public String name;

    public long timeMillis;
}
