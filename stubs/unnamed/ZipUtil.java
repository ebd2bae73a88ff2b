package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** Stand-in for okio's zip-file helpers under the name the class-path roots lambda uses: hands on to okio's. */
public final class ZipUtil {
    /** A signature as okio's messages show it. */
    public static String i(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central-directory entry. */
    public static ZipEntryHeader j(ZipReader reader) throws IOException {
        ZipEntry entry = ZipFilesKt.readCentralDirectoryZipEntry(reader.source);
        return new ZipEntryHeader(new PathRef(entry.getCanonicalPath()), entry.getOffset(), entry);
    }

    /** The entries by path. */
    public static Map d(List entries) {
        Map index = new LinkedHashMap();
        for (Object item : entries) {
            ZipEntryHeader entry = (ZipEntryHeader) item;
            index.put(entry.a.path, entry.entry);
        }
        return index;
    }
}
