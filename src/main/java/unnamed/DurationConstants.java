/*
 * Holds long constants copied once, at class initialisation, from fields of ke1, and exposes them
 * under a second set of names. Several fields do not read ke1 directly but alias an earlier field
 * of this class: for example, durationR takes durationG, which takes durationF, so all three hold
 * ke1.s, and durationAn, durationAg and durationA all hold ke1.q. The class is abstract and has no
 * methods, so it is used only through its static fields.
 */
package unnamed;

public abstract class DurationConstants {
    public static final long durationA = ke1.q;
    public static final long durationB = ke1.f;
    public static final long durationC = ke1.d;
    public static final long durationD = ke1.m;
    public static final long durationE = ke1.H;
    public static final long durationF = ke1.s;
    /**
     * Alias fields read earlier fields by simple name, so each must stay below the field it
     * copies, because Java rejects a forward reference by simple name in a field initializer.
     */
    public static final long durationG = durationF;
    public static final long durationH = ke1.c;
    public static final long durationI = ke1.g;
    public static final long durationJ = ke1.F;
    public static final long durationK = ke1.J;
    public static final long durationL = ke1.D;
    public static final long durationM = ke1.G;
    public static final long durationN = ke1.M;
    public static final long durationO = ke1.Q;
    public static final long durationP = ke1.K;
    public static final long durationQ = ke1.N;
    public static final long durationR = durationG;
    public static final long durationS = ke1.B;
    public static final long durationT = ke1.T;
    public static final long durationU = ke1.X;
    public static final long durationV = ke1.R;
    public static final long durationW = ke1.U;
    public static final long durationX = ke1.A;
    public static final long durationY = ke1.y;
    public static final long durationZ = durationM;
    public static final long durationAa = durationK;
    public static final long durationAb = ke1.I;
    public static final long durationAc = ke1.h;
    public static final long durationAd = durationQ;
    public static final long durationAe = durationO;
    public static final long durationAf = ke1.P;
    public static final long durationAg = durationA;
    public static final long durationAh = ke1.o;
    public static final long durationAi = ke1.k;
    public static final long durationAj = ke1.l;
    public static final long durationAk = ke1.n;
    public static final long durationAl = ke1.i;
    public static final long durationAm = ke1.p;
    public static final long durationAn = durationAg;
    public static final long durationAo = durationY;
    public static final long durationAp = durationW;
    public static final long durationAq = durationU;
    public static final long durationAr = ke1.W;
}
