package unnamed;

/** Stand-in for the outcome status a finished operation reports to a ResultCallback (library type, only named). */
public interface Outcome {
}
