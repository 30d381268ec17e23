/*
 * Guards against repeated release: release() throws IllegalStateException once the released flag
 * has been set through setReleased.
 */
package com.tordadex.weishang;

public abstract class ReleaseGuard {

    public static ReleaseGuard create() {
        return new Default();
    }

    private ReleaseGuard() {
    }

    public abstract void release();

    abstract void setReleased(boolean released);

    static class Default extends ReleaseGuard {

        /**
         * Volatile, so a flag set on one thread is seen by release() on another.
         */
        private volatile boolean released;

        @Override
        public void release() {
            if (released) throw new IllegalStateException("Already released");
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
