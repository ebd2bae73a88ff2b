/*
 * Runs the Xray core through libXray on behalf of a VPN service. A start first installs the
 * bundled asset files, then prepares the config with the tun descriptor and the asset path,
 * registers a service-backed controller and DNS, and launches the core. One lock guards the
 * running, tunEstablished and stats fields that start, stop and isRunning share; the asset install
 * runs earlier under the installer's own lock. Traffic counters are read without that lock, and a
 * read failure is logged once until a read succeeds again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import libXray.LibXray;

import org.json.JSONException;
import org.json.JSONObject;

public final class XrayVpnCore implements VpnCore {
   public final NetworkSettingsRepository settings;
   public final RuntimeConfig settingsStore;
   public final XrayAssets assetInstaller;
   public final Object lock;
   /**
    * Set only after runXray returns without throwing; it is cleared by stop and by any failed
    * start.
    */
   public boolean running;
   public boolean tunEstablished;
   public TrafficStats lastStats;
   public long lastUpdateTime;
   public boolean metricsWarned;

   public XrayVpnCore(NetworkSettingsRepository settings, RuntimeConfig settingsStore, XrayAssets assetInstaller) {
      this.settings = settings;
      this.settingsStore = settingsStore;
      this.assetInstaller = assetInstaller;
      this.lock = new Object();
   }

   public final boolean isRunning() {
      synchronized (this.lock) {
         // The local flag is checked first, so the library is queried only when this core has
         // started Xray.
         if (!this.running) {
            return false;
         }
         Object state;
         try {
            // A throw from the query, or a missing "running" key, becomes a ResultFailure, which
            // reads as not running.
            state = TaggedPolicy.callLibXray("getXrayState", null).getBoolean("running");
         } catch (Throwable e) {
            state = new ResultFailure(e);
         }
         return (Boolean) (state instanceof ResultFailure ? Boolean.FALSE : state);
      }
   }

   public final TrafficStats readTrafficStats() {
      Object result;
      try {
         // A null parse result is turned into an exception, so missing counters are handled like
         // any other failed read.
         result = XrayConfigs.parseStats(TaggedPolicy.queryStats());
         if (result == null) {
            throw new IllegalStateException("Xray traffic counters are missing");
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }

      boolean failed = result instanceof ResultFailure;
      if (!failed) {
         this.metricsWarned = false;
      } else if (!this.metricsWarned) {
         // warn only once until reading succeeds again
         Log.w("XrayVpnCore", "Failed to read Xray traffic metrics", Results.exceptionOrNull(result));
         this.metricsWarned = true;
      }

      return (TrafficStats) (failed ? null : result);
   }

   public final String resolveDnsServer() {
      // Takes the first server from the current preferences and falls back to the first configured
      // fallback server when there is none.
      String server = (String) ListUtil.firstOrNull(PrefsKt.dnsServers(((NetworkPrefs) this.settings).currentPrefs()));
      if (server == null) {
         server = (String) ListUtil.first(this.settingsStore.fallbackDnsServers);
      }

      String address = TextUtil.trim(server).toString();
      if (StringSearch.startsWith(address, "[", false) && TextUtil.contains(address, "]:", false)) {
         return address;
      } else {
         if (StringSearch.startsWith(address, "[", false) && StringSearch.endsWith(address, "]", false)) {
            return address + ":53";
         } else {
            int colonCount = 0;
            for (int index = 0; index < address.length(); ++index) {
               if (address.charAt(index) == ':') {
                  ++colonCount;
               }
            }

            // more than one colon means a bare IPv6 address
            if (colonCount > 1) {
               return "[" + address + "]:53";
            }

            if (colonCount == 1) {
               // With a single colon the address is kept only if the text after the colon parses
               // as an integer; "host:abc" becomes "host:abc:53".
               int colon = TextUtil.indexOf(address, ':', 0, 6);
               if (StringSearch.toIntOrNull(colon == -1 ? address : address.substring(colon + 1, address.length())) != null) {
                  return address;
               }
            }

            return address + ":53";
         }
      }
   }

   public final void startXray(String configJson, VpnService service, int tunFd) throws PackageManager.NameNotFoundException, IOException,
           JSONException {
      // Every throwable is rethrown unchanged through sneakyThrow, so checked exceptions such as
      // IOException reach callers without wrapping.
      try {
         XrayAssets assets = this.assetInstaller;
         File assetsDir;
         synchronized (assets.lock) {
            assetsDir = new File(assets.context.getFilesDir(), "xray-assets");
            Context context = assets.context;
            // The stamp is the package's last update time in milliseconds, stored as text in
            // installed.stamp.
            String stamp = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
            File stampFile = new File(assetsDir, "installed.stamp");
            // assets are reinstalled after an app update or when one of them is missing
            boolean installed = false;
            if (stampFile.exists() && FileUtils.readText(stampFile).equals(stamp)) {
               installed = true;
               for (String name : XrayAssets.ASSET_NAMES) {
                  if (!new File(assetsDir, name).exists()) {
                     installed = false;
                     break;
                  }
               }
            }

            if (!installed) {
               if (!assetsDir.isDirectory() && !assetsDir.mkdirs()) {
                  throw new IOException("Cannot create " + assetsDir);
               }
               for (String name : XrayAssets.ASSET_NAMES) {
                  File target = new File(assetsDir, name);
                  // Each asset is written to a .tmp file and then renamed into place, so a partly
                  // written copy never sits under the real name.
                  File temp = new File(assetsDir, name + ".tmp");
                  try (InputStream input = assets.context.getAssets().open(name);
                       FileOutputStream output = new FileOutputStream(temp)) {
                     ComposeHelpers.copyTo(input, output);
                  }
                  if (!temp.renameTo(target)) {
                     throw new IOException("Cannot install " + target);
                  }
               }
               // The stamp is written last, after every asset is in place, so an interrupted
               // install is redone on the next start.
               FileUtils.writeText(stampFile, stamp);
            }
         }

         synchronized (this.lock) {
            if (this.running) {
               try {
                  TaggedPolicy.callLibXray("stopXray", null);
               } catch (Throwable e) {
                  // ignored, a fresh instance is started below
               }
            }
            try {
               LibXray.resetDNS();
            } catch (Throwable e) {
               // ignored
            }

            // State is cleared before the new run, so a start that fails leaves the core marked
            // stopped with no stats.
            this.running = false;
            this.tunEstablished = false;
            this.lastStats = null;
            this.lastUpdateTime = SystemClock.elapsedRealtime();
            this.metricsWarned = false;
            ServiceController controller = new ServiceController(service, 7);
            Pair[] entries = new Pair[2];
            // The tun descriptor and the absolute asset directory go to XrayConfigs.prepare as
            // string-valued pairs, together with the raw config JSON.
            entries[0] = new Pair("xray.tun.fd", String.valueOf(tunFd));
            entries[1] = new Pair("xray.location.asset", assetsDir.getAbsolutePath());
            String preparedConfig = XrayConfigs.prepare(configJson, MapUtils.hashMapOf(entries));
            // Any exception from DNS resolution aborts the start before a controller is
            // registered.
            String dnsServer = this.resolveDnsServer();

            try {
               LibXray.registerDialerController(controller);
               LibXray.registerListenerController(controller);
               LibXray.setDNS(controller, dnsServer);
               TaggedPolicy.callLibXray("runXray", new JSONObject().put("xrayJson", preparedConfig));
               this.running = true;
               this.lastStats = null;
               this.lastUpdateTime = SystemClock.elapsedRealtime();
               this.metricsWarned = false;
               this.tunEstablished = true;
            } catch (Throwable e) {
               // On any failure the core is stopped and DNS is reset before the original throwable
               // is rethrown, so a half-started instance is not left behind.
               try {
                  TaggedPolicy.callLibXray("stopXray", null);
               } catch (Throwable e1) {
                  // ignored
               }
               try {
                  LibXray.resetDNS();
               } catch (Throwable e1) {
                  // ignored
               }
               this.running = false;
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /*
    * The service drives the core as setFd, setConfig, start and stop (see VpnCore); they hand on to
    * startXray with the service the core was attached to.
    */
   public VpnService service;
   /**
    * These keep their defaults (0 and null) until setFd and setConfig are called; start() passes
    * whatever they hold at that moment.
    */
   private int tunFd;
   private String configJson;

   public final void setFd(int fd) {
      this.tunFd = fd;
   }

   public final void setConfig(String configJson) {
      this.configJson = configJson;
   }

   /** Starts with the fd and config set before; returns the error message, or null once running. */
   public final String start() {
      // Any throwable, checked ones included, is caught and turned into its message; a throwable
      // with no message yields the string "null".
      try {
         startXray(this.configJson, this.service, this.tunFd);
         return null;
      } catch (Throwable e) {
         return String.valueOf(e.getMessage());
      }
   }

   /**
    * Takes all inputs directly, leaves the stored fd, config and service untouched, and lets
    * exceptions propagate.
    */
   public final void start(String configJson, VpnService service, int tunFd) throws PackageManager.NameNotFoundException, IOException,
           JSONException {
      startXray(configJson, service, tunFd);
   }

   public final void stop() {
      synchronized (this.lock) {
         try {
            TaggedPolicy.callLibXray("stopXray", null);
         } catch (Throwable e) {
            // ignored, the core counts as stopped either way
         }
         try {
            LibXray.resetDNS();
         } catch (Throwable e) {
            // ignored
         }
         // The flags are cleared even when stopXray or resetDNS throws; lastStats keeps its value.
         this.running = false;
         this.tunEstablished = false;
      }
   }

   // rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
