package unnamed;

/** Stands in for the library interface SourceHolder implements (a holder of a compose host); no member of it is called. */
public interface l31 {
}
