package app.click;

public class ItemSettings {
    /**
     * Static values shared by all instances. The strings start empty, not null.
     */
    public static boolean enabled;
    public static String title = "", link = "", text = "";
    public ItemSettings() {
    }
}
