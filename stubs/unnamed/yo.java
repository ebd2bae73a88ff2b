package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.List;

import unnamed.interop.Interop;

/** Stand-in for Kotlin and Compose helpers (listOf, scrolling, system-bar padding) under one name. */
public final class yo {
    /** listOf(vararg) */
    public static List F(Object[] items) {
        return Arrays.asList(items);
    }

    /** collectionSizeOrDefault */
    public static int p(Iterable items, int fallback) {
        return ComposeHelpers.collectionSizeOrDefault(items, fallback);
    }

    /** Modifier.systemBarsPadding */
    public static ComposeModifier V(ComposeModifier modifier) {
        return Interop.systemBarsPadding(modifier.getReal());
    }

    /** rememberScrollState() */
    public static ScrollState S(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) with its default mask: bit 1 leaves it enabled. */
    public static ComposeModifier j0(ComposeModifier modifier, ScrollState state, boolean enabled, int mask) {
        return Interop.verticalScroll(modifier.getReal(), state, (mask & 2) != 0 || enabled);
    }

    /** createListBuilder() */
    public static ListBuilder u() {
        return new ListBuilder(kotlin.collections.CollectionsKt.createListBuilder());
    }

    /** build(builder): the same list, made read-only */
    public static ListBuilder m(ListBuilder builder) {
        return new ListBuilder(kotlin.collections.CollectionsKt.build(builder.real));
    }
}
