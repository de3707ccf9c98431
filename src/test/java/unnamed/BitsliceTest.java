/*
 * Checks the three bitslice rounds through their CipherState alone. Each is run on a state filled
 * with fixed random ints, and the result must both differ from the start and hold set bitwise
 * relations between fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

public class BitsliceTest {

    /**
     * seeded and values walk this one array, so each field keeps the same slot in the int arrays
     * they use.
     */
    private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

    private static CipherState seeded(int[] values) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setInt(state, values[i]);
        }
        return state;
    }

    private static int[] values(CipherState state) throws IllegalAccessException {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getInt(state);
        }
        return values;
    }

    /**
     * Runs the round twice on one seeded state. The second call must start from what the first
     * left: the same as one call on a fresh state holding those values, and not a repeat of it.
     */
    private static CipherState run(Function<CipherState, BlockTransform> make) throws IllegalAccessException {
        // Seed 7 makes the start values the same on every run.
        CipherState state = seeded(new Random(7).ints(FIELDS.length).toArray());
        BlockTransform round = make.apply(state);
        // Null arrays are passed first, so a round that touched them would throw here.
        round.transform(null, null);
        int[] first = values(state);
        round.transform(new byte[16], new byte[16]);

        // A fresh state holding the first result, run once, must match the second call. This shows
        // the round carries nothing between calls and that the array arguments do not affect the
        // state.
        CipherState fromFirst = seeded(first);
        make.apply(fromFirst).transform(null, null);
        assertArrayEquals(values(fromFirst), values(state));
        // The second call must change at least one field.
        assertFalse(Arrays.equals(first, values(state)));
        return state;
    }

    @Test
    public void bitsliceRound() throws IllegalAccessException {
        CipherState s = run(BitsliceRound::new);
        // These hold after the second call; for example, slice123 must have each bit set where
        // slice39 is set and slice31 is not.
        assertEquals(s.slice39 & ~s.slice31, s.slice123);
        assertEquals(s.slice31 ^ s.slice39, s.slice91);
        assertEquals(s.slice39 & ~s.slice31, s.slice125);
        assertEquals(s.slice39 & s.slice31, s.slice118);
        assertEquals(s.slice39 & s.slice31, s.slice48);
        assertEquals(s.slice97 ^ (s.slice2 | s.slice114), s.slice67);
    }

    @Test
    public void bitsliceRound2() throws IllegalAccessException {
        CipherState s = run(BitsliceRound2::new);
        assertEquals((s.A & ~s.cz) ^ s.e, s.cv);
        assertEquals(((s.Q & ~(s.A & s.e)) ^ s.at) & ~s.bu, s.cs);
        assertEquals(s.Q & ~(s.cE ^ (s.A & s.Y)), s.bI);
    }

    @Test
    public void bitsliceTransform2() throws IllegalAccessException {
        CipherState s = run(BitsliceTransform2::new);
        assertEquals(s.af & ~(s.J & ~s.B), s.n);
        assertEquals(s.aT ^ (s.B | s.J), s.bV);
        assertEquals(s.bV | s.af, s.bA);
    }
}
