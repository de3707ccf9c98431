/*
 * Evaluates one fixed sequence of bitwise AND, OR, XOR and AND-NOT steps over the named word
 * fields of a CipherState, overwriting many of them along the way. An instance is bound to one
 * state object at construction. Each call to transform runs the whole straight-line sequence once,
 * with no branches or loops, so its control path never depends on the word values. Every operator
 * acts bit by bit, so bit i of each result depends only on bit i of its inputs, and each bit lane
 * carries an independent evaluation. Many fields act as scratch registers that are overwritten and
 * reread, so the statement order is part of the logic.
 */
package unnamed;

/**
 * Bitsliced boolean network that updates the words of the shared cipher state in place.
 * The byte arrays passed to {@link #transform} are not read or written.
 */
final class BitsliceRound2 implements BlockTransform {

    /**
     * Every read and write in transform goes through this reference, so it must be non-null by the
     * time transform runs, or the first field access throws NullPointerException.
     */
    private final CipherState state;


    /**
     * Stores the reference without copying the object, so changes that other holders make to it
     * are what transform reads, and transform's writes are visible to them.
     */
    BitsliceRound2(final CipherState state) {
        this.state = state;
    }


    /**
     * Each call starts from whatever values the previous call, or any other writer, left in the
     * state, because fields such as aF, F and M are read before they are reassigned.
     */
    @Override
    public final void transform(final byte[] src, final byte[] dst) {
        state.aF ^= state.aD;
        // Keeps the bits of ci where the combined aF is clear; for example, on the low four bits
        // ci = 1100 and aF = 1010 give 0100.
        state.aF = state.ci & ~state.aF;
        state.aF ^= state.bK;
        // F is updated once here, and every later read of F in this method sees the new value.
        state.F ^= state.aF;
        // These words are all functions of F, al, N and p, taken once so that later steps keyed by
        // ad can reuse them; bK, aD, bZ, cx, cz and cD are reassigned further down, so each must
        // be read before its slot is reused.
        state.aF = state.p | state.F;
        state.bK = state.al | state.F;
        state.aD = state.F & state.al;
        state.s = state.N & state.aD;
        state.bZ = state.al ^ state.F;
        state.bX = state.N & ~state.bZ;
        state.bX ^= state.bK;
        // W is built as (bZ & N) ^ bZ, which equals bZ & ~N; for bZ = 0110 and N = 0011 it is 0010
        // ^ 0110 = 0100.
        state.W = state.bZ & state.N;
        state.W ^= state.bZ;
        state.ce = state.N & ~state.bZ;
        state.aR = state.bZ ^ state.N;
        state.ag = state.N & ~state.F;
        state.cw = state.F & state.N;
        state.cw ^= state.bK;
        // bK is reassigned only after its earlier value, al | F, has been consumed by bX and cw
        // above; moving this line up would change both of them.
        state.bK = state.F & state.N;
        state.bK ^= state.aD;
        state.aD = state.F & state.p;
        state.cx = state.al & ~state.F;
        state.cy = state.N & ~state.cx;
        // Since cx is al & ~F, cx | F equals al | F; bR absorbs this value before cz is masked by
        // N and XORed with bZ in place.
        state.cz = state.cx | state.F;
        state.cA = state.cz & state.N;
        state.cA ^= state.cx;
        state.bR ^= state.cz;
        state.cz &= state.N;
        state.cz ^= state.bZ;
        // The new cx equals the value cy received just above, before cy is XORed with cD, and the
        // earlier al & ~F in cx is lost from here on.
        state.cx = state.N & ~state.cx;
        state.bZ = state.F & state.N;
        state.bZ ^= state.al;
        state.cB = state.N & ~state.F;
        // cC is F & ~al, so cD = F & ~cC reduces to F & al; for F = 1010 and al = 1100, cC = 0010
        // and cD = 1000.
        state.cC = state.F & ~state.al;
        state.cD = state.F & ~state.cC;
        state.cy ^= state.cD;
        // aH collects F & al here and is later masked by the updated V, so this XOR has to come
        // before that mask.
        state.aH ^= state.cD;
        state.cD = state.N & ~state.cC;
        state.cD ^= state.cC;
        state.cB ^= state.cC;
        state.cE = state.N & ~state.cC;
        state.cE ^= state.F;
        state.cF = state.N ^ state.cC;
        // An independent chain starts: bP is folded with y, combined with bT, ak, O and co, and
        // reaches L through bd; L is read by the h and L step further down, so this chain must
        // finish first.
        state.bP ^= state.y;
        state.cG = state.bP & state.bT;
        state.cG ^= state.ak;
        state.cG = state.O & ~state.cG;

        state.cG ^= state.co;
        state.bd ^= state.cG;
        state.L ^= state.bd;
        // bq is keyed by the updated bP, masked by O, mixed with az and cleared wherever G is set
        // before it reaches aL; bP's XOR with y also arrives through z and aZ.
        state.bq ^= state.bP;
        state.bq = state.O & ~state.bq;
        state.bq ^= state.az;
        state.bq = state.bq & ~state.G;
        state.z ^= state.bP;
        state.aZ ^= state.z;
        state.bq ^= state.aZ;
        state.aL ^= state.bq;

        // a is cleared wherever bz is set; the t and at chains further down read this narrowed a,
        // so it has to be updated before them.
        state.a = state.a & ~state.bz;
        state.cn = state.a ^ state.cn;
        state.bf ^= state.cn;
        state.bf = state.ax & ~state.bf;
        state.bf ^= state.q;
        state.Q ^= state.bf;
        // bf is reused right away for bW ^ Q, so the value that just went into Q is not kept
        // anywhere else.
        state.bf = state.bW ^ state.Q;
        // From here each word ANDs Q, or Q with a field cleared, against one companion field and
        // XORs in a second; many results are then masked by A and combined with bu.
        state.aC = state.Q & ~state.aC;
        state.bL = state.Q & state.bL;
        state.bL ^= state.bV;
        state.bL = state.A & ~state.bL;
        state.bV = state.Q & ~state.I;
        state.bV ^= state.n;
        state.bV = state.A & state.bV;
        state.n = state.Q & state.Y;
        state.n ^= state.ah;
        state.bO = state.Q & state.bO;
        state.bO = state.A & state.bO;
        state.bO ^= state.aC;
        // bu | bO sets every bit where bu is set, whatever was computed above; for bu = 0101 and
        // bO = 0011 the result is 0111.
        state.bO = state.bu | state.bO;
        state.aA = state.Q & state.aA;
        state.aA ^= state.bI;
        state.B = state.Q & state.B;
        state.B = state.A & ~state.B;
        state.cj = state.Q & ~state.cj;
        state.cj ^= state.bW;
        state.cj = state.A & ~state.cj;
        state.cj ^= state.aA;
        state.cj = state.bu | state.cj;
        state.aa = state.Q & ~state.aa;
        state.aa ^= state.bH;
        state.bL ^= state.aa;
        // bL and aa are XORed into cj after cj was ORed with bu, so bits that bu set can still be
        // flipped here.
        state.cj ^= state.bL;

        state.h ^= state.cj;
        // aD still holds F & p from the first stage; it is inverted and masked by the new h here,
        // and next read when aF is XORed into it.
        state.aD = state.h & ~state.aD;
        // The next words are the two-input combinations of h and L; for h = 1100 and L = 1010 they
        // give cj 0100, bL 1110, aa 0100, bH 1000 and aA 0010, with aa always equal to cj because
        // (h | L) & ~L is h & ~L.
        state.cj = state.h & ~state.L;
        state.bL = state.h | state.L;
        state.aa = state.bL & ~state.L;
        state.bH = state.h & state.L;
        state.aA = state.L & ~state.h;

        state.aB = state.Q & state.aB;
        state.aB ^= state.bc;
        state.bV ^= state.aB;
        state.bV = state.bu | state.bV;
        state.bg = state.Q & ~state.bg;
        state.bg ^= state.bm;
        state.bg = state.A & state.bg;
        state.bg ^= state.n;
        state.bV ^= state.bg;
        // V takes the bu-gated bV, and aH is masked by this new V immediately after, so the two
        // lines cannot be swapped.
        state.V ^= state.bV;
        state.aH = state.V & ~state.aH;
        state.ck = state.Q & state.ck;
        state.ck ^= state.J;
        state.ck = state.A & state.ck;
        state.ck ^= state.bf;
        state.bM = state.Q & ~state.bM;
        state.bM ^= state.bo;
        state.av = state.Q & ~state.av;
        state.av ^= state.ar;
        state.av = state.A & ~state.av;
        state.av ^= state.bM;
        state.av = state.av & ~state.bu;
        state.av ^= state.ck;
        state.cf ^= state.av;
        // av is reused as cf | bE at once, so the chain that produced it survives only inside cf.
        state.av = state.cf | state.bE;
        state.d = state.d & ~state.Q;
        state.d ^= state.bI;
        state.B ^= state.d;
        state.bO ^= state.B;
        // v receives bO here and is read again later as v & ~D.
        state.v ^= state.bO;

        // t is narrowed by the updated a, masked by bn and mixed with bB before it passes through
        // by into M; every read of M below, up to the step where cr is XORed into M, sees this
        // value.
        state.t = state.t & ~state.a;
        state.t = state.bn & ~state.t;
        state.t ^= state.bB;
        state.by ^= state.t;
        state.M ^= state.by;
        state.by = state.M & ~state.ao;
        state.by ^= state.R;
        // t and by split one value by ac: t keeps the bits of by outside ac, while by gains every
        // bit of ac; by = 0110 and ac = 0011 give t = 0100 and by = 0111.
        state.t = state.by & ~state.ac;
        state.by = state.ac | state.by;
        state.bB = state.cb ^ state.M;
        state.bO = state.bB & ~state.ac;
        state.bh ^= state.bB;
        state.B = state.M ^ state.bv;
        state.B = state.B & ~state.ac;
        state.d = state.M & state.ci;
        state.d = state.R ^ state.d;
        // aK is widened with M before being XORed with r, so its previous bits reach the result
        // only where M is clear; bN, aM, bU and af follow the same pattern.
        state.aK = state.M | state.aK;
        state.aK = state.r ^ state.aK;
        state.bN = state.M | state.bN;
        state.bN = state.ba ^ state.bN;
        state.bN = state.bC | state.bN;
        state.ba = state.af ^ state.M;
        state.aW ^= state.ba;
        state.ba = state.M & ~state.ci;
        state.ba ^= state.cb;
        state.aM = state.aM | state.M;
        state.aM ^= state.aS;
        state.r = state.aq | state.M;
        state.r = state.bC | state.r;
        state.bI = state.M & state.R;
        state.ck = state.bI & ~state.ac;
        // bM is a scratch word here, reassigned several times; each value is consumed by bO, t or
        // bi before the next assignment overwrites it.
        state.bM = state.M & state.E;
        state.bM ^= state.E;
        state.bO ^= state.bM;
        state.bM = state.M & ~state.aN;
        state.bM = state.bM ^ state.R;
        state.t ^= state.bM;
        state.t = state.ay | state.t;
        state.bQ = state.M & state.bQ;
        state.bQ = state.bw ^ state.bQ;
        // bD is read here with its incoming value; it is overwritten only later, in the chain that
        // feeds ad.
        state.bM = state.bD & ~state.M;
        state.bM = state.bM ^ state.aO;
        state.bM = state.bM & ~state.bC;
        state.bM = state.bM ^ state.bj;
        state.bM = state.ae & ~state.bM;
        state.bM = state.bM ^ state.aW;
        state.bi ^= state.bM;
        state.bM = state.M & state.E;
        state.bM = state.bM & ~state.ac;
        state.aW = state.M & ~state.E;
        state.aW ^= state.R;
        state.aW = state.aW & ~state.ac;
        state.aW = state.ba ^ state.aW;
        state.aW = state.aW & ~state.ay;
        state.aW = state.aW ^ state.d;
        // aW becomes all ones wherever U is set, and is XORed with t only after t has absorbed bS.
        state.aW = state.U | state.aW;
        state.d = state.M & state.bw;
        state.r ^= state.d;
        state.r = state.ae & state.r;
        state.d = state.M & ~state.ci;
        state.d = state.bJ ^ state.d;
        state.ba = state.ac | state.d;
        state.bM ^= state.d;
        state.bU = state.M | state.bU;
        state.bU = state.aJ ^ state.bU;
        state.bU = state.bU & ~state.bC;
        state.bU = state.bU ^ state.aK;
        state.aK = state.M & state.ci;
        state.aK = state.bJ ^ state.aK;
        state.B ^= state.aK;
        state.B = state.ay | state.B;
        state.B = state.B ^ state.bO;
        state.B = state.B | state.U;
        state.bO = state.M & state.cb;
        state.bO = state.bO ^ state.bJ;
        state.an = state.M & state.an;
        state.an = state.as ^ state.an;
        state.bN ^= state.an;
        state.an = state.M & ~state.bJ;
        state.an = state.an ^ state.cb;
        state.bS ^= state.an;
        state.ck ^= state.an;
        state.ck = state.ck & ~state.ay;
        state.af = state.M | state.af;
        state.af = state.as ^ state.af;
        state.af = state.bC | state.af;
        state.af = state.af ^ state.aM;
        state.af = state.ae & state.af;
        state.af = state.af ^ state.bN;
        state.Z ^= state.af;
        // af is recomputed from M & E and the old aN before aN is reassigned; swapping the two
        // lines would feed aN's new value into af.
        state.af = state.M & state.E;
        state.af = state.af ^ state.aN;
        state.aN = state.ac & ~state.af;
        state.aN ^= state.an;
        state.aN = state.aN & ~state.ay;
        state.aN = state.aN ^ state.bM;
        state.aN = state.U | state.aN;
        state.af = state.ac | state.af;
        state.af = state.af ^ state.bI;
        state.af = state.ay | state.af;
        state.af ^= state.bS;
        state.af = state.af & ~state.U;
        state.bS = state.M & ~state.ao;
        state.bS = state.ac | state.bS;
        state.bS = state.bO ^ state.bS;
        state.t ^= state.bS;
        state.aW = state.t ^ state.aW;
        state.j ^= state.aW;
        // With j fixed, aW is reused as j ^ bE and j/bE combinations are formed; bS and bI both
        // hold bE & ~j but diverge, since bS is later overwritten and bI goes on to absorb bl.
        state.aW = state.j ^ state.bE;
        state.t = state.aW & ~state.al;
        state.bS = state.bE & ~state.j;
        state.bO = state.bS & state.al;
        state.bI = state.bE & ~state.j;
        state.bM = state.bE & state.j;
        // (bE & j) ^ j equals j & ~bE; for j = 1100 and bE = 1010 it is 1000 ^ 1100 = 0100.
        state.bM = state.bM ^ state.j;
        state.t ^= state.bM;
        state.t = state.aL & ~state.t;

        state.bD = state.M & ~state.bD;
        state.bD = state.bD ^ state.bw;
        state.bD = state.bC | state.bD;
        state.bD = state.bD ^ state.bQ;
        state.bD = state.ae & ~state.bD;
        state.bD = state.bD ^ state.bU;
        // ad is the pivot of the next group: the words prepared from F, al and N in the first
        // stage are each gated by ad and then by V or aL, and the results reach aI, k and bu.
        state.ad ^= state.bD;
        // bK still holds the value reassigned in the first stage from F & N and aD; this AND with
        // ad is its first use since then.
        state.bK = state.bK & state.ad;
        state.bK ^= state.bX;
        state.bK = state.V & ~state.bK;
        state.cx = state.ad | state.cx;
        state.cx ^= state.bX;
        state.aH ^= state.cx;
        state.ag = state.ag & ~state.ad;
        state.ag ^= state.bR;
        state.ag = state.V & state.ag;
        state.cx = state.cy & state.ad;
        state.cx ^= state.ce;
        state.bK = state.cx ^ state.bK;
        state.bK = state.aL & ~state.bK;
        state.bK ^= state.aH;
        state.aI ^= state.bK;
        state.bK = state.ad & state.bR;
        state.bK ^= state.al;
        state.cF = state.ad & ~state.cF;
        state.cF ^= state.i;
        state.cF = state.V & ~state.cF;
        state.cC = state.cC & state.ad;
        state.cC ^= state.cA;
        state.cC = state.V & ~state.cC;
        state.cC ^= state.bK;
        state.bK = state.cB & state.ad;
        state.bK = state.bK ^ state.cD;
        state.bK = state.V & state.bK;
        state.cD = state.ad | state.al;
        state.cD ^= state.aR;
        state.cA = state.ad & ~state.aR;
        state.cA ^= state.bZ;
        state.cA = state.V & state.cA;
        state.cA ^= state.cD;
        state.cE = state.cE & ~state.ad;
        state.cE ^= state.bR;
        state.cy = state.ad & ~state.cy;
        state.cy ^= state.al;
        state.cF ^= state.cy;
        state.cF = state.aL & ~state.cF;
        state.cF ^= state.cA;
        // cF is then held until w is known, when the w/cF combinations are built from it.
        state.cF = state.cF ^ state.ae;
        state.cw = state.ad & ~state.cw;
        state.cw ^= state.aR;
        state.ag ^= state.cw;
        // s still holds N & F & al from the first stage and is now gated by ad.
        state.s = state.s & state.ad;
        state.s ^= state.W;
        state.bK = state.s ^ state.bK;
        state.bK = state.aL & ~state.bK;
        state.bK ^= state.cC;
        state.k ^= state.bK;
        state.cB = state.cB & state.ad;
        state.cB ^= state.cz;
        state.cB = state.V & ~state.cB;
        state.cB ^= state.cE;
        state.cB = state.aL & state.cB;
        state.cB = state.cB ^ state.ag;
        state.bu ^= state.cB;

        state.aS = state.M & ~state.aS;
        state.aS ^= state.aq;
        state.aS = state.aS & ~state.bC;
        state.aq = state.M & ~state.E;
        state.aq = state.aq ^ state.bJ;
        state.aq = state.aq & state.ac;
        state.aq ^= state.bB;
        state.bB = state.M & ~state.ci;
        state.bB = state.bB ^ state.bv;
        state.ba ^= state.bB;
        state.ck ^= state.ba;
        state.af ^= state.ck;
        // bz takes the XOR of the chain that began with ck = bI & ~ac; it is read again as a mask
        // in the bn block below.
        state.bz ^= state.af;
        state.bv = state.M & state.bv;
        state.bv = state.bv ^ state.E;
        state.bv = state.ac | state.bv;
        state.bv = state.bv ^ state.d;
        state.bv = state.bv & ~state.ay;
        state.bv = state.bv ^ state.aq;
        state.aN ^= state.bv;
        state.br ^= state.aN;
        state.aN = state.br | state.H;
        state.bv = state.bY & ~state.br;
        state.ao = state.M & ~state.ao;
        state.ao = state.ao ^ state.bx;
        state.by ^= state.ao;
        state.by = state.ay | state.by;
        state.by = state.by ^ state.bh;
        state.B ^= state.by;
        // aj is the pivot of the following words, combining it with h, L, F and p; the D, x and Q
        // steps below reuse them.
        state.aj ^= state.B;
        state.B = state.aj & ~state.h;
        state.by = state.aj & state.h;
        state.by ^= state.L;
        state.bh = state.aj & state.bH;
        state.ao = state.aj & state.h;
        state.ao ^= state.bL;
        state.bx = state.F & ~state.aj;
        state.aq = state.aj & ~state.p;
        state.d = state.aj & state.aA;
        state.d ^= state.bH;
        state.af = state.aj & ~state.h;
        state.af ^= state.bH;
        state.ck = state.aj & ~state.L;
        state.ck ^= state.bL;
        state.ba = state.aj ^ state.aa;
        // With bB = aj | F, bJ is aj & ~F, cE is aj & F and cz is F & ~aj; for aj = 1100 and F =
        // 1010 these are 1110, 0100, 1000 and 0010.
        state.bB = state.aj | state.F;
        state.bJ = state.bB & ~state.F;
        state.cB = state.bB | state.p;
        state.ag = state.bB & ~state.p;
        state.cE = state.aj & state.F;
        state.cz = state.F & ~state.cE;
        state.bK = state.cz & ~state.p;
        state.cC = state.cz | state.p;
        state.s = state.aj ^ state.bL;
        state.W = state.aj & state.h;
        state.cw = state.F ^ state.aj;
        state.aR = state.aj & ~state.bH;
        state.aR = state.aR ^ state.h;
        state.aa = state.aj & ~state.aa;
        state.aa = state.aa ^ state.L;
        state.cA = state.aj & state.aA;
        state.cA = state.cA ^ state.h;
        state.cy = state.aj & ~state.F;
        state.cy = state.cy & ~state.p;
        state.bR = state.aj & state.cj;
        state.bR = state.bR ^ state.bH;
        state.cD = state.aj & state.h;
        state.cD = state.bH ^ state.cD;
        // bH's h & L value has already been consumed by bh, d, af, aR, bR and cD above, so
        // overwriting it with M & ~E ^ bj here is safe to the order.
        state.bH = state.M & ~state.E;
        state.bH = state.bH ^ state.bj;
        state.aS = state.aS ^ state.bH;
        state.r = state.r ^ state.aS;
        // D is the pivot of the next group; most words there take X & ~D or D | X and are then
        // masked by ab and by T.
        state.D = state.r ^ state.D;
        state.r = state.D & ~state.h;
        state.r = state.r ^ state.by;
        state.cA = state.cA & ~state.D;
        state.cA = state.s ^ state.cA;
        state.s = state.bh & ~ state.D;
        state.s = state.L ^ state.s;
        state.s = state.s & ~state.ab;
        state.bR = state.bR & ~state.D;
        state.bR = state.W ^ state.bR;
        state.bL = state.D | state.bL;
        state.bL = state.bL ^ state.ao;
        state.bL = state.bL & ~state.ab;
        state.ao = state.cD & ~state.D;
        state.ao = state.aA ^ state.ao;
        state.ao = state.ao & ~state.ab;
        state.aA = state.cj & ~state.D;
        state.aA = state.cD ^ state.aA;
        state.aA = state.aA & ~state.ab;
        state.aA = state.bR ^ state.aA;
        state.aA = state.T & ~state.aA;
        state.bR = state.D & ~state.h;
        state.bR = state.bR ^ state.cj;
        state.cj = state.d & ~state.D;
        state.cj = state.aa ^ state.cj;
        state.ao = state.cj ^ state.ao;
        state.ao = state.T & ~state.ao;
        state.cj = state.v & ~state.D;
        state.aa = state.D | state.ba;
        state.aa = state.aa & ~state.ab;
        state.ck = state.D | state.ck;
        state.ck = state.ck ^ state.af;
        state.ck = state.ab | state.ck;
        state.ck = state.ck ^ state.r;
        state.aA = state.aA ^ state.ck;
        // c and, below, cd and e absorb results of this D group; cd is later paired with G.
        state.c = state.c ^ state.aA;
        state.aA = state.D & state.B;
        state.aA = state.aA & ~state.ab;
        state.aA = state.bR ^ state.aA;
        state.aA = state.T & ~state.aA;
        state.bR = state.aR & ~state.D;
        state.bR = state.by ^ state.bR;
        state.aa = state.bR ^ state.aa;
        state.ao = state.aa ^ state.ao;
        state.cd ^= state.ao;
        state.bh = state.D & ~state.bh;
        state.bh = state.aR ^ state.bh;
        state.s = state.s ^ state.bh;
        state.ba = state.D & ~state.ba;
        state.ba = state.by ^ state.ba;
        state.bL = state.ba ^ state.bL;
        state.bL = state.T & ~state.bL;
        state.bL = state.bL ^ state.s;
        state.e = state.bL ^ state.e;
        state.B = state.D & state.B;
        state.B = state.d ^ state.B;
        state.B = state.ab | state.B;
        state.B = state.cA ^ state.B;
        state.aA = state.B ^ state.aA;
        // w is updated, and the next words are its combinations with cF; for cF = 1100 and w =
        // 1010 they give aA 1110, B 0110, cA 0100, d 1110, bL 0010, s 1000 and ba 1000, so d
        // always equals aA and s equals ba.
        state.w = state.w ^ state.aA;
        state.aA = state.cF | state.w;
        state.B = state.cF ^ state.w;
        state.cA = state.cF & ~state.w;
        state.d = state.cA | state.w;
        state.bL = state.w & ~state.cF;
        state.s = state.w & ~state.bL;
        state.ba = state.w & state.cF;
        // at absorbs the narrowed a, and the chain through bk and aY ends in S, whose new value
        // drives the S and bC combinations below.
        state.at ^= state.a;
        state.bk = state.at ^ state.bk;
        state.bk = state.bn & ~state.bk;
        state.bk ^= state.aQ;
        state.aY ^= state.bk;
        state.S ^= state.aY;
        // bk and aY start equal as S & ~bC & ~bs, then diverge: aY is XORed with aQ while bk waits
        // for a later aY.
        state.aY = state.S & ~state.bC;
        state.bk = state.aY & ~state.bs;
        state.aY = state.aY & ~state.bs;
        state.aQ = state.S | state.bC;
        // (bs | aQ) ^ aQ equals bs & ~aQ; for bs = 0110 and aQ = 0011 it is 0111 ^ 0011 = 0100.
        state.at = state.bs | state.aQ;
        state.at = state.at ^ state.aQ;
        state.aE ^= state.at;
        state.aE = state.K | state.aE;
        state.at = state.aQ & ~state.bC;
        state.at = state.bs | state.at;
        state.aY = state.aQ ^ state.aY;
        state.aY = state.ae & ~state.aY;
        state.aY = state.aY ^ state.bC;
        state.cg ^= state.aY;
        state.cg = state.be | state.cg;
        state.aY = state.bC & ~state.S;
        state.aV ^= state.aY;
        state.aV = state.ae & state.aV;
        state.aE ^= state.aV;
        state.aE = state.aE & ~state.be;
        state.aV = state.aY & ~state.bs;
        state.aV = state.aV & ~state.ae;
        state.aV = state.K | state.aV;
        state.aY = state.aY & ~state.bs;
        state.aY = state.aY ^ state.aQ;
        state.aX ^= state.aY;
        state.aX = state.K | state.aX;
        state.aY = state.S ^ state.bC;
        state.a = state.bs | state.aY;
        state.a = state.a ^ state.aQ;
        state.by = state.ae & ~state.a;
        state.bk = state.bk ^ state.aY;
        state.bk = state.ae | state.bk;
        state.bh = state.S & state.bC;
        state.au ^= state.bh;
        state.au = state.K | state.au;
        state.aR = state.bh & ~state.bs;
        state.aR = state.aR ^ state.aQ;
        state.aR = state.K | state.aR;
        state.ao = state.bs | state.bh;
        state.ao ^= state.bh;
        state.ch ^= state.ao;
        state.ch = state.K | state.ch;
        state.ao = state.ae & state.bh;
        state.aa = state.bs | state.bh;
        state.aa ^= state.aY;
        state.ao ^= state.aa;
        state.aV ^= state.ao;
        state.ao = state.bC & ~state.bh;
        state.aa = state.bs | state.ao;
        state.aa = state.ae & ~state.aa;
        state.bR = state.bs | state.ao;
        state.bR = state.aQ ^ state.bR;
        state.aa ^= state.bR;
        state.aR ^= state.aa;
        state.aR = state.aR & ~state.be;
        // The chained XORs mean x receives the current cg, au and ca XORed with the new at, since
        // each accumulator absorbs the one updated before it.
        state.at ^= state.ao;
        state.ca ^= state.at;
        state.au ^= state.ca;
        state.cg ^= state.au;
        state.x ^= state.cg;
        // Words from the aj step, such as bJ, cE, bB, cw and bx, are re-keyed by x and masked by
        // p, h and N; the results converge on G, Y and ac.
        state.cg = state.bJ ^ state.x;
        state.au = state.p | state.cg;
        state.ca = state.cg & state.p;
        state.ca ^= state.cg;
        state.ca = state.h & ~state.ca;
        state.cg = state.x & ~state.cE;
        state.cg = state.cg ^ state.bB;
        state.aq = state.aq ^ state.cg;
        state.aq = state.h & ~state.aq;
        state.ao = state.x & state.cw;
        state.ao = state.ao ^ state.bB;
        state.ao = state.p | state.ao;
        state.aa = state.x & ~ state.bB;
        state.aa = state.aa ^ state.bx;
        state.au ^= state.aa;
        state.au = state.h & ~state.au;
        state.aa = state.x & state.aj;
        state.ao ^= state.aa;
        state.au ^= state.ao;
        state.au = state.N & state.au;
        state.ao = state.x & ~state.cE;
        state.ao = state.ao ^ state.bx;
        state.cy ^= state.ao;
        state.aq ^= state.cy;
        state.aq = state.N & state.aq;
        state.cy = state.x & state.aj;
        state.cy = state.cy ^ state.F;
        state.bK ^= state.cy;
        state.bK = state.h & state.bK;
        state.cy = state.x & ~state.bB;
        state.cy = state.cy ^ state.bJ;
        state.bK ^= state.cy;
        state.bK = state.N & ~state.bK;
        state.cw = state.x & ~ state.cw;
        state.cw = state.cw ^ state.cE;
        state.ag ^= state.cw;
        state.cw = state.x & state.bB;
        state.cw = state.cw ^ state.cz;
        state.cC ^= state.cw;
        state.cC = state.h & state.cC;
        // aF still holds p | F from the first stage and aD has not been written since the h step,
        // so neither may be reassigned before this merge.
        state.aF ^= state.cw;
        state.aD ^= state.aF;
        state.bK ^= state.aD;
        state.bK = state.bK ^ state.bs;
        // ((x & aj) ^ aj) & p equals aj & ~x & p.
        state.aD = state.x & state.aj;
        state.aD = state.aD ^ state.aj;
        state.aD = state.aD & state.p;
        state.aD = state.h & ~state.aD;
        state.aD = state.aD ^ state.ag;
        state.ag = state.x & ~state.bB;
        state.ag = state.ag ^ state.bB;
        state.cB = state.cB ^ state.ag;
        state.cB = state.h & state.cB;
        state.cB = state.N & ~state.cB;
        state.cB = state.cB ^ state.aD;
        state.G ^= state.cB;
        // cB, aD and ag all start as G & ~cd but are then changed differently, by cq, by y and by
        // cv.
        state.cB = state.G & ~state.cd;
        state.aD = state.G & ~state.cd;
        state.ag = state.G & ~state.cd;
        // (cd | G) ^ G equals cd & ~G; for cd = 0110 and G = 1100 it is 1110 ^ 1100 = 0010.
        state.bB = state.cd | state.G;
        state.bB = state.bB ^ state.G;
        state.aF = state.G | state.cd;
        state.cw = state.x & ~state.aj;
        state.cw = state.cw ^ state.bJ;
        state.bJ = state.p ^ state.cw;
        state.cC = state.cC ^ state.bJ;
        state.aq = state.aq ^ state.cC;
        // Y is updated and paired with e; for Y = 1100 and e = 1010 the words give aq 1110, cC
        // 1000, bJ 0110, cz 0010, cE 1000, cy 0100 and ao 1110, so cE always equals cC and ao
        // equals aq.
        state.Y ^= state.aq;
        state.aq = state.e | state.Y;
        state.cC = state.Y & state.e;
        state.bJ = state.Y ^ state.e;
        state.cz = state.e & ~state.Y;
        state.cE = state.e & ~state.cz;
        state.cy = state.Y & ~state.e;
        state.ao = state.e | state.cy;
        state.cw = state.p | state.cw;
        state.cw ^= state.cg;
        state.ca ^= state.cw;
        state.au = state.au ^ state.ca;
        state.ac ^= state.au;
        state.at = state.ae | state.at;
        state.at = state.at ^ state.a;
        state.at = state.at & ~state.K;
        state.bh = state.ae | state.bh;
        state.ch = state.ch ^ state.bh;
        state.ch = state.be | state.ch;
        state.ch = state.aV ^ state.ch;

        // bn is updated here and masks most words of the following group together with bE, l, cf
        // and P.
        state.bn ^= state.ch;
        state.ch = state.bn & ~state.bE;
        state.aV = state.ch & ~ state.l;
        state.aV = state.bn ^ state.aV;
        state.bh = state.cf | state.aV;
        state.bh = state.bh ^ state.bn;
        state.bh = state.P | state.bh;
        // ae and a both start as ch & ~cf and then take different paths.
        state.ae = state.ch & ~state.cf;
        state.a = state.ch & ~state.cf;
        state.cc = state.bn & ~state.cc;
        state.cc ^= state.b;
        state.b = state.bz & state.cc;
        state.au = state.bn | state.ap;
        state.au = state.au & ~ state.bz;
        state.au = state.au ^ state.cc;
        state.cc = state.bE & ~state.bn;
        state.ca = state.cc & ~ state.l;
        state.cw = state.ca & ~state.cf;
        state.ca = state.cf | state.ca;
        state.bA = state.bn | state.bA;
        state.bA = state.bA ^ state.am;
        state.b = state.b ^ state.bA;
        state.bA = state.bE | state.bn;
        state.cg = state.l | state.bA;
        state.bx = state.cf | state.bA;
        state.bx = state.bx ^ state.bA;
        // bA & ~l is computed four times, into aa twice, bR and r; each copy is combined with a
        // different field before being used.
        state.aa = state.bA & ~ state.l;
        state.aa = state.aa ^ state.bE;
        state.a = state.a ^ state.aa;
        state.a = state.P | state.a;
        state.aa = state.bA & ~ state.l;
        state.bR = state.bA & ~ state.l;
        state.aQ = state.bA & ~state.bn;
        state.ck = state.l | state.aQ;
        state.ck = state.ck ^ state.ch;
        state.r = state.bA & ~ state.l;
        state.r = state.cf | state.r;
        state.cm = state.bn & state.cm;
        state.cm = state.bz & ~state.cm;
        state.af = state.bE & state.bn;
        state.cD = state.af & ~ state.l;
        state.cD = state.bn ^ state.cD;
        state.W = state.cf | state.cD;
        state.cD = state.cD & state.cf;
        state.cD = state.bn ^ state.cD;
        state.cD = state.P | state.cD;
        state.aS = state.bn & ~state.af;
        state.bH = state.l | state.aS;
        state.bH = state.bH ^ state.bA;
        state.ca = state.bH ^ state.ca;
        state.bh = state.ca ^ state.bh;
        state.bR = state.aS ^ state.bR;
        state.av = state.bR ^ state.av;
        state.av = state.av & ~state.P;
        state.av = state.bx ^ state.av;
        state.av = state.bi & ~  state.av;
        state.cw = state.cw ^ state.af;
        state.bx = state.af & ~ state.l;
        state.bx = state.cc ^ state.bx;
        state.cc = state.l | state.bn;
        state.cc = state.cc ^ state.bA;
        state.cc = state.cf & ~state.cc;
        state.cc = state.bn ^ state.cc;
        state.cc = state.cc & ~ state.P;
        state.g = state.g & ~state.bn;
        state.aw = state.bn & state.aw;
        state.aw = state.aw ^ state.aU;
        state.aw = state.bz & state.aw;
        state.aw = state.aw ^ state.cu;
        state.aw = state.cf | state.aw;
        state.aw = state.aw ^ state.b;
        // Q changes a second time; reads from here down see this value, while the earlier Q group
        // saw the one before.
        state.Q ^= state.aw;
        state.aw = state.Q & ~state.cE;
        state.aw = state.aw ^ state.Y;
        state.aw = state.bu | state.aw;
        state.b = state.Q & ~state.cy;
        state.cu = state.bE ^ state.bn;
        state.aU = state.cu & ~ state.l;
        state.aU = state.af ^ state.aU;
        state.W = state.aU ^ state.W;
        state.cD = state.W ^ state.cD;
        state.cg = state.cg ^ state.cu;
        state.r = state.r ^ state.cg;
        state.a = state.a ^ state.r;
        state.av = state.av ^ state.a;
        // o is updated and combined with cF, w, bL, B and aA; for example av = (o & cF) ^ cF
        // equals cF & ~o.
        state.o ^= state.av;
        state.av = state.o & state.cF;
        state.av = state.av ^ state.cF;
        state.a = state.o ^ state.aA;
        state.r = state.o & state.cF;
        state.r = state.r ^ state.w;
        state.cg = state.o & state.bL;
        state.W = state.o & ~state.cF;
        state.W = state.W ^ state.cF;
        state.aU = state.o & state.w;
        state.aU = state.aU ^ state.bL;
        state.af = state.o & state.cA;
        state.af = state.af ^ state.d;
        state.d = state.o & state.d;
        state.d = state.d ^ state.ba;
        state.bA = state.o & ~state.B;
        state.bA = state.bA ^ state.bL;
        state.bR = state.o & ~state.cF;
        state.bR = state.bR ^ state.w;
        state.aS = state.o & ~state.cF;
        state.aS = state.aS ^ state.cA;
        state.ca = state.o & state.B;
        state.ca = state.ca ^ state.B;
        state.bH = state.o & ~state.aA;
        state.bH = state.bH ^ state.ba;
        state.ba = state.o & state.cF;
        state.ba = state.ba ^ state.cA;
        state.cA = state.cu & ~ state.l;
        state.cA = state.cA ^ state.ch;
        state.ae = state.cA ^ state.ae;
        state.ae = state.ae & ~state.P;
        state.ae = state.bi & ~state.ae;
        state.cA = state.cf | state.cu;
        state.cA = state.aV ^ state.cA;
        state.cA = state.cA & ~state.P;
        state.cA = state.cw ^ state.cA;
        state.cA = state.bi & state.cA;
        state.cA = state.bh ^ state.cA;
        state.bb = state.bb ^ state.cA;
        state.aa = state.cu ^ state.aa;
        state.aa = state.cf | state.aa;
        state.aa = state.ck ^ state.aa;
        state.cc = state.cc ^ state.aa;
        state.ae = state.ae ^ state.cc;
        // K absorbs the bi-gated ae and cc chain; its earlier reads in the S group used the value
        // from before this XOR.
        state.K ^= state.ae;
        state.cq = state.cq & ~state.bn;
        state.aP = state.bn & state.aP;
        state.aP = state.bz & state.aP;
        state.bp = state.bn & ~state.bp;
        state.bp = state.bp ^ state.cv;
        state.bp = state.bz & state.bp;
        state.bp = state.bp ^ state.g;
        state.bp = state.cf | state.bp;

        state.cr = state.bn & state.cr;
        state.cr = state.cr ^ state.aT;
        state.cr = state.bz & state.cr;
        state.cr = state.cr ^ state.cq;
        state.cr = state.cf | state.cr;
        state.cr = state.cr ^ state.au;
        // M's value from before this XOR is what all of the earlier M-keyed steps read.
        state.M ^= state.cr;
        state.cr = state.cf | state.bn;
        state.cr = state.cr ^ state.bx;
        state.cr = state.P | state.cr;
        state.cs = state.bn & ~ state.cs;
        state.cs = state.cs ^ state.ai;
        state.ai = state.l | state.bn;
        state.ai = state.cf | state.ai;
        state.ai = state.ai ^ state.aQ;
        state.cr = state.cr ^ state.ai;
        state.cr = state.bi & ~state.cr;
        state.cr = state.cr ^ state.cD;
        // ay is updated, then paired with G and cd; cr becomes (G | ay | cd) ^ ay, which equals (G
        // | cd) & ~ay, so G = 1100, ay = 1010 and cd = 0110 give 0100.
        state.ay ^= state.cr;
        state.cr = state.G | state.ay;
        state.cD = state.cr | state.cd;
        state.cr = state.cr | state.cd;
        state.cr = state.cr ^ state.ay;
        state.ai = state.ay ^ state.G;
        state.aQ = state.ai | state.cd;
        state.bx = state.ai & ~state.cd;
        state.au = state.ai ^ state.cd;
        // cq is G & ~ay, so G & ~cq is G & ay; aT then adds cd and flips the bits of cq.
        state.cq = state.G & ~state.ay;
        state.aT = state.G & ~state.cq;
        state.aT = state.aT | state.cd;
        state.aT = state.aT ^ state.cq;
        state.cB = state.cq ^ state.cB;
        state.bx = state.cq ^ state.bx;
        state.g = state.ay & state.G;
        state.g = state.g ^ state.cd;
        state.cv = state.ay & ~state.G;
        state.ae = state.G | state.cv;
        state.aQ = state.ae ^ state.aQ;
        state.ae = state.ae & ~state.cd;
        state.ae = state.ae ^ state.ay;
        state.cc = state.cd | state.cv;
        state.cc = state.cc ^ state.ai;
        state.ai = state.cv & ~state.cd;
        state.ag = state.ag ^ state.cv;
        state.cp = state.bn & ~state.cp;
        state.cp = state.cp ^ state.bY;
        state.cp = state.bz & ~state.cp;
        state.cp = state.cp ^ state.cs;

        state.bp = state.bp ^ state.cp;
        // y is updated from the bz-gated cp and the cf-gated bp, and the aI-gated combinations
        // below all use this new y.
        state.y ^= state.bp;
        state.cr = state.cr & ~state.y;
        state.cr = state.cr ^ state.au;
        state.bp = state.bB & state.y;
        state.bp = state.bp ^ state.aF;
        state.bp = state.aI & ~state.bp;
        state.ae = state.y | state.ae;
        state.aD = state.y & ~state.aD;
        state.aD = state.aD ^ state.aQ;
        state.bB = state.bB & state.y;
        state.bB = state.bB ^ state.cD;
        state.bp = state.bB ^ state.bp;

        state.bB = state.cq & ~state.y;
        state.bB = state.bB ^ state.cq;
        state.bB = state.aI & ~state.bB;
        state.bB = state.bB ^ state.aD;
        state.cc = state.y & ~state.cc;
        state.cc = state.cc ^ state.au;
        state.aF = state.y & ~state.aF;
        state.aF = state.aF ^ state.bx;
        state.aF = state.aI & ~state.aF;
        state.aF = state.aF ^ state.ae;
        state.cq = state.y & ~state.cq;
        state.cq = state.cq ^ state.ay;
        state.cq = state.aI & ~state.cq;
        state.cq = state.cq ^ state.cr;
        state.aT = state.aT ^ state.y;
        state.cr = state.y & ~state.g;
        state.cr = state.cr ^ state.ay;
        state.cr = state.cr & state.aI;
        state.cr = state.cr ^ state.aT;
        state.g = state.y | state.g;
        state.g = state.g ^ state.au;
        state.g = state.aI & ~state.g;
        state.au = state.G | state.y;
        state.ag = state.ag & state.y;
        state.ag = state.ag ^ state.cB;
        state.ag = state.aI & ~state.ag;
        state.ag = state.ag ^ state.cc;
        state.cc = state.y & ~state.G;
        state.ai = state.ai & state.y;
        state.ai = state.ai ^ state.G;
        state.g = state.ai ^ state.g;
        state.ai = state.y & ~state.G;
        state.ct = state.bn & state.ct;
        state.ct = state.ct ^ state.bG;
        state.aP = state.aP ^ state.ct;
        state.aP = state.aP & ~state.cf;
        state.am = state.bn & ~state.am;
        state.am = state.am ^ state.cl;
        state.cm = state.cm ^ state.am;
        state.aP = state.aP ^ state.cm;
        // aP ends by absorbing S, which still holds the value it took in the S group.
        state.aP = state.aP ^ state.S;

        // bs is narrowed by S only now, after every use of its earlier value in the S group.
        state.bs = state.S & ~state.bs;
        state.bs = state.bs ^ state.aY;
        state.bk = state.bk ^ state.bs;
        state.at = state.bk ^ state.at;
        state.aR = state.aR ^ state.at;
        state.bl = state.bl ^ state.aR;
        // bl is updated and paired with j, bE and al; the results are gated by aL and bi and feed
        // E, O, m and A.
        state.aR = state.j & ~state.bl;
        state.at = state.bE & state.aR;
        state.bk = state.j & state.bl;
        state.aY = state.bE & state.bk;
        state.aY = state.aY ^ state.aR;
        state.aY = state.aY | state.al;
        state.aR = state.j | state.bl;
        state.aR = state.bE & ~state.aR;
        state.aR = state.aR & state.al;
        state.aR = state.aR ^ state.aW;
        state.aW = state.bl & ~state.j;
        state.S = state.bE & state.aW;
        state.S = state.aW ^ state.S;
        state.S = state.S & state.al;
        state.at = state.at ^ state.aW;
        state.cm = state.al | state.at;
        state.at = state.at & state.al;
        state.aW = state.j | state.aW;
        state.am = state.bE & state.aW;
        state.am = state.am ^ state.bk;
        state.at = state.at ^ state.am;
        state.aW = state.aW ^ state.bE;
        state.aW = state.al & state.aW;
        state.aW = state.aW ^ state.bM;
        state.aW = state.aL & ~state.aW;

        state.bM = state.bl & ~state.al;
        state.bM = state.bM ^ state.bS;
        state.bM = state.aL & ~state.bM;
        state.bM = state.bM ^ state.at;
        state.bM = state.bM & ~state.bi;

        state.at = state.bl ^ state.j;
        state.bO = state.bO ^ state.at;
        state.bO = state.aL & state.bO;
        state.bO = state.bO ^ state.aR;
        state.aR = state.bE & ~state.at;
        state.aR = state.aR ^ state.j;
        state.bS = state.aR | state.al;
        state.aR = state.aR | state.al;
        state.am = state.bE & ~state.at;
        state.am = state.am ^ state.bl;
        state.aR = state.aR ^ state.am;
        state.aR = state.aL & ~state.aR;
        state.aR = state.aR ^ state.cm;
        state.aR = state.aR & ~state.bi;
        state.cm = state.bE & ~state.at;
        state.cm = state.cm | state.al;
        state.bk = state.bE & ~state.bl;
        state.bk = state.bk ^ state.at;
        state.bk = state.bk ^ state.al;
        state.bI = state.bI ^ state.bl;
        state.aY = state.bI ^ state.aY;
        state.t = state.t ^ state.aY;
        state.aR = state.aR ^ state.t;
        state.E = state.E ^ state.aR;
        // r is masked by the E updated just above, so the two lines must stay in this order.
        state.r = state.r & ~state.E;
        state.aR = state.aL & state.bI;
        state.aR = state.bk ^ state.aR;
        state.bM = state.bM ^ state.aR;
        state.O = state.O ^ state.bM;

        // O is updated and paired with y and G; for example bk = O & ~y, and t and aY both start
        // as bk & ~G before aY is XORed with ae.
        state.bM = state.O ^ state.y;
        state.aR = state.G | state.O;
        state.aR = state.bM ^ state.aR;
        state.bk = state.O & ~state.y;
        state.t = state.bk & ~state.G;
        state.aY = state.bk & ~state.G;
        state.cl = state.y | state.bk;
        state.ct = state.cl & ~state.G;
        state.bG = state.cl & ~state.G;
        state.bG = state.bG ^ state.y;
        state.ai = state.ai ^ state.bk;
        state.cB = state.bk & ~state.G;
        state.cB = state.cB ^ state.y;
        state.aT = state.O | state.y;
        state.au = state.aT ^ state.au;
        state.aT = state.O & ~state.G;

        // With ae = y & ~O, bx = y & ~ae reduces to y & O; for y = 1010 and O = 1100, ae = 0010
        // and bx = 1000.
        state.ae = state.y & ~state.O;
        state.aY = state.aY ^ state.ae;
        state.bx = state.y & ~state.ae;
        state.ct = state.ct ^ state.bx;
        state.aD = state.G | state.bx;
        state.aD = state.aD ^ state.ae;
        state.cD = state.ae & ~state.G;
        state.cD = state.cD ^ state.cl;
        state.cl = state.ae ^ state.G;
        // (O & ~G) ^ O equals O & G.
        state.aQ = state.O & ~state.G;
        state.aQ = state.aQ ^ state.O;
        state.cp = state.O & state.y;
        state.cp = state.cp & ~state.G;
        state.cp = state.cp ^ state.bx;

        state.bS = state.bI ^ state.bS;
        state.bS = state.aL & state.bS;
        state.cm = state.cm ^ state.bI;
        state.bS = state.bS ^ state.cm;
        state.bS = state.bi | state.bS;
        state.bS = state.bO ^ state.bS;
        state.m ^= state.bS;
        // A is updated last in its group; the final words key the Y/e combinations by A and mask
        // them with Q and bu.
        state.bS = state.bE & state.bl;
        state.bS = state.bS ^ state.at;
        state.at = state.al & state.bS;
        state.at = state.bI ^ state.at;
        state.aW = state.aW ^ state.at;
        state.bS = state.al & ~state.bS;
        state.bS = state.bS ^ state.am;
        state.bS = state.aL & state.bS;
        state.bS = state.bS ^ state.S;
        state.bS = state.bi | state.bS;
        state.bS = state.bS ^ state.aW;
        state.A ^= state.bS;

        // (A & e) ^ e equals e & ~A; for A = 1100 and e = 1010 it is 1000 ^ 1010 = 0010.
        state.bS = state.A & state.e;
        state.bS = state.e ^ state.bS;
        state.bS = state.Q & ~state.bS;
        state.aW = state.A & state.cy;
        state.aW = state.e ^ state.aW;
        // S and aW both end up holding Q & ~aW, computed from the same aW before it is
        // overwritten.
        state.S = state.Q & ~state.aW;
        state.aW = state.Q & ~state.aW;
        state.am = state.e ^ state.A;
        state.am = state.Q & ~state.am;
        state.at = state.A & state.bJ;
        state.at = state.bJ ^ state.at;
        // bI starts as Q & ~A, absorbs cm and feeds aq before it is reassigned from A & Y.
        state.bI = state.Q & ~state.A;
        state.bO = state.A & state.e;
        state.bO = state.cE ^ state.bO;
        state.bO = state.Q & ~state.bO;
        state.cm = state.A & ~state.cy;
        state.cm = state.cz ^ state.cm;

        state.bI = state.cm ^ state.bI;
        state.bS = state.cm ^ state.bS;
        state.bS = state.bS & ~state.bu;
        state.cm = state.A & ~state.e;
        state.cm = state.cz ^ state.cm;
        state.cm = state.Q & state.cm;
        state.bx = state.A & state.cz;
        state.bx = state.cz ^ state.bx;
        state.cs = state.A & ~state.cz;
        state.cs = state.Y ^ state.cs;

        state.am = state.cs ^ state.am;
        state.am = state.am & ~state.bu;
        // aq still holds e | Y from the Y/e step and is now cleared wherever A or Q is set before
        // bu and bI are added.
        state.aq = state.A & ~state.aq;
        state.aq = state.aq & ~state.Q;
        state.aq = state.bu | state.aq;
        state.aq = state.bI ^ state.aq;
        state.bI = state.A & state.Y;
        state.bI = state.cE ^ state.bI;
        state.bI = state.Q & ~state.bI;

        state.cs = state.A & state.e;
        state.cs = state.Q & ~state.cs;
        state.cs = state.cs ^ state.at;
        state.cs = state.cs & ~state.bu;
        // The method ends by folding cv into b, which has held Q & ~cy since the second Q update,
        // and b into aw, built from that same Q with cE, Y and bu.
        state.cv = state.A & ~state.cz;
        state.cv = state.cv ^ state.e;
        state.b = state.cv ^ state.b;
        state.aw = state.aw ^ state.b;
    }
}
