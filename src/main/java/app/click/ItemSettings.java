package app.click;

public class ItemSettings {
    /**
     * Static values shared by all instances: the admob ids of the first app in the "more apps"
     * list. The strings start empty, not null.
     */
    public static boolean enabled;
    public static String appId = "", bannerId = "", nativeId = "";
    public ItemSettings() {
    }
}
