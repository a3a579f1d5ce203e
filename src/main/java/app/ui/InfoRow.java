package app.ui;

// Plain holder for a row of text values
public final class InfoRow {
    public int level;
    public String title;
    public String subtitle;
    public String detail;
    public String extra;
    public int count;
}
