/*
 * Runs a fixed chain of boolean logic over the many word fields of a shared CipherState, behind
 * the BlockTransform interface. The constructor only keeps the state reference. Each transform
 * call reads and rewrites that same object, so its result depends on what earlier calls, or other
 * holders of the state, left there. The body has no branches, arithmetic or array access: only
 * AND, OR, XOR and NOT, applied in a strict order. Some fields act as short-lived scratch words,
 * and results are XORed into longer-lived words that later steps read back. Because only bitwise
 * operators appear, each bit position of the words is computed independently of every other
 * position.
 */
package unnamed;

/**
 * Holds no data of its own besides the state reference, so two instances built on one CipherState
 * act on the same words.
 */
final class BitsliceTransform2 implements BlockTransform {
	/**
	 * Mutable and shared: transform assigns its fields directly, and the caller sees every change
	 * as soon as the call returns.
	 */
	private final CipherState state;

	/**
	 * The reference is stored unchecked; a null state fails only when transform first reads a
	 * field through it.
	 */
	BitsliceTransform2(CipherState cipherState) {
		state = cipherState;
	}

	// Updates the shared state words in place with a fixed sequence of bitwise operations; both arguments are unused.
	@Override
	public final void transform(byte[] input, byte[] buffer) {
		// Bit by bit this computes ap = (((ap & ~I) ^ bJ) | bb) ^ ar. For a bit where bb is 1, the
		// OR forces 1, so the result is just NOT ar. Where bb is 0, it is (ap & ~I) ^ bJ ^ ar.
		state.ap &= ~state.I;
		state.ap ^= state.bJ;
		state.ap |= state.bb;
		state.ap ^= state.ar;

		// T ends up flipped at exactly the bit positions where the updated am holds 1.
		state.am ^= state.ap;
		state.T ^= state.am;

		// This reads the old aQ and bW, which are overwritten a few statements below, so the block
		// must stay ahead of those reassignments.
		state.bk |= state.c;
		state.bk ^= state.aQ;
		state.bk |= state.I;
		state.bk ^= state.bW;

		// Where k is 0 the AND clears the bit, and aS takes bL's bit. R then absorbs the result by
		// XOR.
		state.aS ^= state.bk;
		state.aS &= state.k;
		state.aS ^= state.bL;

		state.R ^= state.aS;

		// aA still holds a value carried in from before the call, and the old bm is read here
		// before bm is reassigned. From the next statement on, aA is reused as scratch, built from
		// the freshly updated E.
		state.aA ^= state.bm;

		state.E ^= state.aA;

		state.aA = state.E & state.a;

		state.bm = state.ak & ~state.aA;

		state.aS = state.ak & state.aA;

		// bL becomes ac & ~(ak & aA), the same product that aS just received. For ac = 1, ak = 1
		// and aA = 1 the bit is 0; if any of ak or aA is 0 it is 1.
		state.bL = state.ak & state.aA;
		state.bL = state.ac & ~state.bL;

		state.bk = state.ac & state.aA;

		// bW briefly holds a & ~aA so that the next three products can each form ak & ~bW. The
		// final statement in this group replaces bW with that same product, so it has to come
		// after those reads.
		state.bW = state.a & ~state.aA;

		state.aQ = state.ak & ~state.bW;

		state.am = state.ak & ~state.bW;
		state.am ^= state.E;

		state.ap = state.ak & ~state.bW;
		state.ap ^= state.aA;
		state.ap |= state.ac;

		state.bW = state.ak & ~state.bW;

		// ar is a temporary here: it is built as (E | ce) ^ ch ^ M, folded into bJ just below,
		// then overwritten with ce & ~E.
		state.ar = state.E | state.ce;
		state.ar ^= state.ch;
		state.ar ^= state.M;

		// Where g is 1 the AND with ~g clears the bit, and bJ simply equals ar. Where g is 0, it
		// is (((be & ~E) & M) ^ ch) ^ ar.
		state.bJ = state.be & ~state.E;

		state.bJ &= state.M;
		state.bJ ^= state.ch;

		state.bJ &= ~state.g;
		state.bJ ^= state.ar;

		state.ar = state.ce & ~state.E;

		state.ar ^= state.ah;

		state.ar &= state.M;

		state.aT = state.E | state.a;

		// aT ^ (ak & ~aT) equals aT | ak, because the two terms never share a 1 bit. Applying ac &
		// ~ then keeps a bit only where ac is 1 and E, a and ak are all 0.
		state.aJ = state.ak & ~state.aT;
		state.aJ = state.aT ^ state.aJ;

		state.aJ = state.ac & ~state.aJ;

		state.bh = state.ak & state.aT;

		state.bh ^= state.E;

		state.bk ^= state.bh;

		state.bk |= state.M;

		state.bh &= state.ac;

		state.cg = state.aT | state.ac;

		state.bm ^= state.aT;

		state.aT = state.bm ^ state.ac;

		// s = E & ~a is reused in several products below and is later narrowed with ak, so its
		// reads must keep this order.
		state.s = state.E & ~state.a;

		state.bW ^= state.s;
		state.bW &= ~state.ac;
		state.bW ^= state.bX;

		state.bA = state.s ^ state.ak;

		state.bh ^= state.bA;

		state.bA = state.s & ~state.ac;
		state.bA ^= state.bm;
		state.bA |= state.M;

		state.aS ^= state.s;

		state.bm = state.ak & state.s;
		state.bm ^= state.aA;
		state.bm = state.ac & ~state.bm;
		state.bm ^= state.aS;
		state.bm &= ~state.M;
		state.bm ^= state.aT;

		state.s &= state.ak;

		state.aT = state.E ^ state.a;
		state.s ^= state.aT;

		state.ap ^= state.s;
		state.ap &= ~state.M;

		state.aS = state.ak & state.aT;
		state.aS ^= state.aA;

		state.aV = state.ak & ~state.aT;
		state.aV ^= state.aA;

		// (ai & ~E) ^ ai reduces to ai & E. After the mask with M, the two XORs with E around &=
		// ~g give E wherever g is 1 and ai & E & M wherever g is 0. o & ~ that is taken next.
		state.aA = state.ai & ~state.E;
		state.aA ^= state.ai;
		state.aA &= state.M;
		state.aA ^= state.E;

		state.aA &= ~state.g;
		state.aA ^= state.E;

		state.aA = state.o & ~state.aA;

		state.bR = state.a & ~state.E;

		state.bO = state.ak & state.bR;

		state.ao = state.ac & ~state.bO;
		state.ao ^= state.am;

		state.ao |= state.M;
		state.ao ^= state.bh;

		state.bO = state.ac & state.bO;
		state.bO = state.aV ^ state.bO;

		state.aV = state.ak & state.bR;
		state.aV ^= state.aT;

		state.bL = state.aV ^ state.bL;

		state.bL |= state.M;

		state.aV = state.ak & state.bR;
		state.aV ^= state.bR;

		state.aV = state.ac & state.aV;
		state.aV = state.s ^ state.aV;

		state.bA = state.aV ^ state.bA;

		state.bA &= state.U;
		state.bA ^= state.ao;

		// br takes its new value here. cf and ay absorb it at once, and bA = br | cb reads cb
		// before cb is rewritten much further down.
		state.br = state.bA ^ state.br;

		state.cf |= state.br;

		state.ay = state.ay & ~state.br;

		state.bA = state.br | state.cb;

		state.ao = state.ac & state.bR;
		state.ao = state.bX ^ state.ao;

		state.ao &= ~state.M;

		state.ao = state.bO ^ state.ao;

		state.ao = state.U & ~state.ao;

		state.ao = state.bm ^ state.ao;

		// j absorbs ao, and the following group derives many words from the new j together with
		// bE, bl and aL, so this update has to come first.
		state.j = state.ao ^ state.j;

		state.ao = state.j & state.bE;

		state.bm = state.ao & ~state.bl;

		state.bO = state.ao & ~state.bl;

		state.bH = state.ao ^ state.bH;

		state.ao = state.j & ~state.bE;

		// ao ^ (ao & ~bl) equals ao & bl. With ao = j & ~bE, the result is bl & j & ~bE.
		state.bX = state.ao & ~state.bl;
		state.bX = state.ao ^ state.bX;

		state.aV = state.ao ^ state.bl;

		state.s = state.aL & ~state.aV;

		state.aT = state.aL & state.aV;
		state.aT = state.bH ^ state.aT;

		state.ao &= state.aL;
		state.ao = state.bX ^ state.ao;

		state.bX = state.bE ^ state.j;

		state.bH = state.bX & ~state.aL;

		state.bV ^= state.bX;
		state.bh = state.aL & state.bV;

		state.am = state.aL & ~state.bV;
		state.am = state.j ^ state.am;

		state.aw = state.bE | state.j;

		// Because aw = bE | j, aw & ~j reduces to bE & ~j. bV is given this same value a little
		// further on.
		state.bu = state.aw & ~state.j;
		state.bN = state.aL | state.bu;

		state.bN = state.aV ^ state.bN;

		state.ci ^= state.bu;
		state.bu = state.ci & state.aL;
		state.bu = state.j ^ state.bu;

		state.ci &= state.aL;

		state.bm = state.aw ^ state.bm;
		state.ci = state.bm ^ state.ci;

		state.aI ^= state.aw;
		state.aI &= ~state.aL;

		state.bm = state.j & ~state.bl;
		state.bm = state.bE ^ state.bm;
		state.bm &= ~state.aL;
		state.bm = state.bV ^ state.bm;

		state.bV = state.bE & ~state.j;

		state.bO = state.bV ^ state.bO;

		state.s = state.bO ^ state.s;

		state.bO = state.bV & ~state.bl;
		state.bO = state.aw ^ state.bO;

		state.bh = state.bO ^ state.bh;

		state.bH = state.bO ^ state.bH;

		state.bV &= ~state.bl;
		state.bV = state.j ^ state.bV;

		state.cc ^= state.bV;

		state.bV = state.j ^ state.bl;
		state.bV = state.aL | state.bV;
		state.bV = state.bX ^ state.bV;

		state.aQ ^= state.bR;

		state.aQ &= state.ac;
		state.aQ = state.aS ^ state.aQ;

		state.ap = state.aQ ^ state.ap;

		// These three steps act as a per-bit selector. Where M is 1 the masked XOR term is 0 and
		// aQ = bw; where M is 0 it cancels bw and aQ = E. Setting g's bits then forces 1 wherever
		// g is 1.
		state.aQ = state.bw ^ state.E;
		state.aQ &= ~state.M;
		state.aQ = state.bw ^ state.aQ;

		state.aQ |= state.g;

		state.bw = state.ai & ~state.E;

		state.an ^= state.bw;
		state.an |= state.g;

		state.aS = state.bw & state.M;
		state.aS = state.ch ^ state.aS;
		state.aS |= state.g;
		state.aS = state.bw ^ state.aS;

		state.aS = state.o & state.aS;
		state.aS = state.bJ ^ state.aS;

		// H is read here, and earlier as a mask on z, before it is reused as scratch further down.
		// The new aS then drives the whole P/af/d group that follows.
		state.aS = state.aS ^ state.H;

		state.ci = state.ci & ~state.aS;
		state.ci = state.bH ^ state.ci;

		// bH = aS & ~P, then n absorbs bH ^ af. With aS = 1, P = 0 and af = 1, bH is 1 and n's bit
		// flips only if 1 ^ 1 = 0 says so, which it does not.
		state.bH = state.aS & ~state.P;

		state.bJ = state.af & state.bH;

		state.bH ^= state.af;
		state.n = state.bH ^ state.n;

		state.cc |= state.aS;

		state.bH = state.P | state.aS;

		state.bw = state.af & ~state.bH;
		state.bw = state.aS ^ state.bw;

		state.bw &= state.d;

		state.ch = state.af & state.bH;
		state.bR = state.af & ~state.bH;
		state.bX = state.d & ~state.bR;
		state.bX = state.by ^ state.bX;

		state.by = state.bH & ~state.aS;

		state.bO = state.bH ^ state.af;
		state.aw = state.d | state.bO;
		state.bB = state.bH ^ state.bB;
		state.bw = state.bB ^ state.bw;
		state.bB = state.aS & state.P;
		state.aV = state.d | state.bB;
		state.aW = state.bB ^ state.af;
		state.aW = state.aW ^ state.d;
		state.bI = state.aS & ~state.bB;
		state.bJ = state.bI ^ state.bJ;
		state.au = state.bI ^ state.au;
		state.au = state.d | state.au;
		state.au = state.af ^ state.au;
		state.bU = state.bI ^ state.bU;
		state.bI = state.d & ~state.bU;
		state.bc = state.P ^ state.aS;
		state.ch = state.bc ^ state.ch;
		state.ch = state.d | state.ch;
		state.bZ = state.af & state.bc;
		state.bZ = state.bB ^ state.bZ;
		state.bZ &= ~state.d;
		state.bZ = state.bU ^ state.bZ;
		state.bU = state.af & state.bc;
		state.bU = state.by ^ state.bU;
		state.bU = state.d & ~state.bU;
		state.bc = state.af & ~state.bc;
		state.bc = state.bH ^ state.bc;
		state.bc = state.d | state.bc;
		state.bc = state.bR ^ state.bc;

		// aB absorbs aS before ch and bx read it, so both see the updated word.
		state.aB = state.aS ^ state.aB;
		state.ch = state.aB ^ state.ch;

		state.bx = state.aB ^ state.bx;

		state.bu = state.aS | state.bu;
		state.bu = state.ao ^ state.bu;

		state.ao = state.d & ~state.aS;
		state.ao = state.bJ ^ state.ao;

		state.s &= ~state.aS;
		state.s = state.aT ^ state.s;

		state.am &= ~state.aS;
		state.am = state.bV ^ state.am;

		state.bV = state.af & ~state.aS;
		state.bV = state.aS ^ state.bV;
		state.bU = state.bV ^ state.bU;
		state.bV = state.d | state.bV;

		state.bh &= ~state.aS;
		state.bh = state.bm ^ state.bh;

		state.aI = state.aS | state.aI;
		state.aI = state.bN ^ state.aI;

		// ah and at are rewritten here after their earlier reads. ah first holds bN & M, and is
		// then combined with the second bN built from be and ce.
		state.bN = state.ax & ~state.E;
		state.bN = state.ah ^ state.bN;
		state.ah = state.bN & state.M;
		state.at = state.bN ^ state.at;
		state.bN = state.be & ~state.E;
		state.bN = state.ce ^ state.bN;
		state.ah = state.bN ^ state.ah;
		state.ah |= state.g;

		state.ax &= ~state.E;
		state.ax = state.be ^ state.ax;
		state.ax &= state.M;
		// ce is overwritten only after its last reads above, in the ar and bN expressions. Its new
		// value E ^ ak feeds cg, aJ and, through them, bL and bk.
		state.ce = state.E ^ state.ak;

		state.cg = state.ce ^ state.cg;

		state.bL = state.cg ^ state.bL;

		state.aJ = state.ce ^ state.aJ;

		state.bk = state.aJ ^ state.bk;

		state.bk = state.U & ~state.bk;
		state.bk = state.ap ^ state.bk;

		// l absorbs the U-masked combination; where U is 0 the AND yields 0, so l's bit changes
		// exactly where ap is 1.
		state.l = state.bk ^ state.l;

		state.bk = state.E | state.ai;

		state.bk = state.aO ^ state.bk;

		state.ar = state.bk ^ state.ar;

		state.ax = state.bk ^ state.ax;

		state.ah = state.ax ^ state.ah;

		state.ax = state.E | state.ai;
		state.ax = state.w ^ state.ax;
		state.ax &= ~state.M;
		state.ax |= state.g;

		state.ax = state.ar ^ state.ax;

		state.ax = state.o & ~state.ax;

		state.ar = state.E | state.be;
		state.ar &= state.M;
		state.ar = state.bN ^ state.ar;

		state.aQ = state.ar ^ state.aQ;

		state.aA = state.aQ ^ state.aA;

		// D is updated here, and almost every word in the following block is built from the new D
		// together with T, L and br.
		state.D = state.aA ^ state.D;

		state.aA = state.T ^ state.D;

		state.aR = state.D | state.aR;
		state.aR = state.av ^ state.aR;

		state.av = state.aR & ~state.br;

		state.aR = state.br & ~state.aR;

		state.bj = state.bj & ~state.D;
		state.bj = state.bg ^ state.bj;
		state.av = state.bj ^ state.av;

		state.I = state.av ^ state.I;

		state.aR = state.bj ^ state.aR;

		state.bT = state.aR ^ state.bT;

		state.bP = state.bP & ~state.D;
		state.bP = state.aH ^ state.bP;

		state.aH = state.bP & ~state.br;

		state.bP = state.br & ~state.bP;

		state.aR = state.T & ~state.D;

		state.bj = state.aR & ~state.L;

		state.av = state.aR & ~state.L;

		// bg = T & D, so D & ~bg reduces to D & ~T. bP receives that same value a few steps later,
		// and bN reduces to T & ~D.
		state.bg = state.T & state.D;

		state.aQ = state.D & ~state.bg;

		state.ar = state.L | state.aQ;

		state.bN = state.D | state.T;
		state.bN = state.bN & ~state.D;

		state.bd = state.D | state.bd;
		state.bd = state.bq ^ state.bd;

		state.aH = state.bd ^ state.aH;
		state.ak = state.aH ^ state.ak;

		state.bP = state.bd ^ state.bP;

		state.aa = state.bP ^ state.aa;

		state.bP = state.D & ~state.T;

		state.bs = state.E ^ state.bs;
		state.aq = state.bs ^ state.aq;
		state.aq &= ~state.M;
		state.aq = state.bW ^ state.aq;
		state.aq = state.U & state.aq;
		state.aq = state.bL ^ state.aq;
		state.aj = state.aq ^ state.aj;

		// This group mixes the freshly updated aj with p, x, F, h and N. Several names, such as bL
		// and bW, are first given the same product p & ~aj and then diverge.
		state.aq = state.F | state.aj;

		state.bL = state.p & ~state.aj;
		state.bW = state.p & ~state.aj;
		state.bs = state.p & state.aj;
		state.bs = state.F & ~state.bs;
		state.bD = state.aj ^ state.bD;

		state.bd = state.aj & ~state.x;
		state.aH = state.p & state.bd;

		state.bq = state.aj & ~state.bd;
		state.bk = state.F & ~state.bq;

		state.aO = state.p & ~state.bd;
		state.aO = state.bd ^ state.aO;

		state.ap = state.aj & state.x;
		state.aJ = state.ap ^ state.p;
		state.aq = state.aJ ^ state.aq;

		state.aJ = state.aJ & state.F;

		state.ce = state.p & state.aj;
		state.cg = state.p & ~state.aj;
		state.cg = state.cg & state.F;
		state.cg = state.bK ^ state.cg;

		state.cg = state.h & ~state.cg;
		state.bK = state.p & ~state.aj;

		state.bK = state.bd ^ state.bK;

		state.bd = state.p & state.aj;
		state.bd = state.ap ^ state.bd;
		state.bm = state.bd & state.F;
		// bd & ~F XORed with bd leaves bd & F, the same value just put in bm. aT therefore ends as
		// (h & bd & F) | N.
		state.aT = state.bd & ~state.F;
		state.aT = state.bd ^ state.aT;
		state.aT = state.h & state.aT;
		state.aT |= state.N;

		state.bd = state.p & state.aj;
		state.bJ = state.p & ~state.aj;
		state.bJ = state.ap ^ state.bJ;
		state.bJ &= state.F;
		state.bJ = state.bD ^ state.bJ;
		state.bJ = state.h & state.bJ;

		state.bD = state.x ^ state.aj;
		state.bd = state.bD ^ state.bd;
		state.bd &= ~state.F;
		state.bd = state.bK ^ state.bd;

		state.ap = state.p & ~state.bD;
		state.ap &= state.F;
		state.bL = state.bD ^ state.bL;
		state.bm = state.bL ^ state.bm;
		state.bm = state.h & state.bm;
		state.bm = state.aq ^ state.bm;

		state.aJ = state.bD ^ state.aJ;
		state.bG = state.aJ ^ state.bG;

		state.aJ = state.aj & ~state.bg;

		state.bD = state.x & ~state.aj;
		state.aq = state.F & ~state.bD;
		state.aq = state.bK ^ state.aq;
		state.aq = state.h & state.aq;
		state.bW = state.bD ^ state.bW;
		state.bK = state.F & ~state.bW;

		state.bK = state.bq ^ state.bK;
		state.aq = state.bK ^ state.aq;
		state.aq &= ~state.N;

		state.aq = state.bm ^ state.aq;

		// Y absorbs the combined aq. Later products with A and e read this updated Y.
		state.Y = state.aq ^ state.Y;

		state.bW = state.F & ~state.bW;
		state.bW = state.aO ^ state.bW;

		state.cg = state.bW ^ state.cg;

		state.bW = state.bD | state.aj;

		state.ce = state.bW ^ state.ce;
		state.bs = state.ce ^ state.bs;
		state.bs = state.h & state.bs;
		state.bs = state.bk ^ state.bs;

		state.bs |= state.N;
		state.bs = state.bG ^ state.bs;

		state.bs = state.bs ^ state.C;

		state.aH = state.bW ^ state.aH;
		state.ap = state.aH ^ state.ap;
		state.bJ = state.ap ^ state.bJ;
		state.bJ &= ~state.N;

		state.bJ = state.cg ^ state.bJ;

		// ac absorbs bJ here. The later group of ac & ~a and ac & a products reads this new ac.
		state.ac = state.bJ ^ state.ac;

		state.bJ = state.p & state.bD;
		state.bJ = state.bD ^ state.bJ;
		state.bJ = state.h & ~state.bJ;
		state.bJ = state.bd ^ state.bJ;

		state.aT = state.bJ ^ state.aT;
		state.G = state.aT ^ state.G;

		// be is rewritten only after its earlier reads in the bJ, bN and ar expressions. The
		// combined value is XORed into ad, which masks much of what follows.
		state.be = state.be & ~state.E;
		state.be = state.ai ^ state.be;
		state.be &= state.M;
		state.be |= state.g;
		state.be = state.at ^ state.be;
		state.ax = state.be ^ state.ax;
		state.ad = state.ax ^ state.ad;

		state.W &= ~state.ad;

		state.aN = state.ad & ~state.aN;

		state.ax = state.E | state.ai;
		state.ax = state.M & ~state.ax;
		state.an = state.ax ^ state.an;
		state.an = state.o & state.an;
		state.an = state.ah ^ state.an;
		// Z is updated, and bM absorbs it immediately. The block below derives its words from the
		// new Z with f, B and br.
		state.Z = state.an ^ state.Z;
		state.bM = state.Z ^ state.bM;

		state.an = state.f | state.Z;
		state.ah = state.B | state.an;
		state.ah = state.br | state.ah;

		state.an = state.B | state.an;

		state.ax = state.Z & ~state.f;
		state.be = state.ax & ~state.B;
		state.at = state.ax & ~state.br;

		state.aT = state.ax ^ state.B;
		state.aT = state.aT ^ state.br;

		state.bJ = state.Z & ~state.ax;

		state.bd = state.br | state.bJ;
		state.bd = state.Z ^ state.bd;

		state.bD = state.bJ ^ state.B;
		state.bD &= ~state.br;
		state.bD = state.cb ^ state.bD;

		state.an = state.bJ ^ state.an;
		state.an &= ~state.br;
		state.an = state.Z ^ state.an;

		state.bJ = state.ax & ~state.B;

		state.cb = state.B | state.ax;
		state.ay = state.cb ^ state.ay;

		state.cb = state.Z & ~state.B;

		state.cg = state.Z & state.f;
		state.ap = state.f ^ state.Z;
		state.aH = state.ap & ~state.B;
		state.aH = state.cg ^ state.aH;
		state.cf = state.aH ^ state.cf;

		state.aH = state.ap & ~state.B;
		state.aH = state.ax ^ state.aH;

		state.cb = state.ap ^ state.cb;
		state.cb = state.br | state.cb;

		state.ax = state.f & ~state.Z;

		state.cg = state.B | state.ax;
		state.cg = state.ap ^ state.cg;

		state.cb = state.cg ^ state.cb;

		state.cg = state.B | state.ax;
		state.cg = state.f ^ state.cg;

		state.bW = state.br | state.cg;

		state.at = state.cg ^ state.at;

		state.cg = state.ax | state.Z;

		state.bG = state.cg & ~state.B;
		state.bA = state.bG ^ state.bA;
		state.ah = state.bG ^ state.ah;

		state.bG = state.cg & ~state.B;
		state.bG = state.Z ^ state.bG;
		state.bW = state.bG ^ state.bW;

		state.bG = state.cg & ~state.B;
		state.bG = state.ap ^ state.bG;
		state.bG = state.br | state.bG;

		state.bJ = state.cg ^ state.bJ;
		state.bG = state.bJ ^ state.bG;

		state.bJ = state.ax & ~state.B;
		state.bJ = state.ap ^ state.bJ;

		state.bJ = state.br | state.bJ;

		state.bJ = state.bM ^ state.bJ;

		state.be = state.ax ^ state.be;

		state.be = state.be ^ state.br;

		// b, z and H here still hold values from before this group and are consumed before the m
		// block reassigns them.
		state.b = state.r & ~state.b;

		state.z = state.b & ~state.z;

		state.z = state.H & ~state.z;

		state.aC = state.z ^ state.aC;
		state.aC |= state.al;
		state.aC = state.aZ ^ state.aC;

		// m absorbs aC. The block below combines the new m with e, bi, bQ, u, K and C, and bQ
		// itself is rewritten last.
		state.m = state.aC ^ state.m;

		state.aC = state.m & ~state.aX;

		state.aC &= ~state.K;

		state.aZ = state.m & state.e;
		state.aZ = state.u ^ state.aZ;

		state.z = state.e ^ state.m;

		state.H = state.m & ~state.bi;
		state.H = state.bi ^ state.H;
		state.H |= state.K;

		state.b = state.m & state.e;
		state.b = state.as ^ state.b;

		state.as = state.m & ~state.bQ;
		state.as = state.bi ^ state.as;

		state.r = state.as | state.K;
		state.r = state.z ^ state.r;

		state.as |= state.K;
		state.as = state.b ^ state.as;
		state.as |= state.C;

		state.b = state.m & ~state.u;
		state.b = state.aU ^ state.b;

		state.H = state.b ^ state.H;

		state.ba = state.m & state.ba;

		state.ba |= state.K;
		state.b = state.m & ~state.e;
		state.b = state.bQ ^ state.b;
		state.ba = state.b ^ state.ba;

		state.as = state.ba ^ state.as;

		state.bz = state.m & ~state.bz;
		state.bz = state.aX ^ state.bz;

		state.aC = state.bz ^ state.aC;

		state.bz = state.m & ~state.bQ;
		state.bz &= ~state.K;

		state.bz = state.aZ ^ state.bz;

		state.bz &= ~state.C;
		state.bz = state.r ^ state.bz;

		state.bQ = state.m & state.bQ;
		state.bQ = state.bi ^ state.bQ;

		state.az = state.bQ ^ state.az;
		state.az |= state.C;
		state.az = state.H ^ state.az;

		state.H = state.ag & ~state.az;
		state.H = state.as ^ state.H;

		// al absorbs H. The F/N/ad/V block below uses the new al, and H becomes scratch right away
		// as F & ~al.
		state.al = state.H ^ state.al;

		state.H = state.F & ~state.al;

		state.bi = state.N & ~state.H;

		state.r = state.H ^ state.N;
		state.r &= ~state.ad;

		state.aZ = state.N & state.H;
		state.aZ &= ~state.ad;
		state.aZ = state.H ^ state.aZ;

		// ba = aX ^ (N & ~aX) reduces to aX | N. aX is then replaced by N & ~aX and ORed with ad.
		state.aX = state.F & ~state.H;
		state.ba = state.N & ~state.aX;
		state.ba = state.aX ^ state.ba;

		state.aX = state.N & ~state.aX;
		state.aX |= state.ad;

		state.b = state.N & ~state.H;

		state.aU = state.al ^ state.F;

		state.z = state.N & state.aU;
		state.z = state.H ^ state.z;

		state.bM = state.N & state.aU;

		state.ap = state.aU ^ state.N;
		state.ap &= ~state.ad;

		state.bi = state.aU ^ state.bi;

		state.aX = state.bi ^ state.aX;

		state.aU = state.N & ~state.aU;

		state.aU = state.H ^ state.aU;

		state.W = state.aU ^ state.W;
		state.W = state.V & ~state.W;

		state.aU = state.al & state.F;
		state.aU = state.N & state.aU;

		state.aU = state.F ^ state.aU;
		state.aU |= state.ad;

		state.H = state.N & ~state.al;
		state.aU = state.H ^ state.aU;

		state.bu = state.al & ~state.bu;
		state.bu = state.am ^ state.bu;

		state.m = state.bu ^ state.m;

		state.ci = state.ci & ~state.al;
		state.ci = state.aI ^ state.ci;
		// This is E's second update in the call, so the ai & ~E and E | ai products further down
		// see this value rather than the one set near the start.
		state.E = state.ci ^ state.E;

		state.ci = state.al | state.F;

		state.bo = state.ci ^ state.bo;
		state.bu = state.ad & ~state.bo;
		state.bu = state.ba ^ state.bu;

		state.bu = state.V & ~state.bu;

		state.bo |= state.ad;

		state.am = state.ad & ~state.ci;

		state.am = state.bi ^ state.am;
		state.am &= state.V;

		state.bi = state.N & state.al;

		state.bh = state.al & ~state.bh;
		state.bh = state.aI ^ state.bh;

		// A absorbs bh, and the next products pair the new A with I: the XOR, the AND, both
		// one-sided ANDs and the OR.
		state.A = state.bh ^ state.A;

		state.bh = state.Y & state.A;

		state.aI = state.I ^ state.A;

		state.H = state.I & state.A;

		state.cg = state.I & ~state.A;

		state.bk = state.A | state.cg;

		state.ce = state.A & ~state.I;

		state.aO = state.A | state.I;

		state.aq = state.N & ~state.al;
		state.aq = state.al ^ state.aq;
		state.bm = state.aq & ~state.ad;

		state.cc = state.al & state.cc;
		state.cc = state.s ^ state.cc;
		state.O = state.cc ^ state.O;

		state.bt = state.al ^ state.bt;
		state.aN = state.bt ^ state.aN;

		state.ap = state.bt ^ state.ap;
		state.ap &= state.V;
		state.ap = state.aN ^ state.ap;

		state.aN = state.al & ~state.F;

		state.bM = state.aN ^ state.bM;

		state.r = state.bM ^ state.r;

		state.W = state.r ^ state.W;

		state.bv = state.aN ^ state.bv;
		state.bv &= ~state.ad;
		state.bv = state.z ^ state.bv;

		state.bv &= state.V;
		state.bv = state.aZ ^ state.bv;

		state.bv |= state.aL;

		state.bi = state.aN ^ state.bi;

		state.bi = state.V & ~state.bi;

		state.bi = state.aX ^ state.bi;

		state.bv = state.bi ^ state.bv;

		state.i = state.bv ^ state.i;

		state.bv = state.N & state.aN;
		state.bv = state.aN ^ state.bv;
		state.bv &= ~state.ad;
		state.bv = state.ci ^ state.bv;

		state.bu = state.bv ^ state.bu;

		state.bu &= ~state.aL;
		state.bu = state.W ^ state.bu;

		state.bu = state.bu ^ state.ag;

		state.b = state.aN ^ state.b;

		state.bm = state.b ^ state.bm;

		state.am = state.bm ^ state.am;

		state.aN = state.F | state.aN;

		state.bm = state.aN ^ state.N;
		state.bm &= ~state.ad;
		state.bm = state.aq ^ state.bm;

		state.bm = state.V & ~state.bm;
		state.bm = state.aU ^ state.bm;

		state.bm |= state.aL;

		state.bm = state.ap ^ state.bm;

		state.ai = state.bm ^ state.ai;

		// ai ^ (E | ai) reduces to E & ~ai. ap, aq and W all receive the same ai & ~E before some
		// of them are XORed further.
		state.bm = state.E | state.ai;
		state.bm = state.ai ^ state.bm;

		state.ap = state.ai & ~state.E;

		state.aU = state.ai & ~state.bs;

		state.aq = state.ai & ~state.E;

		state.b = state.E | state.ai;

		state.W = state.ai & ~state.E;

		state.aN = state.N & state.aN;
		state.aN = state.ci ^ state.aN;
		state.bo = state.aN ^ state.bo;

		state.bo = state.V & state.bo;

		state.aN = state.ad | state.aN;
		state.aN = state.ba ^ state.aN;
		state.bo = state.aN ^ state.bo;

		state.bo = state.bo & ~state.aL;
		state.bo = state.am ^ state.bo;

		state.k = state.bo ^ state.k;

		state.az = state.az & ~state.ag;
		state.az = state.as ^ state.az;

		// ab absorbs az, and the long L/aj/h block below is built from the new ab with D, T and
		// aA.
		state.ab = state.az ^ state.ab;

		state.az = state.D ^ state.ab;

		state.az &= ~state.L;

		state.as = state.ab & state.bg;

		state.as &= ~state.L;

		state.bo = state.ab & state.bP;
		state.bo = state.aA ^ state.bo;

		state.bo &= ~state.L;

		state.am = state.ab & state.aA;
		state.am = state.aA ^ state.am;

		state.aN = state.ab & ~state.D;

		state.aN &= state.L;

		state.ba = state.ab & ~state.T;
		state.bj = state.ba ^ state.bj;

		state.bj &= state.aj;

		state.ba = state.ab & ~state.T;
		state.ba = state.aQ ^ state.ba;

		state.bo = state.ba ^ state.bo;

		state.bj = state.bo ^ state.bj;

		state.bj |= state.h;

		state.bo = state.aR ^ state.ab;

		state.bo = state.bo ^ state.L;

		// D ^ (ab & ~D) reduces to D | ab. The bits where ab is 1 and D is 0 are the ones this
		// adds.
		state.ba = state.ab & ~state.D;

		state.ba = state.D ^ state.ba;

		state.ci = state.ba & ~state.L;

		state.ci = state.aA ^ state.ci;

		state.ba = state.L | state.ba;
		state.ba = state.ab ^ state.ba;

		state.ba = state.aj & state.ba;

		state.ba = state.ci ^ state.ba;

		state.bj = state.ba ^ state.bj;

		// c absorbs bj. bj and ba both become c & ~bT right after, and c & ~(c & ~bT) gives bv = c
		// & bT.
		state.c = state.bj ^ state.c;

		state.bj = state.c & ~state.bT;

		state.ba = state.c & ~state.bT;

		state.ci = state.cg & state.c;
		state.ci = state.k | state.ci;

		state.bv = state.c & ~state.bT;
		state.bv = state.c ^ state.bv;

		state.bi = state.aI & ~state.c;

		state.aX = state.c & ~state.ce;

		state.aX &= ~state.k;

		state.aZ = state.ab & ~state.D;
		state.aZ = state.bg ^ state.aZ;
		state.av = state.aZ ^ state.av;
		state.av = state.aj & state.av;

		state.aZ = state.ab & state.bg;
		state.aZ = state.aA ^ state.aZ;

		state.z = state.ab & state.T;
		state.aN = state.z ^ state.aN;
		state.aN = state.aj & state.aN;
		state.aN = state.as ^ state.aN;

		state.aN = state.h | state.aN;
		state.z = state.L | state.z;
		state.z = state.am ^ state.z;
		state.av = state.z ^ state.av;

		state.aR = state.ab & state.aR;
		state.aR = state.D ^ state.aR;

		state.ar = state.aR ^ state.ar;

		state.ar = state.aj & ~state.ar;

		state.bP = state.bP ^ state.ab;

		state.aR = state.ab & ~state.bg;
		state.aR = state.bN ^ state.aR;

		state.aR = state.L & ~state.aR;
		state.aR = state.aZ ^ state.aR;

		state.aJ = state.aR ^ state.aJ;

		state.aN = state.aJ ^ state.aN;
		// e absorbs aN, and the following Y/A/e products use the new e.
		state.e = state.aN ^ state.e;

		state.aN = state.m & state.e;

		state.aJ = state.e & state.A;

		state.aR = state.Y & state.aJ;

		state.bh = state.aJ ^ state.bh;

		// bN = e & ~A, so e & ~bN reduces to e & A, the same value aJ already holds. Several words
		// then take Y & bN before bN itself is reused.
		state.bN = state.e & ~state.A;

		state.z = state.e & ~state.bN;

		state.am = state.Y & ~state.z;

		state.as = state.Y & ~state.bN;

		state.r = state.Y & state.bN;

		state.bM = state.Y & state.bN;

		state.bt = state.Y & state.bN;
		state.bt = state.A ^ state.bt;

		state.aR = state.bN ^ state.aR;

		state.cc = state.Y & state.bN;

		state.bN = state.Y & ~state.bN;

		state.bN = state.A ^ state.bN;

		// Y & ~e XORed with e gives e | Y.
		state.s = state.Y & ~state.e;
		state.s = state.e ^ state.s;

		state.bK = state.A ^ state.e;

		state.as = state.bK ^ state.as;

		state.bq = state.Y & ~state.bK;

		state.bq = state.aJ ^ state.bq;

		state.aJ = state.Y & state.bK;
		state.aJ = state.z ^ state.aJ;

		state.z = state.A | state.e;
		state.cc = state.z ^ state.cc;

		state.am = state.z ^ state.am;

		state.bL = state.Y & ~state.e;
		state.bL = state.bK ^ state.bL;

		state.aB = state.Y & ~state.e;
		state.aB = state.z ^ state.aB;

		state.z = state.A & ~state.e;
		state.bR = state.Y & state.z;

		state.bM = state.z ^ state.bM;

		state.bH = state.z | state.e;
		state.by = state.Y & state.bH;

		state.by = state.bK ^ state.by;

		state.bB = state.Y & state.bH;
		state.bB = state.A ^ state.bB;

		state.bY = state.ab & ~state.aQ;

		state.bY = state.aA ^ state.bY;

		state.bY = state.L | state.bY;
		state.bY = state.aZ ^ state.bY;

		state.ar = state.bY ^ state.ar;
		state.ar = state.ar & ~state.h;

		state.ar = state.av ^ state.ar;

		// q absorbs ar. (q & ~G) ^ G reduces to q | G; alongside it, av = q & ~G, bY = q ^ G and
		// aZ = q & G cover the other two-input combinations.
		state.q = state.ar ^ state.q;

		state.ar = state.q & ~state.G;
		state.ar = state.G ^ state.ar;

		state.av = state.q & ~state.G;

		state.bY = state.G ^ state.q;

		state.aZ = state.q & state.G;

		state.aQ = state.ab & ~state.aQ;
		state.aQ = state.bg ^ state.aQ;
		state.az = state.aQ ^ state.az;
		state.aQ = state.aj & ~state.az;
		state.aQ = state.bo ^ state.aQ;
		state.az = state.aj & state.az;

		state.bo = state.T ^ state.ab;
		state.bo &= ~state.L;

		state.bo = state.bP ^ state.bo;
		state.az = state.bo ^ state.az;
		state.az &= ~state.h;
		state.az = state.aQ ^ state.az;

		// w absorbs az, and the following words combine w, ai and E, which are both already
		// updated in this call.
		state.w = state.az ^ state.w;

		state.az = state.ai | state.w;
		state.W = state.az ^ state.W;

		state.aQ = state.az & ~state.ai;

		state.aQ = state.E | state.aQ;

		state.bo = state.w & state.ai;
		state.bP = state.E | state.bo;
		state.bP = state.az ^ state.bP;
		state.bg = state.E | state.bo;

		state.aA = state.ai & ~state.bo;
		state.bC = state.aA ^ state.E;

		state.aq = state.w ^ state.aq;

		state.aE = state.w ^ state.ai;

		state.aD = state.E | state.aE;
		state.aD = state.bo ^ state.aD;

		state.aY = state.aE & ~state.E;
		state.aY = state.az ^ state.aY;

		state.az = state.w & ~state.ai;

		state.bg = state.az ^ state.bg;

		state.ae = state.az & ~state.E;
		state.ae = state.ai ^ state.ae;

		state.bp = state.az & ~state.E;

		state.az = state.az & ~state.E;
		state.az = state.aE ^ state.az;

		state.aK = state.bQ ^ state.aK;

		state.aK = state.C | state.aK;

		state.aK = state.aC ^ state.aK;

		state.aC = state.ag & ~state.aK;
		state.aC = state.bz ^ state.aC;
		// X absorbs aC. The bI, au, bU, bO, aw, bZ, n and bV updates below each fold X into values
		// prepared earlier.
		state.X = state.aC ^ state.X;

		state.bI = state.X | state.bI;
		state.bI = state.aV ^ state.bI;
		state.bI |= state.bE;

		state.au = state.X | state.au;
		state.au = state.bx ^ state.au;

		state.bU = state.X | state.bU;
		state.bU = state.ao ^ state.bU;
		state.bU = state.bU & ~state.bE;

		state.bO = state.bO & ~state.X;
		state.bO = state.aW ^ state.bO;

		state.aw = state.X | state.aw;
		state.aw = state.bc ^ state.aw;
		state.aw |= state.bE;
		state.aw = state.bO ^ state.aw;

		// o absorbs aw here, after o has served as a mask in the aA, aS and ax expressions above.
		state.o = state.aw ^ state.o;

		state.aw = state.o | state.E;

		state.bO = state.b & ~state.o;

		state.bZ = state.X | state.bZ;
		state.bZ = state.ch ^ state.bZ;

		state.bI = state.bZ ^ state.bI;
		// a absorbs bI. bZ, ch, ao and aV each get ac & ~a from this new a, with bx further
		// restricted to E.
		state.a = state.bI ^ state.a;

		state.bI = state.G & ~state.a;

		state.bI = state.i & ~state.bI;

		state.bZ = state.ac & ~state.a;

		state.ch = state.ac & ~state.a;

		state.bc = state.ac & state.a;

		state.aW = state.ac & state.a;
		state.aW = state.E & ~state.aW;

		state.ao = state.ac & ~state.a;

		state.av = state.a & state.av;

		state.bY = state.bY & ~state.a;

		state.bx = state.ac & ~state.a;
		state.bx = state.bx & state.E;

		state.aV = state.ac & ~state.a;

		state.n = state.n & ~state.X;
		state.n = state.bX ^ state.n;
		state.n |= state.bE;

		state.n = state.au ^ state.n;

		// K absorbs n, after K was used as a mask in the m block.
		state.K = state.n ^ state.K;

		state.bV = state.bV & ~state.X;
		state.bV = state.bw ^ state.bV;

		state.bU = state.bV ^ state.bU;

		// bb absorbs bU, and the c/k group below builds its words from the new bb with I, A and c.
		state.bb = state.bU ^ state.bb;

		state.bU = state.bb & state.ce;
		state.bU = state.bU & ~state.c;
		state.bV = state.ce ^ state.bb;
		state.bV = state.c | state.bV;

		state.bw = state.bb & state.I;
		state.bw = state.H ^ state.bw;
		state.H = state.bw & ~state.c;

		state.n = state.bb & state.bk;
		state.n = state.c | state.n;

		state.au = state.bb & ~state.aO;
		state.au = state.aI ^ state.au;

		state.bi = state.au ^ state.bi;
		state.bi &= ~state.k;
		state.bi = state.bU ^ state.bi;

		state.bU = state.bb & ~state.I;
		state.bU = state.aI ^ state.bU;
		state.n = state.bU ^ state.n;

		// I ^ (bb & I) reduces to I & ~bb.
		state.bU = state.bb & state.I;
		state.bU = state.I ^ state.bU;

		state.bU = state.c | state.bU;

		state.cg = state.bb & state.cg;
		state.bV = state.cg ^ state.bV;
		state.bV |= state.k;

		state.cg = state.bb & state.I;
		state.cg = state.ce ^ state.cg;
		state.cg &= ~state.c;
		state.cg = state.bw ^ state.cg;
		state.cg &= ~state.k;
		state.cg = state.n ^ state.cg;

		state.n = state.c | state.bb;
		state.n = state.k & state.n;

		state.bw = state.bb & ~state.aI;
		state.bw = state.I ^ state.bw;
		state.bX = state.c | state.bw;

		state.aC = state.bb & ~state.I;
		state.aC = state.c | state.aC;
		state.aC = state.bw ^ state.aC;

		state.aO = state.bb & ~state.aO;
		state.aO = state.ce ^ state.aO;

		state.bw = state.bb & state.ce;
		state.bw = state.A ^ state.bw;
		state.bw = state.c | state.bw;
		state.bw = state.au ^ state.bw;

		state.aX = state.bw ^ state.aX;

		state.bw = state.bb & ~state.A;
		state.bw = state.aI ^ state.bw;

		state.bU = state.bw ^ state.bU;

		state.n = state.bU ^ state.n;

		state.bU = state.k | state.bU;

		state.bU = state.aC ^ state.bU;

		state.H = state.bw ^ state.H;
		state.H |= state.k;

		state.H = state.aO ^ state.H;

		state.aO = state.bb & ~state.ce;
		state.aO = state.I ^ state.aO;
		state.aO &= ~state.c;

		state.bV = state.aO ^ state.bV;

		state.bk = state.bb & state.bk;
		state.bk = state.ce ^ state.bk;

		state.bX = state.bk ^ state.bX;

		state.ci = state.bX ^ state.ci;

		state.ag = state.aK & ~state.ag;
		state.ag = state.bz ^ state.ag;
		// J absorbs ag. t & ~J is taken first, and t & ~(t & ~J) then reduces to t & J.
		state.J = state.ag ^ state.J;

		state.cf = state.J | state.cf;
		state.cf = state.bD ^ state.cf;

		state.cf &= state.R;

		state.an = state.an & ~state.J;
		state.an = state.be ^ state.an;

		state.ax = state.J | state.ax;
		state.ax = state.aT ^ state.ax;

		state.aT = state.t & ~state.J;

		state.be = state.t & ~state.aT;

		state.bD = state.d | state.be;

		state.ag = state.B | state.be;

		state.be = state.B | state.be;
		state.be = state.af & state.be;

		// aT ^ (aT & ~B) reduces to aT & B.
		state.bz = state.aT & ~state.B;
		state.bz = state.aT ^ state.bz;
		state.bz = state.af & state.bz;

		state.cb = state.cb & ~state.J;
		state.cb = state.bW ^ state.cb;
		state.cf = state.cb ^ state.cf;

		// g absorbs cf. (g | bs) ^ bs then reduces to g & ~bs.
		state.g = state.cf ^ state.g;

		state.cf = state.g | state.bs;
		state.cf = state.bs ^ state.cf;
		state.cb = state.cf & state.ai;

		state.cf = state.cf & state.ai;

		state.bW = state.ai & ~state.g;
		state.bW = state.aa & ~state.bW;

		state.aK = state.g | state.bs;
		state.bX = state.aK & ~state.ai;
		state.aK = state.ai | state.aK;
		state.bk = state.J ^ state.B;
		state.bk = state.af & state.bk;
		state.ce = state.J & ~state.B;

		state.ce = state.t ^ state.ce;
		state.ce = state.af & ~state.ce;
		state.ce = state.t ^ state.ce;
		state.ce = state.d | state.ce;

		state.ce = state.bz ^ state.ce;
		state.ce = state.ce & ~state.l;
		state.bA = state.J | state.bA;
		state.bA = state.ah ^ state.bA;
		state.bA = state.R & ~state.bA;
		state.bA = state.an ^ state.bA;
		// bF absorbs bA, and N, T and bE are updated through terms masked by ~bF or bF. For
		// example, where bF is 1, bV reduces to n, so N flips exactly where n is 1.
		state.bF = state.bA ^ state.bF;
		state.bV = state.bV & ~state.bF;
		state.bV = state.n ^ state.bV;
		state.N = state.bV ^ state.N;
		state.aX = state.aX & ~state.bF;
		state.aX = state.ci ^ state.aX;
		state.T = state.aX ^ state.T;
		state.aX = state.c & ~state.bF;
		state.bi = state.bF | state.bi;
		state.bi = state.cg ^ state.bi;
		state.bE = state.bi ^ state.bE;
		state.H = state.bF | state.H;
		state.H = state.bU ^ state.H;
		state.H ^= state.R;
		state.bv &= ~state.bF;

		state.ay = state.J | state.ay;
		state.ay = state.bd ^ state.ay;

		state.ay = state.ay & state.R;

		// cd absorbs J ^ t. bU reads it as cd ^ af before cd is widened with af.
		state.bd = state.J ^ state.t;
		state.cd = state.bd ^ state.cd;
		state.bU = state.cd ^ state.af;
		state.cd = state.af | state.cd;

		state.bi = state.J & ~state.t;
		state.cg = state.bi ^ state.B;
		state.cg = state.cg ^ state.af;

		// aP absorbs J & ~t.
		state.aP = state.bi ^ state.aP;

		state.be = state.aP ^ state.be;
		state.be &= ~state.d;

		state.ci = state.bi & ~state.B;

		state.bV = state.bi & ~state.B;

		state.bV = state.aT ^ state.bV;
		state.ag = state.bi ^ state.ag;

		state.n = state.af & ~state.ag;

		state.n = state.bV ^ state.n;

		state.be = state.n ^ state.be;

		state.ag = state.af & state.ag;

		state.n = state.J & ~state.B;
		state.n = state.aT ^ state.n;
		state.bk = state.n ^ state.bk;
		state.bk = state.bk & ~state.d;

		state.n = state.J & ~state.B;
		state.n = state.af & ~state.n;

		state.bV = state.B | state.J;
		state.bV = state.aT ^ state.bV;

		// The call ends with bA, n, ag, bk, be and other temporaries holding the values last
		// written, and they stay in the shared state after return.
		state.bA = state.bV | state.af;
	}
}
