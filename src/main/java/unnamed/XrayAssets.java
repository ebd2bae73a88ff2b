package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/** The geo data files Xray's routing reads, installed from the app's assets into files/xray-assets (see XrayVpnCore.startXray). */
public final class XrayAssets {
    public static final List<String> ASSET_NAMES = Arrays.asList("geoip.dat", "geosite.dat");

    public final Context context;
    public final Object lock = new Object();

    public XrayAssets(Context context) {
        this.context = context;
    }
}
