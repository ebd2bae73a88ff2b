package unnamed;

public abstract class FactoryHolder {
    /**
     * Built once during class initialization and shared by everything that reads this field.
     */
    public static final i22 factory = new i22(new xh1(3));
}
