package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;

/** Stand-in for Kotlin's collection and stream helpers under the name the app uses: hands on to the real ones. */
public final class CollectionUtils3 {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ComposedLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposedLambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
