package engine;

import eq.l_2;
import op.t0_2;

/**
 * Extends t0_2 and adds one accessor, getHandle.
 */
public interface Engine extends t0_2 {
    l_2 getHandle();
}
