// Stand-in for Minecraft's DamageSource: only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    /** damageType */
    public final String field_76373_n;
    private final Entity immediateSource;

    public DamageSource(String damageType, Entity immediateSource) {
        this.field_76373_n = damageType;
        this.immediateSource = immediateSource;
    }

    /** getImmediateSource */
    public Entity func_76364_f() {
        return immediateSource;
    }
}
