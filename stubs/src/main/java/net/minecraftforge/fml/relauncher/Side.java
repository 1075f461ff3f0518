// Stand-in for Forge's Side: the two sides a member can be kept on.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
