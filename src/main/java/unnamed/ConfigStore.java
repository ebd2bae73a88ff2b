/*
 * Persists app settings in one SharedPreferences instance: server configs and the subscription
 * token are stored encrypted, and scope choices, per-scope server selections, custom groups and a
 * list of good servers are stored in plain form. Encrypted values are kept as a pair of Base64
 * strings, IV and ciphertext, produced by encrypt and read back by decrypt. Both use the one AES
 * key that getOrCreateKey finds or creates in the Android Keystore. The token is cached in
 * volatile fields guarded by lock, so it is decrypted at most once until it is saved again. Where
 * stored JSON fails to parse, the readers fall back to empty results, and selections for the
 * standard mode also fall back to older unscoped keys.
 */
package unnamed;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigStore {
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final Object lock = new Object();
    public volatile boolean tokenLoaded = false;
    public volatile String cachedToken;

    public ConfigStore(SharedPreferences preferences) {
        this.preferences = (SharedPreferences) Objects.requireNonNull(preferences);
        // prefs is the same instance as preferences, and every read and write below goes through
        // preferences.
        this.prefs = this.preferences;
    }

    /**
     * Any failure inside encrypt propagates unchecked, and then nothing is written. The IV,
     * ciphertext, format marker and fetch time are written by a single editor, so a reader never
     * sees a new IV paired with old data.
     */
    public final void saveConfigs(byte[] responseBytes) {
        je1 encrypted = encrypt(responseBytes);
        String encryptedIv = (String) encrypted.a;
        String encryptedData = (String) encrypted.b;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("configs_iv", encryptedIv)
                .putString("configs_data", encryptedData)
                .putString("configs_format", "json")
                .putLong("last_fetch_timestamp", System.currentTimeMillis());
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // loadConfigs call straight after this one already sees the new pair.
        editor.apply();
    }

    /** The configs saveConfigs stored, decrypted; null when none are stored or they no longer decrypt. */
    public final byte[] loadConfigs() {
        String ivBase64 = preferences.getString("configs_iv", null);
        String dataBase64 = preferences.getString("configs_data", null);
        if (ivBase64 == null || dataBase64 == null) {
            return null;
        }
        return decrypt(ivBase64, dataBase64);
    }

    public final List loadGroups() {
        return readCustomGroups();
    }

    /**
     * The cache and the stored form are updated while holding lock, so getSubscriptionToken cannot
     * interleave and cache a stale value. cachedToken is written before tokenLoaded, which lets
     * the unlocked fast path rely on the volatile flag.
     */
    public final void saveSubscriptionToken(String token) {
        Objects.requireNonNull(token);
        synchronized (lock) {
            byte[] encode = token.getBytes(StandardCharsets.UTF_8);
            Objects.requireNonNull(encode);
            je1 encrypted = encrypt(encode);
            String encryptedIv = (String) encrypted.a;
            String encryptedData = (String) encrypted.b;

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("subscription_token_iv", encryptedIv)
                    .putString("subscription_token_data", encryptedData)
                    .remove("subscription_token");
            editor.apply();
            cachedToken = token;
            this.tokenLoaded = true;
        }
    }

    /**
     * Uses double-checked loading: once tokenLoaded is true, readers return cachedToken without
     * taking lock, and until then only one thread at a time reads and decrypts the stored value.
     */
    public final String getSubscriptionToken() {
        if (tokenLoaded) {
            return cachedToken;
        }
        synchronized (lock) {
            // This is checked again because another thread may have finished loading while this
            // one waited for lock.
            if (!tokenLoaded) {
                String token = preferences.getString("subscription_token", null);
                if (token != null) {
                    // Migrates a token stored in plain text to the encrypted form.
                    saveSubscriptionToken(token);
                    cachedToken = token;
                    tokenLoaded = true;
                    return cachedToken;
                }
                String ivBase64 = preferences.getString("subscription_token_iv", null);
                String dataBase64 = preferences.getString("subscription_token_data", null);
                if (ivBase64 != null && dataBase64 != null) {
                    // If decryption fails, for example because the keystore key was replaced, the
                    // token is cached as null and marked loaded. Later calls then return null
                    // without retrying until saveSubscriptionToken is called.
                    byte[] plaintext = decrypt(ivBase64, dataBase64);
                    if (plaintext != null) {
                        token = new String(plaintext, StandardCharsets.UTF_8);
                    } else {
                        token = null;
                    }
                } else {
                    token = null;
                }
                cachedToken = token;
                tokenLoaded = true;
            }
        }
        return cachedToken;
    }

    /**
     * The location and index are stored under keys specific to scope. The display name, flag emoji
     * and subtitle are shared by all scopes, so the last save wins for them. A standard-mode
     * ModeScope also writes the older unscoped keys, which getSelectedLocation and
     * getSelectedServerIndex fall back to.
     */
    public final void saveSelection(String server, Integer serverIndex, String displayName, String flagEmoji, String subtitle, VpnScope scope) {
        Objects.requireNonNull(server);
        Objects.requireNonNull(scope);
        String key = selectedLocationKey(scope);
        String key2 = selectedServerKey(scope);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, server);
        if ((scope instanceof ModeScope) && ((ModeScope) scope).mode == ServerMode.STANDARD) {
            editor.putString("selected_location", server);
        }
        editor.putString("selected_display_name", displayName);
        editor.putString("selected_flag_emoji", flagEmoji);
        editor.putString("selected_subtitle", subtitle);
        if (serverIndex != null) {
            editor.putInt(key2, serverIndex);
            if ((scope instanceof ModeScope) && ((ModeScope) scope).mode == ServerMode.STANDARD) {
                editor.putInt("selected_server", serverIndex);
            }
        } else {
            // A null serverIndex removes the key rather than storing a sentinel value, so
            // getSelectedServerIndex can then try the standard-mode fallback.
            editor.remove(key2);
            if ((scope instanceof ModeScope) && ((ModeScope) scope).mode == ServerMode.STANDARD) {
                editor.remove("selected_server");
            }
        }
        editor.apply();
    }

    /**
     * The scoped key is tried first. The unscoped "selected_location" is consulted only for a
     * standard-mode ModeScope, and only when the scoped key is absent.
     */
    public final String getSelectedLocation(VpnScope scope) {
        Objects.requireNonNull(scope);
        String key = selectedLocationKey(scope);
        String location = preferences.getString(key, null);
        if (location != null) {
            return location;
        }
        if ((scope instanceof ModeScope) && ((ModeScope) scope).mode == ServerMode.STANDARD) {
            return preferences.getString("selected_location", null);
        }
        return null;
    }

    public final Integer getSelectedServerIndex(VpnScope scope) {
        Objects.requireNonNull(scope);
        String key = selectedServerKey(scope);
        // If the scoped key exists, its value decides the result. A stored -1 gives null and the
        // unscoped "selected_server" is not consulted.
        if (preferences.contains(key)) {
            int i = preferences.getInt(key, -1);
            if (i >= 0) {
                return i;
            }
            return null;
        }
        if ((scope instanceof ModeScope) && ((ModeScope) scope).mode == ServerMode.STANDARD && preferences.contains("selected_server")) {
            int i = preferences.getInt("selected_server", -1);
            if (i >= 0) {
                return i;
            }
        }
        return null;
    }

    /**
     * The key is built from a fixed prefix and scope.storageKey(), so two scopes share a slot only
     * if their storage keys are equal.
     */
    public static final String selectedServerKey(VpnScope scope) {
        return CompositionHelpers.concat("selected_server.", scope.storageKey());
    }

    public static final String selectedLocationKey(VpnScope scope) {
        return CompositionHelpers.concat("selected_location.", scope.storageKey());
    }

    /**
     * Removes the unversioned base key and the per-mode key for every entry in ServerMode.ENTRIES,
     * all in one editor.
     */
    public static final void clearPingCache(ConfigStore store) {
        SharedPreferences.Editor editor = store.preferences.edit();
        editor.remove("ping_cache_v1");
        Iterator it = ServerMode.ENTRIES.iterator();
        while (it.hasNext()) {
            editor.remove(pingCacheKey((ServerMode) it.next()));
        }
        editor.apply();
    }

    public static final String pingCacheKey(ServerMode mode) {
        // Locale.ROOT keeps the key independent of the device language. For example, STANDARD
        // always gives "ping_cache_v1_standard", even under a locale whose rules lowercase "I"
        // differently.
        String lowerCase = mode.name().toLowerCase(Locale.ROOT);
        Objects.requireNonNull(lowerCase);
        return "ping_cache_v1_".concat(lowerCase);
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. No IV is supplied, so the provider generates one during init
     * and getIV returns it. Flag 2 is Base64.NO_WRAP, which keeps each string on a single line.
     * Any failure is rethrown unchecked.
     */
    public static final je1 encrypt(byte[] plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, getOrCreateKey());
            byte[] ciphertext = cipher.doFinal(plaintext);
            String iv = Base64.encodeToString(cipher.getIV(), 2);
            String data = Base64.encodeToString(ciphertext, 2);
            return new je1(iv, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE, and GCM checks the 128-bit tag. Bad Base64, a missing key, a
     * tag mismatch or any other exception all give null instead of throwing. The decoded IV and
     * ciphertext buffers are zeroed in finally on every path.
     */
    public static final byte[] decrypt(String ivBase64, String encryptedBase64) {
        byte[] data = null;
        byte[] iv = null;
        try {
            SecretKey key = getOrCreateKey();
            iv = Base64.decode(ivBase64, 2);
            data = Base64.decode(encryptedBase64, 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, key, new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (Exception unused) {
            return null;
        } finally {
            if (iv != null) {
                Arrays.fill(iv, (byte) 0);
            }
            if (data != null) {
                Arrays.fill(data, (byte) 0);
            }
        }
    }

    /**
     * Each call reloads the keystore and looks up the fixed alias. If no secret-key entry exists,
     * it generates a 256-bit AES key for GCM with no padding. Purpose 3 combines PURPOSE_ENCRYPT
     * and PURPOSE_DECRYPT. An AndroidKeyStore generator stores the key under the alias, so the
     * next call finds it. If the entry is lost, the data stored earlier can no longer be
     * decrypted, and loadConfigs and getSubscriptionToken return null.
     */
    public static final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("oversec_config_key", null);
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            Objects.requireNonNull(secretKey);
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("oversec_config_key", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey key = keyGenerator.generateKey();
        Objects.requireNonNull(key);
        return key;
    }

    /**
     * Expects a JSON array of objects with a required "id" and "name", an optional "serverIds"
     * array of strings and an optional "createdAt" in milliseconds.
     */
    public final List readCustomGroups() {
        String json = preferences.getString("custom_groups_json", null);
        if (json == null) {
            // With no key stored, the result is the same EmptyLists.a that parse failures produce,
            // so callers cannot tell the two cases apart.
            return EmptyLists.a;
        }
        Object obj;
        try {
            // Any malformed entry, missing id or missing name sends the whole list to EmptyLists.a, not a
            // partial list.
            JSONArray array = new JSONArray(json);
            ListBuilder groups = yo.u();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = array.getJSONObject(i);
                String id = item.getString("id");
                Objects.requireNonNull(id);
                String name = item.getString("name");
                Objects.requireNonNull(name);
                ListBuilder serverIds = yo.u();
                JSONArray serverIdArray = item.optJSONArray("serverIds");
                // A missing "serverIds" is treated as an empty array, giving the group no servers
                // rather than failing the parse.
                if (serverIdArray == null) {
                    serverIdArray = new JSONArray();
                }
                int length2 = serverIdArray.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    String serverId = serverIdArray.getString(i2);
                    Objects.requireNonNull(serverId);
                    serverIds.add(serverId);
                }
                ListBuilder serverIdList = yo.m(serverIds);
                // A missing "createdAt" takes the time of this read, so it changes from one call
                // to the next.
                long optLong = item.optLong("createdAt", System.currentTimeMillis());
                groups.add(new GroupEntry(id, name, serverIdList, optLong));
            }
            obj = yo.m(groups);
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        return (List) (obj instanceof ResultFailure ? EmptyLists.a : obj);
    }

    /**
     * Reads "current_scope" in the form prefix:value that setCurrentScope writes through encode.
     * For example, "mode:STANDARD" gives ModeScope(STANDARD) and "group:abc" gives
     * GroupScope("abc").
     */
    public final VpnScope getCurrentScope() {
        VpnScope scope;
        ServerMode serverMode;
        Object modeScopeEnvelope;
        String storedScope = preferences.getString("current_scope", null);
        ServerMode storedMode = null;
        if (storedScope != null) {
            int colonIndex = StringHelpers.G(storedScope, ':', 0, 6);
            // The split position must leave at least one character on each side. Anything else, an
            // unknown prefix or an unknown mode name falls through to the older
            // "selected_server_mode" key.
            if (colonIndex > 0 && colonIndex < storedScope.length() - 1) {
                String prefix = storedScope.substring(0, colonIndex);
                String value = storedScope.substring(colonIndex + 1);
                if (prefix.equals("mode")) {
                    try {
                        modeScopeEnvelope = ServerMode.valueOf(value);
                    } catch (Throwable th) {
                        modeScopeEnvelope = new ResultFailure(th);
                    }
                    ServerMode parsedMode = (ServerMode) (modeScopeEnvelope instanceof ResultFailure ? null : modeScopeEnvelope);
                    if (parsedMode != null) {
                        scope = new ModeScope(parsedMode);
                    } else {
                        scope = null;
                    }
                } else if (prefix.equals("group") && value.length() > 0) {
                    scope = new GroupScope(value);
                } else {
                    scope = null;
                }
            } else {
                scope = null;
            }
            if (scope != null) {
                return scope;
            }
        }
        // A missing or unrecognised mode name gives STANDARD, so this method never returns null.
        String storedModeName = preferences.getString("selected_server_mode", null);
        if (storedModeName != null) {
            try {
                modeScopeEnvelope = ServerMode.valueOf(storedModeName);
            } catch (Throwable th) {
                modeScopeEnvelope = new ResultFailure(th);
            }
            if (!(modeScopeEnvelope instanceof ResultFailure)) {
                storedMode = (ServerMode) modeScopeEnvelope;
            }
            serverMode = storedMode;
            if (serverMode == null) {
                serverMode = ServerMode.STANDARD;
            }
        } else {
            serverMode = ServerMode.STANDARD;
        }
        return new ModeScope(serverMode);
    }

    /**
     * For a ModeScope the mode is also written to "selected_server_mode", so the fallback in
     * getCurrentScope agrees with "current_scope". The two values go through separate editors and
     * apply calls.
     */
    public final void setCurrentScope(VpnScope scope) {
        Objects.requireNonNull(scope);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("current_scope", scope.encode());
        editor.apply();
        if (scope instanceof ModeScope) {
            ServerMode selectedServerMode = ((ModeScope) scope).mode;
            Objects.requireNonNull(selectedServerMode);
            SharedPreferences.Editor editor2 = preferences.edit();
            editor2.putString("selected_server_mode", selectedServerMode.name());
            editor2.apply();
        }
    }

    /**
     * A missing key parses as "[]", and malformed JSON also gives a new empty array.
     */
    public final JSONArray getGoodServersJson() {
        Object json;
        try {
            json = new JSONArray(preferences.getString("good_servers", "[]"));
        } catch (Throwable th) {
            json = new ResultFailure(th);
        }
        JSONArray emptyArray = new JSONArray();
        return (JSONArray) (json instanceof ResultFailure ? emptyArray : json);
    }

    /**
     * Keeps entries whose "ts" is strictly within the last 24 hours, which is 86400000 ms. For
     * example, with now = 100,000,000, the cutoff is 13,600,000, so ts 13,600,001 is kept and
     * 13,600,000 is dropped. A missing "ts" reads as 0 and is dropped. A kept entry without "loc",
     * "idx" or "ping" throws JSONException, rethrown unchecked.
     */
    public final List getRecentGoodServers() {
        try {
            long now = System.currentTimeMillis();
            JSONArray json = getGoodServersJson();
            ArrayList entries = new ArrayList<>();
            int length = json.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = json.getJSONObject(i);
                if (obj.optLong("ts") > now - 86400000) {
                    entries.add(new GoodServer(Objects.requireNonNull(obj.getString("loc")), obj.getInt("idx"), obj.getInt("ping")));
                }
            }
            return ListHelpers.J0(entries, new GoodServerPingComparator(10));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the array, dropping every entry for which nn0.l holds for its "loc" and location
     * and whose "idx" equals serverIndex. Duplicates are therefore all removed, and other entries
     * keep their order.
     */
    public final void removeGoodServer(int serverIndex, String location) {
        try {
            JSONArray goodServersJson = getGoodServersJson();
            JSONArray newArr = new JSONArray();
            int length = goodServersJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = goodServersJson.getJSONObject(i);
                if (!nn0.l(obj.optString("loc"), location) || obj.optInt("idx") != serverIndex) {
                    newArr.put(obj);
                }
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("good_servers", newArr.toString());
            editor.apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
