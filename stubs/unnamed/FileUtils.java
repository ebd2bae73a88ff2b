package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Stand-in for Kotlin's File.readText/writeText under the name the app uses: hands on to the real ones. */
public final class FileUtils {
    public static String readText(File file) {
        return FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
