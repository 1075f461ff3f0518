// Stand-in for Forge's SideOnly: the stand-in game runs as the client, so it keeps every member.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
    Side value();
}
