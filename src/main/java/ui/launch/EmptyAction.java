package ui.launch;

import mo.u_2;

import yo.a_2;

import zo.m_2;

/**
 * A zero-argument callback that does nothing. Use the shared INSTANCE instead of creating new
 * ones.
 */
public final class EmptyAction extends m_2 implements a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return u_2.a;
    }

    public EmptyAction() {
        super(0);
    }
}
