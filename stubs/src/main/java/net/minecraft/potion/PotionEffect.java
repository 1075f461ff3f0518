// Stand-in for Minecraft's PotionEffect: what the mod sets and the game reads back.
package net.minecraft.potion;

public class PotionEffect {
    public final Potion potion;
    public int duration;
    public final int amplifier;

    /** The stand-in game draws nothing, so ambient and particles are not kept. */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getAmplifier */
    public int func_76458_c() {
        return amplifier;
    }
}
