package unnamed;

/** CountryFlag.drawFlag under the name the location selector calls it by. */
public final class ServerBadge {
    public static void show(Country serverSettings, Modifier modifier, float size, androidx.compose.runtime.Composer composer, int changed) {
        CountryFlag.drawFlag(serverSettings, modifier, size, ComposerWrapper.wrap(composer), changed);
    }
}
