package app.model;

/**
 * One saved row of my_values; only timeMillis is numeric.
 */
public class HistoryEntry {

    public String recordId;

    public String type;

    public String diameter;

    public String weightKg;

    public String name;

    public long timeMillis;
}
