package ui.launch;

import mo.u_2;

import yo.a_2;

import zo.m_2;

/**
 * Same shape as EmptyAction. Invoking it has no effect beyond returning.
 */
public final class NoOpAction extends m_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return u_2.a;
    }

    public NoOpAction() {
        super(0);
    }
}
