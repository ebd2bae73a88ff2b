/*
 * Holds one shared StaticLocalHolder, built once at class load from LocalDefaultLambda(3).
 */
package unnamed;

public abstract class FactoryHolder {
    public static final StaticLocalHolder factory = new StaticLocalHolder(new LocalDefaultLambda(3));
}
