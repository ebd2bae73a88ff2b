package unnamed;

import java.util.Objects;

/**
 * Stand-in for Kotlin's Pair under the name the app uses. kotlin.Pair is final, so the app's other
 * names for it (je1, CountryEntry, ValuePair) extend this one; toKotlin() hands on to the real one.
 */
public class Pair<A, B> {
    public final A first;
    public final B second;
    /** An offset that goes with the pair, as MultiSwitchFunction's case-8 saver reads it (0 unless set). */
    public int offset;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(first, ((Pair<?, ?>) other).first)
                && Objects.equals(second, ((Pair<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}
