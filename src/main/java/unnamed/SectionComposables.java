package unnamed;

/** ServerListContent.EmptyPlaceholder under the name its restart block (ActionHandler case 26) calls. */
public final class SectionComposables {
    public static void drawEmptyPlaceholder(Composer composer, int changed) {
        ServerListContent.EmptyPlaceholder(composer, changed);
    }
}
