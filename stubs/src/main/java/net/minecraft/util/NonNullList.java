// Stand-in for Minecraft's NonNullList: only what the mod calls.
package net.minecraft.util;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
    /** create */
    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>();
    }
}
