/*
 * Enumerates three synchronization modes; none carries fields or behavior here.
 */
package unnamed;

public enum SyncMode {
	SYNCHRONIZED,
	PUBLICATION,
	NONE,
}
