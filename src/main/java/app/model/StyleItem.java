/*
 * Plain data holder; isPlaceholder stays false unless something sets it.
 */
package app.model;

/**
 * One row of a style list: the text it shows, copies and shares.
 */
public class StyleItem {
    public String text;
    public boolean isPlaceholder;
}
