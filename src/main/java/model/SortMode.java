/*
 * Defines the filter menu's entries, each a label paired with a predicate over ListItem. ALL puts
 * DEFAULT first, followed by an enabled-only filter and a disabled-only filter, both decided by
 * isDisabled.
 */
package model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The filters of the main screen's menu.
 */
public final class SortMode {
    public interface Matcher {
        Boolean matches(ListItem item);
    }

    public static final SortMode DEFAULT = new SortMode("All apps", item -> true);
    public static final ArrayList<SortMode> ALL = new ArrayList<>(Arrays.asList(DEFAULT,
            new SortMode("Enabled apps", item -> !item.isDisabled), new SortMode("Disabled apps", item -> item.isDisabled)));

    public final String label;
    public final Matcher matcher;

    /**
     * Package-private, so new modes can only be created inside the model package.
     */
    SortMode(String label, Matcher matcher) {
        this.label = label;
        this.matcher = matcher;
    }
}
