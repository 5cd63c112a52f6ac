/*
 * Holds one permission name string as a constant.
 */
package com.welvotec.bastos.memory.game.animals.children;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.welvotec.bastos.memory.game.animals.children.permission.C2D_MESSAGE";
    }
}
