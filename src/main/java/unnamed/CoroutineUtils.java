package unnamed;

/** Server helpers: tagOf gives the id a custom group stores for a server. */
public final class CoroutineUtils {
    public static String tagOf(ServerEntry server) {
        return server.remarks;
    }
}
