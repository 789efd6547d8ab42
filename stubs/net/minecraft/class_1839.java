// Stand-in for Minecraft 1.21.1's UseAction (class_1839): what this mod returns, plus none.
package net.minecraft;

public enum class_1839 {
    NONE,
    field_8946
}
