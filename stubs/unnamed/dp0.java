package unnamed;

/** Stands in for one of the two library interfaces CompositeInterface joins; no member of it is called. */
public interface dp0 {
}
