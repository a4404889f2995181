/*
 * Sorts ListItem rows by title with a Collator, so the order follows the collator's locale rules
 * instead of raw character codes.
 */
package foundation;

import android.icu.text.Collator;

import model.ListItem;

import java.util.Comparator;

/**
 * Orders list items by title under a Collator.
 */
public final class CollatorComparator implements Comparator {
    public final int kind;
    public final Collator collator;

    public CollatorComparator(int kind, Collator collator) {
        this.kind = kind;
        this.collator = collator;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments are cast to ListItem, so any other element type throws
        // ClassCastException.
        return collator.compare(((ListItem) a).getTitle(), ((ListItem) b).getTitle());
    }
}
