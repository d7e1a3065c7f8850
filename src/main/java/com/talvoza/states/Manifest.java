/*
 * Exposes one custom permission name, C2D_MESSAGE, as a string constant.
 */
package com.talvoza.states;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.talvoza.states.permission.C2D_MESSAGE";
    }
}
