package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** Country and outbound helpers of the subscription parser; Compose's Spacer under the name the server picker uses. */
public final class ResultUtils {
    private static final Pattern TRAILING_NUMBER = Pattern.compile("[\\s#№\\-_.]*\\d+$");
    private static final Pattern LETTER_CODE = Pattern.compile("^([A-Z]{2})(?![A-Za-z])");

    /**
     * Splits a server name into its country code and its country name, the name without a trailing
     * server number: "🇩🇪 Германия 2" gives (DE, "🇩🇪 Германия"), "NL-3" gives (NL, "NL"). The code
     * comes from a leading flag emoji, else from two leading capital Latin letters standing alone; without
     * either it is empty.
     */
    public static CountryEntry countryEntryOf(String text) {
        String name = TRAILING_NUMBER.matcher(text.trim()).replaceFirst("").trim();
        if (name.isEmpty()) {
            name = text.trim();
        }
        return new CountryEntry(countryCodeOf(name), name);
    }

    public static String countryCodeOf(String text) {
        String trimmed = text.trim();
        if (trimmed.codePointCount(0, trimmed.length()) >= 2) {
            int first = trimmed.codePointAt(0);
            int second = trimmed.codePointAt(Character.charCount(first));
            if (isRegionalIndicator(first) && isRegionalIndicator(second)) {
                return new String(new char[]{(char) ('A' + first - 0x1F1E6), (char) ('A' + second - 0x1F1E6)});
            }
        }
        Matcher matcher = LETTER_CODE.matcher(trimmed);
        return matcher.find() ? matcher.group(1) : "";
    }

    private static boolean isRegionalIndicator(int codePoint) {
        return codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF;
    }

    /** A sing-box outbound is usable when it names a server and a port from 1 to 65535. */
    public static boolean isUsable(JSONObject outbound) {
        int port = outbound.optInt("server_port", 0);
        return !TextUtil.isBlank(outbound.optString("server")) && port >= 1 && port < 65536;
    }

    /** Compose's Spacer(modifier), under this name in the server picker (see Spacers). */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Kotlin's Result.throwOnFailure on a coroutine's resumed value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A server's id, as the service and the tile store it (its tag). */
    public static String serverId(ServerEntry server) {
        return ServerHelpers.tagOf(server);
    }
}
