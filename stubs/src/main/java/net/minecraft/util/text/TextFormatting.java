// Stand-in for Minecraft's TextFormatting: the two colours the mod uses.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'),
    BLUE('9');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
