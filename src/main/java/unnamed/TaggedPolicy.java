/*
 * Bundles unrelated helpers: Base64 and hex decoding into ByteSequence, X25519 plus
 * ChaCha20-Poly1305 decryption, finding native libraries inside the app's APK files, JSON calls
 * into LibXray, gradient and text-field color construction, and several render methods driven by a
 * Composer. Every instance carries an int tag, and the interface methods switch on it, so one
 * class acts as equality policy, arrangement, size-ratio combiner or window-info source depending
 * on the tag it was built with. The APK helpers share getApkPaths, and pingBatch and queryStats
 * both go through callLibXray, which turns a failed response into XrayCallException. The render
 * methods share one shape: start a restart group, build a dirty mask from the arguments, run or
 * skip the body, then end the group and register a restarter that holds the same arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.google.crypto.tink.subtle.ChaCha20Poly1305;
import com.google.crypto.tink.subtle.X25519;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import libXray.LibXray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One final class implements many small interfaces; the tag field, not the subclass, decides which
 * branch each interface method takes.
 */
public final class TaggedPolicy implements EquivalencePolicy, WindowInfoCalculator, ScaleFactorSource, HorizontalArrangement, VerticalArrangement, Listener, ContextElement {
   /**
    * Tag 0 is the only tag that areEqual compares by identity, and toString names it
    * ReferentialEqualityPolicy.
    */
   public static final TaggedPolicy referentialEquality = new TaggedPolicy(0);
   public static final TaggedPolicy policyOne = new TaggedPolicy(1);
   public static final TaggedPolicy policyTwo = new TaggedPolicy(2);
   public static final TaggedPolicy policyThree = new TaggedPolicy(3);
   public static final IndexedEntry firstWrapper = new IndexedEntry(0);
   public static final IndexedEntry secondWrapper = new IndexedEntry(1);
   public static final IndexedEntry thirdWrapper = new IndexedEntry(2);
   public static final IndexedEntry fourthWrapper = new IndexedEntry(3);
   /**
    * Tag 5 takes the default branch of areEqual and reports itself as StructuralEqualityPolicy in
    * toString.
    */
   public static final TaggedPolicy structuralEquality = new TaggedPolicy(5);
   /**
    * Shared zero-length array, passed as the associated data when decrypting, so decryption only
    * succeeds for ciphertexts sealed with empty associated data.
    */
   public static final byte[] emptyBytes = new byte[0];
   public static final TaggedPolicy policySeven = new TaggedPolicy(7);
   public static final TaggedPolicy policyEight = new TaggedPolicy(8);
   public static final TextTransformation typeTwo = new TextTransformation(2);
   public static final TextTransformation typeThree = new TextTransformation(3);
   public static final TaggedPolicy policyTen = new TaggedPolicy(10);
   public static final TextTransformation typeEight = new TextTransformation(8);
   public static final TaggedPolicy policyTwelve = new TaggedPolicy(12);
   public static final DefaultValueHolder defaultHolder = new DefaultValueHolder();

   /**
    * Read by every switch in this class; a tag with no matching case falls into that switch's
    * default branch, and the public constructor accepts any value.
    */
   public final int tag;

   public TaggedPolicy(int tag) {
      super();
      this.tag = tag;
   }

   /**
    * Null is ignored and an IOException from close is swallowed, so this never throws for I/O
    * failures.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException ignored) {
         }
      }
   }

   /**
    * Accepts both the standard alphabet and the URL-safe one ('-' and '_' in place of '+' and
    * '/'), skips embedded whitespace, and returns null for any other character or for an
    * impossible length; a null text throws from the getClass call.
    */
   public static ByteSequence decodeBase64(String text) {
      text.getClass();
      byte[] alphabet = Base64Alphabet.STANDARD;
      int length = text.length();

      // Trailing padding and whitespace are not part of the payload
      while (length > 0) {
         char last = text.charAt(length - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }

         --length;
      }

      // Upper bound on output size, since every four characters yield three bytes; for "TWE=" the
      // padding is stripped, leaving length 3, and the capacity is 3*6/8 = 2. Whitespace inside
      // the text inflates this bound, which the final trim corrects.
      int capacity = (int)((long)length * 6L / 8L);
      byte[] out = new byte[capacity];
      int charCount = 0;
      int index = 0;
      int word = 0;
      int outPos = 0;

      byte[] result;
      // Breaking out of this labeled block with result set to null is how an illegal character
      // aborts the whole decode.
      decode: {
         while (true) {
            if (index < length) {
               // Letters and digits map to 0..61 by ASCII ranges: 'A'..'Z' give 0..25, 'a'..'z'
               // give 26..51, '0'..'9' give 52..61.
               int digit = text.charAt(index);
               if (65 <= digit && digit < 91) {
                  digit -= 65;
               } else if (97 <= digit && digit < 123) {
                  digit = digit - 97 + 26;
               } else if (48 <= digit && digit < 58) {
                  digit = digit - 48 + 52;
               } else if (digit != 43 && digit != 45) {
                  if (digit != 47 && digit != 95) {
                     // Newline, carriage return, space and tab are skipped without counting toward
                     // charCount; anything else makes the result null.
                     if (digit != 10 && digit != 13 && digit != 32 && digit != 9) {
                        result = null;
                        break decode;
                     }

                     ++index;
                     continue;
                  }

                  digit = 63;
               } else {
                  digit = 62;
               }

               // Each character adds six bits; older bits shift past bit 23 and are dropped by the
               // byte casts, so after every fourth character the low 24 bits hold exactly one
               // group of three bytes.
               word = word << 6 | digit;
               ++charCount;
               if (charCount % 4 == 0) {
                  out[outPos] = (byte)(word >> 16);
                  out[outPos + 1] = (byte)(word >> 8);
                  out[outPos + 2] = (byte)word;
                  outPos += 3;
               }

               ++index;
               continue;
            }

            // Leftover characters after the last full group: 2 give one byte, 3 give two bytes, 0
            // gives nothing more. For "TWE" the values 19, 22 and 4 are shifted six more bits and
            // yield the bytes 77 and 97, i.e. "Ma".
            int remainder = charCount % 4;
            // A single leftover character carries only six bits, too few for a byte, so that
            // length is rejected with null.
            if (remainder != 1) {
               if (remainder != 2) {
                  if (remainder == 3) {
                     word <<= 6;
                     out[outPos] = (byte)(word >> 16);
                     out[outPos + 1] = (byte)(word >> 8);
                     outPos += 2;
                  }
               } else {
                  word <<= 12;
                  out[outPos] = (byte)(word >> 16);
                  ++outPos;
               }

               result = out;
               // The array is reallocated only when whitespace or a short final group left it
               // shorter than the capacity estimate.
               if (outPos != capacity) {
                  result = Arrays.copyOf(out, outPos);
               }
               break;
            }

            result = null;
            break;
         }
      }

      ByteSequence decoded;
      if (result != null) {
         decoded = new ByteSequence(result);
      } else {
         decoded = null;
      }

      return decoded;
   }

   /**
    * Each pair of characters becomes one byte, with the first character as the high four bits; a
    * first digit worth 15 and a second worth 15 give 255, stored as byte -1.
    */
   public static ByteSequence decodeHex(String text) {
      if (text.length() % 2 == 0) {
         int size = text.length() / 2;
         byte[] bytes = new byte[size];

         for (int index = 0; index < size; ++index) {
            int position = index * 2;
            // No check that a character is a hex digit happens here; whatever
            // ScopeUtils.hexDigitValue returns is used directly.
            int high = ScopeUtils.hexDigitValue(text.charAt(position)) << 4;
            bytes[index] = (byte)(ScopeUtils.hexDigitValue(text.charAt(position + 1)) + high);
         }

         return new ByteSequence(bytes);
      } else {
         // Odd-length input cannot form whole bytes, so it is reported through
         // IllegalStateHandler.reportInvalid, and null is returned if that call returns normally.
         IllegalStateHandler.reportInvalid("Unexpected hex string: ".concat(text));
         return null;
      }
   }

   /**
    * Derives an X25519 shared secret from the caller's private key and the peer's public key, then
    * uses those raw 32 bytes directly as the ChaCha20-Poly1305 key to open the ciphertext. A bad
    * key or a failed authentication tag surfaces as a GeneralSecurityException from the Tink
    * calls.
    */
   public static byte[] decryptWithX25519(String peerPublicKey, byte[] privateKey, String nonce, String cipherText)
         throws InvalidKeyException, GeneralSecurityException {
      // Flag 2 is android.util.Base64.NO_WRAP; the three inputs are decoded independently and all
      // are wiped in the finally block.
      byte[] publicKey = Base64.decode(peerPublicKey, 2);
      byte[] nonceBytes = Base64.decode(nonce, 2);
      byte[] cipherBytes = Base64.decode(cipherText, 2);
      publicKey.getClass();
      // The private key array belongs to the caller and is not wiped here.
      byte[] sharedSecret = X25519.computeSharedSecret(privateKey, publicKey);
      sharedSecret.getClass();

      byte[] plain;
      try {
         nonceBytes.getClass();
         cipherBytes.getClass();
         ChaCha20Poly1305 cipher = new ChaCha20Poly1305(sharedSecret);
         // The cipher expects the nonce followed by the ciphertext
         byte[] combined = new byte[nonceBytes.length + cipherBytes.length];
         System.arraycopy(nonceBytes, 0, combined, 0, nonceBytes.length);
         System.arraycopy(cipherBytes, 0, combined, nonceBytes.length, cipherBytes.length);
         // Tink's ChaCha20Poly1305 reads the leading 12 bytes as the nonce, so the nonce must be
         // exactly that long for this layout to decrypt.
         plain = cipher.decrypt(combined, emptyBytes);
         Arrays.fill(combined, (byte)0);
         plain.getClass();
      } finally {
         Arrays.fill(sharedSecret, (byte)0);
         Arrays.fill(publicKey, (byte)0);
         Arrays.fill(nonceBytes, (byte)0);
         Arrays.fill(cipherBytes, (byte)0);
      }

      return plain;
   }

   /**
    * Caches one FieldColors per palette in palette.cachedFieldColors. A cached value is reused as
    * long as its selection colors are equal; otherwise a copy with the new selection colors
    * replaces the cache, and only the first call resolves every color token.
    */
   public static FieldColors resolveCachedState(ColorPalette palette, SelectionColors selectionColors) {
      FieldColors cached = palette.cachedFieldColors;
      FieldColors result = cached;
      if (cached != null) {
         // Equality uses KotlinIntrinsics.areEqual, so an equal but distinct SelectionColors still
         // hits the cache.
         if (KotlinIntrinsics.areEqual(cached.selectionColors, selectionColors)) {
            return result;
         }

         result = FieldColors.withSelectionColors(result, selectionColors);
         palette.cachedFieldColors = result;
         return result;
      } else {
         // Disabled slots take their base token with the matching disabled alpha applied; the
         // container token fills four consecutive slots, and prefix and suffix colors reuse the
         // disabled input alpha for their disabled slot.
         FieldColors created = new FieldColors(
            PaletteColors.resolve(palette, KotlinIntrinsics.focusedInputToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.unfocusedInputToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledInputToken), KotlinIntrinsics.disabledInputAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorInputToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.containerToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.containerToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.containerToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.containerToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.cursorToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorCursorToken),
            selectionColors,
            PaletteColors.resolve(palette, KotlinIntrinsics.focusedIndicatorToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.unfocusedIndicatorToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledIndicatorToken), KotlinIntrinsics.disabledIndicatorAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorIndicatorToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.focusedLeadingIconToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.unfocusedLeadingIconToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledLeadingIconToken), KotlinIntrinsics.disabledLeadingIconAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorLeadingIconToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.focusedTrailingIconToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.unfocusedTrailingIconToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledTrailingIconToken), KotlinIntrinsics.disabledTrailingIconAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorTrailingIconToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.focusedLabelToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.unfocusedLabelToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledLabelToken), KotlinIntrinsics.disabledLabelAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorLabelToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.placeholderToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.placeholderToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledInputToken), KotlinIntrinsics.disabledInputAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.placeholderToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.focusedSupportingToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.unfocusedSupportingToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.disabledSupportingToken), KotlinIntrinsics.disabledSupportingAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.errorSupportingToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.prefixToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.prefixToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.prefixToken), KotlinIntrinsics.disabledInputAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.prefixToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.suffixToken),
            PaletteColors.resolve(palette, KotlinIntrinsics.suffixToken),
            ColorValue.withAlpha(PaletteColors.resolve(palette, KotlinIntrinsics.suffixToken), KotlinIntrinsics.disabledInputAlpha),
            PaletteColors.resolve(palette, KotlinIntrinsics.suffixToken)
         );
         palette.cachedFieldColors = created;
         return created;
      }
   }

   public static ByteSequence fromString(String text) {
      text.getClass();
      // Keeps the source string in the utf8 field next to the encoded bytes, so the sequence holds
      // both forms from the start.
      ByteSequence sequence = new ByteSequence(Objects.requireNonNull(text.getBytes(TextCharsets.UTF_8)));
      sequence.utf8 = text;
      return sequence;
   }

   /**
    * Searches the base APK first and then each split for lib/<abi>/<libraryName>, trying ABIs in
    * the given order, so the first ABI present in the earliest APK wins. On success the returned
    * holder carries the still-open ZipFile and its entry, and the caller must close that ZipFile;
    * null means no APK contains the library.
    */
   public static PairHolder findLibraryInApk(Context context, String[] abis, String libraryName) {
      String[] apkPaths = getApkPaths(context);
      int apkCount = apkPaths.length;
      int apkIndex = 0;

      PairHolder found;
      while (true) {
         if (apkIndex >= apkCount) {
            found = null;
            break;
         }

         String apkPath = apkPaths[apkIndex];
         ZipFile zipFile = null;
         int attempt = 0;

         // Opening the APK may fail transiently, so retry a few times
         while (true) {
            if (attempt >= 5) {
               break;
            }

            try {
               File apkFile = new File(apkPath);
               // Mode 1 is ZipFile.OPEN_READ; after five failed opens this APK is skipped and
               // zipFile stays null.
               zipFile = new ZipFile(apkFile, 1);
               break;
            } catch (IOException e) {
               ++attempt;
            }
         }

         PairHolder holder;
         if (zipFile != null) {
            attempt = 0;

            while (true) {
               if (attempt >= 5) {
                  break;
               }

               int abiCount = abis.length;

               for (int abiIndex = 0; abiIndex < abiCount; ++abiIndex) {
                  char separator = File.separatorChar;
                  // Built with the platform separator, so the entry path has the form
                  // lib/arm64-v8a/libfoo.so when abis holds "arm64-v8a" and libraryName is
                  // "libfoo.so".
                  String entryPath = "lib" + separator + abis[abiIndex] + separator + libraryName;
                  Object[] logArgs = new Object[]{entryPath, apkPath};
                  Scope.log("Looking for %s in APK %s...", logArgs);
                  ZipEntry entry = zipFile.getEntry(entryPath);
                  if (entry != null) {
                     // Returning here skips the close below, which is how ownership of the open
                     // ZipFile passes to the caller.
                     holder = new PairHolder(2, false);
                     holder.first = zipFile;
                     holder.second = entry;
                     found = holder;
                     return found;
                  }
               }

               ++attempt;
            }

            // Only reached when no ABI matched in this APK, so a ZipFile that is not handed back
            // is closed before moving to the next path.
            try {
               zipFile.close();
            } catch (IOException ignored) {
            }
         }

         ++apkIndex;
      }

      return found;
   }

   /**
    * Collects every ABI directory name under which libraryName appears in any of the app's APK
    * files; duplicates across APKs collapse in the HashSet, and the returned order is whatever the
    * set yields.
    */
   public static String[] listLibraryAbis(Context context, String libraryName) {
      String[] apkPaths = getApkPaths(context);
      HashSet abis = new HashSet();
      char separator = File.separatorChar;
      // The capture group matches one path segment with no separator, so only entries exactly one
      // directory below lib are counted.
      Pattern pattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libraryName);
      int apkCount = apkPaths.length;
      int apkIndex = 0;

      while (apkIndex < apkCount) {
         ZipFile zipFile;
         try {
            File apkFile = new File(apkPaths[apkIndex]);
            zipFile = new ZipFile(apkFile, 1);
         } catch (IOException e) {
            ++apkIndex;
            continue;
         }

         Enumeration entries = zipFile.entries();

         while (entries.hasMoreElements()) {
            Matcher matcher = pattern.matcher(((ZipEntry)entries.nextElement()).getName());
            if (matcher.matches()) {
               abis.add(matcher.group(1));
            }
         }

         // Closed after the full scan, since every entry is examined rather than stopping at the
         // first match.
         closeQuietly(zipFile);
         ++apkIndex;
      }

      // An empty array comes back when nothing matched or no APK opened.
      String[] result = (String[])abis.toArray(new String[abis.size()]);
      return result;
   }

   /**
    * Wraps a request as JSON with apiVersion 3, the method name and an optional payload, passes it
    * through LibXray.invoke as a string and parses the reply. On success the data object is
    * returned, or an empty object when absent; otherwise XrayCallException is thrown with the
    * reply's error text.
    */
   public static JSONObject callLibXray(String method, JSONObject payload) throws JSONException {
      JSONObject request = new JSONObject().put("apiVersion", 3L).put("method", method);
      if (payload != null) {
         request.put("payload", payload);
      }

      // A reply that is not valid JSON throws JSONException from this constructor before success
      // is checked.
      JSONObject response = new JSONObject(LibXray.invoke(request.toString()));
      if (response.optBoolean("success")) {
         // The payload parameter is reused to hold the returned data; the request was already
         // serialized, so this does not alter what was sent.
         payload = response.optJSONObject("data");
         if (payload == null) {
            payload = new JSONObject();
         }

         return payload;
      } else {
         String error = response.optString("error");
         String message = error;
         // A missing, empty or blank error string is replaced with a fixed message, so the
         // exception always has text.
         if (TextUtil.isBlank(error)) {
            message = "Unknown libXray error";
         }

         throw new XrayCallException(message);
      }
   }

   /**
    * Validates the full range 0..length through ColorFactory.checkRange and builds the sequence
    * from ArrayHelpers.copyRange over that same range.
    */
   public static ByteSequence wrapBytes(byte[] bytes) {
      ByteSequence empty = ByteSequence.EMPTY;
      ColorFactory.checkRange(bytes.length, 0L, bytes.length);
      return new ByteSequence(ArrayHelpers.copyRange(bytes, 0, bytes.length));
   }

   /**
    * Measures every outbound config in one LibXray call and returns a list aligned by index with
    * configs: each element is the delay as an Integer, or null when that entry failed, is missing
    * or reported a negative delay.
    */
   public static ArrayList pingBatch(ArrayList configs, String url) throws JSONException {
      url.getClass();
      JSONArray configArray = new JSONArray();
      Iterator iterator = configs.iterator();

      while (iterator.hasNext()) {
         OutboundConfig config = (OutboundConfig)iterator.next();
         // Each config is sent as its Xray JSON and outbound tag only; the server-side result is
         // matched back purely by position.
         configArray.put(new JSONObject().put("xrayJson", config.xrayJson).put("outboundTag", config.outboundTag));
      }

      // Timeout is 3 in whatever unit LibXray's pingBatch reads.
      JSONArray results = callLibXray(
         "pingBatch", new JSONObject().put("configs", configArray).put("timeout", 3).put("url", url)
      ).optJSONArray("results");
      ArrayList delays;
      // Without a results array every config gets null, so callers can always index the list by
      // config position.
      if (results == null) {
         delays = new ArrayList(configs.size());

         for (int index = 0; index < configs.size(); ++index) {
            delays.add(null);
         }

         return delays;
      } else {
         delays = new ArrayList(configs.size());

         for (int index = 0; index < configs.size(); ++index) {
            JSONObject result = results.optJSONObject(index);
            Object delay;
            // With three configs and results [{success:true, delay:120}, {success:false}], the
            // output is [120, null, null]; the third has no result object at all.
            if (result != null && result.optBoolean("success")) {
               // A missing delay defaults to -1, and any negative value is folded to -1 so that a
               // single sentinel maps to null.
               long millis = result.optLong("delay", -1L);
               if (millis < 0L) {
                  millis = -1L;
               }

               if (millis != -1L) {
                  delay = (int)millis;
               } else {
                  delay = null;
               }
            } else {
               delay = null;
            }

            delays.add(delay);
         }

         return delays;
      }
   }

   /**
    * Returns the counters object from LibXray's queryStats as a name-to-long map, or the shared
    * EmptyMap instance when no counters object is present.
    */
   public static Map queryStats() throws JSONException {
      JSONObject counters = callLibXray("queryStats", null).optJSONObject("counters");
      Map stats;
      if (counters == null) {
         stats = EmptyMap.INSTANCE;
      } else {
         MapBuilder builder = new MapBuilder();
         Iterator keys = counters.keys();

         while (keys.hasNext()) {
            String key = (String)keys.next();
            key.getClass();
            // A counter that is absent or not numeric reads as 0 rather than being dropped.
            long value = counters.optLong(key, 0L);
            builder.put(key, value);
         }

         stats = builder.build();
      }

      return stats;
   }

   /**
    * Splits each stop into its color (second) and offset (first), keeping both lists in the same
    * order and length, then builds a radial gradient with the given packed center and radius.
    */
   public static RadialGradientSpec createPoints(ValuePair[] stops, long center, float radius) {
      int count = stops.length;
      ArrayList colors = new ArrayList(count);

      int index;
      for (index = 0; index < count; ++index) {
         // Each ColorValue is rebuilt from its raw value, so the gradient holds its own instances
         // instead of the stop's objects.
         colors.add(new ColorValue(((ColorValue)stops[index].second).value));
      }

      count = stops.length;
      ArrayList offsets = new ArrayList(count);

      for (index = 0; index < count; ++index) {
         offsets.add(Float.valueOf(((Number)stops[index].first).floatValue()));
      }

      return new RadialGradientSpec(colors, offsets, center, radius);
   }

   /**
    * The base APK path always comes first, followed by any split APK paths; with no splits the
    * array has one element.
    */
   public static String[] getApkPaths(Context context) {
      ApplicationInfo info = context.getApplicationInfo();
      String[] splitSourceDirs = info.splitSourceDirs;
      if (splitSourceDirs != null && splitSourceDirs.length != 0) {
         String[] paths = new String[splitSourceDirs.length + 1];
         paths[0] = info.sourceDir;
         System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.length);
         return paths;
      }
      return new String[]{info.sourceDir};
   }

   /**
    * Builds a linear gradient with no explicit offsets, letting LinearGradientBrush place the
    * colors itself.
    */
   public static LinearGradientBrush ofList(List colors) {
      // Offsets are two floats packed into one long: x in the high bits, y in the low bits
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      // Raw bits of 0.0f are 0, so start packs to 0L, while end packs 0 in the high half and the
      // bits of positive infinity, 0x7F800000, in the low half.
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      return new LinearGradientBrush(colors, null, start, end);
   }

   /**
    * Same start and end packing as ofList, but with explicit offsets taken from each stop's first
    * value and colors from its second.
    */
   public static LinearGradientBrush createFromArray(ValuePair[] stops) {
      // Works on a copy of the array, so the caller's array is not read again after this line.
      ValuePair[] copy = (ValuePair[])Arrays.copyOf(stops, stops.length);
      long start = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L;
      long end = (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
      int count = copy.length;
      ArrayList colors = new ArrayList(count);

      int index;
      for (index = 0; index < count; ++index) {
         colors.add(new ColorValue(((ColorValue)copy[index].second).value));
      }

      count = copy.length;
      ArrayList offsets = new ArrayList(count);

      for (index = 0; index < count; ++index) {
         offsets.add(Float.valueOf(((Number)copy[index].first).floatValue()));
      }

      return new LinearGradientBrush(colors, offsets, start, end);
   }

   /**
    * Every tag gives zero spacing; the case for tag 20 returns the same value as the default.
    */
   @Override
   public float spacing() {
      switch (this.tag) {
      case 20:
         return 0.0F;
      default:
         return 0.0F;
      }
   }

   /**
    * Both sizes pack width in the high 32 bits and height in the low 32 bits as float bits; the
    * result packs horizontal and vertical scale the same way. For source (100, 50) and destination
    * (200, 200) the ratios are 2 and 4: tag 27 gives (4, 4), tag 28 gives (2, 4), and any other
    * tag gives (2, 2).
    */
   @Override
   public long combineRatios(long srcSize, long dstSize) {
      switch (this.tag) {
      case 27: {
         // The larger of the two ratios is used on both axes, so the scaled source covers the
         // destination in both directions.
         float max = Math.max(
            Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)),
            Float.intBitsToFloat((int)(dstSize & 4294967295L)) / Float.intBitsToFloat((int)(srcSize & 4294967295L))
         );
         long packed = (long)Float.floatToRawIntBits(max) << 32 | (long)Float.floatToRawIntBits(max) & 4294967295L;
         return packed;
      }
      case 28: {
         // Each axis keeps its own ratio, so aspect is not preserved; a zero source dimension
         // gives infinity or NaN per float division.
         float horizontal = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
         float vertical = Float.intBitsToFloat((int)(dstSize & 4294967295L)) / Float.intBitsToFloat((int)(srcSize & 4294967295L));
         long packed = (long)Float.floatToRawIntBits(horizontal) << 32 | (long)Float.floatToRawIntBits(vertical) & 4294967295L;
         return packed;
      }
      default: {
         // Only the width ratio is computed and it is copied into both halves, so height never
         // affects the result.
         float horizontal = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
         long packed = (long)Float.floatToRawIntBits(horizontal) << 32 | (long)Float.floatToRawIntBits(horizontal) & 4294967295L;
         return packed;
      }
      }
   }

   /**
    * Tag 20 centers the children and every other tag spaces them between the edges; any direction
    * other than Ltr passes true so ActionUtil places them mirrored.
    */
   @Override
   public void arrangeHorizontally(OverscrollScope scope, int totalSize, int[] sizes, LayoutDir direction, int[] outPositions) {
      switch (this.tag) {
      case 20:
         if (direction == LayoutDir.Ltr) {
            ActionUtil.placeCenter(totalSize, sizes, outPositions, false);
         } else {
            ActionUtil.placeCenter(totalSize, sizes, outPositions, true);
         }
         break;
      default:
         if (direction == LayoutDir.Ltr) {
            ActionUtil.placeSpaceBetween(totalSize, sizes, outPositions, false);
         } else {
            ActionUtil.placeSpaceBetween(totalSize, sizes, outPositions, true);
         }
      }
   }

   /**
    * Vertical placement never reverses, so the reverse flag is always false whichever tag is used.
    */
   @Override
   public void arrangeVertically(int totalSize, MeasureDensity density, int[] sizes, int[] outPositions) {
      switch (this.tag) {
      case 20:
         ActionUtil.placeCenter(totalSize, sizes, outPositions, false);
         break;
      default:
         ActionUtil.placeSpaceBetween(totalSize, sizes, outPositions, false);
      }
   }

   /**
    * Walks the ContextWrapper chain to find an Activity or InputMethodService. An Activity gets
    * bounds from the helper matching the running API level; an input method service or Application
    * gets the full real size of the default display; anything else fails through requireFailed.
    */
   @Override
   public WindowInfo getWindowInfo(ContextWrapper wrapper, ScaleProvider scaleProvider) {
      scaleProvider.getClass();

      // Unwrap until an Activity or input method service is found
      Context context = wrapper;
      while (true) {
         // Reaching a context that is not a wrapper resets context to the original wrapper, so the
         // later Application check tests what the caller passed rather than the innermost base.
         if (!(context instanceof ContextWrapper)) {
            context = wrapper;
            break;
         }

         if (context instanceof Activity || context instanceof InputMethodService) {
            break;
         }

         ContextWrapper current = (ContextWrapper)context;
         // A wrapper with a null base ends the walk on that wrapper itself, which then faces the
         // type checks below.
         if (current.getBaseContext() == null) {
            break;
         }

         context = current.getBaseContext();
         context.getClass();
      }

      if (context instanceof Activity) {
         Activity activity = (Activity)context;
         WindowBoundsHelper.INSTANCE.getClass();
         int sdk = Build.VERSION.SDK_INT;
         // API 30 and up use BoundsApi30; 29 and 28 each have a legacy variant, and anything older
         // uses the base variant.
         Rect rect = (sdk >= 30 ? BoundsApi30.INSTANCE : sdk >= 29 ? BoundsLegacy.API_29 : sdk >= 28 ? BoundsLegacy.API_28 : BoundsLegacy.BASE)
            .computeBounds(activity);
         WindowBounds bounds = new WindowBounds(rect);
         float scale = scaleProvider.getScale(activity);
         return new WindowInfo(bounds, scale);
      } else if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
         IllegalStateHandler.requireFailed("Must provide a UiContext or Application Context");
         return null;
      } else {
         // Uses the caller's wrapper, not the unwrapped context, to fetch the window service
         // ("window" is Context.WINDOW_SERVICE) and later the scale.
         Object service = wrapper.getSystemService("window");
         service.getClass();
         Display display = ((WindowManager)service).getDefaultDisplay();
         display.getClass();
         Point size = new Point();
         // getRealSize includes system decoration areas, so the rect spans the whole display from
         // the origin rather than the app window.
         display.getRealSize(size);
         int width = size.x;
         int height = size.y;
         Rect rect = new Rect(0, 0, width, height);
         float scale = scaleProvider.getScale(wrapper);
         return new WindowInfo(rect, scale);
      }
   }

   /**
    * Draws a text field's container: its color is picked from enabled, error and focus state,
    * animated toward that target, and painted behind the shape, with an IndicatorLineModifier
    * chained after it.
    */
   public void renderEffects(
      boolean enabled, boolean isError, FlowSource interactionSource, FieldColors colors, OutlineShape shape, Composer composer, int changed
   ) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-818661242);
      // Each argument contributes one of two bit values depending on whether impl reports it
      // changed, so the body can be skipped when nothing relevant differs.
      int dirty = changed
         | (impl.changed(enabled) ? 4 : 2)
         | (impl.changed(isError) ? 32 : 16)
         | (impl.changed(interactionSource) ? 256 : 128)
         | (impl.changed(colors) ? 16384 : 8192)
         | (impl.changed(shape) ? 131072 : 65536);

      // shouldExecute decides from the lowest bit and the masked comparison whether the body runs;
      // otherwise the group is skipped as a whole.
      if (impl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         impl.startDefaults();
         // When the caller's lowest bit is set and defaults are still valid, the defaults group is
         // skipped; startDefaults and endDefaults must still be paired.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
         }

         impl.endDefaults();
         // Focus is read as state from the interaction source, so a focus change recolors the
         // container without new arguments.
         boolean focused = (Boolean)ChatHelper.collectFocusedState(interactionSource, impl, dirty >> 6 & 14).getValue();
         long color;
         // Precedence is disabled, then error, then focused, then unfocused; a disabled field in
         // error shows the disabled color.
         if (!enabled) {
            color = colors.disabledContainerColor;
         } else if (isError) {
            color = colors.errorContainerColor;
         } else if (focused) {
            color = colors.focusedContainerColor;
         } else {
            color = colors.unfocusedContainerColor;
         }

         Class<AnimatedValue> valueClass = AnimatedValue.class;
         // The animated value is read through a StateValueReference inside ColorSupplier, so the
         // background reads the current animated color each time it draws.
         AnimatedValue animated = ColorAnimations.animate(
            color,
            CoroutineContexts.motionSpec(MotionToken.FastEffects, impl),
            null,
            impl,
            0,
            12
         );
         StateValueReference reference = new StateValueReference(0, 3, valueClass, animated, "value", "getValue()Ljava/lang/Object;");
         ColorSupplier supplier = new ColorSupplier(reference);
         ShapedBackground background = new ShapedBackground(7, shape, supplier);
         // Background first, then the indicator line, so the line is applied after the filled
         // shape in the modifier chain.
         BoxPolicy.render(
            ScopeUtils.background(EmptyUiModifier.INSTANCE, background).then(new IndicatorLineModifier(enabled, isError, interactionSource, colors, shape)),
            impl,
            0
         );
      } else {
         impl.skipToGroupEnd();
      }

      // A non-null scope means this group can be re-run on its own; the restarter captures the
      // same arguments and the original changed mask.
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restartBlock = new EffectsRestarter(this, enabled, isError, interactionSource, colors, shape, changed);
      }
   }

   /**
    * Tag 0 compares by identity; every other tag delegates to KotlinIntrinsics.areEqual.
    */
   @Override
   public boolean areEqual(Object first, Object second) {
      switch (this.tag) {
      case 0:
         return first == second;
      default:
         return KotlinIntrinsics.areEqual(first, second);
      }
   }

   /**
    * Lays out a filled text field: it works out which arguments changed, supplies default padding
    * and container when defaults are not skipped, remembers the display text, and hands everything
    * to FieldDecoration.decorate with the Filled variant.
    */
   public void renderLabeledField(
      String value,
      ContentBlock innerField,
      boolean enabled,
      boolean readOnly,
      TextTransformation transformation,
      FlowSource interactionSource,
      boolean isError,
      ContentBlock placeholder,
      OutlineShape shape,
      FieldColors colors,
      ScrollConfig contentPadding,
      ContentBlock container,
      Composer composer,
      int changed
   ) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1806980801);

      // Each argument takes a few bits of the changed mask; arguments the caller already settled are skipped
      int dirty;
      // A nonzero value in an argument's slot of changed means the caller already settled that
      // argument, so impl is asked only about slots that are still zero.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(innerField) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= impl.changed(enabled) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= impl.changed(readOnly) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= impl.changed(transformation) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= impl.changed(interactionSource) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= impl.changed(isError) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         dirty |= impl.changedInstance(null) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         dirty |= impl.changedInstance(placeholder) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= impl.changedInstance(null) ? 536870912 : 268435456;
      }

      // Second mask for the remaining parameters; several slots are computed from
      // changedInstance(null) and a few bits are set unconditionally.
      int dirtyExtra = 100663296
         | (impl.changedInstance(null) ? 4 : 2)
         | (impl.changedInstance(null) ? 32 : 16)
         | (impl.changedInstance(null) ? 256 : 128)
         | (impl.changedInstance(null) ? 2048 : 1024)
         | (impl.changed(shape) ? 16384 : 8192)
         | (!impl.changed(colors) ? 65536 : 131072)
         | 13107200;

      ScrollConfig padding;
      ContentBlock containerBlock;
      // The body runs when either mask shows a slot outside its unchanged pattern, as judged by
      // shouldExecute together with the lowest dirty bit.
      if (impl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (38347923 & dirtyExtra) != 38347922)) {
         impl.startDefaults();
         int extraMask;
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            extraMask = dirtyExtra & -3670017;
            padding = contentPadding;
            containerBlock = container;
         } else {
            // Default padding is 16 on each side and the default container is a remembered lambda
            // over FieldContainer; contentPadding and container are used only when defaults are
            // skipped.
            padding = new ScrollConfig(16.0F, 16.0F, 16.0F, 16.0F);
            ComposedLambda lambda = ComposeHelpers.rememberLambda(
               417908150,
               new FieldContainer(enabled, isError, interactionSource, colors, shape),
               impl
            );
            extraMask = dirtyExtra & -3670017;
            containerBlock = lambda;
         }

         impl.endDefaults();
         // Checks the value slot for the changed bit 4 and the transformation slot for 16384, the
         // bits set above when impl reported those arguments changed.
         int inputsChanged = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 57344) != 16384 ? 0 : 1);
         Object remembered = impl.rememberedValue();
         if (inputsChanged != 0 || remembered == ComposerSentinel.EMPTY) {
            CallbackRef text = new CallbackRef(value);
            transformation.getClass();
            // The transformation is only null-checked; the display text always uses the identity
            // offset mapper over the raw value.
            remembered = new DisplayText(text, OffsetMapper.IDENTITY);
            impl.updateRememberedValue(remembered);
         }

         String displayed = ((DisplayText)remembered).text.value;
         DecorationOptions options = new DecorationOptions();
         impl.startReplaceGroup(-1353131191);
         impl.end(false);
         int shifted = dirty >> 9;
         int extraShifted = extraMask << 21;
         // The last two arguments repack this call's dirty bits into the parameter slots of
         // FieldDecoration.decorate, so editing either signature means recomputing these masks.
         FieldDecoration.decorate(
            FieldVariant.Filled,
            displayed,
            innerField,
            options,
            null,
            placeholder,
            null,
            null,
            readOnly,
            enabled,
            isError,
            interactionSource,
            padding,
            colors,
            containerBlock,
            impl,
            dirty << 3 & 896 | 6 | 458752 & shifted | shifted & 3670016 | 29360128 & extraShifted | 234881024 & extraShifted
               | extraShifted & 1879048192,
            dirty >> 3 & 57344 | (extraMask >> 9 & 14 | dirty >> 6 & 112 | dirty & 896 | shifted & 7168) | extraMask << 3 & 3670016
               | 12582912
         );
      } else {
         impl.skipToGroupEnd();
         padding = contentPadding;
         containerBlock = container;
      }

      // The restarter captures padding and containerBlock as resolved above, so a re-run reuses
      // the chosen defaults rather than the original null arguments.
      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restartBlock = new LabeledFieldRestarter(
            this,
            value,
            innerField,
            enabled,
            readOnly,
            transformation,
            interactionSource,
            isError,
            placeholder,
            shape,
            colors,
            padding,
            containerBlock,
            changed
         );
      }
   }

   /**
    * Draws a drawable at the default icon size, remembering one DrawableDrawer per drawable
    * instance so it is rebuilt only when the drawable changes.
    */
   public void renderDrawable(Drawable drawable, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(257732500);
      int dirty = changed | (impl.changedInstance(drawable) ? 4 : 2);
      boolean shouldRun;
      // Runs the body unless the low two bits show the drawable unchanged with no forced run.
      if ((dirty & 3) != 2) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      if (impl.shouldExecute(dirty & 1, shouldRun)) {
         UiModifier modifier = SizeModifiers.size(EmptyUiModifier.INSTANCE, IconDimensions.DEFAULT_SIZE);
         boolean drawableChanged = impl.changedInstance(drawable);
         Object remembered = impl.rememberedValue();
         // ComposerSentinel.EMPTY marks the first pass, when nothing is remembered yet.
         if (drawableChanged || remembered == ComposerSentinel.EMPTY) {
            remembered = new DrawableDrawer(drawable, 6);
            impl.updateRememberedValue(remembered);
         }

         BoxPolicy.render(ScopeUtils.drawBehind(modifier, (DrawCallback)remembered), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      RestartScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restarter gets the original changed mask and tag 16, which selects the drawable
         // branch of RestartLambda.
         scope.restartBlock = new RestartLambda(this, changed, 16, drawable);
      }
   }

   /**
    * Loads the icon's drawable for the current Context and draws it through renderDrawable; when
    * loading returns null nothing is drawn.
    */
   public void renderIcon(Icon icon, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(2116504409);
      int dirty = changed | (impl.changedInstance(icon) ? 4 : 2);
      boolean shouldRun;
      if ((dirty & 19) != 18) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      RestartScope scope;
      if (impl.shouldExecute(dirty & 1, shouldRun)) {
         Context context = (Context)impl.consume(AndroidLocals.LOCAL_CONTEXT);
         // The loaded drawable is remembered, keyed on both icon and context, so a configuration
         // that swaps the context reloads it.
         boolean inputsChanged = impl.changed(icon) | impl.changed(context);
         Object remembered = impl.rememberedValue();
         if (inputsChanged || remembered == ComposerSentinel.EMPTY) {
            remembered = icon.loadDrawable(context);
            impl.updateRememberedValue(remembered);
         }

         Drawable drawable = (Drawable)remembered;
         // The early return still ends the restart group, keeping start and end paired, and
         // registers the restarter with flag 0 instead of 1.
         if (drawable == null) {
            scope = impl.endRestartGroup();
            if (scope != null) {
               scope.restartBlock = new IconRestarter(this, icon, changed, 0);
            }

            return;
         }

         // Passes 48 as the changed mask to renderDrawable instead of forwarding this call's own
         // bits.
         this.renderDrawable(drawable, impl, 48);
      } else {
         impl.skipToGroupEnd();
      }

      // Both exit paths end the restart group exactly once; removing either call would leave the
      // group open.
      scope = impl.endRestartGroup();
      if (scope != null) {
         scope.restartBlock = new IconRestarter(this, icon, changed, 1);
      }
   }

   /**
    * Only tags 0, 5, 20, 21, 25 and 26 have readable names; the rest fall back to Object's default
    * toString.
    */
   @Override
   public String toString() {
      switch (this.tag) {
      case 0:
         return "ReferentialEqualityPolicy";
      case 5:
         return "StructuralEqualityPolicy";
      case 20:
         return "Arrangement#Center";
      case 21:
         return "Arrangement#SpaceBetween";
      case 25:
         return "Empty";
      case 26:
         return "CompositionErrorContext";
      default:
         return super.toString();
      }
   }
}
