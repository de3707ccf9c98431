package unnamed;

/**
 * One round that turns a block into another. The bitslice rounds work on their CipherState
 * instead and leave both arrays alone.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
