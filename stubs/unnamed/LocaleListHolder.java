package unnamed;

import android.os.LocaleList;

/** Stand-in for Compose's platform locale list holder under a name the app's files use. */
public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListHolder && ((LocaleListHolder) other).localeList.equals(localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
