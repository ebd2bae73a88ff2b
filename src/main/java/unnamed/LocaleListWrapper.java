/*
 * Value wrapper around a LocaleListHolder: equality comes from the holder, while hashCode and
 * toString come from the holder's localeList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {
    public final LocaleListHolder locales;

    static {
        Locale[] empty = new Locale[0];
        new LocaleList(empty);
    }

    public LocaleListWrapper(LocaleListHolder locales) {
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-wrapper argument gives false.
        return other instanceof LocaleListWrapper ? this.locales.equals(((LocaleListWrapper)other).locales) : false;
    }

    @Override
    public final int hashCode() {
        return this.locales.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.localeList.toString();
    }
}
