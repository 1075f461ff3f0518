// Stand-in for Minecraft's CreativeTabs: only what the mod calls.
package net.minecraft.creativetab;

import java.util.Arrays;

public class CreativeTabs {
    /** CREATIVE_TAB_ARRAY: every tab made, in order. */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    /** MISC */
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    /** getTabLabel */
    public String func_78013_b() {
        return label;
    }
}
