package model;

/**
 * One row of the app list. isSelected is whether the row is selected.
 */
public final class ListItem {
    public final String title;
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean isSystem;
    public final boolean isSelected;
    public final boolean isDisabled;
    public final Object icon;

    public ListItem(String title, String packageName, String versionName, long versionCode, boolean isSystem, boolean isSelected, boolean isDisabled, Object icon) {
        this.title = title;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isSystem = isSystem;
        this.isSelected = isSelected;
        this.isDisabled = isDisabled;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A copy that takes isSelected (mask bit 5 clear) and icon (bit 7 clear) from the arguments.
     */
    public static ListItem copy(ListItem item, boolean isSelected, Object icon, int mask) {
        return new ListItem(item.title, item.packageName, item.versionName, item.versionCode, item.isSystem,
                (mask & 32) != 0 ? item.isSelected : isSelected, item.isDisabled, (mask & 128) != 0 ? item.icon : icon);
    }
}
