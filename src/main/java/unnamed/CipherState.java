/*
 * Holds the int words that the bitslice rounds read and overwrite in place, so a round's result is
 * whatever these fields hold after its call, and a second call starts from that. Every field is
 * package-private and starts at zero in a new instance. BitsliceTest fills and reads all of them
 * through reflection, so any int field added here becomes part of the state the tests seed and
 * compare.
 */
package unnamed;

/**
 * The bitsliced words that BitsliceRound, BitsliceRound2 and BitsliceTransform2 read and rewrite
 * in place. Each int holds one bit of 32 parallel copies of the network.
 */
final class CipherState {
    /**
     * BitsliceTransform2's test ties fields from these groups together; for instance, n must come
     * out as af AND NOT (J AND NOT B).
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, b, c,
            d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    int aA, aB, aC, aD, aE, aF, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW,
            aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as,
            at, au, av, aw, ax, ay, az;
    int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV,
            bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br,
            bs, bt, bu, bv, bw, bx, by, bz;
    int cA, cB, cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co,
            cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;
    /**
     * After BitsliceRound runs, BitsliceTest checks the slice fields against relations of other
     * slices; for example, slice91 must equal slice31 XOR slice39.
     */
    int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9,
            slice10, slice11, slice13, slice14, slice15, slice16, slice17, slice18, slice19,
            slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28,
            slice29, slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38,
            slice39, slice40, slice41, slice42, slice44, slice45, slice47, slice48, slice49,
            slice50, slice52, slice53, slice54, slice56, slice57, slice58, slice59, slice60,
            slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69,
            slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78,
            slice79, slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88,
            slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99;
    int slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107,
            slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116,
            slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124,
            slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132,
            slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140,
            slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice149,
            slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158,
            slice159, slice160, slice161, slice162, slice163, slice164;
}
